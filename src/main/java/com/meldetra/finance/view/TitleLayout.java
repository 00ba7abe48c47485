/*
 * A reusable title bar that inflates its own layout into itself and wires the back button to close
 * the hosting activity. Callers set the title, a background resource, and one right-side slot.
 * That slot shows either text or an image, and setting one hides the other.
 */
package com.meldetra.finance.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldetra.finance.R;

public class TitleLayout extends RelativeLayout {
    public ImageView head_back;
    public TextView title_tv;
    private ImageView titleMore;
    public TextView right_title;
    public ImageView head_back_x;

    private Activity activity;
    private RelativeLayout relativeLayout;

    public TitleLayout(Context context, AttributeSet attrs) {

        super(context, attrs);
        // The constructor requires the context to be an Activity, because the back button finishes
        // it; any other context fails this cast.
        activity = (Activity) context;
        // Passing this as the root attaches the inflated children directly to this view, so the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.titlelayout, this);
        head_back = (ImageView) findViewById(R.id.head_back);
        title_tv = (TextView) findViewById(R.id.title_tv);
        titleMore = (ImageView) findViewById(R.id.title_more);
        right_title = (TextView) findViewById(R.id.right_title);
        head_back_x = (ImageView) findViewById(R.id.head_back_x);
        relativeLayout = (RelativeLayout) findViewById(R.id.relative);

        head_back.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void setBgColor(int color) {
        // The argument is used as a resource id, such as a color or drawable resource, not as a
        // packed color value.
        relativeLayout.setBackgroundResource(color);
    }

    /**
     * Showing the text slot hides the image slot, so the right side never shows both at once.
     */
    public void setRightTitleDesc(String desc) {
        right_title.setVisibility(View.VISIBLE);
        right_title.setText(desc);
        titleMore.setVisibility(View.GONE);
    }

    public TextView getRightTitle() {
        return right_title;
    }

    /**
     * This is the inverse of setRightTitleDesc: the image becomes visible and the text slot is
     * removed from layout.
     */
    public void setRightImgRec(int resid) {
        titleMore.setVisibility(View.VISIBLE);
        titleMore.setImageResource(resid);
        right_title.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        title_tv.setText(title);
    }

    public String getTitle() {
        return title_tv.getText().toString();
    }

    public void setOnRightImgOnClickListener(
            final OnRightViewClickListener onRightViewClickListener) {
        // The tapped image view is forwarded to the caller's listener; calling this again replaces
        // the earlier listener.
        titleMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onRightViewClickListener.onClick(v);
            }
        });
    }

    public void setRightTextListener(
            final RightTextViewClickListener onRightTextViewClickListener) {
        right_title.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onRightTextViewClickListener.onClick(v);

            }
        });
    }

    /**
     * Both interfaces share the same shape but are kept separate, one for the image slot and one
     * for the text slot.
     */
    public interface OnRightViewClickListener {
        void onClick(View view);
    }

    public interface RightTextViewClickListener {
        void onClick(View view);
    }
}
