/*
 * Holds an article's Aid and Title as plain Strings, both null until their setters run; unlike
 * Article, it is not Serializable.
 */
package com.meldetra.finance.domain.model;

public class ArticleHotSearchModel {

    private String Aid;
    private String Title;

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
}
