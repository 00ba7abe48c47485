/*
 * Builds image URLs and loads images into views, with no shared state between its static methods.
 * makeImgUrl adds a width query parameter to http URLs. setImageUrl loads through Glide, retries
 * once with a fallback URL on failure, and reports the final outcome through ImageLoadCallback.
 * CropsetImageUrl hands a URL to a Fresco view with centre cropping.
 */
package com.meldetra.finance.viewmodel;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Image helpers used by bindings and pagers.
 */
public class ViewModelCustomOperation {

    public interface ImageLoadCallback {
        void onSuccess(ImageView imageView);

        void onError(ImageView imageView);
    }

    /**
     * Asks the server for the image scaled to the given width.
     */
    public static String makeImgUrl(String url, int width) {
        // Empty, null and non-http values, such as local paths, come back unchanged; https URLs
        // also start with "http" and get the parameter.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "width=" + width;
    }

    /**
     * Loads url into the view; if it fails and fallbackUrl is given, loads that instead.
     */
    public static void setImageUrl(final ImageView view, String url, final String fallbackUrl,
                                   Drawable placeholder, final ImageLoadCallback callback) {
        Glide.with(view.getContext()).load(url).placeholder(placeholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // model is the URL that just failed, so comparing it to fallbackUrl stops
                        // the fallback from retrying itself.
                        if (!TextUtils.isEmpty(fallbackUrl) && !fallbackUrl.equals(model)) {
                            // Glide refuses a new load into this target from inside its callback.
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The retry passes no fallback and no placeholder, so if it
                                    // fails too, the failure goes straight to callback.onError.
                                    setImageUrl(view, fallbackUrl, null, null, callback);
                                }
                            });
                        } else if (callback != null) {
                            callback.onError(view);
                        }
                        // Returning false lets Glide go on to notify the target as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onSuccess(view);
                        }
                        return false;
                    }
                }).into(view);
    }

    /**
     * Shows url centre-cropped in the Fresco view.
     */
    public static void CropsetImageUrl(SimpleDraweeView view, String url) {
        view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        // An empty or null url clears the view with a null Uri instead of parsing it.
        view.setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }
}
