/*
 * A Gson model with getters only. Gson fills the private fields by reflection, so a key missing
 * from the reply leaves its getter returning null, or 0 for code.
 */
package com.meldetra.finance.activity;

import java.util.List;

/**
 * Reply of the privacy-guide endpoint, read with Gson: a code, then a title and the text pieces
 * that make up the guide (a piece may carry a link).
 */
public class PrivacyBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * Holds the pieces in reply order; the list is null when the reply has no text array.
         */
        private List<TextBean> text;

        public String getTitle() {
            return title;
        }

        public List<TextBean> getText() {
            return text;
        }

        public static class TextBean {
            private String text;
            private String link;

            public String getText() {
                return text;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
