/*
 * Holds a comment response whose records form a tree: each DataBean may carry a list of further
 * DataBean replies of the same type, with no depth limit in this code. The response code is an
 * int, the date is a long, and the like fields are strings. VideoDetail reuses DataBean for its
 * Comments list, so changes here also reach that type.
 */
package com.meldetra.finance.newstart.entity.video;

import java.util.List;

public class NewComment {

    private int code;
    private String msg;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String CCode;
        private String CType;
        private String PCode;
        private String FCode;
        private String Contents;
        /**
         * A primitive long, so an unset value reads as 0 rather than null.
         */
        private long CreateDate;
        private String UCode;
        private String NickName;
        private String UserHead;
        private String uc_certtype;
        /**
         * Stored as strings, unlike the int versions in NewComments.DataBeanX.DataBean. A count
         * must be parsed, e.g. "12" to 12, before adding to it, and Integer.parseInt throws on
         * null or non-numeric text.
         */
        private String IsGood;
        private String GoodsNum;
        /**
         * The replied-to user's code and name sit beside the record's own UCode and NickName;
         * nothing here ties them to an entry in the comments list.
         */
        private String responseUCode;
        private String responseNickName;

        public String getGoodsNum() {
            return GoodsNum;
        }

        /**
         * Assigns the capitalized field directly, because the parameter name differs in case and
         * so needs no this qualifier.
         */
        public void setGoodsNum(String goodsNum) {
            GoodsNum = goodsNum;
        }

        public String getIsGood() {
            return IsGood;
        }

        public void setIsGood(String isGood) {
            IsGood = isGood;
        }
        /**
         * Self-referencing reply list, null until set. Code that walks the tree must check for
         * null at each level, and nothing limits its depth.
         */
        private List<DataBean> comments;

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

        public long getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(long CreateDate) {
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
