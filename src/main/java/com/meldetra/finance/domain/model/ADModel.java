/*
 * Holds three lists of nested beans, read through getBanner, getRollBanner and getLaunch1, where
 * each bean type carries the same twenty String fields and nothing else. No method here computes
 * anything: each getter returns the stored reference and each setter overwrites it. Every list and
 * every bean field therefore stays null until its setter runs, and no validation, copying or type
 * conversion takes place. Instances can be filled and read in any order, since no method depends
 * on another. The outer class and all three nested types implement Serializable, so a populated
 * tree can go through Java object serialization, provided the list objects themselves are
 * serializable.
 */
package com.meldetra.finance.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested types, so the runtime computes one from
 * each class's structure. Adding, removing or retyping a member changes that value, and streams
 * written before the change then fail to deserialize with InvalidClassException.
 */
public class ADModel implements Serializable {

    /**
     * Null until setBanner is called. The getter hands back this exact list object, so an element
     * added through the returned list is visible to every other holder of the same instance.
     */
    private List<BannerBean> Banner;
    private List<RollBannerBean> RollBanner;
    /**
     * Unlike Banner and RollBanner this field starts with a lower-case letter, yet all three
     * follow the same get/set pattern. The value is null until setLaunch1 runs, so callers
     * iterating it must check for null first.
     */
    private List<Launch1Bean> launch1;

    /**
     * Returns the stored reference without a copy, which may be null or empty; a freshly
     * constructed instance returns null here.
     */
    public List<Launch1Bean> getLaunch1() {
        return launch1;
    }

    public List<BannerBean> getBanner() {
        return Banner;
    }

    /**
     * Stores the argument as is. Passing null clears the field, and the caller's list is shared
     * rather than copied, so later edits to it show through getBanner.
     */
    public void setBanner(List<BannerBean> Banner) {
        this.Banner = Banner;
    }

    public List<RollBannerBean> getRollBanner() {
        return RollBanner;
    }

    /**
     * Same rule as setBanner: the reference is kept, not copied, and null is accepted without
     * complaint.
     */
    public void setRollBanner(List<RollBannerBean> RollBanner) {
        this.RollBanner = RollBanner;
    }



    public void setLaunch1(List<Launch1Bean> launch1) {
        this.launch1 = launch1;
    }

    /**
     * Its twenty String fields and their accessors match BannerBean and RollBannerBean name for
     * name. The three are unrelated classes apart from Serializable, however, so an instance of
     * one can't be placed in another's list. A field added to one has to be added to the others by
     * hand to keep them matching.
     */
    public static class Launch1Bean implements Serializable {

        private String Code;
        private String ACode;
        private String AName;
        private String AImage;
        private String ALink;
        /**
         * StartTime, EndTime and CreateDate are raw text with no parsing or format check.
         * Comparing two of them as Strings orders them correctly only when both share one
         * fixed-width, most-significant-first layout.
         */
        private String StartTime;
        private String EndTime;
        private String CreateDate;
        private String CreateUCode;
        /**
         * isDel and isLogin are flags kept as text, so any test on them is an exact String
         * comparison. Nothing here trims, lower-cases or maps them to boolean.
         */
        private String isDel;
        private String isLogin;
        private String AImage_iPhoneX;
        private String UrlType;
        private String Describe;
        /**
         * sort is a String, so String.compareTo orders it character by character: "10" comes
         * before "9" because '1' is less than '9'. Parse it to a number first when numeric order
         * is needed.
         */
        private String sort;
        private String AType;
        /**
         * ACountDown is text as well. Turning it into a number with Integer.parseInt throws
         * NumberFormatException when the value is null, empty or not a valid integer.
         */
        private String ACountDown;
        private String Version;
        private String TypeId;
        private String ROW_NUMBER;

