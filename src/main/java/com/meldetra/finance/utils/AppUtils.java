/*
 * Static helpers that read an installed package's versionName, compare dotted version strings part
 * by part, empty both cache folders recursively, and start the package installer on an APK file
 * with a URI suited to the Android version.
 */
package com.meldetra.finance.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * App version checks, cache cleanup and APK install.
 */
public class AppUtils {

    /** The installed versionName of the package, or "" if it is not installed. */
    public static String getAppVersionName(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** True when the remote dotted version (e.g. "1.2.10") is newer than the current one. */
    public static boolean isUpdateApp(String current, String remote) {
        // String.valueOf turns null into "null", which has no digits and so reads as version 0.
        String[] cur = String.valueOf(current).split("\\.");
        String[] rem = String.valueOf(remote).split("\\.");
        // Compares part by part up to the longer list. Current 1.2.9 and remote 1.2.10 first
        // differ at 9 against 10, so the result is true; 1.2 and 1.2.0 are equal, so it is false.
        for (int i = 0; i < Math.max(cur.length, rem.length); i++) {
            int c = part(cur, i);
            int r = part(rem, i);
            if (r != c) {
                return r > c;
            }
        }
        return false;
    }

    /** The number in one version part; a missing or digit-less part counts as 0. */
    private static int part(String[] parts, int i) {
        // Non-digits are dropped, so a part such as 3b reads as 3.
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** Deletes the contents of the internal and external cache directories. */
    public static void cleanCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // A null dir, such as a missing external cache, or a plain file, for which listFiles gives
        // null, ends the recursion.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // A directory's contents are removed first, because File.delete fails on a directory
            // that still has entries.
            deleteContents(file);
            file.delete();
        }
    }

    /**
     * Opens the system installer for the APK. From Android 7 the file goes through the
     * FileProvider with authority "<package>.fileprovider".
     */
    public static void installApk(Context context, String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a context that is not an activity start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getUriForFile throws IllegalArgumentException if the file lies outside the paths the
            // provider is set up to share.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            // Lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
