/*
 * Holds a comment-list response made of a numeric code, a message, a time string and a list of
 * DataBean entries. Each entry can carry its own nested list of DataBean entries, forming a tree
 * of any depth. No field is checked or defaulted, so data and every nested comments list stay null
 * until set.
 */
package com.meldetra.finance.domain.bean;

import java.util.List;

public class GetCommentBean {

    /**
     * Left at 0 when never set, so this class alone cannot tell 0 apart from a missing value.
     */
    private int code;
    private String msg;
    /**
     * Kept as a raw string; no parsing or format check happens here.
     */
    private String time;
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
     * One comment entry. The class is also the element type of its own comments list, so the same
     * fields describe top-level entries and the entries nested under them.
     */
    public static class DataBean {

        private String CCode;
        private String CType;
        private String PCode;
        private String FCode;
        private String Contents;
        private String CreateDate;
        private String UCode;
        private String NickName;
        private String UserHead;
        private String uc_certtype;
        /**
         * responseNickName and responseUCode are a separate pair from NickName and UCode, so one
         * entry holds two user references side by side.
         */
        private String responseNickName;
        private String responseUCode;
        /**
         * This list refers to its own class, so code that walks it recursively must handle null at
         * every level, and nothing here limits the depth.
         */
        private List<DataBean> comments;

        /**
         * Getter and setter names follow the field names as they stand, including capitalised ones
         * such as CCode and Contents.
         */
        public String getCCode() {
            return CCode;
        }

        public void setCCode(String CCode) {
            this.CCode = CCode;
        }

        public String getCType() {
            return CType;
        }

        public void setCType(String CType) {
            this.CType = CType;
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

        public String getUc_certtype() {
            return uc_certtype;
        }

        public void setUc_certtype(String uc_certtype) {
            this.uc_certtype = uc_certtype;
        }

        public String getResponseUCode() {
            return responseUCode;
        }

        public void setResponseUCode(String responseUCode) {
            this.responseUCode = responseUCode;
        }

        public String getResponseNickName() {
            return responseNickName;
        }

        public void setResponseNickName(String responseNickName) {
            this.responseNickName = responseNickName;
        }

        public List<DataBean> getComments() {
            return comments;
        }

        public void setComments(List<DataBean> comments) {
            this.comments = comments;
        }
    }
}
