/*
 * Carries a single refresh flag, fixed at construction and changeable afterwards through
 * setReFresh.
 */
package com.meldetra.finance.domain.model;

public class EventModel {
    public EventModel(boolean isReFresh) {
        this.isReFresh = isReFresh;
    }

    private boolean isReFresh;

    public boolean isReFresh() {
        return isReFresh;
    }

    public void setReFresh(boolean reFresh) {
        isReFresh = reFresh;
    }
}
