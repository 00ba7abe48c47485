/*
 * Mirrors a response with a numeric code, a message, a time string and a list of DataBean items.
 * The class only stores and returns these, and none of them are checked or combined here. Unlike
 * the other models, neither it nor DataBean is Serializable.
 */
package com.meldetra.finance.domain.model;

import java.util.List;

public class SpecialBeanList {

    /**
     * Defaults to 0 when never set; the class gives no meaning to any value.
     */
    private int code;
    private String msg;
    private String time;
    /**
     * null until setData is called, so callers must check before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One list entry; every field is a String except createTime.
     */
    public static class DataBean {

        private String themeAid;
        private String themeTitle;
        private String coverImg;
        /**
         * Kept as a raw int, unlike ReportModel, which formats its int time in the getter.
         */
        private int createTime;
        /**
         * visit and visitShow are stored separately; neither is derived from the other here.
         */
        private String visit;
        private String visitShow;
        /**
         * Kept as a String, so comparing two of them compares text, where "10" comes before "9".
         */
        private String ROW_NUMBER;
        private String firstPart;

        public String getThemeAid() {
            return themeAid;
        }

        public void setThemeAid(String themeAid) {
            this.themeAid = themeAid;
        }

        public String getThemeTitle() {
            return themeTitle;
        }

        public void setThemeTitle(String themeTitle) {
            this.themeTitle = themeTitle;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public String getVisit() {
            return visit;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }

        public String getVisitShow() {
            return visitShow;
        }

        public void setVisitShow(String visitShow) {
            this.visitShow = visitShow;
        }

        public String getROW_NUMBER() {
            return ROW_NUMBER;
        }

        public void setROW_NUMBER(String ROW_NUMBER) {
            this.ROW_NUMBER = ROW_NUMBER;
        }

        public String getFirstPart() {
            return firstPart;
        }

        public void setFirstPart(String firstPart) {
            this.firstPart = firstPart;
        }
    }
}
