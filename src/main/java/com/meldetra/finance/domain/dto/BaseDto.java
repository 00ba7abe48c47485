/*
 * Subclasses add only a typed data field, so status checks work the same way on every reply.
 * Either text getter returns null if its field was never set.
 */
package com.meldetra.finance.domain.dto;

/**
 * Status part of every server reply: code 200 means success; the text comes as msg or message
 * depending on the endpoint.
 */
public class BaseDto {
    private int code;
    private String msg;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }
}
