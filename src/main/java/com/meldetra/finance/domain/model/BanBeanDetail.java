/*
 * Nested read-only holders for a theme page. The outer level has the status code, DataBean the
 * theme's title, description, cover and articles, and ArtListBean one article. Only the like
 * fields zan and iszan have setters, so the like count and the liked state are the only parts that
 * can be updated in place.
 */
package com.meldetra.finance.domain.model;

import java.util.List;

/**
 * Reply of Portal/themeDetail: a theme (column) and one page of its articles.
 */
public class BanBeanDetail {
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
        private String descrip;
        private String coverImg;
        /**
         * The articles in list order; getArtList returns this list itself.
         */
        private List<ArtListBean> artList;

        public String getTitle() {
            return title;
        }

        public String getDescrip() {
            return descrip;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public List<ArtListBean> getArtList() {
            return artList;
        }

        /** An article of the theme; iszan is "0" until the user has liked it. */
        public static class ArtListBean {
            private String aid;
            private String title;
            /**
             * An article can have several cover images, one string each.
             */
            private List<String> coverImg;
            private String keywords;
            /**
             * The counts and the flag are kept as strings, so zan must be parsed before any
             * arithmetic, for example "12" to 12 before adding 1.
             */
            private String zan;
            private String visitshow;
            private String iszan;
            private String h5Url;
            private int createTime;

            public String getAid() {
                return aid;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getCoverImg() {
                return coverImg;
            }

            public String getKeywords() {
                return keywords;
            }

            public String getZan() {
                return zan;
            }

            public void setZan(String zan) {
                this.zan = zan;
            }

            public String getVisitshow() {
                return visitshow;
            }

            public String getIszan() {
                return iszan;
            }

            public void setIszan(String iszan) {
                this.iszan = iszan;
            }

            public String getH5Url() {
                return h5Url;
            }

            public int getCreateTime() {
                return createTime;
            }
        }
    }
}
