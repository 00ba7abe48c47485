/*
 * Grid layout manager with vertical scrolling turned off. isScrollEnabled starts false and nothing
 * here changes it, so canScrollVertically always returns false.
 */
package com.meldetra.finance.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class CustomGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled=false;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
    @Override
    public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
        return isScrollEnabled && super.canScrollVertically();
    }
}
