/*
 * Holds the response for one video's detail: an int code, a message and a single DataBean. The
 * record mixes descriptive fields, counts and flags, almost all held as strings, with two embedded
 * lists. Comments reuses NewComment.DataBean, so each entry can nest replies. Recommand holds
 * VideoList.DataBean items from the same package. No field is parsed, validated or defaulted here;
 * each getter returns the last value set, or null.
 */
package com.meldetra.finance.newstart.entity.video;

import java.util.List;

public class VideoDetail {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Several fields (Status, Intro, isBuy, isOnlyMoney) are declared after their accessors; the
     * order of declarations does not change behavior.
     */
    public static class DataBean {

        private String VId;
        private String Title;
        private String CoverURL;
        private String IsRecommend;
        private String IsDel;
        /**
         * Clicks and TrueClicks are separate strings with no relation kept between them. Each must
         * be parsed before arithmetic, e.g. "1200" to 1200, and Integer.parseInt throws on null or
         * non-numeric text.
         */
        private String Clicks;
        private String TrueClicks;
        /**
         * A string here, while NewComment.DataBean stores its CreateDate as a long, so dates from
         * this record and from its comments need different handling.
         */
        private String CreateDate;
        private String CreateUCode;
        private String VideoId;
        private String UCode;
        private String NickName;
        private String UserHead;
        /**
         * IsVip, IsAttention and the other Is-prefixed flags are strings, so callers compare them
         * as text rather than as booleans.
         */
        private String IsVip;
        private String VipType;
        private String Type;
        private String IsAttention;
        /**
         * Lower-case, as are isBuy and isOnlyMoney, while most fields are capitalized; the
         * accessors use the Is prefix either way, e.g. getIsCollect.
         */
        private String isCollect;
        /**
         * Entries are NewComment.DataBean, each able to hold a nested comments list. The list is
         * null until set, so callers check it before iterating.
         */
        private List<NewComment.DataBean> Comments;
        private List<VideoList.DataBean> Recommand;
        /**
         * Duration and DurationOriginal are two independent strings; nothing here derives one from
         * the other.
         */
        private String Duration;
        /**
         * IsSale sits beside Price and isBuy, but the class keeps no rule linking them.
         */
        private String IsSale;
        /**
         * A string, so any amount must be parsed before comparison or arithmetic; no format is
         * fixed here.
         */
        private String Price;
        private String DurationOriginal;
        private String Sort;

        public String getDurationOriginal() {
            return DurationOriginal;
        }

        public void setDurationOriginal(String durationOriginal) {
            DurationOriginal = durationOriginal;
        }

        public String getIsSale() {
            return IsSale;
        }

        public void setIsSale(String isSale) {
            IsSale = isSale;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public String getTrueClicks() {
            return TrueClicks;
        }

        public void setTrueClicks(String trueClicks) {
            TrueClicks = trueClicks;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String duration) {
            Duration = duration;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        private String Status;

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String intro) {
            Intro = intro;
        }

        private String Intro;

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        /**
         * Like the other string flags, an unset value reads as null, so calling equals on the
         * result throws NullPointerException.
         */
        public String getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        private String isBuy;

        public String getIsOnlyMoney() {
            return isOnlyMoney;
        }

        public void setIsOnlyMoney(String isOnlyMoney) {
            this.isOnlyMoney = isOnlyMoney;
        }

        private String isOnlyMoney;

        public String getCoverURL() {
            return CoverURL;
        }

        public void setCoverURL(String CoverURL) {
            this.CoverURL = CoverURL;
        }

        public String getVId() {
            return VId;
        }

        public void setVId(String VId) {
            this.VId = VId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(String IsRecommend) {
            this.IsRecommend = IsRecommend;
        }

        public String getCreateUCode() {
            return CreateUCode;
        }

        public void setCreateUCode(String CreateUCode) {
            this.CreateUCode = CreateUCode;
        }

        public String getSort() {
            return Sort;
        }

        public void setSort(String Sort) {
            this.Sort = Sort;
        }

        public String getIsDel() {
            return IsDel;
        }

        public void setIsDel(String IsDel) {
            this.IsDel = IsDel;
        }

        public String getClicks() {
            return Clicks;
        }

        public void setClicks(String Clicks) {
            this.Clicks = Clicks;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String VideoId) {
            this.VideoId = VideoId;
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

        public String getIsVip() {
            return IsVip;
        }

        public void setIsVip(String IsVip) {
            this.IsVip = IsVip;
        }

        public String getVipType() {
            return VipType;
        }

        public void setVipType(String VipType) {
            this.VipType = VipType;
        }

        public String getIsAttention() {
            return IsAttention;
        }

        public void setIsAttention(String IsAttention) {
            this.IsAttention = IsAttention;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        /**
         * Returns the stored list itself, not a copy, so callers that modify it change this
         * record.
         */
        public List<NewComment.DataBean> getComments() {
            return Comments;
        }

        public void setComments(List<NewComment.DataBean> Comments) {
            this.Comments = Comments;
        }

        public List<VideoList.DataBean> getRecommand() {
            return Recommand;
        }

        /**
         * Stores the given list reference as is; passing null leaves the recommendations null.
         */
        public void setRecommand(List<VideoList.DataBean> Recommand) {
            this.Recommand = Recommand;
        }
    }
}
