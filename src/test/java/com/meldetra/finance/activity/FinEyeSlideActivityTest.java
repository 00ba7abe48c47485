/*
 * Tests the slide screen in two layouts, one post per page and the 查看更多 grid of a category. The
 * pages are loaded from the stub server, whose photoSpeaks table holds two posts. Grid tests share
 * the grid and refresh fields that openGridOfPosts sets. pullDown feeds raw touch events to the
 * refresh layout so the real gesture path starts a reload. Other tests cover likes with and
 * without a login, tapping a grid cell to open that post first, and opening the user's own posts
 * from the profile tab.
 */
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

import com.google.gson.JsonObject;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.view.LoginDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.FinanceServer;

public class FinEyeSlideActivityTest extends ServerTest {
    /**
     * Set by openGridOfPosts and read by firstTitle and pullDown, so openGridOfPosts must run
     * first in each grid test.
     */
    private RecyclerView grid;
    private SmartRefreshLayout refresh;

    /** The 查看更多 grid of a category: laid out with the server's posts (Retrofit); a pull down reloads them. */
    @Test
    public void moreGridListsPostsAndPullDownReloads() throws Exception {
        openGridOfPosts();
        // Proves layout really ran: both the refresh layout and the first cell have a nonzero
        // size.
        assertTrue(refresh.getHeight() > 0 && grid.getChildAt(0).getWidth() > 0);
        assertEquals("早间财经", firstTitle());

        // Edits the server's row directly, so the new title can only appear through a real reload.
        FinanceServer.rows("photoSpeaks").get(0).addProperty("Title", "午间财经");
        pullDown();
        // Waits for both the new title and the stopped spinner, because either could come first.
        waitFor("the reloaded post", () -> firstTitle().equals("午间财经") && !refresh.isRefreshing());
    }

    /** A failed reload (Retrofit's error path) still stops the spinner and keeps the posts shown. */
    @Test
    public void pullDownWithTheServerDownStopsTheSpinner() throws Exception {
        openGridOfPosts();
        serverDown();
        pullDown();
        // The spinner starts at once on the gesture, before the failing request returns.
        assertTrue(refresh.isRefreshing());
        waitFor("the spinner to stop", () -> !refresh.isRefreshing());
        // The posts loaded before the failure stay on screen.
        assertEquals("早间财经", firstTitle());
    }

    private void openGridOfPosts() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FinEyeSlideActivity.start(host, "3", 1, "财经", false, false);
        Activity activity = Robolectric.buildActivity(FinEyeSlideActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        grid = activity.findViewById(R.id.recyclerview_vertical);
        refresh = activity.findViewById(R.id.smart_refresh);
        // The grid should show both posts from the stub server.
        waitFor("the posts", () -> grid.getChildCount() == 2);
    }

    private String firstTitle() {
        return ((TextView) grid.getChildAt(0).findViewById(R.id.item_find_desc)).getText().toString();
    }

    private void pullDown() {
        long t = SystemClock.uptimeMillis();
        // One drag with a shared timestamp: DOWN at y 10, seventeen MOVEs from 40 to 1000 in steps
        // of 60, then UP at 1000. This is far enough down for the tests to expect a refresh.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 1000; y += 60) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1000, 0));
    }

    @Test
    public void aCategoryShowsItsRecommendedPostsOnePerPage() throws Exception {
        FinEyeSlideActivity.start(Robolectric.setupActivity(Activity.class), "3", false, true);
        FinEyeSlideActivity activity = next(FinEyeSlideActivity.class);
        RecyclerView pages = activity.findViewById(R.id.recyclerview_vertical);
        waitFor("the posts", () -> pages.getChildCount() > 0);
        // The adapter holds both posts even though each page shows one.
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals("早间财经", ((TextView) pages.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aLikeRaisesThePostsCountOnceAndTheServerKeepsIt() throws Exception {
        logIn();
        FinEyeSlideActivity.start(Robolectric.setupActivity(Activity.class), "3", false, true);
        RecyclerView pages = next(FinEyeSlideActivity.class).findViewById(R.id.recyclerview_vertical);
        waitFor("the posts", () -> pages.getChildCount() > 0);
        TextView like = pages.getChildAt(0).findViewById(R.id.dainzan);
        like.performClick();
        // 已点赞3 is the label after a count of 2 went up by one.
        waitFor("the like", () -> "已点赞3".equals(like.getText().toString()));
        // The disabled button is what keeps a second tap from counting twice.
        assertFalse(like.isEnabled());
        JsonObject post = FinanceServer.rows("photoSpeaks").get(0);
        assertEquals(3, post.get("GoodsNum").getAsInt());
        // Exactly one like row reached the server.
        assertEquals(1, FinanceServer.rows("likes").size());
    }

    @Test
    public void aLikeBeforeLoggingInOpensTheLoginSheetAndSendsNothing() throws Exception {
        FinEyeSlideActivity.start(Robolectric.setupActivity(Activity.class), "3", false, true);
        RecyclerView pages = next(FinEyeSlideActivity.class).findViewById(R.id.recyclerview_vertical);
        waitFor("the posts", () -> pages.getChildCount() > 0);
        pages.getChildAt(0).findViewById(R.id.dainzan).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        // Logged out, the tap opens LoginDialog and the server records no like.
        assertEquals(0, FinanceServer.rows("likes").size());
    }

    @Test
    public void seeMoreShowsTheCategoryAsAGridWhoseItemOpensThatPostFirst() throws Exception {
        FinEyeSlideActivity.start(Robolectric.setupActivity(Activity.class), "3", false, true);
        FinEyeSlideActivity slide = next(FinEyeSlideActivity.class);
        RecyclerView pages = slide.findViewById(R.id.recyclerview_vertical);
        waitFor("the posts", () -> pages.getChildCount() > 0);
        // 查看更多 opens a second slide screen in its grid form, titled with the category's name.
        slide.findViewById(R.id.chankan_more).performClick();
        FinEyeSlideActivity grid = next(FinEyeSlideActivity.class);
        assertEquals("财经", ((TextView) grid.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView items = grid.findViewById(R.id.recyclerview_vertical);
        waitFor("the grid", () -> items.getChildCount() == 2);
        assertEquals("利率小课堂", ((TextView) items.getChildAt(1).findViewById(R.id.item_find_desc)).getText().toString());
        // Cell 1 is the second post, and the screen it opens puts that post on the first page.
        items.getChildAt(1).performClick();
        RecyclerView focused = next(FinEyeSlideActivity.class).findViewById(R.id.recyclerview_vertical);
        waitFor("the tapped post", () -> focused.getChildCount() > 0);
        assertEquals("利率小课堂", ((TextView) focused.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aPostOnTheUsersTabOpensTheUsersPosts() throws Exception {
        logIn();
        // publish, from the publishing test, returns the profile tab's list with the newly
        // published post.
        RecyclerView mine = PublicfineyeActivityTest.publish("今日股市观察");
        mine.getChildAt(0).performClick();
        RecyclerView pages = next(FinEyeSlideActivity.class).findViewById(R.id.recyclerview_vertical);
        waitFor("the user's posts", () -> pages.getChildCount() > 0);
        // Only the user's single post is paged, not the whole category.
        assertEquals(1, pages.getAdapter().getItemCount());
        assertEquals("今日股市观察", ((TextView) pages.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }
}
