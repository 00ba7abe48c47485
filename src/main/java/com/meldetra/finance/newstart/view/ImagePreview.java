/*
 * Holds one shared instance, created when the class loads, whose folder name is fixed as
 * "Download".
 */
package com.meldetra.finance.newstart.view;

/**
 * Shared image-preview settings; holds the name of the folder (under external storage) where
 * saved media go.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private final String folderName = "Download";

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public String getFolderName() {
        return folderName;
    }
}
