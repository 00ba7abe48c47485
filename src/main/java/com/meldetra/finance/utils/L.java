/*
 * Writes error-level log lines, either under one fixed tag or under a tag the caller passes.
 */
package com.meldetra.finance.utils;

import android.util.Log;

/**
 * Error-level log shorthand.
 */
public class L {
    private static final String TAG = "finance";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
