/*
 * Static checks that tolerate null: a regex test of a phone string, and an empty test that counts
 * a null list as empty.
 */
package com.meldetra.finance.utils;

import java.util.List;

/**
 * Input and list checks.
 */
public class CheckList {

    /** A mainland mobile number: 11 digits starting with 1 and 3-9. */
    public static boolean isPhoneLegal(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static boolean ListIsEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
