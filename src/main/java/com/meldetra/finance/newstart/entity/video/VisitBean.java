/*
 * Carries only the int code of the visit reply; it is 0 if the reply has no code.
 */
package com.meldetra.finance.newstart.entity.video;

/**
 * Reply to a video visit report.
 */
public class VisitBean {
    private int code;

    public int getCode() {
        return code;
    }
}
