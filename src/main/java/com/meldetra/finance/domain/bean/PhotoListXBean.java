/*
 * Holds a list response made of a numeric code, a message and DataBean items. Each item carries
 * text, counters, integer flags and one nested PhotoListBean with image URLs, pixel dimensions and
 * template image strings. The outer class is not Serializable but both nested classes are, so
 * single items can be serialized without the response wrapper. All values are stored and returned
 * unchanged with no validation; numeric fields read 0 and object fields null until set.
 */
package com.meldetra.finance.domain.bean;

import java.io.Serializable;
import java.util.List;

public class PhotoListXBean {

    /**
     * Defaults to 0 when unset; nothing in this class interprets it.
     */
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

    /**
     * Serializable without a declared serialVersionUID, so the JVM derives one from the class
     * shape. Adding, removing or retyping a field changes it, and instances serialized earlier
     * then fail to deserialize.
     */
    public static class DataBean implements Serializable {
        private int commentCount;
        private int isTop;
        private String TCode;
        private String UCode;
        private String NickName;
        private String UserHead;
        private String Title;
        private String SubTitle;
        private String Content;
        /**
         * IsRecommend, isBest, isTop and IsGood are ints rather than booleans; this class gives
         * their values no meaning and accepts any value.
         */
        private int IsRecommend;
        private int isBest;
        /**
         * ParentTypeId is an int while TypeId is a String, so the two cannot be compared directly
         * without conversion.
         */
        private int ParentTypeId;
        private String TypeId;
        private String TypeName;
        /**
         * GoodsNum and PhotoNum are stored counts, not derived from any list here; PhotoNum, for
         * example, does not depend on the single PhotoList object.
         */
        private int GoodsNum;
        private int PhotoNum;
        /**
         * CreateDate stays a raw string with no parsing.
         */
        private String CreateDate;
        private int IsGood;
        /**
         * Despite its name this holds one PhotoListBean, not a collection. The field is not
         * transient, so PhotoListBean must stay Serializable or serializing a DataBean throws
         * NotSerializableException.
         */
        private PhotoListBean PhotoList;

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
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

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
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

        public PhotoListBean getPhotoList() {
            return PhotoList;
        }

        public void setPhotoList(PhotoListBean PhotoList) {
            this.PhotoList = PhotoList;
        }

        /**
         * Image details for one item. This class also has no declared serialVersionUID, so its
         * field set becomes part of the serialized form of every DataBean that contains it.
         */
        public static class PhotoListBean implements Serializable {

            private String PCode;
            private String PicImgUrl;
            /**
             * PicWidth and PicHeight are ints with no range check, so 0 or negative values pass
             * through unchanged; code that derives an aspect ratio from them must guard against a
             * zero height.
             */
            private int PicWidth;
            private int PicHeight;
            /**
             * PicSize is an int stored next to the separate string PicSizeFormat. Neither is
             * computed from the other here, so they can disagree if set independently.
             */
            private int PicSize;
            private String PicSizeFormat;
            private String TemplateBaseMap;
            private String TemplateTopImg;
            private String TemplateBottomImg;
            /**
             * TemplateFontColor is kept as an unparsed string.
             */
            private String TemplateFontColor;
            private String TypeAdImg;
            private String TopTypeAdImg;
            private String TemplateTypeTopImg;

            public String getTemplateTypeTopImg() {
                return TemplateTypeTopImg;
            }

            /**
             * The parameter differs from the field only in the case of its first letter, which is
             * why the assignment works without this. Renaming the parameter to TemplateTypeTopImg
             * would turn the line into a self-assignment, and the value would be dropped without
             * any error.
             */
            public void setTemplateTypeTopImg(String templateTypeTopImg) {
                TemplateTypeTopImg = templateTypeTopImg;
            }

            public String getTopTypeAdImg() {
                return TopTypeAdImg;
            }

            /**
             * Uses the same case-difference assignment as setTemplateTypeTopImg, so the parameter
             * name must not match the field exactly.
             */
            public void setTopTypeAdImg(String topTypeAdImg) {
                TopTypeAdImg = topTypeAdImg;
            }

            public String getTypeAdImg() {
                return TypeAdImg;
            }

            public void setTypeAdImg(String typeAdImg) {
                TypeAdImg = typeAdImg;
            }

            public String getPCode() {
                return PCode;
            }

            public void setPCode(String PCode) {
                this.PCode = PCode;
            }

            public String getPicImgUrl() {
                return PicImgUrl;
            }

            public void setPicImgUrl(String PicImgUrl) {
                this.PicImgUrl = PicImgUrl;
            }

            public int getPicWidth() {
                return PicWidth;
            }

            public void setPicWidth(int PicWidth) {
                this.PicWidth = PicWidth;
            }

            public int getPicHeight() {
                return PicHeight;
            }

            public void setPicHeight(int PicHeight) {
                this.PicHeight = PicHeight;
            }

            public int getPicSize() {
                return PicSize;
            }

            public void setPicSize(int PicSize) {
                this.PicSize = PicSize;
            }

            public String getPicSizeFormat() {
                return PicSizeFormat;
            }

            public void setPicSizeFormat(String PicSizeFormat) {
                this.PicSizeFormat = PicSizeFormat;
            }

            public String getTemplateBaseMap() {
                return TemplateBaseMap;
            }

            public void setTemplateBaseMap(String TemplateBaseMap) {
                this.TemplateBaseMap = TemplateBaseMap;
            }

            public String getTemplateTopImg() {
                return TemplateTopImg;
            }

            public void setTemplateTopImg(String TemplateTopImg) {
                this.TemplateTopImg = TemplateTopImg;
            }

            public String getTemplateBottomImg() {
                return TemplateBottomImg;
            }

            public void setTemplateBottomImg(String TemplateBottomImg) {
                this.TemplateBottomImg = TemplateBottomImg;
            }

            public String getTemplateFontColor() {
                return TemplateFontColor;
            }

            public void setTemplateFontColor(String TemplateFontColor) {
                this.TemplateFontColor = TemplateFontColor;
            }
        }
    }
}
