/*
 * Tests the theme screen for seeded theme t1 against FinanceServer. A logged-in user sees its
 * articles and topics and can like an article, which updates the row and the server's counts. Rows
 * open WebActivity, the topic screen or the topic list with the right extras, the more button
 * shows a dialog, and scrolling fades the title. A guest's like is refused, and loading more past
 * the last article keeps the list as it was.
 */
package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.FinanceServer;

public class BanDetialActivityTest extends ServerTest {
    private BanDetialActivity open() throws InterruptedException {
        // Only the themeId extra is passed; t1 is the seeded theme titled 城商银行.
        BanDetialActivity theme = Robolectric.buildActivity(BanDetialActivity.class,
                new Intent().putExtra("themeId", "t1")).setup().get();
        // Both lists are filled from server replies, so both are awaited before a test touches
        // their rows.
        waitFor("the articles and topics", () -> findText(theme.recycleviewNewArticle, "多家银行下调存款利率") != null
                && findText(theme.recycleviewSpecialArticle, "数字银行专题") != null);
        return theme;
    }

    @Test
    public void themeShowsArticlesAndTopicsLikesSharesAndOpensThem() throws Exception {
        // Logging in first is what gets the like accepted; aGuestsLikeIsRefused makes the same tap
        // without it.
        logIn();
        BanDetialActivity theme = open();
        assertEquals("城商银行", theme.titleTv.getText().toString());

        // The like views are hidden as written; their listener still likes the article.
        View row = (View) findText(theme.recycleviewNewArticle, "多家银行下调存款利率").getParent();
        row.findViewById(R.id.iv_zan).performClick();
        // The seeded count of 1, which the guest test checks, becomes 2 on the row.
        waitFor("the like", () -> ((TextView) row.findViewById(R.id.tv_num_zan)).getText().toString().equals("2"));
        // Row 1 of articles is the article liked here, a2 in the URL checked below.
        assertEquals(2, FinanceServer.rows("articles").get(1).get("GoodsNum").getAsInt());
        assertEquals(1, FinanceServer.rows("articleLikes").size());

        row.performClick();
        Intent article = shadowOf(theme).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("http://news.example/News/Article/a2", article.getStringExtra("url"));
        ((View) findText(theme.recycleviewSpecialArticle, "普惠金融专题").getParent()).performClick();
        // A topic row passes its id as the themeAid extra.
        assertEquals("s1", shadowOf(theme).getNextStartedActivity().getStringExtra("themeAid"));
        findText(theme.recycleviewSpecialArticle, "更多专题").performClick();
        Intent more = shadowOf(theme).getNextStartedActivity();
        assertEquals(SpecilNewsActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("t1", more.getStringExtra("themeId"));
        assertEquals("城商银行", more.getStringExtra("title"));

        theme.titleMore.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Scrolling even one pixel leaves the title text partly transparent.
        theme.scrollview.scrollTo(0, 1);
        assertTrue(Color.alpha(theme.titleTv.getCurrentTextColor()) < 255);
    }

    @Test
    public void aGuestsLikeIsRefused() throws Exception {
        BanDetialActivity theme = open();
        ((View) findText(theme.recycleviewNewArticle, "多家银行下调存款利率").getParent()).findViewById(R.id.iv_zan).performClick();
        waitFor("the refusal", () -> "点赞失败".equals(ShadowToast.getTextOfLatestToast()));
        // The count stays at its seeded value of 1.
        assertEquals(1, FinanceServer.rows("articles").get(1).get("GoodsNum").getAsInt());
    }

    @Test
    public void loadingMorePastTheLastArticleKeepsTheArticlesShown() throws Exception {
        BanDetialActivity theme = open();
        // autoRefreshLoadMore asks for the next page, and settle waits for that request and drains
        // the looper.
        theme.swipe.autoRefreshLoadMore();
        settle();
        assertEquals(View.VISIBLE, theme.newLin.getVisibility());
        // The two articles from the first page remain, and the article section stays visible after
        // the empty page.
        assertEquals(2, theme.recycleviewNewArticle.getAdapter().getItemCount());
    }
}
