/*
 * Wraps DataBean, the state of one complaint picture: its path or address in imgName plus its
 * pixel width and height, all set by the code that prepares the upload.
 */
package com.meldetra.finance.domain.model;

/**
 * Holder of a complaint picture's state.
 */
public class ReportPicBean {

    /** A picture to upload: local path in imgName until the upload replaces it with the URL. */
    public static class DataBean {
        private String imgName;
        /**
         * Width and height have setters but no getters in this class; they stay 0 until set.
         */
        private int width;
        private int height;

        public String getImgName() {
            return imgName;
        }

        public void setImgName(String imgName) {
            this.imgName = imgName;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
