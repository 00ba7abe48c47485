/*
 * A read-only list of brands: each DataBean gives a theme id, a title and a logo, and getData
 * returns the held list itself.
 */
package com.meldetra.finance.domain.model;

import java.util.List;

/**
 * Reply of org/brandList: the brand themes shown as a logo grid.
 */
public class BrandBeanList {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * ThemeID is a String, so compare ids with equals, not ==.
         */
        private String ThemeID;
        private String Title;
        private String Logo;

        public String getThemeID() {
            return ThemeID;
        }

        public String getTitle() {
            return Title;
        }

        public String getLogo() {
            return Logo;
        }
    }
}
