/*
 * Holds the data of one article's detail view and can turn itself into an Article. paseArticleObj
 * copies a fixed subset of fields from the model it receives into a new Article, rendering the int
 * ArticleType and isCom as text. It calls the private parseArticleInfo to map the Columns list
 * into Article.ColumnsBean entries. Every other member is a plain getter, setter or nested bean,
 * except getLink, which returns a fixed base address instead of a stored value. No state is shared
 * between calls, and paseArticleObj reads only its argument, not the instance it is invoked on.
 */
package com.meldetra.finance.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Does not implement Serializable, unlike its nested ColumnInfoBean and ColumnsBean and unlike
 * Article; RecommendBean and DataBean don't either.
 */
public class ArticleDetailModel {

    private String Aid;
    private String Message;
    private String Uid;
    private String NickName;
    private int ArticleType;
    private int isCom;
    private String Tag;
    private String Title;
    private String source;
    /**
     * An int here, while Article keeps CreateTime as a String. paseArticleObj doesn't copy it, so
     * the resulting Article's CreateTime stays null.
     */
    private int CreateTime;
    private RecommendBean recommend;
    private List<ColumnInfoBean> columnInfo;
    private String visit;
    private String ROW_NUMBER;
    private String type;
    private String typeText;
    private String ColumnName;
    private String Lmid;
    private String keywords;


    /**
     * A list of image strings, whereas Article has a single CoverImg String; paseArticleObj copies
     * neither this nor CoverImgOriginal.
     */
    private List<String> CoverImg;




    private List<String> CoverImgOriginal;

    public List<String> getCoverImg() {
        return CoverImg;
    }

    public void setCoverImg(List<String> coverImg) {
        CoverImg = coverImg;
    }

    private String H5Url;

    public String getH5Url() {
        return H5Url;
    }

    public void setH5Url(String h5Url) {
        H5Url = h5Url;
    }

    private String UserHead;

    public String getUserHead() {
        return UserHead;
    }

    public void setUserHead(String userHead) {
        UserHead = userHead;
    }

    private String UCode;

    public String getUCode() {
        return UCode;
    }

    public void setUCode(String UCode) {
        this.UCode = UCode;
    }

    private String link;


