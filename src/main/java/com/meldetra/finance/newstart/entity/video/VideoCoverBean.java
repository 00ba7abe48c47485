/*
 * Holds the cover-upload reply: an int code, a message, and data with path and url. path is the
 * value sent along with the video, and url is the address used to show the cover.
 */
package com.meldetra.finance.newstart.entity.video;

/**
 * Reply of the cover upload: the stored path (sent with the video) and its URL.
 */
public class VideoCoverBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String path;
        private String url;

        public String getPath() {
            return path;
        }

        public String getUrl() {
            return url;
        }
    }
}