        public String getTypeId() {
            return TypeId;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the bare
         * assignment reaches the field without this. Renaming the parameter to TypeId would make
         * the line assign the parameter to itself.
         */
        public void setTypeId(String typeId) {
            TypeId = typeId;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getACode() {
            return ACode;
        }

        public void setACode(String ACode) {
            this.ACode = ACode;
        }

        public String getAName() {
            return AName;
        }

        public void setAName(String AName) {
            this.AName = AName;
        }

        public String getAImage() {
            return AImage;
        }

        public void setAImage(String AImage) {
            this.AImage = AImage;
        }

        public String getALink() {
            return ALink;
        }

        public void setALink(String ALink) {
            this.ALink = ALink;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getCreateUCode() {
            return CreateUCode;
        }

        public void setCreateUCode(String CreateUCode) {
            this.CreateUCode = CreateUCode;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(String isLogin) {
            this.isLogin = isLogin;
        }

        /**
         * Returns only its own field and never falls back to getAImage, so it is null whenever
         * just the other image field was set.
         */
        public String getAImage_iPhoneX() {
            return AImage_iPhoneX;
        }

        public void setAImage_iPhoneX(String AImage_iPhoneX) {
            this.AImage_iPhoneX = AImage_iPhoneX;
        }

        public String getUrlType() {
            return UrlType;
        }

        public void setUrlType(String UrlType) {
            this.UrlType = UrlType;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getAType() {
            return AType;
        }

        public void setAType(String AType) {
            this.AType = AType;
        }

        public String getACountDown() {
            return ACountDown;
        }

        public void setACountDown(String ACountDown) {
            this.ACountDown = ACountDown;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }

        public String getROW_NUMBER() {
            return ROW_NUMBER;
        }

        public void setROW_NUMBER(String ROW_NUMBER) {
            this.ROW_NUMBER = ROW_NUMBER;
        }
    }

    /**
     * Element type of the Banner list. It declares the same twenty String fields as Launch1Bean
     * and RollBannerBean, though its accessors appear in a slightly different order.
     */
    public static class BannerBean implements Serializable {

        private String Code;
        private String ACode;
        private String AName;
        private String AImage;
        private String ALink;
        private String StartTime;
        private String EndTime;
        private String CreateDate;
        private String CreateUCode;
        private String isDel;
        private String isLogin;
        private String AImage_iPhoneX;
        private String UrlType;
        private String Describe;
        private String sort;
        private String AType;
        private String ACountDown;
        private String Version;
        private String TypeId;
        private String ROW_NUMBER;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getACode() {
            return ACode;
        }

        public void setACode(String ACode) {
            this.ACode = ACode;
        }

        public String getAName() {
            return AName;
        }

        public void setAName(String AName) {
            this.AName = AName;
        }

        public String getAImage() {
            return AImage;
        }

        public void setAImage(String AImage) {
            this.AImage = AImage;
        }

        public String getALink() {
            return ALink;
        }

        public void setALink(String ALink) {
            this.ALink = ALink;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getCreateUCode() {
            return CreateUCode;
        }

        public void setCreateUCode(String CreateUCode) {
            this.CreateUCode = CreateUCode;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(String isLogin) {
            this.isLogin = isLogin;
        }

        public String getAImage_iPhoneX() {
            return AImage_iPhoneX;
        }

        public void setAImage_iPhoneX(String AImage_iPhoneX) {
            this.AImage_iPhoneX = AImage_iPhoneX;
        }

        public String getUrlType() {
            return UrlType;
        }

        public void setUrlType(String UrlType) {
            this.UrlType = UrlType;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getAType() {
            return AType;
        }

        public void setAType(String AType) {
            this.AType = AType;
        }

        public String getACountDown() {
            return ACountDown;
        }

        public void setACountDown(String ACountDown) {
            this.ACountDown = ACountDown;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }

        public String getTypeId() {
            return TypeId;
        }

        /**
         * The parameter has the field's exact name, so this.TypeId is required here; without it
         * the assignment would leave the field untouched.
         */
        public void setTypeId(String TypeId) {
            this.TypeId = TypeId;
        }

        public String getROW_NUMBER() {
            return ROW_NUMBER;
        }

        public void setROW_NUMBER(String ROW_NUMBER) {
            this.ROW_NUMBER = ROW_NUMBER;
        }
    }

    /**
     * A third copy of the same twenty-field layout, used as the element type of RollBanner.
     * Nothing converts between it and BannerBean or Launch1Bean, so moving data across requires
     * copying each field.
     */
    public static class RollBannerBean implements Serializable {

        private String Code;
        private String ACode;
        private String AName;
        private String AImage;
        private String ALink;
        /**
         * Start and end times are stored independently; nothing checks that EndTime follows
         * StartTime or that either is present.
         */
        private String StartTime;
        private String EndTime;
        private String CreateDate;
        private String CreateUCode;
        private String isDel;
        private String isLogin;
        /**
         * Held separately from AImage; setting one leaves the other unchanged.
         */
        private String AImage_iPhoneX;
        private String UrlType;
        private String Describe;
        private String sort;
        private String AType;
        private String ACountDown;
        private String Version;
        private String TypeId;
        private String ROW_NUMBER;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getACode() {
            return ACode;
        }

        public void setACode(String ACode) {
            this.ACode = ACode;
        }

        public String getAName() {
            return AName;
        }

        public void setAName(String AName) {
            this.AName = AName;
        }

        public String getAImage() {
            return AImage;
        }

        public void setAImage(String AImage) {
            this.AImage = AImage;
        }

        public String getALink() {
            return ALink;
        }

        public void setALink(String ALink) {
            this.ALink = ALink;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getCreateUCode() {
            return CreateUCode;
        }

        public void setCreateUCode(String CreateUCode) {
            this.CreateUCode = CreateUCode;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(String isLogin) {
            this.isLogin = isLogin;
        }

        public String getAImage_iPhoneX() {
            return AImage_iPhoneX;
        }

        public void setAImage_iPhoneX(String AImage_iPhoneX) {
            this.AImage_iPhoneX = AImage_iPhoneX;
        }

        public String getUrlType() {
            return UrlType;
        }

        public void setUrlType(String UrlType) {
            this.UrlType = UrlType;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getAType() {
            return AType;
        }

        public void setAType(String AType) {
            this.AType = AType;
        }

        public String getACountDown() {
            return ACountDown;
        }

        /**
         * Stores the text unchanged; a value like "30" stays the String "30" until a caller parses
         * it.
         */
        public void setACountDown(String ACountDown) {
            this.ACountDown = ACountDown;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }

        public String getTypeId() {
            return TypeId;
        }

        public void setTypeId(String TypeId) {
            this.TypeId = TypeId;
        }

        public String getROW_NUMBER() {
            return ROW_NUMBER;
        }

        /**
         * Like every setter in these beans, this accepts null and overwrites any earlier value
         * without checks.
         */
        public void setROW_NUMBER(String ROW_NUMBER) {
            this.ROW_NUMBER = ROW_NUMBER;
        }
    }
}
