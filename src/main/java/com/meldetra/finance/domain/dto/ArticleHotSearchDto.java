/*
 * Extends BaseDto with an ArrayList of ArticleHotSearchModel items; ArticleSearchDto carries the
 * same element type in the same way.
 */
package com.meldetra.finance.domain.dto;

import com.meldetra.finance.domain.model.ArticleHotSearchModel;

import java.util.ArrayList;

public class ArticleHotSearchDto extends BaseDto {

    private ArrayList<ArticleHotSearchModel> data;

    public ArrayList<ArticleHotSearchModel> getData() {
        return data;
    }

    public void setData(ArrayList<ArticleHotSearchModel> data) {
        this.data = data;
    }
}
