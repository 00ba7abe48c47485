/*
 * Base presenter that holds its view only through a weak reference and registers itself with that
 * view on construction. stop drops the reference, after which isViewAttached is false and
 * getContext falls back to the application object. While the view is attached, an activity view is
 * returned as the context itself, and a fragment view yields its own context.
 */
package com.meldetra.finance.base;

import android.content.Context;

import com.meldetra.finance.activity.BaseActivity;
import com.meldetra.finance.activity.MyApp;
import com.meldetra.finance.ui.fragment.BaseFragment;
import com.meldetra.finance.utils.L;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<T extends BaseIView> implements BaseIPresenter {
    public String TAG = "BasePresenter";
    private Reference<T> implView;

    protected BasePresenter(T view) {
        TAG = getClass().getSimpleName();
        this.implView = new WeakReference<>(view);
        // Calls into the view during construction, before the subclass's own field initializers
        // have run.
        view.setPresenter(this);
    }

    protected void detachView(T view) {
        if (implView != null) {
            implView.clear();
            implView = null;
        }
    }

    protected T getView() {
        // Returns null once the view has been garbage collected, so callers should check
        // isViewAttached first.
        return implView.get();
    }

    protected boolean isViewAttached() {
        return implView != null && implView.get() != null;
    }


    @Override
    public void stop() {
        if (isViewAttached()) {
            L.e(TAG, implView.get().getClass().getSimpleName() + "detachView");
            detachView(implView.get());
        }
    }

    @Override
    public Context getContext() {
        if (isViewAttached()) {
            if (implView.get() instanceof BaseActivity) {
                return (BaseActivity) implView.get();
            } else if (implView.get() instanceof BaseFragment) {
                return ((BaseFragment) implView.get()).getContext();
            } else {
                return MyApp.getApplication();
            }
        } else {
            return MyApp.getApplication();
        }
    }
}
