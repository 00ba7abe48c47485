/*
 * Only a database row is written. The file stays where it is, and the row points at its absolute
 * path.
 */
package cc.shinichi.library.utils;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;

import java.io.File;

/**
 * Adds a saved video file to the system gallery (MediaStore), so it shows in the album.
 */
public class FileUtils {

    public static void saveVideo(Context context, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        // The MIME type is always video/mp4, whatever the file holds.
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // MediaStore dates are in seconds, hence the millisecond clock divided by 1000.
        values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Video.Media.SIZE, file.length());
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }
}
