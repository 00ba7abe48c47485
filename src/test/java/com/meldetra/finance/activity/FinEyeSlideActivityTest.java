package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

import com.google.gson.JsonObject;
import stubserver.FinanceServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import com.meldetra.finance.view.LoginDialog;

public class FinEyeSlideActivityTest extends ServerTest {
    @Test
    public void aCategoryShowsItsRecommendedPostsOnePerPage() throws Exception {
        FinEyeSlideActivity.start(Robolectric.setupActivity(Activity.class), "3", false, true);
        FinEyeSlideActivity activity = next(FinEyeSlideActivity.class);
        RecyclerView pages = activity.findViewById(R.id.recyclerview_vertical);
        waitFor("the posts", () -> pages.getChildCount() > 0);
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals("早间财经", ((TextView) pages.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aLikeRaisesThePost_sCountOnceAndTheServerKeepsIt() throws Exception {
        logIn();
        FinEyeSlideActivity.start(Robolectric.setupActivity(Activity.class), "3", false, true);
        RecyclerView pages = next(FinEyeSlideActivity.class).findViewById(R.id.recyclerview_vertical);
        waitFor("the posts", () -> pages.getChildCount() > 0);
        TextView like = pages.getChildAt(0).findViewById(R.id.dainzan);
        like.performClick();
        waitFor("the like", () -> "已点赞3".equals(like.getText().toString()));
        assertFalse(like.isEnabled());
        JsonObject post = FinanceServer.rows("photoSpeaks").get(0);
        assertEquals(3, post.get("GoodsNum").getAsInt());
        assertEquals(1, FinanceServer.rows("zans").size());
    }

    @Test
    public void aLikeBeforeLoggingInOpensTheLoginSheetAndSendsNothing() throws Exception {
        FinEyeSlideActivity.start(Robolectric.setupActivity(Activity.class), "3", false, true);
        RecyclerView pages = next(FinEyeSlideActivity.class).findViewById(R.id.recyclerview_vertical);
        waitFor("the posts", () -> pages.getChildCount() > 0);
        pages.getChildAt(0).findViewById(R.id.dainzan).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertEquals(0, FinanceServer.rows("zans").size());
    }

    @Test
    public void seeMoreShowsTheCategoryAsAGridWhoseItemOpensThatPostFirst() throws Exception {
        FinEyeSlideActivity.start(Robolectric.setupActivity(Activity.class), "3", false, true);
        FinEyeSlideActivity slide = next(FinEyeSlideActivity.class);
        RecyclerView pages = slide.findViewById(R.id.recyclerview_vertical);
        waitFor("the posts", () -> pages.getChildCount() > 0);
        slide.findViewById(R.id.chankan_more).performClick();
        FinEyeSlideActivity grid = next(FinEyeSlideActivity.class);
        assertEquals("财经", ((TextView) grid.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView items = grid.findViewById(R.id.recyclerview_vertical);
        waitFor("the grid", () -> items.getChildCount() == 2);
        assertEquals("利率小课堂", ((TextView) items.getChildAt(1).findViewById(R.id.item_find_desc)).getText().toString());
        items.getChildAt(1).performClick();
        RecyclerView focused = next(FinEyeSlideActivity.class).findViewById(R.id.recyclerview_vertical);
        waitFor("the tapped post", () -> focused.getChildCount() > 0);
        assertEquals("利率小课堂", ((TextView) focused.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aPostOnTheUser_sTabOpensTheUser_sPosts() throws Exception {
        logIn();
        RecyclerView mine = PublicfineyeActivityTest.publish("今日股市观察");
        mine.getChildAt(0).performClick();
        RecyclerView pages = next(FinEyeSlideActivity.class).findViewById(R.id.recyclerview_vertical);
        waitFor("the user's posts", () -> pages.getChildCount() > 0);
        assertEquals(1, pages.getAdapter().getItemCount());
        assertEquals("今日股市观察", ((TextView) pages.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }
}
