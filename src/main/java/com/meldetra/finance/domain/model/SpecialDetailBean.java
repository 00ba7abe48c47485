/*
 * Holds the parsed special-report reply: an int status code and a data object with the title,
 * cover image, creation time, planner, foreword and an ordered list of sections. Only getters
 * exist, so values arrive solely through parsing.
 */
package com.meldetra.finance.domain.model;

import java.util.List;

/**
 * Reply of Portal/themeArtDetail: a special report with its foreword and content sections.
 */
public class SpecialDetailBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String themeTitle;
        private String coverImg;
        /**
         * An int of seconds; to build a Date, multiply by 1000L rather than 1000, since 1600000000
         * * 1000 overflows int.
         */
        private int createTime;
        private String planner;
        private String foreword;
        /**
         * Sections keep the order the reply gives them in.
         */
        private List<MessageBean> message;

        public String getThemeTitle() {
            return themeTitle;
        }

        public String getCoverImg() {
            return coverImg;
        }

        /** Seconds since the epoch. */
        public int getCreateTime() {
            return createTime;
        }

        public String getPlanner() {
            return planner;
        }

        public String getForeword() {
            return foreword;
        }

        public List<MessageBean> getMessage() {
            return message;
        }

        /** One section: text, image URL and the image caption. */
        public static class MessageBean {
            private String content;
            private String image;
            private String descrip;

            public String getContent() {
                return content;
            }

            public String getImage() {
                return image;
            }

            public String getDescrip() {
                return descrip;
            }
        }
    }
}
