/*
 * Tests 发布管理, the user's list of articles, photo posts and videos, each on its own tab. open logs
 * in, makes the user the author of the first row in each table and opens the screen from the
 * profile tab. It then picks a tab and waits for a row. The delete tests check the server with
 * mine and refresh afterwards to show the row stays gone. The video test seeds eleven videos,
 * loads two pages, opens the editor and pauses and resumes. It expects the list to be back to one
 * first page.
 */
package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.createArticle.CreateArticleActivity;
import com.meldetra.finance.domain.model.Article;
import com.meldetra.finance.newstart.entity.video.VideoList;
import com.meldetra.finance.newstart.ui.video.activity.VideoDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.FinanceServer;

public class PubManageActivityTest extends ServerTest {
    /**
     * Kept so the last test can pause and resume the same screen.
     */
    private ActivityController<PubManageActivity> controller;
    private PubManageActivity manage;

    /** Logs in, makes the user the author of the first row of each table, opens 发布管理 from the profile tab and picks a tab; returns its list once a row shows the given view. */
    private RecyclerView open(int tab, int list, int row) throws Exception {
        MainActivity main = logIn();
        for (String table : new String[]{"articles", "photoSpeaks", "videos"}) {
            // Only these first rows become the user's, so each tab starts with one row.
            FinanceServer.rows(table).get(0).addProperty("UCode", me().get("UCode").getAsString());
        }
        profileTab(main).findViewById(R.id.lin_pub_manage).performClick();
        controller = Robolectric.buildActivity(PubManageActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        manage = controller.get();
        ((TabLayout) manage.findViewById(R.id.pub_tab)).getTabAt(tab).select();
        RecyclerView rows = manage.findViewById(list);
        // Waits for a view id inside the list, which exists only once a row is bound.
        waitFor("the user's rows", () -> rows.findViewById(row) != null);
        return rows;
    }

    /** How many rows of the table the logged-in user made. */
    private static int mine(String table) {
        int n = 0;
        for (JsonObject row : FinanceServer.rows(table)) {
            // Compares the Gson elements by value, so a UCode matches whatever its element object.
            n += row.get("UCode").equals(me().get("UCode")) ? 1 : 0;
        }
        return n;
    }

    private String text(RecyclerView rows, int id) {
        return ((TextView) rows.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void theArticleTabListsTheUsersArticlesAndDeletesOne() throws Exception {
        RecyclerView rows = open(0, R.id.lv_list, R.id.tv_title);
        assertEquals(1, rows.getChildCount());
        assertEquals("央行发布季度货币政策报告", text(rows, R.id.tv_title));
        rows.getChildAt(0).findViewById(R.id.rel_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_del).performClick();
        // The delete asks for confirmation, which click accepts through 确定.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the delete", () -> rows.getChildCount() == 0 && mine("articles") == 0);
        ((SmartRefreshLayout) manage.findViewById(R.id.smart)).autoRefresh();
        waitFor("the refresh", () -> !((SmartRefreshLayout) manage.findViewById(R.id.smart)).isRefreshing());
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void theFinanceEyeTabListsTheUsersPostsAndDeletesOne() throws Exception {
        RecyclerView rows = open(1, R.id.recycleview, R.id.title);
        assertEquals(1, rows.getChildCount());
        assertEquals("早间财经", text(rows, R.id.title));
        rows.getChildAt(0).performClick();
        // Tapping a post opens it in the slide screen.
        assertEquals(FinEyeSlideActivity.class.getName(), shadowOf(manage).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(0).findViewById(R.id.more_admin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_del).performClick();
        waitFor("the delete", () -> rows.getChildCount() == 0 && mine("photoSpeaks") == 0);
        ((SmartRefreshLayout) manage.findViewById(R.id.smart_refresh)).autoRefresh();
        waitFor("the refresh", () -> !((SmartRefreshLayout) manage.findViewById(R.id.smart_refresh)).isRefreshing());
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void theVideoTabListsTheUsersVideosAndDeletesOne() throws Exception {
        RecyclerView rows = open(2, R.id.recy_my_video, R.id.text_shenhe);
        assertEquals(1, rows.getChildCount());
        assertEquals("审核已通过", text(rows, R.id.text_shenhe));
        rows.getChildAt(0).performClick();
        assertEquals(VideoDetailsActivity.class.getName(), shadowOf(manage).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(0).findViewById(R.id.text_del).performClick();
        // go_on confirms the video delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.go_on).performClick();
        waitFor("the delete", () -> rows.findViewById(R.id.text_del) == null && mine("videos") == 0);
        ((SmartRefreshLayout) manage.findViewById(R.id.smart_my_video)).autoRefresh();
        waitFor("the refresh", () -> !((SmartRefreshLayout) manage.findViewById(R.id.smart_my_video)).isRefreshing());
        assertEquals(null, rows.findViewById(R.id.text_del));
    }

    @Test
    public void editingAnArticleOpensTheEditorWithItsDetail() throws Exception {
        RecyclerView rows = open(0, R.id.lv_list, R.id.tv_title);
        rows.getChildAt(0).findViewById(R.id.rel_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit).performClick();
        waitFor("the editor", () -> shadowOf(manage).peekNextStartedActivity() != null);
        Intent editor = shadowOf(manage).getNextStartedActivity();
        assertEquals(CreateArticleActivity.class.getName(), editor.getComponent().getClassName());
        Article article = (Article) editor.getSerializableExtra("article");
        assertEquals("a1", article.getAid());
        // The editor gets the article's full detail, including its HTML body.
        assertEquals("<p>本季度货币政策保持稳健。</p>", article.getMessage());
    }

    @Test
    public void backFromEditingAVideoAfterALoadMoreTheTabListsItsFirstPageOnce() throws Exception {
        RecyclerView rows = open(2, R.id.recy_my_video, R.id.text_shenhe);
        // Ten copies, m0 to m9, give the user eleven videos: ten on the first page and one more
        // after load more.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = FinanceServer.rows("videos").get(0).deepCopy();
            copy.addProperty("VId", "m" + i);
            FinanceServer.db.getAsJsonArray("videos").add(copy);
        }
        SmartRefreshLayout refresh = manage.findViewById(R.id.smart_my_video);
        refresh.autoRefresh();
        waitFor("the first page", () -> rows.getAdapter().getItemCount() == 10);
        refresh.autoLoadMore();
        waitFor("the second page", () -> rows.getAdapter().getItemCount() == 11);
        rows.getChildAt(0).findViewById(R.id.text_edit).performClick();
        Intent editor = shadowOf(manage).getNextStartedActivity();
        // The top row is m9, the last copy added.
        assertEquals("m9", ((VideoList.DataBean) editor.getSerializableExtra("editVideo")).getVId());
        controller.pause().resume();
        // On resume the list shows its first ten rows once, neither keeping the second page nor
        // adding the first page again.
        waitFor("the first page again", () -> rows.getAdapter().getItemCount() == 10);
    }
}
