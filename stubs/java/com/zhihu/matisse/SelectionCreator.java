// Stand-in for Matisse (not served by any registry): sets up the media picker (types, theme, how many, thumbnail engine) and starts it.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.Set;

/** Counting, originals and single-type display are not offered, so those setters change nothing. */
public final class SelectionCreator {
    private final Activity activity;
    private final Intent intent;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType mimeType : mimeTypes) {
            types[i++] = mimeType.type;
        }
        intent = new Intent(activity, MatisseActivity.class).putExtra(MatisseActivity.MIME_TYPES, types);
    }

    public SelectionCreator theme(int themeId) {
        intent.putExtra(MatisseActivity.THEME, themeId);
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int max) {
        // Any number is kept here, while the library rejects a limit below one.
        intent.putExtra(MatisseActivity.MAX, max);
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine engine) {
        MatisseActivity.engine = engine;
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean single) {
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
