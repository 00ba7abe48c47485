/*
 * Extends BaseDto with a single ADModel payload, which reads null until setData stores one.
 */
package com.meldetra.finance.domain.dto;

import com.meldetra.finance.domain.model.ADModel;

public class ADModelDto extends BaseDto {

    private ADModel data;

    public ADModel getData() {
        return data;
    }

    public void setData(ADModel data) {
        this.data = data;
    }
}
