/*
 * A ProgressBar that always spins with no set amount, whatever the layout's attributes say.
 */
package com.meldetra.finance.newstart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The round loading spinner of NewBaseActivity's frame, shown while a screen loads.
 */
public class CircularProgress extends ProgressBar {
    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
