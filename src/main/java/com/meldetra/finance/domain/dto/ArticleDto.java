/*
 * Extends BaseDto with an ArrayList of ArticleModel items, stored and returned by reference
 * without copying.
 */
package com.meldetra.finance.domain.dto;

import com.meldetra.finance.domain.model.ArticleModel;

import java.util.ArrayList;

public class ArticleDto extends BaseDto {

    private ArrayList<ArticleModel> data;

    public ArrayList<ArticleModel> getData() {
        return data;
    }

    public void setData(ArrayList<ArticleModel> data) {
        this.data = data;
    }
}
