/*
 * Extends BaseDto with one ArticleDetailModel payload held in data and returned exactly as last
 * set, or null before that.
 */
package com.meldetra.finance.domain.dto;

import com.meldetra.finance.domain.model.ArticleDetailModel;

public class ArticleDetailDto extends BaseDto {

    private ArticleDetailModel data;

    public ArticleDetailModel getData() {
        return data;
    }

    public void setData(ArticleDetailModel data) {
        this.data = data;
    }
}
