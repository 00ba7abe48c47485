/*
 * Keeps a zoom level and an image matrix alongside the normal scale type. The first pinch switches
 * the view to MATRIX mode, starting from the matrix the fitted type produced. Returning to 1x
 * restores the remembered fitted type. Single-finger scrolls pan only while zoomed in.
 */
package com.meldetra.finance.view.album;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * An image view that zooms with two fingers (up to 4x), pans while zoomed, goes back to its fitted
 * size on a double tap, and reports single taps and the drags its pager must not steal.
 */
public class MatrixImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    public interface OnMovingListener {
        void startDrag();

        void stopDrag();
    }

    public interface OnSingleTapListener {
        void onSingleTap();
    }

    private final Matrix matrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    /**
     * The last non-matrix scale type set from outside, which is restored when the zoom goes back
     * to 1.
     */
    private ScaleType baseType = ScaleType.FIT_CENTER;
    private float scale = 1f;
    private OnMovingListener movingListener;
    private OnSingleTapListener singleTapListener;

    public MatrixImageView(Context context) {
        this(context, null);
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoom(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on the down event lets the detector follow the rest of the
                // gesture, including scrolls and double taps.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (singleTapListener != null) {
                    singleTapListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                resetZoom();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) {
                    return false;
                }
                // Scroll distances are the previous position minus the current one, so they are
                // negated to make the image follow the finger.
                matrix.postTranslate(-dx, -dy);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public void setScaleType(ScaleType type) {
        // Only non-matrix types are remembered, so an outside call with MATRIX leaves the type to
        // restore unchanged.
        if (type != ScaleType.MATRIX) {
            baseType = type;
        }
        super.setScaleType(type);
    }

    private void zoom(float factor, float x, float y) {
        // Example: at 3.5x, a factor of 1.5 gives 5.25, which is clamped to 4. Shrinking to 1 or
        // below resets instead.
        float next = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        if (next == 1f) {
            resetZoom();
            return;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            // Starting from the matrix the fit produced keeps the image where it was when MATRIX
            // mode takes over.
            matrix.set(getImageMatrix());
            ScaleType keep = baseType;
            super.setScaleType(ScaleType.MATRIX);
            baseType = keep;
        }
        // The step is the ratio of the new zoom to the old, so the total stays equal to scale
        // times the fit. At the 4x cap the ratio is 1.
        matrix.postScale(next / scale, next / scale, x, y);
        scale = next;
        setImageMatrix(matrix);
    }

    private void resetZoom() {
        scale = 1f;
        // Going back to the base type makes ImageView compute its own fitted matrix again. The
        // matrix field is rebuilt from that on the next zoom.
        super.setScaleType(baseType);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        if (movingListener != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                movingListener.stopDrag();
            } else if (scale > 1f || ev.getPointerCount() > 1) {
                movingListener.startDrag();
            }
        }
        return true;
    }

    public void setOnMovingListener(OnMovingListener listener) {
        movingListener = listener;
    }

    public void setOnSingleTapListener(OnSingleTapListener listener) {
        singleTapListener = listener;
    }
}
