/*
 * A block keeps its type, image source, pixel size and an upload-failed flag. Only picture, size
 * and the flag have setters, so type and pictureUrl cannot be changed through this class.
 * ItemArticlesBean wraps the block list so the whole list can travel as one Serializable.
 */
package com.meldetra.finance.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * One block of an article being written. type 0 is an image block (local path in picture, or a
 * remote pictureUrl), type 1 a text block.
 */
public class ItemArticle implements Serializable {
    private int type;
    private String picture;
    private String pictureUrl;
    private int width;
    private int height;
    private boolean uploadIsFailed;

    public int getType() {
        return type;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setUploadIsFailed(boolean uploadIsFailed) {
        this.uploadIsFailed = uploadIsFailed;
    }

    /** The article's blocks, passed between screens as one extra. */
    public static class ItemArticlesBean implements Serializable {
        /**
         * The list itself must also be Serializable, such as an ArrayList, for the wrapper to
         * serialize.
         */
        public List<ItemArticle> itemArticleList;
    }
}
