/*
 * Read-only reply holding a status code and a message for the user. It has no setters, so its
 * fields are filled from outside the class.
 */
package com.meldetra.finance.utils;

/**
 * Status reply (code 200 = success, msg for the user) of submitting a complaint.
 */
public class UserBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
