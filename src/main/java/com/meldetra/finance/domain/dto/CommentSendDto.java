/*
 * Extends BaseDto with one CommentSendModel payload, returned exactly as last set and null before
 * that.
 */
package com.meldetra.finance.domain.dto;

import com.meldetra.finance.domain.model.CommentSendModel;

public class CommentSendDto extends BaseDto {

    private CommentSendModel data;

    public CommentSendModel getData() {
        return data;
    }

    public void setData(CommentSendModel data) {
        this.data = data;
    }
}
