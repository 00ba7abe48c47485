/*
 * Adds the profile to BaseDto's status; getData returns null when no profile was set.
 */
package com.meldetra.finance.domain.dto;

import com.meldetra.finance.domain.model.UserInfoModel;

/**
 * Response carrying the logged-in user's profile.
 */
public class UserInfoDto extends BaseDto {
    private UserInfoModel data;

    public UserInfoModel getData() {
        return data;
    }
}
