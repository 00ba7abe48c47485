/*
 * Resolves a Uri to a file path, querying the content resolver's data column for any scheme other
 * than file. It also adds up the bytes under a path recursively and divides by 1024 once for each
 * unit step.
 */
package com.meldetra.finance.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * File paths and sizes.
 */
public class FileUtil {

    /** The file path behind a file:// Uri or a MediaStore content:// Uri, or null if unknown. */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] column = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, column, null, null, null)) {
            // A null cursor or an empty result falls through to null.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    /** Size of a file or directory tree; unit 1 = B, 2 = KB, 3 = MB, 4 = GB. */
    public static double getFileOrFilesSize(String path, int unit) {
        double size = sizeOf(new File(path));
        // Unit 3 divides twice, so 3145728 bytes gives 3.0. Unit 1 or less leaves the value in
        // bytes.
        for (int i = 1; i < unit; i++) {
            size /= 1024;
        }
        return size;
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        // listFiles returns null for a plain file or an unreadable path, so that path counts as a
        // leaf with its own length.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
