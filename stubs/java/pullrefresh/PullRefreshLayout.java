// Shared by the SmartRefreshLayout and MaterialRefreshLayout stand-ins (neither library is served by any registry): the pull gestures on a SwipeRefreshLayout around one content view.
package pullrefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A pull down past the threshold starts a refresh and runs onPulledToRefresh(); a pull up at the
 * end of the content runs pulledUp() when canLoadMore() allows it.
 */
public abstract class PullRefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;
    private boolean pullingUp;
    private float downY;

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    protected abstract boolean canLoadMore();

    protected abstract void pulledUp();

    protected abstract void onPulledToRefresh();

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pullingUp = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && downY - event.getY() > touchSlop) {
            // The content is the last child; SwipeRefreshLayout's spinner is the first.
            pullingUp = canLoadMore() && !getChildAt(getChildCount() - 1).canScrollVertically(1);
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
            // In this stub load-more starts only when such a pull is released, and no footer view
            // is shown, whereas SmartRefreshLayout and MaterialRefreshLayout show a loading
            // footer.
            pulledUp();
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
     * needs drawing; so the pulled refresh is reported here, once a pull past the threshold
     * starts it.
     */
    private void released(boolean wasRefreshing) {
        if (!wasRefreshing && isRefreshing()) {
            onPulledToRefresh();
        }
    }
}
