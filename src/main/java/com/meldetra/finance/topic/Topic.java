/*
 * Models a post and the data for uploading one as serializable data-binding observables. Topic
 * exposes public fields with getters, a few marked @Bindable so bound layouts can observe the
 * comment list, like count, attention and like state; TopicPhoto and TopicComment hold a post's
 * pictures and comments. UploadTopicBean extends Topic for an outgoing post, redeclaring several
 * fields and overriding their getters so callers reading through a Topic reference get the upload
 * copies.
 */
package com.meldetra.finance.topic;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 帖子实体
 */
public class Topic extends BaseObservable implements Serializable {

    /**
     * Title and Mark are public and also go through getTitle, getMark and setMark; setMark and
     * setIsCollection are the only setters Topic declares.
     */
    public String Title, Mark;

    @Bindable
    public List<TopicComment> getCommentList() {
        return CommentList;
    }

    public List<TopicPhoto> getPhotoList() {
        return PhotoList;
    }

    public String getTCode() {
        return TCode;
    }

    public String getTitle() {
        return Title;
    }

    public String getMark() {
        return Mark;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getCreateFrom() {
        return CreateFrom;
    }

    public String getTType() {
        return TType;
    }

    public String getPicAddress() {
        return PicAddress;
    }

    public String getCoordinate() {
        return Coordinate;
    }

    public String getUCode() {
        return UCode;
    }

    public String getUserHead() {
        return UserHead;
    }

    public String getNickName() {
        return NickName;
    }

    public String getAddIntegralCount() {
        return AddIntegralCount;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    @Bindable
    public int getGoodCount() {
        return GoodCount;
    }

    public String getPicSort() {
        return PicSort;
    }

    /**
     * The Is* flags are kept as strings except IsGood, which is an int; nothing in this class
     * interprets their values.
     */
    @Bindable
    public String getIsAttention() {
        return IsAttention;
    }

    public String getIsCollection() {
        return IsCollection;
    }

    public void setIsCollection(String isCollection) {
        IsCollection = isCollection;
    }

    @Bindable
    public int getIsGood() {
        return IsGood;
    }

    public void setMark(String mark) {
        Mark = mark;
    }

    public String getTxtmsg() {
        return Txtmsg;
    }

    public String getHeightLevelNickName() {
        return HeightLevelNickName;
    }

    public String getIsVip() {
        return IsVip;
    }

    public String getIsTuDian() {
        return IsTuDian;
    }

    public String getRankName() {
        return RankName;
    }

    /**
     * Only CommentList, tempProgress and isDisplayShare have initializers; PhotoList and the
     * string fields start as null and the ints as 0.
     */
    public String TCode;
    public String CreateDate;
    public String CreateFrom;
    public String TType;
    public String PicAddress;
    public String Coordinate;
    public String UCode;
    public String UserHead;
    public String NickName;
    public String AddIntegralCount;
    public int CommentCount;
    public int GoodCount;
    public String PicSort;
    public String IsAttention;
    public String IsCollection;
    public int IsGood;
    public String Txtmsg;
    public String HeightLevelNickName;
    public String IsVip;
    public String IsTuDian;
    public String RankName;
    public List<TopicPhoto> PhotoList;

    /**
     * Starts as an empty ArrayList, so getCommentList returns a list rather than null unless the
     * field is reassigned.
     */
    public List<TopicComment> CommentList = new ArrayList<>();
    public int tempProgress = 0;
    public int isDisplayShare = 0;
    public String CName;
    public String CCode;

    public int getTempProgress() {
        return tempProgress;
    }

    public int getIsDisplayShare() {
        return isDisplayShare;
    }

    @Override
    public String toString() {
        // Lists eleven of the string fields; the counts, flags, Txtmsg and both lists are left
        // out.
        return "Topic{" +
                "Title='" + Title + '\'' +
                ", Mark='" + Mark + '\'' +
                ", TCode='" + TCode + '\'' +
                ", NickName='" + NickName + '\'' +
                ", UserHead='" + UserHead + '\'' +
                ", UCode='" + UCode + '\'' +
                ", Coordinate='" + Coordinate + '\'' +
                ", PicAddress='" + PicAddress + '\'' +
                ", TType='" + TType + '\'' +
                ", CreateFrom='" + CreateFrom + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                '}';
    }

    /**
     * Null or empty gives "", anything else is trimmed, so "  abc " becomes "abc" and a blank "
     * " also ends up as "".
     */
    public String getCName() {
        if(TextUtils.isEmpty(CName)) {
            return "";
        }
        return CName.trim();
    }

    public String getCCode() {
        return CCode;
    }

    /**
     * Inner, non-static class, so each instance is made through a Topic and keeps a reference to
     * it; serializing a photo therefore serializes its enclosing Topic too.
     */
    public class TopicPhoto implements Serializable {

        /**
         * Apart from the public loadImageUrl, fields are private with getters only and no setter
         * or constructor, so nothing in this class assigns them.
         */
        private String PCode;

        public String loadImageUrl;

        public String getPCode() {
            return PCode;
        }

        public String getImgName() {
            return ImgName;
        }

        public String getSortOrder() {
            return SortOrder;
        }

        public String getIsSale() {
            return IsSale;
        }

        public String getIsBuyed() {
            return IsBuyed;
        }

        public int getPicHeight() {
            return PicHeight;
        }

        public int getPicWidth() {
            return PicWidth;
        }

        private String ImgName;
        private String SortOrder;
        private String IsSale;
        private String IsBuyed;
        private int PicHeight;
        private int PicWidth;
    }

    /**
     * Static nested class, so unlike TopicPhoto it needs no enclosing Topic.
     */
    public static class TopicComment implements Serializable {
        private String CCode;
        private String PCode;
        private String UCode;
        private String UserHead;
        private String CreateDate;
        private String NickName;
        private String Contents;
        private String FCode;

        /**
         * PCode and FCode are not set here and have no setter, so they stay null for comments
         * built this way.
         */
        public TopicComment(String CCode, String UCode, String UserHead, String CreateDate, String nickName, String contents) {
            this.CCode = CCode;
            this.UCode = UCode;
            this.UserHead = UserHead;
            this.CreateDate = CreateDate;
            this.NickName = nickName;
            Contents = contents;
        }

        public String getCCode() {
            return CCode;
        }

        public String getUCode() {
            return UCode;
        }

        public String getUserHead() {
            return UserHead;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public String getNickName() {
            return NickName;
        }

        public String getContents() {
            return Contents;
        }

        public String getPCode() {
            return PCode;
        }

        public String getFCode() {
            return FCode;
        }
    }

    /**
     * These fields hide Topic's fields of the same name; the constructors set these copies, and
     * getTitle, getTType, getCoordinate, getPicAddress and getCCode are overridden to read them.
     */
    public static class UploadTopicBean extends Topic implements Serializable {

        /**
         * Code reading topic.Title on a Topic-typed reference sees the inherited field, which none
         * of these constructors sets.
         */
        public String Title = "";
        public String TType = "";
        public String SCode = "";
        public String ACode = "";
        String Cropping = "";
        public String Coordinate = "";
        String CN = "";
        String EN = "";
        public String CCode = "";

        public String TId = "";
        /**
         * Defaults to "200" and is replaced only by the 14-argument constructor.
         */
        public String PicPrice = "200";//标价
        public String IsSale = "";     //是否贩卖
        public String cid = "";
        public String TSCode = "";
        public String CPId = "";

        private int uploadProgress = 0;
        private boolean uploadDone = false;
        private boolean showShadow = true;

        public String PicAddress = "";
        public List<String> paths;

        public UploadTopicBean() {
        }

        /**
         * Single-image form: Mark goes to the inherited Topic.Mark, which is not redeclared here,
         * and the one path is wrapped in a new list.
         */
        public UploadTopicBean(String mark, String cropping, String cn, String en, String path) {
            Mark = mark;
            Cropping = cropping;
            CN = cn;
            EN = en;
            paths = new ArrayList<>();
            paths.add(path);
        }

        /**
         * Same single-path shape, but records CPId and ACode instead of Cropping, CN and EN.
         */
        public UploadTopicBean(String mark, String cpId, String aCode, String path) {
            Mark = mark;
            ACode = aCode;
            CPId = cpId;
            paths = new ArrayList<>();
            paths.add(path);
        }

        /**
         * Stores the caller's paths list itself, not a copy, so later changes to that list show up
         * here; the other assignments write the subclass fields, except Mark.
         */
        public UploadTopicBean(String title, String mark, String picPrice, String TType, String SCode, String TId, String PicAddress, String Coordinate, String isSale, String cid, String CCode, String ACode, String TSCode, List<String> paths) {
            Title = title;
            Mark = mark;
            PicPrice = picPrice;
            this.TType = TType;
            this.SCode = SCode;
            this.TId = TId;
            this.PicAddress = PicAddress;
            this.Coordinate = Coordinate;
            IsSale = isSale;
            this.cid = cid;
            this.CCode = CCode;
            this.ACode = ACode;
            this.TSCode = TSCode;
            this.paths = paths;
        }

        @Bindable
        public boolean isUploadDone() {
            return uploadDone;
        }

        @Bindable
        public int getUploadProgress() {
            return uploadProgress;
        }

        @Override
        public String getTitle() {
            return Title;
        }

        @Override
        public String getTType() {
            return TType;
        }

        @Override
        public String getCoordinate() {
            return Coordinate;
        }

        @Override
        public String getPicAddress() {
            return PicAddress;
        }

        @Override
        public String getCCode() {
            return CCode;
        }

    }
}
