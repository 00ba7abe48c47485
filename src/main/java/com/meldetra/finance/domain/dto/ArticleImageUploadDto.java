/*
 * Extends BaseDto with one ArticleImageUploadModel payload, stored and returned unchanged, and
 * null until setData is called.
 */
package com.meldetra.finance.domain.dto;

import com.meldetra.finance.domain.model.ArticleImageUploadModel;

public class ArticleImageUploadDto extends BaseDto {

    private ArticleImageUploadModel data;

    public ArticleImageUploadModel getData() {
        return data;
    }

    public void setData(ArticleImageUploadModel data) {
        this.data = data;
    }
}
