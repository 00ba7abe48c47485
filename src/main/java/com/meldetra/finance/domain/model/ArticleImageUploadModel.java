package com.meldetra.finance.domain.model;

/**
 * Result of an image upload: the stored image's URL and its pixel size.
 */
public class ArticleImageUploadModel {
    private String ImgName;
    private int Width;
    private int Height;

    public String getImgName() {
        return ImgName;
    }

    public int getWidth() {
        return Width;
    }

    public int getHeight() {
        return Height;
    }
}
