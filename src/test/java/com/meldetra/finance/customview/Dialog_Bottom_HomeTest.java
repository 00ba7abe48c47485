/*
 * Publishes a post and opens its share sheet. It checks that sharing to a target reports the share
 * to the server and that the card drawn in the sheet opens in the picture preview.
 */
package com.meldetra.finance.customview;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.PreviewPicActivity;
import com.meldetra.finance.activity.PublicfineyeActivityTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.FinanceServer;

public class Dialog_Bottom_HomeTest extends ServerTest {
    @Test
    public void sharingAPostReportsItAndItsPictureOpensInThePreview() throws Exception {
        logIn();
        RecyclerView posts = PublicfineyeActivityTest.publish("今日股市观察");
        posts.getChildAt(0).findViewById(R.id.homefoot_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ImageView card = sheet.findViewById(R.id.dialog_share_img);
        // The card is drawn from the post asynchronously and must be there before sharing or
        // tapping it.
        waitFor("the drawn post", () -> card.getDrawable() != null);
        sheet.findViewById(R.id.dialog_wx_home).performClick();
        JsonObject post = FinanceServer.rows("photoSpeaks").get(0);
        // The share counts as recorded once the post's row gains a ShareNum field.
        waitFor("the share report", () -> post.has("ShareNum"));

        card.performClick();
        // Tapping the card opens the preview, whose image also loads asynchronously.
        ImageView picture = next(PreviewPicActivity.class).findViewById(R.id.long_image);
        waitFor("the picture", () -> picture.getDrawable() != null);
        // Closes the sheet through its own control, then dismisses it outright.
        sheet.findViewById(R.id.dialog_del_home).performClick();
        sheet.dismiss();
    }
}
