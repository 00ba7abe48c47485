/*
 * Holds the UCode and isBandMobile values of a login result.
 */
package com.meldetra.finance.domain.model;

public class LoginModel {

    private String UCode;

    /**
     * Stays 0 when the key is absent.
     */
    private int isBandMobile;

    public String getUCode() {
        return UCode;
    }

    public void setUCode(String uCode) {
        this.UCode = uCode;
    }

    public int getIsBandMobile() {
        return isBandMobile;
    }

    public void setIsBandMobile(int isBandMobile) {
        this.isBandMobile = isBandMobile;
    }


    /**
     * The output labels the field uCode although the field is UCode, so searching logs for "UCode"
     * misses it.
     */
    @Override
    public String toString() {
        return "LoginModel{" +
                "uCode='" + UCode + '\'' +
                ", isBandMobile=" + isBandMobile +
                '}';
    }
}
