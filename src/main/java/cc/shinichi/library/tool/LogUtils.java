/*
 * Every level writes under the same tag, so filtering the log by that tag shows all of this
 * output.
 */
package cc.shinichi.library.tool;

import android.util.Log;

/**
 * android.util.Log with one fixed tag.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void i(String msg) {
        // String.valueOf turns a null message into the text null instead of passing null on to
        // Log.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
