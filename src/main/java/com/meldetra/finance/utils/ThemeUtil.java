/*
 * Resolves a theme attribute, following references to the final value, and returns its raw data
 * word, which is the colour for colour attributes.
 */
package com.meldetra.finance.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Reads values from the current theme.
 */
public class ThemeUtil {

    /** The colour the theme gives the attribute, e.g. R.attr.txtPrimaryColor. */
    public static int getThemeColor(Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        theme.resolveAttribute(attr, value, true);
        return value.data;
    }
}
