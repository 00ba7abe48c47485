/*
 * Holds one row of a list payload: article-like fields such as Aid, Title, visit and CreateTime,
 * together with a list of ColumnsBean entries, each a TId, TCName and ROW_NUMBER triple. Every
 * accessor only reads or replaces its field, so absent keys leave object fields null and
 * CreateTime 0. It is not declared Serializable, so unlike ArticleModel it cannot travel through
 * Java serialization.
 */
package com.meldetra.finance.domain.model;

import java.util.List;

public class Bean {

    private String type;
    private String Aid;
    private String Title;
    private String visit;
    private String typeText;
    private int CreateTime;
    private String ColumnName;
    private String Message;
    private String ArticleType;
    private String source;
    private String isCom;
    /**
     * Lmid and keywords are typed Object, so Gson fills them with whatever JSON shape arrives: a
     * String for text, a Double for any number, a map or list for nested values, or null; callers
     * must check the runtime type before casting.
     */
    private Object Lmid;
    private Object keywords;
    /**
     * ROW_NUMBER is kept as text, so comparing rows by it as strings puts "10" before "9".
     */
    private String ROW_NUMBER;



    private String CreateTimeText;

    private List<String> CoverImg;
    /**
     * CoverImgOriginal is a separate key from CoverImg; nothing here keeps the two lists the same
     * length or order.
     */
    private List<String> CoverImgOriginal;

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

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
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

    public String getIsCom() {
        return isCom;
    }

    public void setIsCom(String isCom) {
        this.isCom = isCom;
    }

    public Object getLmid() {
        return Lmid;
    }

    public void setLmid(Object Lmid) {
        this.Lmid = Lmid;
    }

    public Object getKeywords() {
        return keywords;
    }

    public void setKeywords(Object keywords) {
        this.keywords = keywords;
    }

    public String getROW_NUMBER() {
        return ROW_NUMBER;
    }

    public void setROW_NUMBER(String ROW_NUMBER) {
        this.ROW_NUMBER = ROW_NUMBER;
    }

    public String getCreateTimeText() {
        return CreateTimeText;
    }

    public void setCreateTimeText(String CreateTimeText) {
        this.CreateTimeText = CreateTimeText;
    }

    /**
     * Returns the live list, not a copy, so callers that modify it change this row.
     */
    public List<String> getCoverImg() {
        return CoverImg;
    }

    public void setCoverImg(List<String> CoverImg) {
        this.CoverImg = CoverImg;
    }

    public List<String> getCoverImgOriginal() {
        return CoverImgOriginal;
    }

    public void setCoverImgOriginal(List<String> CoverImgOriginal) {
        this.CoverImgOriginal = CoverImgOriginal;
    }

    public List<ColumnsBean> getColumns() {
        return Columns;
    }

    public void setColumns(List<ColumnsBean> Columns) {
        this.Columns = Columns;
    }

    /**
     * Declared after its accessors, which Java allows; Gson still fills it from the Columns key.
     */
    private List<ColumnsBean> Columns;

    /**
     * Static, so Gson can build entries without a Bean instance; TId is a String here, while
     * ChannelModel stores a TId as an int.
     */
    public static class ColumnsBean {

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
}
