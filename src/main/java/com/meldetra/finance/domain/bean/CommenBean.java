/*
 * A read-only status holder: code and msg are only read through getters, and there are no setters.
 */
package com.meldetra.finance.domain.bean;

/**
 * Plain status reply (code 200 = success) of the comment, delete, like and publish calls.
 */
public class CommenBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
