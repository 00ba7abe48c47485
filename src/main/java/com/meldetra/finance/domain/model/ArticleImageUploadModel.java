/*
 * A read-only upload result. width and height are ints and stay 0 when not set, so check them
 * before using them as an aspect ratio.
 */
package com.meldetra.finance.domain.model;

/**
 * Result of an image upload: the stored image's URL and its pixel size.
 */
public class ArticleImageUploadModel {
    private String imgName;
    private int width;
    private int height;

    public String getImgName() {
        return imgName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
