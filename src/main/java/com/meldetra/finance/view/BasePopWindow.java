/*
 * Base for popups built from an inflated view and a data list. The constructor stores both, gives
 * the window an empty background drawable and makes outside touches reach it, then calls the
 * subclass hooks in a fixed order.
 */
package com.meldetra.finance.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

/**
 * A popup over a content view and a list of data; subclasses set up their views and events once,
 * when constructed. The list also reaches beforeInitWeNeedSomeParams as its first parameter.
 */
public abstract class BasePopWindow<T> extends PopupWindow {
    protected View mContentView;
    protected Context context;
    protected List<T> mDatas;

    public BasePopWindow(View contentView, int width, int height, boolean focusable, List<T> datas) {
        super(contentView, width, height, focusable);
        mContentView = contentView;
        context = contentView.getContext();
        mDatas = datas;
        // These hooks run inside this constructor, before the subclass's own field initialisers
        // have run. A hook must therefore not rely on values those initialisers set.
        beforeInitWeNeedSomeParams(datas);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        initViews();
        initEvents();
        init();
    }

    protected abstract void beforeInitWeNeedSomeParams(Object... params);

    public abstract void initViews();

    public abstract void initEvents();

    public abstract void init();

    public View findViewById(int id) {
        return mContentView.findViewById(id);
    }
}
