/*
 * Covers the video list fragment in three modes: the home channel with recommended videos only,
 * the full feed, and search. It also covers the admin menu on feed rows. show() hosts a fragment
 * in a bare FragmentActivity and keeps its RecyclerView in the list field, which nickname() then
 * reads by child index. Rows are compared by child position, so the tests rely on newest-first
 * order and, where the list loads twice, wait for it to settle before touching rows.
 */
package com.meldetra.finance.newstart.ui.video.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.search.EventSearch;
import com.meldetra.finance.newstart.ui.video.activity.FinanceVideoActivity;
import com.meldetra.finance.newstart.ui.video.activity.VideoDetailsActivity;
import com.meldetra.finance.newstart.view.MyJzvdStd;
import com.meldetra.finance.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.FinanceServer;

public class FragmentVideoTest extends ServerTest {
    private RecyclerView list;

    private FragmentActivity show(Fragment fragment) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment straight away, so its views can be looked up on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        list = activity.findViewById(R.id.comment_rv);
        return activity;
    }

    /**
     * Reads the row's nickname by its index among the visible child views, so it only works for
     * rows currently on screen.
     */
    private String nickname(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.nickname)).getText().toString();
    }

    @Test
    public void homeChannelListsRecommendedVideosNewestFirstAndOpensThem() throws Exception {
        // With the second video marked not recommended, only one video qualifies for the home
        // channel.
        FinanceServer.rows("videos").get(1).addProperty("IsRecommend", "0");
        FragmentActivity activity = show(FragmentVideo.newInstance(1, 1));
        waitFor("the recommended video", () -> list.findViewById(R.id.nickname) != null);
        assertEquals(1, list.getChildCount());
        assertEquals("财经小编", nickname(0));
        list.getChildAt(0).performClick();
        assertEquals(VideoDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // more leaves the home channel for the full feed screen.
        activity.findViewById(R.id.more).performClick();
        assertEquals(FinanceVideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedScreenListsEveryVideoNewestFirst() throws Exception {
        FinanceVideoActivity activity = Robolectric.buildActivity(FinanceVideoActivity.class).setup().get();
        list = activity.findViewById(R.id.comment_rv);
        waitFor("both videos", () -> list.getChildCount() == 2);
        assertEquals("银行观察", nickname(0));
    }

    @Test
    public void adminRecommendsThenDeletesAVideoFromItsMenu() throws Exception {
        logIn();
        // The third user is the one logIn() created. Admin is set both on its server row and in
        // local preferences, because the screen may read either.
        FinanceServer.rows("users").get(2).addProperty("IsAdmin", "1");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "IsAdmin", "1");
        FinanceVideoActivity activity = Robolectric.buildActivity(FinanceVideoActivity.class).setup().get();
        list = activity.findViewById(R.id.comment_rv);
        waitFor("both videos", () -> list.getChildCount() == 2);
        settle(); // the list loads twice; a later load would swap the rows the menu acts on
        // Clears the flag only after loading, so the recommend action is the only thing that can
        // set it back to "1".
        FinanceServer.rows("videos").get(1).addProperty("IsRecommend", "0");
        // Row 0 is the newest video, which is server row 1, so the recommend and delete actions
        // both act on that row.
        list.getChildAt(0).findViewById(R.id.more_admin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.video_recomend).performClick();
        waitFor("recommended", () -> FinanceServer.rows("videos").get(1).get("IsRecommend").getAsString().equals("1"));
        list.getChildAt(0).findViewById(R.id.more_admin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.video_del).performClick();
        // go_on confirms the delete in the second dialog. The server and the list must each drop
        // to one video.
        ShadowDialog.getLatestDialog().findViewById(R.id.go_on).performClick();
        waitFor("deleted", () -> FinanceServer.rows("videos").size() == 1 && list.getChildCount() == 1);
    }

    @Test
    public void searchListsMatchesAndPlaysTheOnlyVisibleRowWhenScrollingStops() throws Exception {
        // Posted as sticky, so the fragment gets the search query as soon as it registers. It is
        // removed afterwards so later tests do not get it too.
        EventBus.getDefault().postSticky(new EventSearch("理财", "video"));
        show(FragmentVideo.newInstance("", "search"));
        waitFor("the match", () -> list.findViewById(R.id.nickname) != null);
        EventBus.getDefault().removeAllStickyEvents();
        settle(); // the list loads twice; a later load would rebind the row's player
        assertEquals(1, list.getChildCount());
        assertEquals("银行观察", nickname(0));
        MyJzvdStd player = list.getChildAt(0).findViewById(R.id.videoplayer);
        // A 10 px scroll makes the list scroll and then stop. On stop, the only visible row is
        // given its video to play.
        list.smoothScrollBy(0, 10);
        waitFor("the row set to play", () -> String.valueOf(player.jzDataSource.getCurrentUrl()).endsWith("/files/vod/vid2-licai.mp4"));
    }
}
