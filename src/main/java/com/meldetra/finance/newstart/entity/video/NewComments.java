/*
 * Holds a comment response: an int code, a message, a time string, and a DataBeanX wrapper that
 * pairs a count with the list of comment records. Each record can nest further records through its
 * own comments list. Its int counters and flags (Level, SecondCount, IsGood, GoodsNum, IsHot,
 * IsSelf, ExtraComment) read 0 when unset. The innermost DataBean shares its simple name with the
 * DataBean types in NewComment and BeanCommentList, so code mixing them must qualify it as
 * NewComments.DataBeanX.DataBean.
 */
package com.meldetra.finance.newstart.entity.video;

import java.util.List;

public class NewComments {

    private int code;
    private String msg;
    private DataBeanX data;
    /**
     * A plain string with no parsing, unlike the long CreateDate on each record.
     */
    private String time;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public static class DataBeanX {

        /**
         * Set independently of the list; nothing here keeps it equal to data.size(), so a count of
         * 40 can sit beside a list of 10.
         */
        private int count;
        private List<DataBean> data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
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
            /**
             * Level and SecondCount are plain ints with no range check. SecondCount is not derived
             * from the comments list, so it can differ from comments.size().
             */
            private int Level;
            private int SecondCount;
            private String PCode;
            private String FCode;
            private String Contents;
            /**
             * A primitive long, reading 0 when never set.
             */
            private long CreateDate;
            private String UCode;
            private String NickName;
            private String UserHead;
            private String uc_certtype;
            /**
             * IsGood and GoodsNum are ints here but strings in NewComment.DataBean, so copying
             * between the two types needs a conversion such as String.valueOf(GoodsNum).
             */
            private int IsGood;
            private int GoodsNum;
            private String responseUCode;
            private String responseNickName;
            /**
             * Flags held as ints. An unset flag reads as 0, the same as an explicit 0, so the two
             * cannot be told apart.
             */
            private int IsHot;
            private int IsSelf;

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

            /**
             * Accessors for ExtraComment, whose field is declared below them; the order of
             * declarations does not change behavior.
             */
            public int getExtraComment() {
                return ExtraComment;
            }

            public void setExtraComment(int extraComment) {
                ExtraComment = extraComment;
            }

            private int ExtraComment;

            public int getIsSelf() {
                return IsSelf;
            }

            public void setIsSelf(int isSelf) {
                IsSelf = isSelf;
            }

            /**
             * Replies of the same record type, null until set. A walk over the tree must
             * null-check each level, and nothing bounds its depth.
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
            public int getLevel() {
                return Level;
            }

            public void setLevel(int level) {
                Level = level;
            }

            public int getSecondCount() {
                return SecondCount;
            }

            public void setSecondCount(int secondCount) {
                SecondCount = secondCount;
            }

            public int getIsHot() {
                return IsHot;
            }

            public void setIsHot(int isHot) {
                IsHot = isHot;
            }

            public int getGoodsNum() {
                return GoodsNum;
            }

            /**
             * The parameter has the same name as the field, so this is required; without it the
             * assignment would write the parameter to itself.
             */
            public void setGoodsNum(int GoodsNum) {
                this.GoodsNum = GoodsNum;
            }

            public int getIsGood() {
                return IsGood;
            }

            public void setIsGood(int IsGood) {
                this.IsGood = IsGood;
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

            public List<DataBean> getComments() {
                return comments;
            }

            public void setComments(List<DataBean> comments) {
                this.comments = comments;
            }
        }
    }
}
