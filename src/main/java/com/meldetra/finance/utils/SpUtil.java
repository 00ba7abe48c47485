/*
 * Wraps one private preferences file with typed reads that take defaults and typed writes. Every
 * call looks the file up again from the given context.
 */
package com.meldetra.finance.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's single SharedPreferences file.
 */
public class SpUtil {
    private static final String NAME = "finance_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        return sp(context).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return sp(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int def) {
        return sp(context).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static void clearAll(Context context) {
        // Removes every key in the file, not only the keys written through this class.
        sp(context).edit().clear().apply();
    }
}
