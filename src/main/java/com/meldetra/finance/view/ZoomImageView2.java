/*
 * Adds nothing to PhotoView except its two constructors, which forward to it so the view can be
 * built in code or from a layout.
 */
package com.meldetra.finance.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The preview pager's page image: a PhotoView (zoom, pan and URI loading).
 */
public class ZoomImageView2 extends PhotoView {

    public ZoomImageView2(Context context) {
        super(context);
    }

    public ZoomImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
