/*
 * Tests the full comment thread dialog reached from the detail screen's more-comments link:
 * replying to a reply, liking, adding and deleting one's own comment, and copying a comment on
 * long press. openThread() opens video v1, waits for the comments, opens the thread dialog and
 * keeps it and its list in fields, which text() and the tests then use. Each check first waits for
 * the server rows and the list rows to match.
 */
package com.meldetra.finance.newstart.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.newstart.ui.video.activity.VideoDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.FinanceServer;

public class DialogPinglunTest extends ServerTest {
    private Dialog dialog;
    private ExpandableListView list;

    /** Opens video v1 and its full comment thread from 查看更多评论. */
    private void openThread() throws InterruptedException {
        VideoDetailsActivity.tothis(RuntimeEnvironment.getApplication(), "v1");
        VideoDetailsActivity screen = Robolectric.buildActivity(VideoDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView more = screen.findViewById(R.id.more_pinglun);
        // The link only opens the thread once comments have loaded, so the test waits for its
        // loaded text before clicking.
        waitFor("the comments", () -> more.getText().toString().equals("查看更多评论"));
        more.performClick();
        dialog = ShadowDialog.getLatestDialog();
        list = dialog.findViewById(R.id.detail_page_lv_comment);
        // The thread list fills asynchronously inside the dialog; at least one child means it has
        // rendered.
        waitFor("the thread", () -> list.getChildCount() > 0);
    }

    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private List<JsonObject> comments() {
        return FinanceServer.rows("comments");
    }

    @Test
    public void repliesToAReply() throws Exception {
        logIn();
        openThread();
        // The header counts comments; the stub thread is expected to report one.
        assertEquals("1条评论", ((TextView) dialog.findViewById(R.id.dialog_dz_count)).getText().toString());
        // Row 1 is the reply to comment c2. Selecting it makes the next send a reply to that
        // reply.
        list.performItemClick(list.getChildAt(1), 1, 1);
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("说得对");
        dialog.findViewById(R.id.add_comment).performClick();
        waitFor("the reply listed", () -> list.getChildCount() == 3);
        // The new row is third on the server, carries RCode c2, and names 财经小编 as the user it
        // answers.
        assertEquals("c2", comments().get(2).get("RCode").getAsString());
        assertEquals("财经小编", text(2, R.id.reply_item_user_ed));
    }

    @Test
    public void likesACommentAndDeletesOwnComment() throws Exception {
        logIn();
        openThread();
        // lv_icon on the first row likes comment c1, which stores one like row whose FCode is c1.
        list.getChildAt(0).findViewById(R.id.lv_icon).performClick();
        waitFor("the like stored", () -> FinanceServer.rows("likes").size() == 1);
        assertEquals("c1", FinanceServer.rows("likes").get(0).get("FCode").getAsString());
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("好视频");
        dialog.findViewById(R.id.add_comment).performClick();
        // The user's own comment is listed at the top.
        waitFor("own comment listed", () -> text(0, R.id.comment_item_content).equals("好视频"));
        list.getChildAt(0).findViewById(R.id.del_parent).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the comment deleted", () -> comments().size() == 2 && text(0, R.id.comment_item_content).equals("讲得很清楚"));
    }

    @Test
    public void copiesACommentOnLongPress() throws Exception {
        openThread();
        // A long press opens a menu whose copy entry puts the comment text on the clipboard.
        list.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("讲得很清楚", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
