/*
 * Tests publishing an article from the main screen's publish button, through photo choice, cover
 * type and the publish form, against the stub server. writeArticle leaves the form with two
 * photos, a single-image cover, a source and a column, but no title, so each test decides the
 * title. The tests expect three articles on the server beforehand, so a new article lands at row
 * index 3.
 */
package com.meldetra.finance.activity.articlePublish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.ChoiceArticleTypeActivity;
import com.meldetra.finance.activity.ChoiceCoverImageActivity;
import com.meldetra.finance.activity.MainActivity;
import com.meldetra.finance.activity.PubManageActivity;
import com.meldetra.finance.selectphoto.SelectPhotoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.FinanceServer;

public class PublishArticleActivityTest extends ServerTest {

    /** From the main screen's publish button: picks two photos, a cover type and a column, writes a title and source. */
    private PublishArticleActivity writeArticle() throws Exception {
        devicePhotos(2);
        // The storage read permission is granted on the application before the publish button is
        // pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = logIn();
        main.findViewById(R.id.btnPublish).performClick();
        SelectPhotoActivity pick = started(main, SelectPhotoActivity.class);
        RecyclerView grid = pick.findViewById(R.id.recyclerAllPhoto);
        for (int position = 1; position <= 2; position++) {
            // Tiles 1 and 2 are ticked. The wait is always on position 2, the furthest tile used,
            // and only then is the current tile clicked.
            waitFor("photo tile " + position, () -> grid.findViewHolderForAdapterPosition(2) != null);
            grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkbox).performClick();
        }
        pick.findViewById(R.id.albumFinish).performClick();
        ChoiceArticleTypeActivity type = started(pick, ChoiceArticleTypeActivity.class);
        assertNotNull(findText(type.getWindow().getDecorView(), "封面类型"));
        findText(type.getWindow().getDecorView(), "单图封面").performClick();
        PublishArticleActivity publish = started(type, PublishArticleActivity.class);
        findText(publish.getWindow().getDecorView(), "来源").setText("本站原创");
        // The click on 栏目 is repeated inside the condition until one of them leaves an AlertDialog
        // showing.
        waitFor("the columns", () -> {
            findText(publish.getWindow().getDecorView(), "栏目").performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        AlertDialog columns = (AlertDialog) ShadowDialog.getLatestDialog();
        // Column position 1 is the one later stored as Lmid "2".
        columns.getListView().performItemClick(null, 1, 1);
        return publish;
    }

    @Test
    public void publishesThePickedPhotosAndListsTheArticleInMyArticles() throws Exception {
        PublishArticleActivity publish = writeArticle();
        findText(publish.getWindow().getDecorView(), "标题").setText("两张图的文章");
        publish.findViewById(R.id.imgArticle).performClick();
        // The cover chooser is started for result and built from that same Intent. Its result code
        // and result Intent are then passed back to the form by hand.
        IntentForResult ask = shadowOf(publish).getNextStartedActivityForResult();
        ChoiceCoverImageActivity cover = Robolectric.buildActivity(ChoiceCoverImageActivity.class, ask.intent).setup().get();
        RecyclerView photos = cover.findViewById(R.id.recyclerSelectCover);
        waitFor("the photos to choose from", () -> photos.findViewHolderForAdapterPosition(1) != null);
        // Tapping position 1 must make the second image the cover, which is checked below.
        photos.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(publish).receiveResult(ask.intent, shadowOf(cover).getResultCode(), shadowOf(cover).getResultIntent());
        publish.findViewById(R.id.albumFinish).performClick();
        waitFor("the article on the server", publish::isFinishing);
        JsonObject article = FinanceServer.rows("articles").get(3);
        assertEquals("两张图的文章", article.get("Title").getAsString());
        assertEquals("2", article.get("Lmid").getAsString());
        String content = article.get("Content").getAsString();
        // Each picked photo becomes one paragraph holding an uploaded image under /files/, with a
        // single digit before -article, and exactly two such paragraphs must appear.
        assertTrue(content, content.matches("(<p><img src=\"http://[^\"]*/files/\\d-article\"/></p>){2}"));
        assertEquals(content.substring(content.lastIndexOf("http"), content.lastIndexOf("\"/>")),
                article.getAsJsonArray("CoverImg").get(0).getAsString());

        // A new manage screen must list the article by its title.
        PubManageActivity manage = Robolectric.buildActivity(PubManageActivity.class).setup().get();
        waitFor("我的文章", () -> findText(manage.getWindow().getDecorView(), "两张图的文章") != null);
    }

    @Test
    public void refusesAnArticleWithoutTitle() throws Exception {
        PublishArticleActivity publish = writeArticle();
        publish.findViewById(R.id.albumFinish).performClick();
        // Without a title the form stops at a toast: the server still has its three articles and
        // the form stays open.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertEquals(3, FinanceServer.rows("articles").size());
        assertFalse(publish.isFinishing());
    }
}
