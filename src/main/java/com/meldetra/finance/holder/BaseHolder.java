/*
 * Abstract base for home-pager pages built from plain views. The constructor stores the context,
 * then runs initView and then initData, so initData can use the views that initView created.
 * loadData is left to callers and to the refresh listeners that subclasses wire up.
 */
package com.meldetra.finance.holder;

import android.content.Context;
import android.view.View;

/**
 * A page of the home pager that is a plain view, not a fragment. The constructor builds it
 * (initView must set rootView), so a subclass field that initView sets must have no initializer.
 */
public abstract class BaseHolder {
    protected Context context;
    /**
     * Null until initView assigns it; getRootView returns whatever value was set.
     */
    protected View rootView;

    public BaseHolder(Context context) {
        this.context = context;
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    /** Loads the page for channel tId; refresh starts again from the first page. */
    public abstract void loadData(int tId, boolean refresh);

    public View getRootView() {
        return rootView;
    }
}
