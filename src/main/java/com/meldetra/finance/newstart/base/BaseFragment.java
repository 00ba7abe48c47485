/*
 * Base for fragments that inflate their layout once per instance and then reuse it. The first
 * onCreateView call inflates getResRootViewId(), binds ButterKnife fields, stores the context,
 * then runs init and lazyLoad. Later calls detach the same view and return it. setUserVisibleHint
 * copies the hint into isVisible.
 */
package com.meldetra.finance.newstart.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {
    protected View mView;
    protected Context mContext;
    protected boolean hasLoaded;
    protected boolean isVisible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected <T extends View> T find(int id) {
        // Unchecked cast to whatever type the caller expects. A wrong type fails with
        // ClassCastException where the result is assigned, and a call before onCreateView throws
        // NullPointerException because mView is still null.
        return (T) mView.findViewById(id);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int resLayoutId = getResRootViewId();
        if (mView == null) {
            mView = inflater.inflate(resLayoutId, container, false);
            ButterKnife.bind(this, mView);
            mContext = getContext();
            // Receives the fragment's arguments, not a saved-state bundle, and runs only on the
            // first inflation.
            init(getArguments());
            lazyLoad();
        } else {
            // 复用已创建的视图，先从旧的父布局中移除
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //初始化
    protected abstract void init(Bundle savedInstanceState);

    protected abstract int getResRootViewId();

    public abstract void lazyLoad();

    public void tip(String content) {
        Toast.makeText(this.mContext, content, Toast.LENGTH_SHORT).show();
    }
}
