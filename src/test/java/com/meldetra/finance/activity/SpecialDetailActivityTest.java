/*
 * Tests the detail screen of topic s1: its header and sections, and commenting both as a logged-in
 * user and as a guest. open waits until the section text 手机银行 appears, so the topic has loaded
 * before any assertion runs. Comments are checked in the stub server's comments rows.
 */
package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.setting.BusinessCooperationActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.FinanceServer;

public class SpecialDetailActivityTest extends ServerTest {
    private SpecialDetailActivity open() throws InterruptedException {
        SpecialDetailActivity topic = Robolectric.buildActivity(SpecialDetailActivity.class,
                new Intent().putExtra("themeAid", "s1")).setup().get();
        waitFor("the sections", () -> findText(topic.layoutcontent, "手机银行") != null);
        return topic;
    }

    @Test
    public void topicShowsItsSectionsAndTakesAComment() throws Exception {
        logIn();
        SpecialDetailActivity topic = open();
        assertEquals("普惠金融专题", topic.themeTitleTv.getText().toString());
        assertEquals("财经小编", topic.tvName.getText().toString());
        TextView second = topic.layoutcontent.getChildAt(1).findViewById(R.id.content_tv);
        // Section text is shown with four leading tab characters, so the expected string carries
        // them too.
        assertEquals("\t\t\t\t线上贷款审批更快。", second.getText().toString());

        // Text of only spaces is refused with the same toast as an empty comment.
        topic.edtComment.setText("  ");
        topic.btnCommentToArticle.performClick();
        waitFor("the refusal", () -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        topic.edtComment.setText("很有启发");
        topic.btnCommentToArticle.performClick();
        waitFor("the comment", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> comments = FinanceServer.rows("comments");
        // The new comment is the last row. FCode ties it to the topic's themeAid s1, and the input
        // box must be cleared after the comment succeeds.
        JsonObject comment = comments.get(comments.size() - 1);
        assertEquals("s1", comment.get("FCode").getAsString());
        assertEquals("很有启发", comment.get("Contents").getAsString());
        assertEquals("", topic.edtComment.getText().toString());

        topic.ivCooperation.performClick();
        assertEquals(BusinessCooperationActivity.class.getName(),
                shadowOf(topic).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyCommentCannotBeSentAndAGuestIsRefused() throws Exception {
        SpecialDetailActivity topic = open();
        // The row count is taken before typing, so any stored comment would show up as a change.
        int comments = FinanceServer.rows("comments").size();
        // The send button starts disabled while the box is empty. Once text is typed, a guest's
        // click gives 请先登录 and the row count must stay the same.
        assertFalse(topic.btnCommentToArticle.isEnabled());
        topic.edtComment.setText("好文");
        topic.btnCommentToArticle.performClick();
        waitFor("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(comments, FinanceServer.rows("comments").size());
    }
}
