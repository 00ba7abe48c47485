/*
 * Exercises the video detail screen against the stub server: playback source, title and play
 * count, comments, the share sheet, following the author, and replying through a comment's popup
 * menu. Each test opens the screen the way a list row does, by calling tothis and then building
 * the activity from the intent it started. open() waits for both the player source and the comment
 * section, because these arrive separately. The last test holds the server's class lock so the
 * follow tap lands before the video detail does.
 */
package com.meldetra.finance.newstart.ui.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.jzvd.JzvdStd;
import stubserver.FinanceServer;

public class VideoDetailsActivityTest extends ServerTest {
    /**
     * Set by open() or by the last test, and read by text(), so text() only works after a screen
     * has been built.
     */
    private VideoDetailsActivity screen;

    /** Opens video v1 as a list row does and waits for its player and comments. */
    private VideoDetailsActivity open() throws InterruptedException {
        // tothis starts the activity from the application context. The intent is taken from the
        // application's queue and then built by hand.
        VideoDetailsActivity.tothis(RuntimeEnvironment.getApplication(), "v1");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        // jzDataSource stays null until the player has been given the video's URL.
        waitFor("the player", () -> ((JzvdStd) screen.findViewById(R.id.videoplayer)).jzDataSource != null);
        // The more-comments label shows its loaded text once the comment request has answered.
        waitFor("the comments", () -> text(R.id.more_pinglun).equals("查看更多评论"));
        return screen;
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private List<JsonObject> comments() {
        return FinanceServer.rows("comments");
    }

    @Test
    public void playsTheStoredFileAndListsTheComments() throws Exception {
        open();
        // The player is expected to point at the stored file path for v1, not at some other
        // source.
        assertTrue(((JzvdStd) screen.findViewById(R.id.videoplayer)).jzDataSource.getCurrentUrl().toString().endsWith("/files/vod/vid1-dingtou.mp4"));
        assertEquals("一分钟看懂基金定投", text(R.id.titledetail));
        assertEquals("播放量 11", text(R.id.clicks));
        ExpandableListView list = screen.findViewById(R.id.detail_page_lv_comment);
        assertEquals("讲得很清楚", ((TextView) list.getChildAt(0).findViewById(R.id.comment_item_content)).getText().toString());
    }

    @Test
    public void sharesAnApprovedVideo() throws Exception {
        open();
        // title_more opens the share sheet. Picking WeChat is expected to dismiss it.
        screen.findViewById(R.id.title_more).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.iv_wx).performClick();
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void refusesToShareAVideoUnderReview() throws Exception {
        // Status "0" is set before opening, so the detail arrives marked as under review, and the
        // share button shows a toast instead of the sheet.
        FinanceServer.rows("videos").get(0).addProperty("Status", "0");
        open();
        screen.findViewById(R.id.title_more).performClick();
        assertEquals("视频审核中，暂无法分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followTogglesTheAuthor() throws Exception {
        logIn();
        open();
        // The first tap stores a follow row for the author u1001. The second tap must delete it
        // again, leaving no follow rows.
        screen.findViewById(R.id.guanzhu).performClick();
        waitFor("followed", () -> text(R.id.guanzhu).equals("已关注"));
        assertEquals("u1001", FinanceServer.rows("follows").get(0).get("FCode").getAsString());
        screen.findViewById(R.id.guanzhu).performClick();
        waitFor("unfollowed", () -> text(R.id.guanzhu).equals("关注"));
        assertTrue(FinanceServer.rows("follows").isEmpty());
    }

    @Test
    public void commentsAndRepliesFromTheCommentMenu() throws Exception {
        logIn();
        open();
        ((EditText) screen.findViewById(R.id.pinglun_edt)).setText("受益匪浅");
        screen.findViewById(R.id.pinglun_tv).performClick();
        // The stub starts with two comments, so three rows on both the server and the list mean
        // the new comment was stored and shown. It is listed first.
        waitFor("the comment listed", () -> comments().size() == 3 && ((ExpandableListView) screen.findViewById(R.id.detail_page_lv_comment)).getChildCount() == 3);
        ExpandableListView list = screen.findViewById(R.id.detail_page_lv_comment);
        assertEquals("受益匪浅", ((TextView) list.getChildAt(0).findViewById(R.id.comment_item_content)).getText().toString());
        View row = list.getChildAt(1);
        // Selecting row 1 and then tapping its content opens a popup. Its id1 entry turns the next
        // send into a reply to that comment.
        list.performItemClick(row, 1, 1);
        row.findViewById(R.id.comment_item_content).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.id1).performClick();
        ((EditText) screen.findViewById(R.id.pinglun_edt)).setText("同感");
        screen.findViewById(R.id.pinglun_tv).performClick();
        waitFor("the reply stored", () -> comments().size() == 4);
        // The reply is the fourth stored comment, and its PCode links it to comment c1.
        assertEquals("c1", comments().get(3).get("PCode").getAsString());
    }

    @Test
    public void followTappedBeforeTheVideoHasArrivedIsIgnored() throws Exception {
        VideoDetailsActivity.tothis(RuntimeEnvironment.getApplication(), "v1");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The server answers one request at a time, under its class lock; holding it keeps the
        // video's detail on its way while the user backs out of the loading dialog and taps follow.
        synchronized (FinanceServer.class) {
            screen = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
            ShadowDialog.getLatestDialog().onBackPressed();
            screen.findViewById(R.id.guanzhu).performClick();
        }
        // Once the lock is released, the detail arrives. A follow tapped before it came must have
        // changed neither the label nor the server.
        waitFor("the video", () -> text(R.id.titledetail).equals("一分钟看懂基金定投"));
        assertEquals("关注", text(R.id.guanzhu));
        assertTrue(FinanceServer.rows("follows").isEmpty());
    }
}
