/*
 * Follows a post from the logged-in slide screen into its details page, comments on it, and
 * replies to the comment twice. The first reply goes through the page's own box after tapping the
 * comment, and the second through the replies sheet opened from the comment's reply count. Waits
 * key on text shown in the list and the sheet. The final checks read the stub server's comments
 * table to confirm the parent links were kept.
 */
package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.FinanceServer;

public class FinEyeDetailsActivityTest extends ServerTest {
    /**
     * Returns "" when the view or its child is missing, so waitFor conditions can be polled before
     * the list has any rows without throwing.
     */
    private static String text(View view, int id) {
        TextView text = view == null ? null : (TextView) view.findViewById(id);
        return text == null ? "" : text.getText().toString();
    }

    /** From a post's page: 评论 opens it; a comment, a reply to it from the box, then one from its replies sheet. */
    @Test
    public void aCommentAndRepliesToItAreSentListedAndKept() throws Exception {
        logIn();
        // next picks up the activity the previous one started and builds it, so the slide screen
        // is reached as a user would reach it.
        FinEyeSlideActivity.start(Robolectric.setupActivity(Activity.class), "3", false, true);
        RecyclerView pages = next(FinEyeSlideActivity.class).findViewById(R.id.recyclerview_vertical);
        waitFor("the posts", () -> pages.getChildCount() > 0);
        pages.getChildAt(0).findViewById(R.id.pinglun).performClick();
        FinEyeDetailsActivity details = next(FinEyeDetailsActivity.class);
        assertEquals("早间财经", text(details.getWindow().getDecorView(), R.id.fin_eye_title));
        RecyclerView comments = details.findViewById(R.id.fin_eye_comments);
        EditText box = details.findViewById(R.id.comment_edt);
        box.setText("讲得好");
        // Sending through the editor action is the keyboard's send key, not a button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor("the comment", () -> text(comments.getChildAt(0), R.id.comment_item_content).equals("讲得好"));

        // Tapping the comment aims the next send at it, which turns the second send into a reply
        // and makes its count read 1回复.
        comments.getChildAt(0).performClick();
        box.setText("补充一点");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor("the reply", () -> text(comments.getChildAt(0), R.id.apply_number).equals("1回复"));

        comments.getChildAt(0).findViewById(R.id.apply_number).performClick();
        Dialog replies = ShadowDialog.getLatestDialog();
        EditText replyBox = replies.findViewById(R.id.comment_edt);
        replyBox.setText("同意");
        // In the sheet the Enter key sends; its header then counts both replies as 共2条回复.
        replyBox.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor("the second reply", () -> text(replies.getWindow().getDecorView(), R.id.dialog_dz_count).equals("共2条回复"));
        // The details list behind the sheet reloads too, so its count for the same comment also
        // reaches 2回复.
        waitFor("the reloaded list", () -> text(comments.getChildAt(0), R.id.apply_number).equals("2回复"));
        List<JsonObject> kept = FinanceServer.rows("comments");
        // The last three rows are the comment and its two replies in send order, so size minus 3
        // is the comment itself.
        JsonObject comment = kept.get(kept.size() - 3);
        assertEquals("p1", comment.get("FCode").getAsString());
        // The newest reply's PCode equals the comment's CCode, linking it to that comment rather
        // than to the post.
        assertEquals(comment.get("CCode"), kept.get(kept.size() - 1).get("PCode"));
        assertEquals("同意", kept.get(kept.size() - 1).get("Contents").getAsString());
    }
}
