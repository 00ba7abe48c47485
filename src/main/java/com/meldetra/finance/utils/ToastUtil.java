/*
 * Shows a toast through the library helper on the application context, so no activity is needed.
 */
package com.meldetra.finance.utils;

import com.meldetra.finance.activity.MyApp;

import cc.shinichi.library.tool.ToastUtils;

/**
 * Short toast on the application context.
 */
public class ToastUtil {

    public static void show(String msg) {
        ToastUtils.showToast(MyApp.getContext(), msg);
    }
}
