/*
 * Holds a comment-list response as plain fields: a string code, a message and a flat list of
 * comment records. Nothing here validates or converts values; each getter returns the last value
 * set, or null if none was set.
 */
package com.meldetra.finance.newstart.entity.video;

import java.util.List;

public class BeanCommentList {

    /**
     * Kept as a String here, while the other response holders in this package use an int code, so
     * callers compare it as text.
     */
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One comment record. Unlike the other comment types in this package it has no nested comments
     * list, so replies cannot be held inside it.
     */
    public static class DataBean {

        private String CCode;
        private String PCode;
        private String FCode;
        private String Contents;
        /**
         * CreateDate and create_time are both plain strings with no parsing or link between them;
         * a caller must pick one and convert it itself.
         */
        private String CreateDate;
        private String UCode;
        private String NickName;
        private String UserHead;
        /**
         * The snake-case spelling carries into the accessor names getUc_certtype and
         * getCreate_time.
         */
        private String uc_certtype;
        private String create_time;

        public String getUc_certtype() {
            return uc_certtype;
        }

        public void setUc_certtype(String uc_certtype) {
            this.uc_certtype = uc_certtype;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCCode() {
            return CCode;
        }

        public void setCCode(String CCode) {
            this.CCode = CCode;
        }

        public String getPCode() {
            return PCode;
        }

        public void setPCode(String PCode) {
            this.PCode = PCode;
        }

        public String getFCode() {
            return FCode;
        }

        public void setFCode(String FCode) {
            this.FCode = FCode;
        }

        public String getContents() {
            return Contents;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getUCode() {
            return UCode;
        }

        public void setUCode(String UCode) {
            this.UCode = UCode;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getUserHead() {
            return UserHead;
        }

        public void setUserHead(String UserHead) {
            this.UserHead = UserHead;
        }
    }
}
