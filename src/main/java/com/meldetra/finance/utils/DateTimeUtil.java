/*
 * Works with second-based timestamps: one method formats a seconds string for display, and the
 * other reads the clock in seconds.
 */
package com.meldetra.finance.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times here are seconds since the epoch, as the server sends them.
 */
public class DateTimeUtil {

    /** Formats a seconds timestamp such as "1546300800" as "yyyy-MM-dd HH:mm". */
    public static String getStringDateWithHour(String seconds) {
        // Example: "1546300800" becomes 1546300800000 ms. A non-numeric string throws
        // NumberFormatException.
        long millis = Long.parseLong(seconds.trim()) * 1000L;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** The current time in seconds. */
    public static long getCurrentTime() {
        return System.currentTimeMillis() / 1000L;
    }
}
