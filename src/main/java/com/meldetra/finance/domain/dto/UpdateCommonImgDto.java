/*
 * Extends BaseDto with one UpdateCommonImgModel payload, stored by reference and null until
 * setData is called.
 */
package com.meldetra.finance.domain.dto;

import com.meldetra.finance.domain.model.UpdateCommonImgModel;

public class UpdateCommonImgDto extends BaseDto {

    private UpdateCommonImgModel data;

    public UpdateCommonImgModel getData() {
        return data;
    }

    public void setData(UpdateCommonImgModel data) {
        this.data = data;
    }
}
