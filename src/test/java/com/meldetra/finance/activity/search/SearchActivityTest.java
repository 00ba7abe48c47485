/*
 * Exercises the search screen for user u1001 against the stub server. It covers the hot words and
 * history shown on open, clearing the history, searching by a typed, hot or history word, the
 * empty view and opening results. Results sit in a ViewPager of three fragment pages (articles,
 * posts and videos), each reached through page and read through its recycleview list. texts
 * flattens a page's visible text so a test can wait for a title to appear. Every test starts from
 * open, which waits for the hot words, and close tears the screen down.
 */
package com.meldetra.finance.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.FinEyeDetailsActivity;
import com.meldetra.finance.activity.WebActivity;
import com.meldetra.finance.utils.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.FinanceServer;

public class SearchActivityTest extends ServerTest {
    private ActivityController<SearchActivity> screen;
    private SearchActivity activity;

    @Before
    public void open() throws Exception {
        // Stores the user code before the screen is built so the history shown on open belongs to
        // u1001.
        SpUtil.putString(RuntimeEnvironment.getApplication(), "UCode", "u1001");
        screen = Robolectric.buildActivity(SearchActivity.class).setup();
        activity = screen.get();
        waitFor("hot words", () -> list(R.id.search_hot_recycler).getChildCount() > 0);
    }

    /** Its fragments leave EventBus, which outlives the test. */
    @After
    public void close() {
        screen.pause().stop().destroy();
    }

    @Test
    public void showsHotWordsByCountAndTheUsersHistoryNewestFirst() {
        // Hot-word row 0 is the one with the highest count and history row 0 the newest search;
        // this user has three history rows.
        assertEquals("银行", text(list(R.id.search_hot_recycler).getChildAt(0), R.id.hot_content));
        assertEquals("监管", text(list(R.id.search_records_lv).getChildAt(0), R.id.search_content_tv));
        assertEquals(3, list(R.id.search_records_lv).getChildCount());
    }

    @Test
    public void clearAllLeavesNoHistoryShown() {
        // Clearing hides the whole history block and empties the adapter, not just the visible
        // rows.
        activity.findViewById(R.id.clear_all_records_tv).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.lin_history).getVisibility());
        assertEquals(0, list(R.id.search_records_lv).getAdapter().getItemCount());
    }

    @Test
    public void enterListsMatchingArticlesPostsAndVideosInTheirTabs() throws Exception {
        search("银行");
        waitFor("articles", () -> texts(page(0)).contains("多家银行下调存款利率"));
        waitFor("posts", () -> list(page(1)).getChildCount() == 1);
        ((TabLayout) activity.findViewById(R.id.search_tab)).getTabAt(2).select();
        waitFor("videos", () -> page(2) != null && texts(page(2)).contains("银行观察"));
        assertFalse(texts(page(2)).contains("财经小编"));
        List<JsonObject> searches = FinanceServer.rows("searches");
        // The last searches row records this user and word, as JSON with only those two keys.
        assertEquals("{\"UCode\":\"u1001\",\"Key\":\"银行\"}", searches.get(searches.size() - 1).toString());
    }

    @Test
    public void aHotWordThenAnotherWordAfterLoadMoreShowsOnlyTheSecondWordsArticles() throws Exception {
        list(R.id.search_hot_recycler).getChildAt(0).performClick();
        waitFor("hot word's articles", () -> texts(page(0)).contains("多家银行下调存款利率"));
        ((SmartRefreshLayout) page(0).findViewById(R.id.smart_refresh)).autoLoadMore();
        waitFor("load-more", () -> !ShadowDialog.getLatestDialog().isShowing());
        // A new search after a load-more must replace the list rather than append to it, which the
        // next two lines check.
        search("央行");
        waitFor("second word's articles", () -> texts(page(0)).contains("央行发布季度货币政策报告"));
        assertFalse(texts(page(0)).contains("多家银行下调存款利率"));
    }

    @Test
    public void aHistoryWordNoArticleOrPostHoldsShowsTheEmptyView() throws Exception {
        // History row 2 is the oldest of the three, and tapping it fills the search box with its
        // word.
        list(R.id.search_records_lv).getChildAt(2).performClick();
        assertEquals("基金", ((EditText) activity.findViewById(R.id.search_et)).getText().toString());
        waitFor("empty views", () -> texts(page(0)).contains("没有找到相关内容") && texts(page(1)).contains("没有找到相关内容"));
    }

    @Test
    public void tappingAnArticleOrAPostOpensItsPage() throws Exception {
        search("银行");
        // Both pages hold exactly one result for this word.
        waitFor("results", () -> list(page(0)).getChildCount() == 1 && list(page(1)).getChildCount() == 1);
        list(page(0)).getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The article page gets the article's id under the Aid extra.
        assertEquals("a2", web.getStringExtra("Aid"));
        list(page(1)).getChildAt(0).performClick();
        assertEquals(FinEyeDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void enterOnAnEmptyBoxAsksForAWord() {
        // With an empty box the search is refused by a toast and the result area stays hidden.
        search("");
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.lin_search_content).getVisibility());
    }

    private void search(String word) {
        EditText box = activity.findViewById(R.id.search_et);
        box.requestFocus();
        shadowOf(activity).setCurrentFocus(box); // Robolectric keeps the focus it reports apart
        box.setText(word);
        // Only a key-down event is dispatched, with no key-up.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private View page(int i) {
        ViewPager pager = activity.findViewById(R.id.search_vp);
        // getView is null until that page's fragment has its view, and callers must allow for
        // that.
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    /**
     * Every result page keeps its list under the same id.
     */
    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recycleview);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Only visible views count: each TextView adds its text and a | separator, and groups add
        // their children's texts in order, so a visible layout with texts a and b gives a|b|,
        // while a hidden view returns an empty string for its whole subtree.
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
