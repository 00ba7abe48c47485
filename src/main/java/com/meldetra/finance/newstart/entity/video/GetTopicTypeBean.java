/*
 * Holds the video category reply: an int code and a list of entries, each a TId and a TCName. TId
 * is a String here, so it must be parsed before any numeric use or switch on ids.
 */
package com.meldetra.finance.newstart.entity.video;

import java.util.List;

/**
 * Reply of getAllTopicType: the video categories, each with its id and name.
 */
public class GetTopicTypeBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String TId;
        private String TCName;

        public String getTId() {
            return TId;
        }

        public String getTCName() {
            return TCName;
        }
    }
}
