// Stand-in for LikeView (not served by any registry): a heart, red when checked and grey when not; a click only runs the click listener.
package com.jaren.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.TextView;

public class LikeView extends TextView implements Checkable {
    private boolean checked;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("\u2665");
        setGravity(Gravity.CENTER);
        setCheckedWithoutAnimator(false);
    }

    public void setCheckedWithoutAnimator(boolean checked) {
        this.checked = checked;
        setTextColor(checked ? Color.RED : Color.LTGRAY);
    }

    @Override
    public void setChecked(boolean checked) {
        // No animation runs here, unlike LikeView, whose setChecked animates the heart.
        setCheckedWithoutAnimator(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
