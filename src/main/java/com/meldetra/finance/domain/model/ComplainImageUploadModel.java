/*
 * The paths come as a list, one entry per stored file, and getPath returns that list directly.
 */
package com.meldetra.finance.domain.model;

import java.util.List;

/**
 * Result of a complaint image upload: the stored file paths.
 */
public class ComplainImageUploadModel {
    private List<String> path;

    public List<String> getPath() {
        return path;
    }
}
