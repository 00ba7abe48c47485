/*
 * Read-only reply holding a status code and a list of entries that each carry only a name. It has
 * no setters, so its fields are filled from outside the class.
 */
package com.meldetra.finance.utils;

import java.util.List;

/**
 * Reply of getComplaintType: the complaint reasons offered on the report screen.
 */
public class SubmitBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String Name;

        public String getName() {
            return Name;
        }
    }
}
