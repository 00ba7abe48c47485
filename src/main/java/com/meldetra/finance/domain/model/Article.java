/*
 * Holds one article's data as a flat set of fields with plain getters and setters, plus two nested
 * element types for its column lists. Values arrive through the setters.
 * ArticleDetailModel.paseArticleObj is one producer shown in this document: it fills a subset of
 * fields and converts its int fields to String on the way. toString is the only method that reads
 * several fields at once, building a single-line text form of the object.
 */
package com.meldetra.finance.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * 文章实体对象
 */
public class Article implements Serializable{

    /**
     * Reads the Columns field declared further down; Java lets methods use fields declared later
     * in the class body.
     */
    public List<ColumnsBean> getColumns() {
        return Columns;
    }

    public void setColumns(List<ColumnsBean> columns) {
        Columns = columns;
    }

    /**
     * Same three fields as ArticleDetailModel.ColumnsBean. ArticleDetailModel.parseArticleInfo
     * builds instances of this type from those, copying TId and TCName while ROW_NUMBER stays
     * null.
     */
    public static class ColumnsBean implements Serializable{

        private String TId;
        private String TCName;
        private String ROW_NUMBER;

        public String getTId() {
            return TId;
        }

        public void setTId(String TId) {
            this.TId = TId;
        }

        public String getTCName() {
            return TCName;
        }

        public void setTCName(String TCName) {
            this.TCName = TCName;
        }

        public String getROW_NUMBER() {
            return ROW_NUMBER;
        }

        public void setROW_NUMBER(String ROW_NUMBER) {
            this.ROW_NUMBER = ROW_NUMBER;
        }
    }




    /**
     * Stays null when the Article comes from paseArticleObj and the source model had no columns,
     * because that method sets it only for a non-empty list.
     */
    private List<Article.ColumnsBean> Columns;

    private String keywords;


    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }



    private String UCode;
    private String commentContent;
    /**
     * The element type here is Article.ColumnInfosBean, whose Lmid is an int, while this class's
     * own Lmid field is a String. No conversion between the two exists in this class.
     */
    private List<ColumnInfosBean> ColumnInfos;

    public String getUCode() {
        return UCode;
    }

    public void setUCode(String UCode) {
        this.UCode = UCode;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    private String Link;

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        this.Link = link;
    }

    public List<ColumnInfosBean> getColumnInfos() {
        return ColumnInfos;
    }

    public void setColumnInfos(List<ColumnInfosBean> ColumnInfos) {
        this.ColumnInfos = ColumnInfos;
    }




    private String Aid;
    private String Title;
    /**
     * iszan and zan are ints and so read 0 on a fresh instance, while the String fields read null.
     * paseArticleObj sets neither, so they stay 0 there too.
     */
    private int iszan;
    private String CoverImg;
    private String CreateTime;
    private String ArticleType;
    private String source;
    private String Uid;
    private int zan;
    private String Tag;
    /**
     * visit and visitshow are separate String fields; setting one never changes the other, and
     * toString prints both.
     */
    private String visit;
    private String Message;
    private String isCom;
    private String isUP;
    private String NickName;
    private String Lmid;

    /**
     * Concatenates the fields in a fixed order, quoting Strings and printing ints bare, so a fresh
     * instance yields Title='null' and iszan=0. ColumnInfos goes through the list's own toString,
     * and since ColumnInfosBean doesn't override toString, its elements show as class name and
     * hash code. Columns is left out of the result.
     */
    @Override
    public String toString() {
        return "Article{" +
                "Aid='" + Aid + '\'' +
                ", Title='" + Title + '\'' +
                ", iszan=" + iszan +
                ", CoverImg='" + CoverImg + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", ArticleType='" + ArticleType + '\'' +
                ", source='" + source + '\'' +
                ", Uid='" + Uid + '\'' +
                ", zan=" + zan +
                ", Tag='" + Tag + '\'' +
                ", visit='" + visit + '\'' +
                ", visitshow='" + visitshow + '\'' +
                ", Link='" + Link + '\'' +
                ", Message='" + Message + '\'' +
                ", isCom='" + isCom + '\'' +
                ", isUP='" + isUP + '\'' +
                ", NickName='" + NickName + '\'' +
                ", Lmid='" + Lmid + '\'' +
                ", commentContent='" + commentContent + '\'' +
                ", ColumnInfos=" + ColumnInfos +
                ", UCode='" + UCode + '\'' +
                ", keywords='" + keywords + '\'' +
                '}';
    }

    public void setLmid(String Lmid) {
        this.Lmid = Lmid;
    }

    public String getLmid() {
        return Lmid;
    }

    /**
     * Unlike ArticleDetailModel.ColumnInfoBean, which stores Lmid as a String, this type stores
     * Lmid and Sort as ints, so both default to 0 rather than null.
     */
    public static class ColumnInfosBean implements Serializable{

        private int Lmid;
        private String Lmname;
        private int Sort;

        public int getLmid() {
            return Lmid;
        }

        public void setLmid(int Lmid) {
            this.Lmid = Lmid;
        }

        public String getLmname() {
            return Lmname;
        }

        public void setLmname(String Lmname) {
            this.Lmname = Lmname;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }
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

    public int getIszan() {
        return iszan;
    }

    public void setIszan(int iszan) {
        this.iszan = iszan;
    }

    public String getCoverImg() {
        return CoverImg;
    }

    public void setCoverImg(String CoverImg) {
        this.CoverImg = CoverImg;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getArticleType() {
        return ArticleType;
    }

    public void setArticleType(String ArticleType) {
        this.ArticleType = ArticleType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUid() {
        return Uid;
    }

    public void setUid(String Uid) {
        this.Uid = Uid;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String Tag) {
        this.Tag = Tag;
    }

    /**
     * Declared after toString, which already reads it; field order in the class body doesn't
     * affect that.
     */
    private String visitshow;

    public String getVisitshow() {
        return visitshow;
    }

    public void setVisitshow(String visitshow) {
        this.visitshow = visitshow;
    }

    public String getVisit() {
        return visit;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getIsCom() {
        return isCom;
    }

    public void setIsCom(String isCom) {
        this.isCom = isCom;
    }

    public String getIsUP() {
        return isUP;
    }

    public void setIsUP(String isUP) {
        this.isUP = isUP;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }
}
