/*
 * Extends BaseDto with one LoginModel held in a field named data but read and written through
 * getUser and setUser.
 */
package com.meldetra.finance.domain.dto;

import com.meldetra.finance.domain.model.LoginModel;

public class LoginDto extends BaseDto {

    private LoginModel data;

    public LoginModel getUser() {
        return data;
    }

    public void setUser(LoginModel data) {
        this.data = data;
    }
}
