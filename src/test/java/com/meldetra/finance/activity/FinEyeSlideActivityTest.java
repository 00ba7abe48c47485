package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.FinanceServer;

public class FinEyeSlideActivityTest extends ServerTest {
    private RecyclerView grid;
    private SmartRefreshLayout refresh;

    /** The 查看更多 grid of a category: laid out with the server's posts (Retrofit); a pull down reloads them. */
    @Test
    public void moreGridListsPostsAndPullDownReloads() throws Exception {
        openGridOfPosts();
        assertTrue(refresh.getHeight() > 0 && grid.getChildAt(0).getWidth() > 0);
        assertEquals("早间财经", firstTitle());

        FinanceServer.rows("photoSpeaks").get(0).addProperty("Title", "午间财经");
        pullDown();
        waitFor("the reloaded post", () -> firstTitle().equals("午间财经") && !refresh.isRefreshing());
    }

    /** A failed reload (Retrofit's error path) still stops the spinner and keeps the posts shown. */
    @Test
    public void pullDownWithTheServerDownStopsTheSpinner() throws Exception {
        openGridOfPosts();
        serverDown();
        pullDown();
        assertTrue(refresh.isRefreshing());
        waitFor("the spinner to stop", () -> !refresh.isRefreshing());
        assertEquals("早间财经", firstTitle());
    }

    private void openGridOfPosts() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FinEyeSlideActivity.start(host, "3", 1, "财经", false, false);
        Activity activity = Robolectric.buildActivity(FinEyeSlideActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        grid = activity.findViewById(R.id.recyclerview_vertical);
        refresh = activity.findViewById(R.id.smart_refresh);
        waitFor("the posts", () -> grid.getChildCount() == 1);
    }

    private String firstTitle() {
        return ((TextView) grid.getChildAt(0).findViewById(R.id.item_find_desc)).getText().toString();
    }

    private void pullDown() {
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 1000; y += 60) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1000, 0));
    }
}
