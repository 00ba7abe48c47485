/*
 * Adapts the picker's loader interface to Glide, loading the path as a URL string when it starts
 * with "http" and as a File otherwise. The width and height hints are not used.
 */
package com.meldetra.finance.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * The image picker's loader: shows a local file or a URL through Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Object source = path != null && path.startsWith("http") ? path : new File(path);
        Glide.with(activity).load(source).into(imageView);
    }
}
