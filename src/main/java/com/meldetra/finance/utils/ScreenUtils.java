/*
 * Reads the current display width in pixels from the application context's resources.
 */
package com.meldetra.finance.utils;

import com.meldetra.finance.activity.MyApp;

/**
 * Screen size of the device.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return MyApp.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
