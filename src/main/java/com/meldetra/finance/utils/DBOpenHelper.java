/*
 * Makes the bundled city database usable. On the first call it copies the asset into the app's
 * database path, opens that copy read-only, passes it to the callback and closes it once the
 * callback returns. The callback runs synchronously on the caller's thread, so the database handle
 * must not be kept after onOpen.
 */
package com.meldetra.finance.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the bundled city database (assets/city.db: T_Province, T_City, T_Zone), copying it to the
 * app's database folder the first time, and runs the given work on it right away.
 */
public class DBOpenHelper {
    private static final String CITY_DB = "city.db";
    private static final DBOpenHelper INSTANCE = new DBOpenHelper();

    public interface DbCallback {
        void onOpen(SQLiteDatabase db);
    }

    public static DBOpenHelper getInstance() {
        return INSTANCE;
    }

    public void openCityDb(Context context, DbCallback callback) {
        File file = context.getDatabasePath(CITY_DB);
        try {
            // Once the file exists it is never copied again, so a changed asset only takes effect
            // after the app's data is cleared.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                try (InputStream in = context.getAssets().open(CITY_DB);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    // Copies in 8192-byte chunks until read reports end of stream.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            // Deleting the partial copy makes the next call copy again instead of opening a
            // truncated file.
            file.delete();
            L.e("DBOpenHelper", "copy city db failed: " + e);
            return;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            callback.onOpen(db);
        } finally {
            db.close();
        }
    }
}
