/*
 * Holds one article feed entry as plain mutable fields whose names double as the JSON keys Gson
 * reads, plus a nested VideoInfoBean for video details and two ADModel slots for advertising.
 * Nothing is computed here: every getter returns the stored field and every setter replaces it, so
 * the object carries exactly what the payload or a caller put in. Keys missing from the input
 * leave object fields null and int fields 0, so callers must check before use. Implementing
 * Serializable lets a whole entry, including its video details, travel through Java serialization
 * as one object.
 */
package com.meldetra.finance.domain.model;

import com.meldetra.finance.domain.bean.PhotoListXBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ArticleModel implements Serializable {

    private String TCode;
    private String UCode;
    private String NickName;
    private String UserHead;


    private String Aid;
    private String ArticleType;
    private String Title;
    private String Content;
    private String SubTitle;
    /**
     * IsRecommend is an int here, while VideoInfoBean keeps the same key as a String, so the two
     * flags cannot be compared without converting one of them.
     */
    private int IsRecommend;
    private String TypeId;
    private String TypeName;
    /**
     * The lowercase isBest and isTop keys break the capitalised style of their neighbours; the
     * getters are named getIsBest and getIsTop, but the JSON must spell the keys as these fields
     * do.
     */
    private int isBest;
    private int isTop;
    private int ParentTypeId;

    private int GoodsNum;
    private int PhotoNum;
    private String CreateDate;
    /**
     * CreateTime is an int beside the String CreateDate and the text CreateTimeText; each arrives
     * separately and none is derived from another in this class.
     */
    private int CreateTime;



    /**
     * If the payload omits IsGood it stays 0, which cannot be told apart from an explicit 0.
     */
    private int IsGood;
    private PhotoListXBean.DataBean.PhotoListBean PhotoList;
    /**
     * Lowercase type is a separate key from ArticleType and typeText; getType and setType work on
     * this field only.
     */
    private String type;

    /**
     * Stays null unless the entry carries a videoInfo object, so video-only code must check it
     * first.
     */
    private VideoInfoBean videoInfo;

    //多图
    private List<String> CoverImg;

    /**
     * Kept as the text received and returned unchanged; nothing here formats CreateTime into it.
     */
    private String CreateTimeText;


    //视频
    public static class VideoInfoBean implements Serializable {
        @SerializedName("CreateDate")
        private int CreateDateX;
        private String Intro;
        private String UpdateDate;
        @SerializedName("UCode")
        private String UCodeX;
        @SerializedName("NickName")
        private String NickNameX;
        @SerializedName("UserHead")
        private String UserHeadX;
        /**
         * isCele and isCompany are lowercase keys kept as Strings, so checks on them are text
         * comparisons, not numeric ones.
         */
        private String isCele;
        private String isCompany;
        @SerializedName("TypeName")
        private String TypeNameX;

        /**
         * IsVip, VipType and the other flags in this class are Strings, so whatever value the
         * payload sends passes through without conversion or validation.
         */
        private String IsVip;
        private String VipType;
        private String VId;
        private String Type;
        @SerializedName("Title")
        private String TitleX;
        private String CreateUCode;
        private String VideoId;
        private String CoverURL;
        /**
         * TrueClicks and Clicks are separate keys stored as text; neither is computed from the
         * other here.
         */
        private String TrueClicks;
        private String Clicks;
        private String Duration;
        private String Status;
        private String IsSale;
        private String isOnlyMoney;
        /**
         * Price and CreateDateX are the only int fields in this class, so a missing Price reads as
         * 0, the same as a free item.
         */
        private int Price;
        @SerializedName("IsRecommend")
        private String IsRecommendX;
        private String Sort;
        private String IsDel;
        private String IsAttention;
        private String isCollect;
        private String isBuy;
        private String CommentCount;

        /**
         * CoverURLOriginal and DurationOriginal are independent keys beside CoverURL and Duration;
         * setting one of a pair never updates the other.
         */
        private String CoverURLOriginal;

        private String DurationOriginal;

        public String getCommentCount() {
            return CommentCount;
        }

        /**
         * The parameter differs from the field only in case, so the assignment reaches the field
         * without this; renaming the parameter to CommentCount would make the line assign the
         * parameter to itself. The same pattern holds in the other setters written this way.
         */
        public void setCommentCount(String commentCount) {
            CommentCount = commentCount;
        }

        public String getCoverURLOriginal() {
            return CoverURLOriginal;
        }

        public void setCoverURLOriginal(String coverURLOriginal) {
            CoverURLOriginal = coverURLOriginal;
        }

        public String getDurationOriginal() {
            return DurationOriginal;
        }

        public void setDurationOriginal(String durationOriginal) {
            DurationOriginal = durationOriginal;
        }

        public String getVId() {
            return VId;
        }

        public void setVId(String VId) {
            this.VId = VId;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getTitleX() {
            return TitleX;
        }

        public void setTitleX(String TitleX) {
            this.TitleX = TitleX;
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

        /**
         * The accessors are named IsOnlyMoney, but Gson fills the field directly, so the JSON key
         * stays isOnlyMoney.
         */
        public String getIsOnlyMoney() {
            return isOnlyMoney;
        }

        public void setIsOnlyMoney(String isOnlyMoney) {
            this.isOnlyMoney = isOnlyMoney;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }

        public String getIsRecommendX() {
            return IsRecommendX;
        }

        public void setIsRecommendX(String IsRecommendX) {
            this.IsRecommendX = IsRecommendX;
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

        public int getCreateDateX() {
            return CreateDateX;
        }

        public void setCreateDateX(int CreateDateX) {
            this.CreateDateX = CreateDateX;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public String getUCodeX() {
            return UCodeX;
        }

        public void setUCodeX(String UCodeX) {
            this.UCodeX = UCodeX;
        }

        public String getNickNameX() {
            return NickNameX;
        }

        public void setNickNameX(String NickNameX) {
            this.NickNameX = NickNameX;
        }

        public String getUserHeadX() {
            return UserHeadX;
        }

        public void setUserHeadX(String UserHeadX) {
            this.UserHeadX = UserHeadX;
        }

        /**
         * As with isOnlyMoney, the accessor name starts with IsCele while the JSON key is the
         * field name isCele.
         */
        public String getIsCele() {
            return isCele;
        }

        public void setIsCele(String isCele) {
            this.isCele = isCele;
        }

        public String getIsCompany() {
            return isCompany;
        }

        public void setIsCompany(String isCompany) {
            this.isCompany = isCompany;
        }

        public String getTypeNameX() {
            return TypeNameX;
        }

        public void setTypeNameX(String TypeNameX) {
            this.TypeNameX = TypeNameX;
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

        public void setIsAttention(String isAttention) {
            IsAttention = isAttention;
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
    }




    private String H5Url;
    /**
     * headerAd and adModel are two independent ADModel slots; neither is filled from the other,
     * and each stays null unless set or present in the payload.
     */
    private ADModel headerAd;

    private ADModel adModel;//广告实体


    /**
     * visit is text, unlike the int counters GoodsNum, PhotoNum and ShareNum, so it must be parsed
     * before any arithmetic.
     */
    private String visit;//阅读数
    private String typeText;//类型文字


    private String ColumnName;



    /**
     * A missing ShareNum reads as 0.
     */
    private int ShareNum;//分享数量


    public ADModel getAdModel() {
        return adModel;
    }

    public void setAdModel(ADModel adModel) {
        this.adModel = adModel;
    }

    public String getH5Url() {
        return H5Url;
    }

    public void setH5Url(String h5Url) {
        H5Url = h5Url;
    }

    public int getShareNum() {
        return ShareNum;
    }

    public void setShareNum(int shareNum) {
        ShareNum = shareNum;
    }

    /**
     * getHeaderAd and setHeaderAd both work on headerAd only and never touch adModel.
     */
    public ADModel getHeaderAd() {
        return headerAd;
    }

    public String getTCode() {
        return TCode;
    }

    public void setTCode(String TCode) {
        this.TCode = TCode;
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

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String SubTitle) {
        this.SubTitle = SubTitle;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(int IsRecommend) {
        this.IsRecommend = IsRecommend;
    }

    public int getIsBest() {
        return isBest;
    }

    public void setIsBest(int isBest) {
        this.isBest = isBest;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getParentTypeId() {
        return ParentTypeId;
    }

    public void setParentTypeId(int ParentTypeId) {
        this.ParentTypeId = ParentTypeId;
    }

    public String getTypeId() {
        return TypeId;
    }

    public void setTypeId(String TypeId) {
        this.TypeId = TypeId;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public int getGoodsNum() {
        return GoodsNum;
    }

    public void setGoodsNum(int GoodsNum) {
        this.GoodsNum = GoodsNum;
    }

    public int getPhotoNum() {
        return PhotoNum;
    }

    public void setPhotoNum(int PhotoNum) {
        this.PhotoNum = PhotoNum;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public int getIsGood() {
        return IsGood;
    }

    public void setIsGood(int IsGood) {
        this.IsGood = IsGood;
    }

    /**
     * The type is a nested class of PhotoListXBean, so this field and both accessors follow any
     * change to that nesting.
     */
    public PhotoListXBean.DataBean.PhotoListBean getPhotoList() {
        return PhotoList;
    }

    public void setPhotoList(PhotoListXBean.DataBean.PhotoListBean PhotoList) {
        this.PhotoList = PhotoList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAid() {
        return Aid;
    }

    public void setAid(String Aid) {
        this.Aid = Aid;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getVisit() {
        return visit;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public int getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(int CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getColumnName() {
        return ColumnName;
    }

    public void setColumnName(String ColumnName) {
        this.ColumnName = ColumnName;
    }

    public String getArticleType() {
        return ArticleType;
    }

    public void setArticleType(String ArticleType) {
        this.ArticleType = ArticleType;
    }

    public String getCreateTimeText() {
        return CreateTimeText;
    }

    public void setCreateTimeText(String CreateTimeText) {
        this.CreateTimeText = CreateTimeText;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this model; it is
     * null when the key was absent.
     */
    public List<String> getCoverImg() {
        return CoverImg;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setCoverImg(List<String> CoverImg) {
        this.CoverImg = CoverImg;
    }

    public void setHeaderAd(ADModel headerAd) {
        this.headerAd = headerAd;
    }

    /**
     * Returns null for entries without video details.
     */
    public VideoInfoBean getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfoBean videoInfo) {
        this.videoInfo = videoInfo;
    }
}
