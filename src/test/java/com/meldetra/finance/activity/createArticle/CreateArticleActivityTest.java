/*
 * Tests editing an existing article from the user's article list. The edit, cover type and publish
 * screens are driven in turn, and the stored row must change in place rather than a new row being
 * added.
 */
package com.meldetra.finance.activity.createArticle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.ChoiceArticleTypeActivity;
import com.meldetra.finance.activity.PubManageActivity;
import com.meldetra.finance.activity.articlePublish.PublishArticleActivity;
import com.meldetra.finance.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.FinanceServer;

public class CreateArticleActivityTest extends ServerTest {

    @Test
    public void editingAnArticleFromMyArticlesChangesItOnTheServer() throws Exception {
        logIn();
        JsonObject article = FinanceServer.rows("articles").get(0);
        // Setting UCode on the stored row makes the article the user's. The test relies on rows
        // returning the server's own objects, since this same object is later watched for the
        // change.
        article.addProperty("UCode", SpUtil.getString(RuntimeEnvironment.getApplication(), "UCode", ""));
        PubManageActivity manage = Robolectric.buildActivity(PubManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.lv_list);
        waitFor("my article", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit).performClick();
        // The start is only peeked at here, so started can still take it next.
        waitFor("the article's detail", () -> shadowOf(manage).peekNextStartedActivity() != null);

        CreateArticleActivity edit = started(manage, CreateArticleActivity.class);
        waitFor("its text", () -> findText(edit.getWindow().getDecorView(), "本季度货币政策保持稳健。") != null);
        findText(edit.getWindow().getDecorView(), "本季度货币政策保持稳健。").setText("本季度货币政策稳中偏松。");
        edit.findViewById(R.id.albumFinish).performClick();
        ChoiceArticleTypeActivity type = started(edit, ChoiceArticleTypeActivity.class);
        findText(type.getWindow().getDecorView(), "大图封面").performClick();
        PublishArticleActivity publish = started(type, PublishArticleActivity.class);
        findText(publish.getWindow().getDecorView(), "来源").setText("央行");
        waitFor("the columns", () -> {
            findText(publish.getWindow().getDecorView(), "栏目").performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        publish.findViewById(R.id.albumFinish).performClick();

        // The edited text comes back as the whole Content, wrapped in one paragraph tag.
        waitFor("the article changed", () -> article.get("Content").getAsString().equals("<p>本季度货币政策稳中偏松。</p>"));
        // There are still three rows and the old title, so the edit updates the row in place and
        // keeps the title, which was never retyped.
        assertEquals(3, FinanceServer.rows("articles").size());
        assertEquals("央行发布季度货币政策报告", article.get("Title").getAsString());
        waitFor("the screens of the edit closed", () -> edit.isFinishing() && publish.isFinishing());
    }
}
