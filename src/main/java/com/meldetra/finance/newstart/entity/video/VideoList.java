/*
 * Carries a page of video listings: a status code, a message and a list of DataBean entries. Each
 * entry describes one video with its identifiers, cover, click counts, sale and price data, author
 * profile and per-viewer flags. The outer class and DataBean both implement Serializable, so a
 * whole result or a single entry can be written out with standard Java serialization. The
 * accessors only store and return values and never validate or convert them.
 */
package com.meldetra.finance.newstart.entity.video;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization succeeds only if the list actually stored in data is serializable too, because the
 * field is declared only as the List interface.
 */
public class VideoList implements Serializable {

    private int code;
    private String msg;
    /**
     * setData keeps the given reference, so the caller and this object share one list.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Almost every field is a String, including counts, prices and yes/no flags such as IsSale,
     * IsVip and IsDel. Comparisons must therefore be made on text, and an absent value reads as
     * null rather than false or 0.
     */
    public static class DataBean implements Serializable {

        private String ROW_NUMBER;
        private String VId;
        private String Type;
        private String Title;
        private String CreateUCode;
        private String VideoId;
        private String CoverURL;
        private String TrueClicks;
        private String Clicks;
        private String Duration;
        private String Status;
        private String IsSale;
        /**
         * isOnlyMoney, isCollect and isBuy start with a lower-case letter, unlike the other
         * fields, but their accessors (getIsOnlyMoney, getIsCollect, getIsBuy) follow the same
         * pattern as getIsSale.
         */
        private String isOnlyMoney;
        private String Price;
        private String IsRecommend;
        private String Sort;
        private String IsDel;
        /**
         * This is the only int field; it reads 0 when never set, so a 0 cannot be told apart from
         * a missing date.
         */
        private int CreateDate;
        private String Intro;
        private String UCode;
        private String NickName;
        private String UserHead;
        private String IsVip;
        private String VipType;
        private String IsAttention;
        private String isCollect;
        private String isBuy;
        /**
         * DurationOriginal and CoverURLOriginal are separate fields from Duration and CoverURL, so
         * setting one never changes its counterpart.
         */
        private String DurationOriginal;
        private String CoverURLOriginal;
        /**
         * isTab and mute are the only two booleans, and both default to false.
         */
        private boolean isTab;
        private boolean mute;

        /**
         * Named getMute rather than isMute; Java bean introspection accepts either form for a
         * boolean, so the property is still called mute.
         */
        public boolean getMute() {
            return mute;
        }

        public void setMute(boolean mute) {
            this.mute = mute;
        }

        /**
         * Through isTab and setTab the bean property is named tab, while the field itself is named
         * isTab.
         */
        public boolean isTab() {
            return isTab;
        }

        public void setTab(boolean tab) {
            isTab = tab;
        }

        public String getDurationOriginal() {
            return DurationOriginal;
        }

        public void setDurationOriginal(String durationOriginal) {
            DurationOriginal = durationOriginal;
        }

        public String getCoverURLOriginal() {
            return CoverURLOriginal;
        }

        public void setCoverURLOriginal(String coverURLOriginal) {
            CoverURLOriginal = coverURLOriginal;
        }

        public String getVId() {
            return VId;
        }

        /**
         * Setter parameters reuse the capitalised field names, so this. is needed to reach the
         * field; without it the parameter would be assigned to itself.
         */
        public void setVId(String VId) {
            this.VId = VId;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getCreateUCode() {
            return CreateUCode;
        }

        public void setCreateUCode(String CreateUCode) {
            this.CreateUCode = CreateUCode;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String VideoId) {
            this.VideoId = VideoId;
        }

        public String getCoverURL() {
            return CoverURL;
        }

        public void setCoverURL(String CoverURL) {
            this.CoverURL = CoverURL;
        }

        public String getTrueClicks() {
            return TrueClicks;
        }

        public void setTrueClicks(String TrueClicks) {
            this.TrueClicks = TrueClicks;
        }

        public String getClicks() {
            return Clicks;
        }

        public void setClicks(String Clicks) {
            this.Clicks = Clicks;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String Duration) {
            this.Duration = Duration;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getIsSale() {
            return IsSale;
        }

        public void setIsSale(String IsSale) {
            this.IsSale = IsSale;
        }

        public String getIsOnlyMoney() {
            return isOnlyMoney;
        }

        public void setIsOnlyMoney(String isOnlyMoney) {
            this.isOnlyMoney = isOnlyMoney;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(String IsRecommend) {
            this.IsRecommend = IsRecommend;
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

        public int getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(int CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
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

        public String getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public String getROW_NUMBER() {
            return ROW_NUMBER;
        }

        public void setROW_NUMBER(String ROW_NUMBER) {
            this.ROW_NUMBER = ROW_NUMBER;
        }
    }
}
