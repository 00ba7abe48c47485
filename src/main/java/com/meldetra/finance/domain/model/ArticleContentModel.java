/*
 * A read-only holder for one text block; getContent returns null if the block had no text set.
 */
package com.meldetra.finance.domain.model;

/**
 * One block of an article body (the JSON array in the article's message); only its text is read.
 */
public class ArticleContentModel {
    private String content;

    public String getContent() {
        return content;
    }
}
