// Stand-in for MaterialRefreshLayout (not served by any registry): a SwipeRefreshLayout around one content view that calls onRefresh on a pull down or autoRefresh(), and onRefreshLoadMore (when load-more is on) on a pull up at the end of the content or autoRefreshLoadMore(), until told to finish.
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;

import pullrefresh.PullRefreshLayout;

public class MaterialRefreshLayout extends PullRefreshLayout {
    private MaterialRefreshListener listener;
    private boolean loadMore;
    private boolean loading;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    /** Shows the spinner and calls onRefresh, unless a refresh is already running. */
    public void autoRefresh() {
        if (isRefreshing()) {
            return;
        }
        setRefreshing(true);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    /** Calls onRefreshLoadMore, unless load-more is off or already running. */
    public void autoRefreshLoadMore() {
        if (loadMore && !loading && listener != null) {
            loading = true;
            listener.onRefreshLoadMore(this);
        }
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishRefreshLoadMore() {
        loading = false;
    }

    @Override
    protected boolean canLoadMore() {
        return loadMore && listener != null;
    }

    @Override
    protected void pulledUp() {
        autoRefreshLoadMore();
    }

    @Override
    protected void onPulledToRefresh() {
        if (listener != null) {
            listener.onRefresh(this);
        }
    }
}
