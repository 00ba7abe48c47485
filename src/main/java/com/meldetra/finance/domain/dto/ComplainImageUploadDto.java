/*
 * Extends BaseDto with one ComplainImageUploadModel payload, stored by reference and null until
 * setData is called.
 */
package com.meldetra.finance.domain.dto;

import com.meldetra.finance.domain.model.ComplainImageUploadModel;

public class ComplainImageUploadDto extends BaseDto {

    private ComplainImageUploadModel data;

    public ComplainImageUploadModel getData() {
        return data;
    }

    public void setData(ComplainImageUploadModel data) {
        this.data = data;
    }
}
