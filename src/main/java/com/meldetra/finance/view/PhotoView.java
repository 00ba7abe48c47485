/*
 * Loads an image from a Uri with Glide straight into this zoomable view and reports success or
 * failure to the callback. Both listener methods return false, so Glide still sets the drawable or
 * the error itself.
 */
package com.meldetra.finance.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.meldetra.finance.view.album.MatrixImageView;

/**
 * A zoomable image view that loads a picture from a URI (remote or file) and says when it is done.
 */
public class PhotoView extends MatrixImageView {

    public interface LoadImageCallback {
        void loadDone(boolean done);
    }

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUri(Uri uri, final LoadImageCallback callback) {
        // Glide ties the request to the lifecycle of this view's context. A later call on the same
        // view replaces an earlier load that is still pending.
        Glide.with(getContext()).load(uri).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Called once for each load with the result; the callback must not be null.
                callback.loadDone(false);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.loadDone(true);
                return false;
            }
        }).into(this);
    }
}
