// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a SwipeRefreshLayout around one content view that runs its refresh listener on a pull down or autoRefresh(), and its load-more listener on a pull up at the end of the content or autoLoadMore(), until told to finish.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import pullrefresh.PullRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends PullRefreshLayout implements RefreshLayout {
    // Named in full: inside this class the simple name means SwipeRefreshLayout.OnRefreshListener.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean loading;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableRefresh(boolean enable) {
        setEnabled(enable);
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Shows the spinner and runs the refresh listener, unless refresh is off or already running. */
    public void autoRefresh() {
        if (!isEnabled() || isRefreshing()) {
            return;
        }
        setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    /** Runs the load-more listener, unless load-more is off or already running. */
    public void autoLoadMore() {
        if (enableLoadMore && !loading && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadMore() {
        loading = false;
    }

    @Override
    protected boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null;
    }

    @Override
    protected void pulledUp() {
        autoLoadMore();
    }

    @Override
    protected void onPulledToRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }
}
