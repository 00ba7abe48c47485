/*
 * Forwards info, debug and error messages to the library logger. Info converts any value with
 * String.valueOf, so null is logged as "null".
 */
package com.meldetra.finance.utils;

/**
 * The app's name for the library log helper; i takes any value (UmengUtil logs an int).
 */
public class LogUtils {

    public static void i(Object msg) {
        cc.shinichi.library.tool.LogUtils.i(String.valueOf(msg));
    }

    public static void d(String msg) {
        cc.shinichi.library.tool.LogUtils.d(msg);
    }

    public static void e(String msg) {
        cc.shinichi.library.tool.LogUtils.e(msg);
    }
}
