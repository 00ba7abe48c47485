/*
 * Builds a shareable image of a post. Glide fetches the post's picture as a bitmap, then an
 * offscreen copy of the preview layout is filled with the post's texts, sized to the screen width,
 * laid out by hand and drawn onto a new bitmap. The result reaches the listener later, from
 * Glide's callback, never as a return value.
 */
package com.meldetra.finance.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meldetra.finance.R;
import com.meldetra.finance.domain.bean.PhotoListXBean;

/**
 * Renders a picture post (金融眼) as one long image: its card with the post's picture and texts,
 * drawn at screen width, for previewing, saving and sharing.
 */
public class LoadUtils {

    public interface Mylistener {
        void mylistener(Bitmap bitmap);
    }

    /** Loads the post's picture, then passes the drawn card to the listener (null if the picture fails). */
    public static void loadFinEye(final Context context, final PhotoListXBean.DataBean bean, final Mylistener listener) {
        Glide.with(context).asBitmap().load(bean.getPhotoList().getPicImgUrl()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap picture, @Nullable Transition<? super Bitmap> transition) {
                listener.mylistener(draw(context, bean, picture));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.mylistener(null);
            }
        });
    }

    private static Bitmap draw(Context context, PhotoListXBean.DataBean bean, Bitmap picture) {
        // The view is inflated with no parent and is never attached to a window, so it must be
        // measured and laid out by hand before it can be drawn.
        View card = LayoutInflater.from(context).inflate(R.layout.activity_preview_fin, null);
        card.findViewById(R.id.botoom_2).setVisibility(View.GONE);
        String color = bean.getPhotoList().getTemplateFontColor();
        int[] ids = {R.id.date, R.id.title, R.id.sub_title, R.id.nickname, R.id.content};
        String[] texts = {bean.getCreateDate(), bean.getTitle(), bean.getSubTitle(), bean.getNickName(), bean.getContent()};
        for (int i = 0; i < ids.length; i++) {
            TextView text = card.findViewById(ids[i]);
            text.setText(texts[i]);
            // One font colour applies to all five texts. Color.parseColor throws
            // IllegalArgumentException on a colour string it does not know.
            if (!TextUtils.isEmpty(color)) {
                text.setTextColor(Color.parseColor(color));
            }
        }
        ((ImageView) card.findViewById(R.id.share_new_head)).setImageResource(R.mipmap.default_head);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        ImageView image = card.findViewById(R.id.contentimage);
        image.setImageBitmap(picture);
        // Keeps the picture's aspect ratio at screen width. A 1080 px screen and an 800x600
        // picture give 1080*600/800 = 810 px. max(1, …) avoids dividing by a zero width.
        image.getLayoutParams().height = width * picture.getHeight() / Math.max(1, picture.getWidth());
        // An exact width with an unspecified height lets the card grow to its full content height,
        // which then becomes the bitmap's height.
        card.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        card.layout(0, 0, width, card.getMeasuredHeight());
        // The height is clamped to at least 1 because createBitmap rejects zero.
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, card.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        return bitmap;
    }
}
