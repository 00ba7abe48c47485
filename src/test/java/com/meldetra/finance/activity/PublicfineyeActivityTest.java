/*
 * Drives the photo-post editor end to end against the stub FinanceServer. compose opens the
 * editor, answers its picture request with one real PNG, picks a category and fills the body, so
 * each test only sets the title. publish carries on through the preview screen to the user's post
 * list. The tests check that an untitled post is refused, what the server keeps after publishing,
 * and that the last category choice wins; the tests that publish log in first, because the stored
 * post is checked against the logged-in user's UCode.
 */
package com.meldetra.finance.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldetra.finance.ui.fragment.MyFinEyeFragment;
import com.meldetra.finance.utils.SpUtil;
import stubserver.FinanceServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

public class PublicfineyeActivityTest extends ServerTest {
    /**
     * new char[80] holds 80 NUL characters and replace turns each one into 字, so the body is
     * always exactly 80 characters long.
     */
    private static final String BODY = new String(new char[80]).replace('\0', '字');

    /** Opens the editor of the given type, picks a picture from the device and the category 财经, and agrees. */
    public static PublicfineyeActivity compose(int type) throws Exception {
        PublicfineyeActivity.start(Robolectric.setupActivity(Activity.class), type);
        PublicfineyeActivity editor = next(PublicfineyeActivity.class);
        // Clicking add_img records a started picker Intent. That Intent is answered below with
        // receiveResult, in ImagePicker's result format, and the picker itself never runs.
        editor.findViewById(R.id.add_img).performClick();
        File picture = new File(editor.getCacheDir(), "picture.png");
        // A real 60 by 40 PNG is written so the upload has actual bytes, which the publishing test
        // compares with what the server serves back.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", picture);
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(),
                ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // The click sits inside the condition, so it is repeated on every check until one of them
        // leaves an AlertDialog as the latest dialog.
        waitFor("the categories", () -> {
            editor.findViewById(R.id.lin_fenlei).performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog;
        });
        ListView categories = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 2, with id 2, is the third row of the list, the one the tests expect to be
        // stored as 财经.
        categories.performItemClick(null, 2, 2);
        ((CheckBox) editor.findViewById(R.id.radio_button)).setChecked(true);
        ((EditText) editor.findViewById(R.id.edt_content)).setText(BODY);
        return editor;
    }

    @Test
    public void aPostWithoutATitleIsRefused() throws Exception {
        PublicfineyeActivity editor = compose(0);
        // With no title set, right_title must stop at a toast and start nothing, so the next
        // started activity stays null.
        editor.findViewById(R.id.right_title).performClick();
        assertEquals("请输入至少5字标题", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
    }

    /** Composes a post with this title, previews and publishes it; returns the list of the user's posts it opens on. */
    public static RecyclerView publish(String title) throws Exception {
        PublicfineyeActivity editor = compose(0);
        ((EditText) editor.findViewById(R.id.edt_title)).setText(title);
        // Here right_title opens the preview screen, which must show the same title, rather than
        // sending the post.
        editor.findViewById(R.id.right_title).performClick();
        PreviewFinEyeActivity preview = next(PreviewFinEyeActivity.class);
        assertEquals(title, ((TextView) preview.findViewById(R.id.title)).getText().toString());
        // The preview's own right_title sends the post, and the test waits for the preview to
        // finish as the end of that send.
        preview.findViewById(R.id.right_title).performClick();
        waitFor("publishing", () -> preview.isFinishing());
        PubManageActivity manage = next(PubManageActivity.class);
        // After publishing, the manage screen must open on page index 1 of its ViewPager.
        assertEquals(1, ((ViewPager) manage.findViewById(R.id.pub_view)).getCurrentItem());
        // The post list is found by scanning the attached fragments for MyFinEyeFragment, not by
        // page index. It is returned once its RecyclerView has at least one child.
        for (Object tab : manage.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MyFinEyeFragment) {
                RecyclerView posts = ((MyFinEyeFragment) tab).getView().findViewById(R.id.recycleview);
                waitFor("the user's posts", () -> posts.getChildCount() > 0);
                return posts;
            }
        }
        throw new AssertionError("no 金融眼 tab");
    }

    @Test
    public void aPublishedPostIsKeptWithItsPictureAndListedOnTheUsersTab() throws Exception {
        logIn();
        RecyclerView posts = publish("今日股市观察");
        assertEquals("今日股市观察", ((TextView) posts.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // The first photoSpeaks row on the stub server is taken to be the new post. Its UCode must
        // match the one SpUtil stored under UCode at login, and its TypeName must be the category
        // picked in compose.
        JsonObject post = FinanceServer.rows("photoSpeaks").get(0);
        assertEquals(SpUtil.getString(RuntimeEnvironment.getApplication(), "UCode", ""), post.get("UCode").getAsString());
        assertEquals("财经", post.get("TypeName").getAsString());
        // The picture URL the server returns is fetched, and it must give back, byte for byte, the
        // PNG that compose wrote in the cache folder.
        try (InputStream served = new URL(post.getAsJsonObject("PhotoList").get("PicImgUrl").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png").toPath()),
                    served.readAllBytes());
        }
    }

    @Test
    public void theCategoryPickedLastIsTheOnePublished() throws Exception {
        logIn();
        PublicfineyeActivity editor = compose(0);
        // compose picked 财经; now 监管, then 财经 again
        for (int pick : new int[]{1, 2}) {
            // The category dialog has already appeared once in compose, so each pick here clicks
            // once without waiting for it.
            editor.findViewById(R.id.lin_fenlei).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, pick, pick);
        }
        ((EditText) editor.findViewById(R.id.edt_title)).setText("今日股市观察");
        editor.findViewById(R.id.right_title).performClick();
        PreviewFinEyeActivity preview = next(PreviewFinEyeActivity.class);
        preview.findViewById(R.id.right_title).performClick();
        waitFor("publishing", () -> preview.isFinishing());
        // The picks go 2, 1, 2 in all, and only the last one must reach the server.
        assertEquals("财经", FinanceServer.rows("photoSpeaks").get(0).get("TypeName").getAsString());
    }
}
