/*
 * Pairs an image URL with its PCode. PictureInfoBean groups a list of these with the user name,
 * head image, topic code, user code and focus flag that go with them. Both types are Serializable
 * and carry no logic beyond accessors and toString.
 */
package com.meldetra.finance.domain.model;

import java.io.Serializable;
import java.util.List;

public class PictureInfo implements Serializable {

    /**
     * Package-private, so other classes in this package can read and write them without the
     * accessors.
     */
    String PCode;
    String imageUrl;

    /**
     * Takes imageUrl first and PCode second, the reverse of the field order, so swapped arguments
     * still compile.
     */
    public PictureInfo(String imageUrl, String PCode) {
        this.imageUrl = imageUrl;
        this.PCode = PCode;
    }

    @Override
    public String toString() {
        return "PictureInfo{" +
                "PCode='" + PCode + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    public void setPCode(String pCode) {
        this.PCode = pCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPCode() {
        return PCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }


    /**
     * Has no constructor of its own; until set, every String and the list are null and isFocus is
     * false.
     */
    public static class PictureInfoBean implements Serializable {

        private String userName;
        private String userHead;
        private String topicCode;
        private String userCode;
        private boolean isFocus;

        //图片列表
        private List<PictureInfo> data;

        /**
         * Prints data first, which calls each PictureInfo's toString in turn.
         */
        @Override
        public String toString() {
            return "PictureInfoBean{" +
                    "data=" + data +
                    ", userName='" + userName + '\'' +
                    ", userHead='" + userHead + '\'' +
                    ", topicCode='" + topicCode + '\'' +
                    ", userCode='" + userCode + '\'' +
                    ", isFocus=" + isFocus +
                    '}';
        }

        /**
         * Returns the stored list, not a copy, and null if setData was never called.
         */
        public List<PictureInfo> getData() {
            return data;
        }

        public void setData(List<PictureInfo> data) {
            this.data = data;
        }


        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserHead() {
            return userHead;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public String getTopicCode() {
            return topicCode;
        }

        public void setTopicCode(String topicCode) {
            this.topicCode = topicCode;
        }

        public boolean isFocus() {
            return isFocus;
        }

        /**
         * Named setFocus and isFocus rather than after the field isFocus.
         */
        public void setFocus(boolean focus) {
            isFocus = focus;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }
    }


}
