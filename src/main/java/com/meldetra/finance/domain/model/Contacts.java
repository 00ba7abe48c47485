/*
 * A read-only contact record; all four values are Strings, null when not set, so sex must be
 * compared as a string.
 */
package com.meldetra.finance.domain.model;

/**
 * A business-cooperation contact; sex is "男" or "女".
 */
public class Contacts {
    private String name;
    private String telphone;
    private String email;
    private String sex;

    public String getName() {
        return name;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getEmail() {
        return email;
    }

    public String getSex() {
        return sex;
    }
}
