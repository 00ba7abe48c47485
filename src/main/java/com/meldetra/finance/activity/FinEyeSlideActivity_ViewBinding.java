/*
 * Binds FinEyeSlideActivity to its layout for ButterKnife: the constructor looks up each view by
 * id in the source view, stores it in the activity's annotated fields, and routes taps on
 * chankan_more and back to onViewClicked. unbind undoes this by clearing the fields and removing
 * both listeners; it may run only once.
 */
package com.meldetra.finance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetra.finance.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinEyeSlideActivity_ViewBinding implements Unbinder {
    private FinEyeSlideActivity target;

    /**
     * The clicked views are kept here so unbind can remove their listeners after the activity's
     * fields are set to null.
     */
    private View chankanMoreClickView;

    private View backClickView;

    @UiThread
    public FinEyeSlideActivity_ViewBinding(FinEyeSlideActivity target) {
        // Uses the window's decor view as the root, so every id must be found somewhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinEyeSlideActivity_ViewBinding(final FinEyeSlideActivity target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw an exception naming the field if the
        // id is missing or the view has a different type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_vertical, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.chankan_more, "field 'chankanMore' and method 'onViewClicked'");
        target.chankanMore = Utils.castView(view, R.id.chankan_more, "field 'chankanMore'", ImageView.class);
        chankanMoreClickView = view;
        // DebouncingOnClickListener drops repeat clicks that come in rapid succession, so a double
        // tap does not start two activities or call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.linBack = Utils.findRequiredViewAsType(source, R.id.lin_back, "field 'linBack'", RelativeLayout.class);
        target.lin_main = Utils.findRequiredViewAsType(source, R.id.lin_main, "field 'lin_main'", FrameLayout.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinEyeSlideActivity target = this.target;
        // target is set to null first, so a second call to unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.chankanMore = null;
        target.back = null;
        target.linBack = null;
        target.lin_main = null;
        target.smartRefresh = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // click handlers.
        chankanMoreClickView.setOnClickListener(null);
        chankanMoreClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
