/*
 * Shows a toast at once. Toast.makeText needs a thread with a Looper, so callers normally use the
 * main thread. The two-argument form always uses the short duration.
 */
package cc.shinichi.library.tool;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts a message; the flag asks for the long duration.
 */
public class ToastUtils {

    public static void showToast(Context context, String msg) {
        showToast(context, msg, false);
    }

    public static void showToast(Context context, String msg, boolean isLong) {
        Toast.makeText(context, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
