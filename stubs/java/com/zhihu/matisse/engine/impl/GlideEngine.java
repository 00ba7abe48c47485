// Stand-in for Matisse (not served by any registry): loads the picker's thumbnails with Glide.
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

public class GlideEngine {
    /**
     * Takes a path, not the library's URI, size and placeholder.
     */
    public void loadThumbnail(Context context, ImageView view, String path) {
        Glide.with(context).load(new File(path)).into(view);
    }
}
