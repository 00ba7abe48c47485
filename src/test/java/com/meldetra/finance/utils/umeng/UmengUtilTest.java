/*
 * Checks the article share sheet: choosing WeChat closes the sheet and raises the article's share
 * count on the server, while cancel only closes it. The ShareNum field is absent until the first
 * counted share, so the checks test for its presence before reading it.
 */
package com.meldetra.finance.utils.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.FinanceServer;

public class UmengUtilTest extends ServerTest {
    private static Dialog shareArticle(String aid) {
        // A bare Activity is enough to host the sheet. aid is the article whose count gets raised.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UmengUtil.getInstance().showShareArticleDialog(activity, "央行发布季度货币政策报告",
                "http://share.example/article/a1", "", "本季度货币政策保持稳健。", aid);
        return ShadowDialog.getLatestDialog();
    }

    private static boolean shareNumIs(int n) {
        // has() is checked first because get() on a missing field returns null, and getAsInt()
        // would then throw.
        return FinanceServer.rows("articles").get(0).has("ShareNum")
                && FinanceServer.rows("articles").get(0).get("ShareNum").getAsInt() == n;
    }

    @Test
    public void sharingAnArticleCountsTheShareOnTheServer() throws Exception {
        Dialog sheet = shareArticle("a1");

        sheet.findViewById(R.id.iv_wx).performClick();

        assertFalse(sheet.isShowing());
        // The count goes up asynchronously after the sheet has closed, so it is polled.
        waitFor("the share count", () -> shareNumIs(1));
    }

    @Test
    public void cancelClosesTheSheetWithoutCounting() {
        Dialog sheet = shareArticle("a1");

        sheet.findViewById(R.id.tv_cancel).performClick();

        assertFalse(sheet.isShowing());
        // Never counted, so the field must still be missing.
        assertFalse(FinanceServer.rows("articles").get(0).has("ShareNum"));
    }
}
