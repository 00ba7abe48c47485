/*
 * Holds the publish reply: an int code, a message, and data with the new video's VId as a String;
 * getData returns null if the reply had no data.
 */
package com.meldetra.finance.newstart.entity.video;

/**
 * Reply of addVlogVideo: the published video's VId.
 */
public class VideoSuccessBean {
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
        private String VId;

        public String getVId() {
            return VId;
        }
    }
}
