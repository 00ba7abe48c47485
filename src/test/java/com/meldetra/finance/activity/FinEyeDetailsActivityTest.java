package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import stubserver.FinanceServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class FinEyeDetailsActivityTest extends ServerTest {
    /** Opens the first post of category 财经 from its page's 评论 button. */
    static FinEyeDetailsActivity open() throws Exception {
        FinEyeSlideActivity.start(Robolectric.setupActivity(Activity.class), "3", false, true);
        RecyclerView pages = next(FinEyeSlideActivity.class).findViewById(R.id.recyclerview_vertical);
        waitFor("the posts", () -> pages.getChildCount() > 0);
        pages.getChildAt(0).findViewById(R.id.pinglun).performClick();
        FinEyeDetailsActivity details = next(FinEyeDetailsActivity.class);
        RecyclerView comments = details.findViewById(R.id.fin_eye_comments);
        waitFor("the comments", () -> comments.getChildCount() > 0 && comments.getChildAt(0).findViewById(R.id.comment_item_content) != null);
        return details;
    }

    static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePostAndItsCommentsAndAComment_sRepliesOnTap() throws Exception {
        FinEyeDetailsActivity details = open();
        assertEquals("早间财经", text(details.getWindow().getDecorView(), R.id.fin_eye_title));
        RecyclerView comments = details.findViewById(R.id.fin_eye_comments);
        assertEquals("说得很清楚", text(comments.getChildAt(0), R.id.comment_item_content));
        comments.getChildAt(0).findViewById(R.id.apply_number).performClick();
        Dialog replies = ShadowDialog.getLatestDialog();
        assertEquals("共1条回复", text(replies.getWindow().getDecorView(), R.id.dialog_dz_count));
    }

    @Test
    public void aCommentAndAReplyAreSentListedAndKept() throws Exception {
        logIn();
        FinEyeDetailsActivity details = open();
        EditText box = details.findViewById(R.id.comment_edt);
        box.setText("讲得好");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView comments = details.findViewById(R.id.fin_eye_comments);
        waitFor("the new comment", () -> comments.getChildCount() == 2 && "讲得好".equals(text(comments.getChildAt(0), R.id.comment_item_content)));

        comments.getChildAt(1).findViewById(R.id.apply_number).performClick();
        Dialog replies = ShadowDialog.getLatestDialog();
        EditText replyBox = replies.findViewById(R.id.comment_edt);
        replyBox.setText("同意");
        replyBox.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor("the reply", () -> text(replies.getWindow().getDecorView(), R.id.dialog_dz_count).equals("共2条回复"));
        waitFor("the reloaded list", () -> text(comments.getChildAt(1), R.id.apply_number).equals("2回复"));
        JsonObject reply = FinanceServer.rows("comments").get(3);
        assertEquals("c1", reply.get("PCode").getAsString());
        assertEquals("同意", reply.get("Contents").getAsString());
    }
}
