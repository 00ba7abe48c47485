/*
 * Builds one TextView line from several text pieces, giving each piece its own color and making it
 * clickable so that a tap reports that piece's index to a listener; it also converts sp sizes to
 * pixels.
 */
package com.meldetra.finance.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 公共方法工具类
 */
public class Util {
    /**
     * texts and colors are matched by index, so colors must have at least as many entries as texts
     * or spans.get throws IndexOutOfBoundsException.
     */
    public static void setText(final Context context, TextView textView, ArrayList<String> texts, ArrayList<Integer> colors, final ClickListener clickListener) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < texts.size(); i++) {
            stringBuffer.append(texts.get(i));
        }
        SpannableString temp = new SpannableString(stringBuffer.toString());
        int offset = 0;
        for (int i = 0; i < texts.size(); i++) {
            // Each piece covers the range [start, end) in the joined string: for pieces "Hi " and
            // "Bob", piece 0 covers 0 to 3 and piece 1 covers 3 to 6, and a click on "Bob" reports
            // index 1.
            final int start = offset;
            final int end = start + texts.get(i).length();
            offset = end;
            temp.setSpan(new Clickable(clickListener, i), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ArrayList<ForegroundColorSpan> spans = new ArrayList<>();
        for (int i = 0; i < colors.size(); i++) {
            ForegroundColorSpan buleSpan = new ForegroundColorSpan(colors.get(i));
            spans.add(buleSpan);
        }
        // Resets the running offset so the color pass walks the same ranges as the click pass.
        offset = 0;
        for (int i = 0; i < texts.size(); i++) {
            final int start = offset;
            final int end = start + texts.get(i).length();
            offset = end;
            temp.setSpan(spans.get(i), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setClickable(true);
        // Without LinkMovementMethod the TextView does not route touches to its ClickableSpans, so
        // the listener would never fire.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(temp);
    }

    static class Clickable extends ClickableSpan implements View.OnClickListener {
        private int position;
        private final ClickListener clickListener;

        public Clickable(ClickListener clickListener, int position) {
            this.clickListener = clickListener;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            clickListener.click(position);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Paints the span text opaque white and removes the default link underline.
            ds.setColor(0xFFFFFFFF);
            ds.setUnderlineText(false);
        }
    }

    public interface ClickListener {
        public void click(int position);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adds 0.5 before the int cast so the result rounds instead of truncating: 15sp at
        // scaledDensity 1.5 gives 22.5 + 0.5 = 23.
        return (int) (spValue * fontScale + 0.5f);
    }
}
