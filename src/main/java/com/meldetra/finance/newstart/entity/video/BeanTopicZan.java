/*
 * Carries only the like reply's code, a String to compare with "200".
 */
package com.meldetra.finance.newstart.entity.video;

/**
 * Reply of zan (like): code "200" on success.
 */
public class BeanTopicZan {
    private String code;

    public String getCode() {
        return code;
    }
}
