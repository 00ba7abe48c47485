/*
 * Holds one channel entry as EnTCName, TId and TCName, read and replaced only through plain
 * accessors.
 */
package com.meldetra.finance.domain.model;

public class ChannelModel {

    private String EnTCName;
    /**
     * TId is an int here, so a missing key reads as 0 and the JSON value must be numeric.
     */
    private int TId;
    private String TCName;

    public String getEnTCName() {
        return EnTCName;
    }

    public void setEnTCName(String EnTCName) {
        this.EnTCName = EnTCName;
    }

    public int getTId() {
        return TId;
    }

    public void setTId(int TId) {
        this.TId = TId;
    }

    public String getTCName() {
        return TCName;
    }

    public void setTCName(String TCName) {
        this.TCName = TCName;
    }
}
