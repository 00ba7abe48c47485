package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
    /** The 查看更多 grid of a category: laid out with the server's posts; a pull down reloads them. */
    @Test
    public void moreGridListsPostsAndPullDownReloads() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FinEyeSlideActivity.start(host, "3", 1, "财经", false, false);
        FinEyeSlideActivity activity = Robolectric.buildActivity(FinEyeSlideActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerview_vertical);
        waitFor("the posts", () -> grid.getChildCount() == 1);
        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_refresh);
        assertTrue(refresh.getHeight() > 0 && grid.getChildAt(0).getWidth() > 0);
        assertEquals("早间财经", ((TextView) grid.getChildAt(0).findViewById(R.id.item_find_desc)).getText().toString());

        FinanceServer.rows("photoSpeaks").get(0).addProperty("Title", "午间财经");
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 1000; y += 60) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1000, 0));
        waitFor("the reloaded post", () -> ((TextView) grid.getChildAt(0).findViewById(R.id.item_find_desc))
                .getText().toString().equals("午间财经"));
        assertFalse(refresh.isRefreshing());
    }
}