    public void setLink(String link) {
        this.link = link;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getColumnName() {
        return ColumnName;
    }

    public void setColumnName(String columnName) {
        ColumnName = columnName;
    }

    public String getLmid() {
        return Lmid;
    }

    public void setLmid(String lmid) {
        Lmid = lmid;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getROW_NUMBER() {
        return ROW_NUMBER;
    }

    public void setROW_NUMBER(String ROW_NUMBER) {
        this.ROW_NUMBER = ROW_NUMBER;
    }

    public List<String> getCoverImgOriginal() {
        return CoverImgOriginal;
    }

    public void setCoverImgOriginal(List<String> coverImgOriginal) {
        CoverImgOriginal = coverImgOriginal;
    }

    private List<ColumnsBean> Columns;

    public List<ColumnsBean> getColumns() {
        return Columns;
    }

    public void setColumns(List<ColumnsBean> columns) {
        Columns = columns;
    }

    /**
     * Maps each ColumnsBean to a new Article.ColumnsBean carrying the same TId and TCName,
     * preserving list order; ROW_NUMBER isn't copied. For input [{TId "5", TCName "Markets",
     * ROW_NUMBER "1"}], the result is one entry with TId "5", TCName "Markets" and ROW_NUMBER
     * null. The returned list is a new ArrayList, so changing it doesn't touch the input.
     */
    private List<Article.ColumnsBean> parseArticleInfo(List<ColumnsBean> columns) {
        List<Article.ColumnsBean> columnsList = new ArrayList<>();
        // Calls size() with no null check, so a null list throws NullPointerException, as does a
        // null element at tempBean.getTId(). paseArticleObj guards the list but not its elements.
        for (int i = 0; i < columns.size(); i++) {
            Article.ColumnsBean articleInfo = new Article.ColumnsBean();
            ColumnsBean tempBean = columns.get(i);
            articleInfo.setTId(tempBean.getTId());
            articleInfo.setTCName(tempBean.getTCName());
            columnsList.add(articleInfo);
        }
        return columnsList;
    }


    public String getAid() {
        return Aid;
    }

    public void setAid(String Aid) {
        this.Aid = Aid;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getUid() {
        return Uid;
    }

    public void setUid(String Uid) {
        this.Uid = Uid;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public int getArticleType() {
        return ArticleType;
    }

    public void setArticleType(int ArticleType) {
        this.ArticleType = ArticleType;
    }

    public int getIsCom() {
        return isCom;
    }

    public void setIsCom(int isCom) {
        this.isCom = isCom;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String Tag) {
        this.Tag = Tag;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(int CreateTime) {
        this.CreateTime = CreateTime;
    }

    public RecommendBean getRecommend() {
        return recommend;
    }

    public void setRecommend(RecommendBean recommend) {
        this.recommend = recommend;
    }

    public List<ColumnInfoBean> getColumnInfo() {
        return columnInfo;
    }

    public void setColumnInfo(List<ColumnInfoBean> columnInfo) {
        this.columnInfo = columnInfo;
    }

    /**
     * Builds a fresh Article from the argument rather than from this, so calling
     * a.paseArticleObj(b) reads only b. It copies Title, Aid, ArticleType, Tag, Message, source,
     * isCom, keywords, UCode and, when present, Columns. Every other Article field keeps its
     * default; for example, CoverImg, NickName and Uid stay null and zan stays 0. A null argument
     * throws NullPointerException at the first getter call.
     */
    public Article paseArticleObj(ArticleDetailModel model) {
        Article article = new Article();
        article.setTitle(model.getTitle());
        article.setAid(model.getAid());
        // Appending "" turns the int into its decimal text, so ArticleType 3 becomes "3"; an unset
        // field yields "0" rather than null.
        article.setArticleType(model.getArticleType() + "");
        article.setTag(model.getTag());
        article.setMessage(model.getMessage());
        article.setSource(model.getSource());
        article.setIsCom(model.getIsCom() + "");
        article.setKeywords(model.getKeywords());
        article.setUCode(model.getUCode());
        // Columns is copied only when non-null and non-empty; for null or an empty list, the
        // Article's Columns stays null, never an empty list.
        if (model.getColumns() != null && model.getColumns().size() > 0) {
            article.setColumns(model.parseArticleInfo(model.getColumns()));
        }
        return article;
    }

    /**
     * Returns one fixed base address string on every call; no field of this object affects the
     * result.
     */
    public String getLink() {

        return "http://app.newsportal.example/News/Article/";
    }

    /**
     * Serializable, with Lmid as a String. Article.ColumnInfosBean stores Lmid as an int, and
     * nothing in these classes converts one to the other.
     */
    public static class ColumnInfoBean implements Serializable{

        private String Lmid;
        private String Lmname;

        public String getLmid() {
            return Lmid;
        }

        public void setLmid(String Lmid) {
            this.Lmid = Lmid;
        }

        public String getLmname() {
            return Lmname;
        }

        public void setLmname(String Lmname) {
            this.Lmname = Lmname;
        }
    }

    /**
     * Groups a support String with a list of DataBean entries; the list is null until setData runs
     * and is held by reference.
     */
    public static class RecommendBean {
        private String support;
        private List<DataBean> data;

        public String getSupport() {
            return support;
        }

        public void setSupport(String support) {
            this.support = support;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String Aid;
            private String Title;
            private String source;
            private String CoverImg;
            private int CreateTime;


            /**
             * visitshow is an int here but a String in Article, and isZan below is a String while
             * Article.iszan is an int. Moving values between the types needs explicit conversion.
             */
            private int visitshow;
            private String isZan;
            private int zan;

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

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getCoverImg() {
                return CoverImg;
            }

            public void setCoverImg(String CoverImg) {
                this.CoverImg = CoverImg;
            }

            public int getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(int CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getVisitshow() {
                return visitshow;
            }

            public void setVisitshow(int visitshow) {
                this.visitshow = visitshow;
            }

            public String getIsZan() {
                return isZan;
            }

            public void setIsZan(String isZan) {
                this.isZan = isZan;
            }

            public int getZan() {
                return zan;
            }

            public void setZan(int zan) {
                this.zan = zan;
            }
        }
    }

    /**
     * Source type for parseArticleInfo. Its ROW_NUMBER isn't carried over by that method, even
     * though Article.ColumnsBean has the same field.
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
}
