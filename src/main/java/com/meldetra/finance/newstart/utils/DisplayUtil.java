/*
 * Pins the app's resources to the density the device was built with, so the user's display-size
 * setting cannot scale dp-based layouts; below Android 7 it returns without changing anything.
 */
package com.meldetra.finance.newstart.utils;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Display density helpers.
 */
public class DisplayUtil {

    /**
     * Pins the resources to the device's stable density, so the system "display size" setting
     * does not rescale the layouts (Android 7+; a no-op before).
     */
    public static void disabledDisplayDpiChange(Resources res) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        Configuration config = res.getConfiguration();
        config.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
