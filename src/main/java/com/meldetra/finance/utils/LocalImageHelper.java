/*
 * Keeps one shared index of the device's images. initImage queries the media store, skips rows
 * whose file no longer exists, and adds each remaining image both to its folder's list and to the
 * all-pictures list. The same instance also carries the album screen's selection state and the
 * camera output path between screens. Callers read and change that state directly through the
 * returned collections.
 */
package com.meldetra.finance.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Scans the device's images by folder (plus "所有图片" holding them all) and keeps the album
 * screen's checked items and the path of the last camera shot.
 */
public class LocalImageHelper {
    public static final String ALL_PHOTOS = "所有图片";
    private static final LocalImageHelper INSTANCE = new LocalImageHelper();

    /**
     * Insertion order is kept, so the all-pictures entry comes first and the other folders follow
     * in the order of their newest image.
     */
    private final Map<String, List<LocalFile>> folderMap = new LinkedHashMap<>();
    private final List<LocalFile> checkedItems = new ArrayList<>();
    /**
     * LocalFile does not override equals or hashCode, so entries here are matched by object
     * identity.
     */
    private final Map<LocalFile, Integer> checkedSort = new HashMap<>();
    private int currentSize;
    private boolean resultOk;
    private String cameraImgPath;

    public static LocalImageHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Reads every image of the media store, newest first, into the folder map.
     */
    public synchronized void initImage() {
        folderMap.clear();
        List<LocalFile> all = new ArrayList<>();
        folderMap.put(ALL_PHOTOS, all);
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.ORIENTATION};
        Cursor cursor = UIUtil.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            // Both the original and the thumbnail get this content Uri built from the row id. The
            // file path is used only for the existence check and the folder fallback.
            String uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)).toString();
            String path = cursor.getString(1);
            if (path == null || !new File(path).exists()) {
                continue;
            }
            LocalFile file = new LocalFile();
            file.setOriginalUri(uri);
            file.setThumbnailUri(uri);
            file.setOrientation(cursor.getInt(3));
            // A row with no bucket name falls back to the name of its parent directory, so
            // a/b/Camera/x.jpg goes under Camera.
            String folder = cursor.getString(2) == null ? new File(path).getParentFile().getName() : cursor.getString(2);
            List<LocalFile> list = folderMap.get(folder);
            if (list == null) {
                list = new ArrayList<>();
                folderMap.put(folder, list);
            }
            list.add(file);
            all.add(file);
        }
        cursor.close();
    }

    public Map<String, List<LocalFile>> getFolderMap() {
        return folderMap;
    }

    /**
     * A copy of the folder's files, so callers may add cells without changing the scan.
     */
    public List<LocalFile> getFolder(String folder) {
        List<LocalFile> list = folderMap.get(folder);
        // An unknown folder name gives an empty list rather than null.
        return list == null ? new ArrayList<LocalFile>() : new ArrayList<>(list);
    }

    public List<LocalFile> getCheckedItems() {
        // Returns the live list, so a change made by one caller is seen by every screen that uses
        // this instance.
        return checkedItems;
    }

    public Map<LocalFile, Integer> getCheckedSort() {
        return checkedSort;
    }

    /**
     * The number of pictures already chosen before the album opened.
     */
    public int getCurrentSize() {
        return currentSize;
    }

    public void setResultOk(boolean resultOk) {
        this.resultOk = resultOk;
    }

    /**
     * Makes and remembers a new file path for the camera to write its photo to.
     */
    public String setCameraImgPath(Context context) {
        // Uses app-specific external storage. When getExternalFilesDir returns null because that
        // storage is unavailable, it falls back to internal files.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        // The millisecond timestamp gives each call a new name. The path is kept so
        // getCameraImgPath can find the shot after the camera returns.
        cameraImgPath = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getPath();
        return cameraImgPath;
    }

    public String getCameraImgPath() {
        return cameraImgPath;
    }

    public static class LocalFile {
        private String originalUri;
        private String thumbnailUri;
        private int orientation;

        public String getOriginalUri() {
            return originalUri;
        }

        public void setOriginalUri(String originalUri) {
            this.originalUri = originalUri;
        }

        public String getThumbnailUri() {
            return thumbnailUri;
        }

        public void setThumbnailUri(String thumbnailUri) {
            this.thumbnailUri = thumbnailUri;
        }

        public int getOrientation() {
            return orientation;
        }

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }
    }
}
