/*
 * Holds the parsed searchRecommand reply: a status code and a data block with the hot keyword list
 * and the user's history list. It has no setters, so its values are only read through the getters.
 */
package com.meldetra.finance.activity.search;

import java.util.List;

/**
 * Reply of searchRecommand: {code, data:{hot:[], history:[]}}.
 */
public class SearchBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> hot;
        private List<String> history;

        public List<String> getHot() {
            return hot;
        }

        public List<String> getHistory() {
            return history;
        }
    }
}
