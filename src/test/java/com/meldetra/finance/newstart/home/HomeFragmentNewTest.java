/*
 * Checks the home tab of the main screen against the stub server. It covers the channel tabs built
 * from the server, an article channel with its carousel header and article page, paging by
 * load-more and pull-to-refresh, and the picture-post channel with its category shortcut. start
 * opens the main screen and waits for the channel pager's adapter. list then polls the page shown
 * until its list reaches an exact item count, which is how every test waits for data. Tests that
 * need more rows add articles to the stub's table before start.
 */
package com.meldetra.finance.newstart.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.FinEyeSlideActivity;
import com.meldetra.finance.activity.MainActivity;
import com.meldetra.finance.activity.WebActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import stubserver.FinanceServer;

public class HomeFragmentNewTest extends ServerTest {
    private MainActivity main;
    private ViewPager channels;

    /** Opens the main screen of a user past the guide and the agreement, once its channels are in. */
    private void start() throws InterruptedException {
        main = startMain();
        channels = main.findViewById(R.id.viewPager);
        waitFor("the channels", () -> channels.getAdapter() != null);
    }

    /** The list of the channel page now shown, once it holds count rows. */
    private RecyclerView list(int id, int count) throws InterruptedException {
        // Looks the page up on every poll, since the fragment's view and list may not exist yet;
        // the count must match exactly, so a list that overshoots keeps the wait going.
        waitFor(count + " rows", () -> {
            View page = ((android.support.v4.app.FragmentPagerAdapter) channels.getAdapter()).getItem(channels.getCurrentItem()).getView();
            RecyclerView list = page == null ? null : page.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        // Looked up again because the list found inside the lambda cannot leave it.
        return ((android.support.v4.app.FragmentPagerAdapter) channels.getAdapter()).getItem(channels.getCurrentItem()).getView().findViewById(id);
    }

    /**
     * Rows built here share one type and one date and differ only by id and title.
     */
    private static JsonObject article(String aid, String title) {
        JsonObject article = new JsonObject();
        article.addProperty("Aid", aid);
        article.addProperty("TypeId", "1");
        article.addProperty("Title", title);
        article.addProperty("CreateDate", "2024-05-01 08:00:00");
        return article;
    }

    @Test
    public void theHomeTabShowsTheServersChannels() throws Exception {
        start();
        // The tab strip is the parent of the first tab, so its children are all the tabs in order.
        ViewGroup tabs = (ViewGroup) ((SmartTabLayout) main.findViewById(R.id.home_tabLayout)).getTabAt(0).getParent();
        String[] names = {"要闻", "银行", "财眼", "视频"};
        assertEquals(names.length, tabs.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void anArticleChannelListsItsArticlesUnderTheCarouselAndATapOpensTheArticlesPage() throws Exception {
        start();
        RecyclerView list = list(R.id.lv_article_list, 3);
        // Measures the list and lays it out on a tall area so its rows become child views; without
        // a layout the list has no children to read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Child 0 is the carousel header, so the articles start at child 1.
        assertTrue(list.getChildAt(0) instanceof android.widget.RelativeLayout);
        assertEquals("一季度经济数据解读", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(1).performClick();
        WebActivity page = (WebActivity) next(main);
        WebView web = page.findViewById(R.id.web_view);
        // The tapped article's page loads the article URL with Aid a3.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/article.html?Aid=a3"));
    }

    @Test
    public void pullingRefreshesTheChannelAndScrollingToTheEndLoadsMore() throws Exception {
        // Eleven more articles bring the first load to 12 items.
        for (int i = 0; i < 11; i++) {
            FinanceServer.db.getAsJsonArray("articles").add(article("n" + i, "新闻" + i));
        }
        start();
        RecyclerView list = list(R.id.lv_article_list, 12);
        SmartRefreshLayout swipe = (SmartRefreshLayout) list.getParent();
        // Load-more raises the count to 15.
        swipe.autoLoadMore();
        list(R.id.lv_article_list, 15);
        // Lets the load-more finish and runs the main-thread work it queued before the refresh
        // starts.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // Adds one more article and then refreshes; the list goes back to 12 items, so a refresh
        // replaces the loaded pages instead of appending.
        FinanceServer.db.getAsJsonArray("articles").add(article("n99", "最新"));
        swipe.autoRefresh();
        list(R.id.lv_article_list, 12);
    }

    @Test
    public void thePicturePostChannelListsItsCategoriesAndPosts() throws Exception {
        start();
        channels.setCurrentItem(2);
        // The channel's list must hold as many posts as the stub has rows with IsRecommend 1.
        list(R.id.recycle, (int) FinanceServer.rows("photoSpeaks").stream().filter(p -> p.get("IsRecommend").getAsInt() == 1).count());
        View page = ((android.support.v4.app.FragmentPagerAdapter) channels.getAdapter()).getItem(2).getView();
        // The categories load separately, so the shortcut is tapped on each poll until it starts
        // an activity.
        waitFor("the categories", () -> {
            page.findViewById(R.id.caijing).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        FinEyeSlideActivity slide = (FinEyeSlideActivity) next(main);
        // That shortcut opens the slide screen with typeId 3.
        assertEquals("3", slide.getIntent().getStringExtra("typeId"));
    }
}
