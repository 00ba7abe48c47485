// Stand-in for Matisse (not served by any registry): a grid of the device's media of the asked types (newest first, see mediagrid); one tap picks when one may be picked, else taps mark up to the limit and OK returns them.
package com.zhihu.matisse;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.Collections;

import mediagrid.MediaGridActivity;

public class MatisseActivity extends MediaGridActivity {
    static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    static final String MIME_TYPES = "mime_types";
    static final String THEME = "theme";
    static final String MAX = "max";
    static GlideEngine engine = new GlideEngine();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        String[] types = getIntent().getStringArrayExtra(MIME_TYPES);
        int max = getIntent().getIntExtra(MAX, 1);
        String where = MediaStore.MediaColumns.MIME_TYPE + " IN (" + TextUtils.join(",", Collections.nCopies(types.length, "?")) + ")";
        showGrid(MediaStore.Files.getContentUri("external"), where, types, max > 1, max);
    }

    @Override
    protected void load(ImageView view, String path, int size) {
        engine.loadThumbnail(this, view, path);
    }

    @Override
    protected void done() {
        // Only the path list is returned, while the library also returns the picked content URIs
        // under a separate extra.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, chosen));
        finish();
    }
}
