/*
 * Covers the author's menu on a freshly published post. Deleting removes the post from the list
 * and the server. Editing reopens the publish form prefilled, then saves a new title through the
 * preview onto the same post. Both tests start from publish, and the new post is then read as the
 * first photoSpeaks row.
 */
package com.meldetra.finance.customview;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.PreviewFinEyeActivity;
import com.meldetra.finance.activity.PublicfineyeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.FinanceServer;

import static com.meldetra.finance.activity.PublicfineyeActivityTest.publish;

public class Dialog_Bottom_MoreTest extends ServerTest {
    @Test
    public void theAuthorDeletesAPostFromTheMenu() throws Exception {
        logIn();
        RecyclerView posts = publish("今日股市观察");
        posts.getChildAt(0).findViewById(R.id.more_admin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_del).performClick();
        // The list empties once the delete goes through.
        waitFor("the delete", () -> posts.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // With the new post gone, the first remaining row is the seeded post p1.
        assertEquals("p1", FinanceServer.rows("photoSpeaks").get(0).get("TCode").getAsString());
    }

    @Test
    public void theAuthorEditsAPostFromTheMenu() throws Exception {
        logIn();
        RecyclerView posts = publish("今日股市观察");
        // Keeps the post's code to show that the edit updates the post in place instead of adding
        // a new one.
        String tCode = FinanceServer.rows("photoSpeaks").get(0).get("TCode").getAsString();
        posts.getChildAt(0).findViewById(R.id.more_admin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.edit).performClick();
        PublicfineyeActivity editor = next(PublicfineyeActivity.class);
        EditText title = editor.findViewById(R.id.edt_title);
        assertEquals("今日股市观察", title.getText().toString());
        title.setText("明日股市展望");
        // Saving the form leads to a preview, and only the preview's confirm sends the edit.
        editor.findViewById(R.id.right_title).performClick();
        PreviewFinEyeActivity preview = next(PreviewFinEyeActivity.class);
        preview.findViewById(R.id.right_title).performClick();
        waitFor("the edit", () -> preview.isFinishing());
        JsonObject post = FinanceServer.rows("photoSpeaks").get(0);
        // Same TCode with the new title means the edit changed the existing row.
        assertEquals(tCode, post.get("TCode").getAsString());
        assertEquals("明日股市展望", post.get("Title").getAsString());
    }
}
