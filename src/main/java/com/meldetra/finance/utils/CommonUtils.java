/*
 * Saves a bitmap as a full-quality JPEG named by the current millisecond in the shared Pictures
 * folder, then asks the media scanner to index it so gallery apps can show it.
 */
package com.meldetra.finance.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saving images to the phone's gallery.
 */
public class CommonUtils {

    /** Writes the bitmap as a JPEG into Pictures, has the media scanner index it and toasts. */
    public static void saveBitmap2file(Bitmap bitmap, Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the maximum, and try-with-resources closes the stream before the scan
            // starts.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            // Returning here skips both the scan and the success toast, so a failed write never
            // reports success.
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
    }
}
