/*
 * Holds the parsed org/theme reply: a status code and a list of organisations, each with its name
 * and its themes (id, title and logo). The classes have getters but no setters or constructors, so
 * their private fields only get values through reflection when the reply is parsed, and a renamed
 * field, even one with a changed capital letter, no longer matches what the parser looks for.
 */
package com.meldetra.finance.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of org/theme: the organisations, each with its themes (columns).
 */
public class OrganBeanList {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String OrgName;
        private List<ThemeListBean> ThemeList;

        public String getOrgName() {
            return OrgName;
        }

        public List<ThemeListBean> getThemeList() {
            return ThemeList;
        }

        public static class ThemeListBean implements Serializable {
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
}
