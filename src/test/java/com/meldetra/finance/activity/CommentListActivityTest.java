/*
 * Tests the comment list of article a1 for user u1001. open appends two comments and one like of
 * ca1 to FinanceServer.db, saves u1001 as the app's UCode, and opens the screen with the aid and
 * isCom extras, as ArticleDetailActivity does. It then waits until both comments are listed. The
 * tests check that a sent comment is stored and listed, that a like counts only once, that a blank
 * comment is not sent, and that loading more after sending lists the next comment and the sent one
 * exactly once.
 */
package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.FinanceServer;

public class CommentListActivityTest extends ServerTest {
    /** Opens a1's comments as ArticleDetailActivity does, for user u1001, once they are listed. */
    private CommentListActivity open() throws InterruptedException {
        // Each entry is CCode, UCode, text and CreateDate split on commas, so a text must not
        // contain a comma.
        for (String comment : new String[]{"ca1,u1002,政策解读很清楚。,1709254800", "ca2,u1001,谢谢关注。,1709258400"}) {
            String[] field = comment.split(",");
            // Gson's lenient parsing accepts the unquoted names and single quotes. The escapes
            // make Contents the string [{"type":"text","text":"…"}], a one-part text array.
            FinanceServer.db.getAsJsonArray("comments").add(new Gson().fromJson("{CCode:" + field[0] + ",CType:'11',FCode:a1,UCode:"
                    + field[1] + ",PCode:'',RCode:'',Contents:'[{\\\"type\\\":\\\"text\\\",\\\"text\\\":\\\"" + field[2] + "\\\"}]',CreateDate:" + field[3] + "}", JsonObject.class));
        }
        // ca1 starts with one like, by u1002, which its row shows as 1.
        FinanceServer.db.getAsJsonArray("likes").add(new Gson().fromJson("{UCode:u1002,FCode:ca1}", JsonObject.class));
        // The app reads UCode from SpUtil, so it acts as u1001 without going through a login.
        SpUtil.putString(RuntimeEnvironment.getApplication(), "UCode", "u1001");
        CommentListActivity comments = Robolectric.buildActivity(CommentListActivity.class,
                new Intent().putExtra("aid", "a1").putExtra("isCom", 1)).setup().get();
        ListView list = comments.findViewById(R.id.lv_comment);
        // The comments table then holds four rows, as aBlankCommentIsNotSent counts, but only a1's
        // two are listed.
        waitFor("the comments", () -> list.getCount() == 2);
        return comments;
    }

    @Test
    public void aSentCommentIsStoredAndListed() throws Exception {
        CommentListActivity comments = open();
        ListView list = comments.findViewById(R.id.lv_comment);
        assertEquals(View.VISIBLE, comments.findViewById(R.id.ll_comment_send).getVisibility());
        ((EditText) comments.findViewById(R.id.edtComment)).setText("写得好");
        ((ViewGroup) comments.findViewById(R.id.ll_comment_send)).getChildAt(1).performClick();
        waitFor("the new comment", () -> list.getCount() == 3);
        // Index 4 is the row appended after the four existing ones, which is the sent comment.
        JsonObject stored = FinanceServer.rows("comments").get(4);
        assertEquals("写得好", stored.get("Contents").getAsString());
        assertEquals("u1001", stored.get("UCode").getAsString());
        assertEquals("a1", stored.get("FCode").getAsString());
    }

    @Test
    public void aLikeCountsOnceOnTheServerAndOnTheRow() throws Exception {
        CommentListActivity comments = open();
        // Row 0 is ca1, shown with its one seeded like.
        View row = ((ListView) comments.findViewById(R.id.lv_comment)).getAdapter().getView(0, null, null);
        TextView count = row.findViewById(R.id.tv_num_zan);
        assertEquals("1", count.getText().toString());
        row.findViewById(R.id.iv_zan).performClick();
        waitFor("the like", () -> count.getText().toString().equals("2"));
        row.findViewById(R.id.iv_zan).performClick();
        // Nothing should change after the second tap, so a fixed wait replaces waitFor.
        Thread.sleep(300);
        // There are two likes in total: the seeded one and u1001's first tap; the second tap adds
        // none.
        assertEquals(2, FinanceServer.rows("likes").size());
        assertEquals("u1001", FinanceServer.rows("likes").get(1).get("UCode").getAsString());
        assertEquals("2", count.getText().toString());
    }

    @Test
    public void aBlankCommentIsNotSent() throws Exception {
        CommentListActivity comments = open();
        ((EditText) comments.findViewById(R.id.edtComment)).setText("   ");
        ((ViewGroup) comments.findViewById(R.id.ll_comment_send)).getChildAt(1).performClick();
        // Still four: the two rows the table held before open and its ca1 and ca2.
        Thread.sleep(300);
        assertEquals(4, FinanceServer.rows("comments").size());
    }

    @Test
    public void loadingMoreAfterSendingListsTheNextCommentAndTheSentOneOnce() throws Exception {
        CommentListActivity comments = open();
        ListView list = comments.findViewById(R.id.lv_comment);
        ((EditText) comments.findViewById(R.id.edtComment)).setText("写得好");
        ((ViewGroup) comments.findViewById(R.id.ll_comment_send)).getChildAt(1).performClick();
        waitFor("the new comment", () -> list.getCount() == 3);
        // another reader comments after ca2, before the sent comment
        FinanceServer.db.getAsJsonArray("comments").add(new Gson().fromJson("{CCode:ca3,CType:'11',FCode:a1,UCode:u1002,PCode:'',RCode:'',"
                + "Contents:'我也这么看。',CreateDate:1709262000}", JsonObject.class));
        comments.swipe.autoRefreshLoadMore();
        settle();
        // Four rows: ca1, ca2 and the sent comment, plus ca3 from the next page, without a second
        // copy of the sent comment.
        assertEquals(4, list.getCount());
        // The appended row at index 3 is ca3, found by its text.
        assertNotNull(findText(list.getAdapter().getView(3, null, list), "我也这么看。"));
    }
}
