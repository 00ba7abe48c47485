package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

import com.google.gson.JsonObject;
import stubserver.FinanceServer;

import org.junit.Test;
import org.robolectric.Robolectric;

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
}
