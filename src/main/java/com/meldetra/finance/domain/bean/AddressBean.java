/*
 * A two-field address holder whose toString yields JSON, so concatenating or logging it gives the
 * stored form rather than an object name.
 */
package com.meldetra.finance.domain.bean;

import com.google.gson.Gson;

/**
 * The user's address (picked area plus street line); stored in the prefs as its JSON.
 */
public class AddressBean {
    private String area;
    private String address;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** The JSON form, which Gson reads back into an AddressBean. */
    @Override
    public String toString() {
        // A new Gson is created on each call; Gson leaves out null fields by default, so a bean
        // with nothing set gives "{}".
        return new Gson().toJson(this);
    }
}
