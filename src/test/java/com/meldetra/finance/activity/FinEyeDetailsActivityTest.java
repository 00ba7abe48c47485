package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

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
}
