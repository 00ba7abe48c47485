/*
 * Extends BaseDto with an ArrayList of ArticleHotSearchModel, the same payload type as
 * ArticleHotSearchDto, so results from both share one element type.
 */
package com.meldetra.finance.domain.dto;

import com.meldetra.finance.domain.model.ArticleHotSearchModel;

import java.util.ArrayList;

public class ArticleSearchDto extends BaseDto {

    private ArrayList<ArticleHotSearchModel> data;

    public ArrayList<ArticleHotSearchModel> getData() {
        return data;
    }

    public void setData(ArrayList<ArticleHotSearchModel> data) {
        this.data = data;
    }
}
