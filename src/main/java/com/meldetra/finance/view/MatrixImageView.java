package com.meldetra.finance.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The zoomable album image under the name the local album screen imports; its single-tap
 * listener is accepted wherever the album pager takes one.
 */
public class MatrixImageView extends com.meldetra.finance.view.album.MatrixImageView {

    public interface OnSingleTapListener extends com.meldetra.finance.view.album.MatrixImageView.OnSingleTapListener {
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
