/*
 * Base fragment that inflates its layout once, binds views with ButterKnife and keeps the view for
 * reuse. On the first onCreateView it also stores the context, passes the arguments to init and
 * calls lazyLoad. Later calls return the cached view after detaching it from its old parent.
 * isVisible mirrors the user-visible hint.
 */
package com.meldetra.finance.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

public abstract class MyFragment extends Fragment {
    protected boolean isVisible;

    protected boolean hasLoaded;

    protected Context mContext;

    protected View mView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings({"unchecked"})
    protected  <T extends View> T find(int resId) {
        return (T) mView.findViewById(resId);
    }

    protected abstract int getResRootViewId();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int resId = getResRootViewId();
        if(null==mView) {
            mView = inflater.inflate(resId, container, false);
            ButterKnife.bind(this, mView);
            mContext = getContext();
            init(getArguments());
            lazyLoad();

        } else {
            // reuse the cached view: detach it from its old parent first
             ViewGroup parent = (ViewGroup) mView.getParent();
            if (null!=parent) {
                // A view can have only one parent, and adding it again while it is still attached
                // throws IllegalStateException.
                parent.removeView(mView);
            }
        }
        return mView;
    }

    protected abstract void init(Bundle bundle);

    public abstract void lazyLoad();

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void tip(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }
}
