// Stand-in for MaterialRefreshLayout (not served by any registry): a SwipeRefreshLayout around one content view that calls onRefresh on a pull down or autoRefresh(), and onRefreshLoadMore (when load-more is on) on a pull up at the end of the content or autoRefreshLoadMore(), until told to finish.
package com.cjj;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class MaterialRefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;
    private MaterialRefreshListener listener;
    private boolean loadMore;
    private boolean loading;
    private boolean pullingUp;
    private float downY;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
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
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pullingUp = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && downY - event.getY() > touchSlop) {
            // The content is the last child; SwipeRefreshLayout's spinner is the first.
            pullingUp = loadMore && listener != null && !getChildAt(getChildCount() - 1).canScrollVertically(1);
        }
        return pullingUp || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pullingUp) {
            boolean was = isRefreshing();
            boolean handled = super.onTouchEvent(event);
            released(was);
            return handled;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            autoRefreshLoadMore();
        }
        return true;
    }

    @Override
    public void onStopNestedScroll(View target) {
        boolean was = isRefreshing();
        super.onStopNestedScroll(target);
        released(was);
    }

    /**
     * SwipeRefreshLayout tells its own listener only when the spinner's animation ends, which
     * needs drawing; so the listener runs here, once a pull past the threshold starts a refresh.
     */
    private void released(boolean wasRefreshing) {
        if (!wasRefreshing && isRefreshing() && listener != null) {
            listener.onRefresh(this);
        }
    }
}
