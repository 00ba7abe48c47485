/*
 * Gives static access to the application context and screen metrics, and converts between dp and
 * px using the display density.
 */
package com.meldetra.finance.utils;

import android.content.Context;

import com.meldetra.finance.activity.MyApp;

/**
 * App context plus dp/px conversion and screen size.
 */
public class UIUtil {

    public static Context getContext() {
        return MyApp.getContext();
    }

    private static float density() {
        return getContext().getResources().getDisplayMetrics().density;
    }

    public static int dip2px(float dip) {
        // Adding 0.5 before the cast rounds to the nearest value: 10 dp at density 2.75 gives 27.5
        // + 0.5, which becomes 28 px.
        return (int) (dip * density() + 0.5f);
    }

    public static int px2dip(float px) {
        return (int) (px / density() + 0.5f);
    }

    public static int getScreentWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreentHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
