/*
 * Clips drawing to a circle centred in the view and fades each non-null image in over 200 ms. The
 * circle is rebuilt on every size change and applied to the canvas before the image is drawn.
 */
package com.meldetra.finance.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The app's avatar view: draws its image clipped to a circle and fades each new image in.
 */
public class AnimationImage extends AppCompatImageView {
    private final Path circle = new Path();

    public AnimationImage(Context context) {
        super(context);
    }

    public AnimationImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable != null) {
            // Alpha starts from 0 each time, so every new image fades in from invisible; a null
            // image leaves alpha as it is.
            setAlpha(0f);
            animate().alpha(1f).setDuration(200);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circle.reset();
        // The radius is half the shorter side, so a 120x80 view gets a circle of radius 40 centred
        // at (60, 40).
        circle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.clipPath(circle);
        super.onDraw(canvas);
    }
}
