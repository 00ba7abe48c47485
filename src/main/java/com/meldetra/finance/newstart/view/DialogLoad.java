/*
 * Builds in code a centred vertical layout with a spinner above one line of text, and uses it as
 * the dialog's content; setProgress replaces that text at any time.
 */
package com.meldetra.finance.newstart.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog that APP shows: a spinner with a progress message below it.
 */
public class DialogLoad extends Dialog {
    private final TextView message;

    public DialogLoad(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        layout.addView(message);
        setContentView(layout);
        // A tap outside leaves the dialog open, but the back key can still cancel it.
        setCanceledOnTouchOutside(false);
    }

    public void setProgress(String progress) {
        message.setText(progress);
    }
}
