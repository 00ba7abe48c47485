/*
 * An AppCompatEditText that has only the two standard constructors and adds no behaviour of its
 * own.
 */
package com.meldetra.finance.newstart.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The edit box for a post's description text (an EditText; the screen adds its emoji filter).
 */
public class MsgEditText extends AppCompatEditText {

    public MsgEditText(Context context) {
        super(context);
    }

    public MsgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
