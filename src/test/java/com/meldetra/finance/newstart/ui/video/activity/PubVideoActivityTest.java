/*
 * Drives the video publish screen end to end against the stub server: a publish without a title, a
 * full pick, crop, categorise and publish flow, and edits of an existing video. The full flow
 * shows the order the screen needs. The picker result must arrive before the crop result, and the
 * categories must have loaded before one can be chosen. A successful publish ends by starting the
 * manage screen, so the tests wait for that start before reading the stored rows.
 */
package com.meldetra.finance.newstart.ui.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.aliyun.demo.crop.AliyunVideoCropActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.PubManageActivity;
import com.meldetra.finance.newstart.entity.video.VideoList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.FinanceServer;

public class PubVideoActivityTest extends ServerTest {

    @Test
    public void refusesToPublishWithoutATitle() {
        // setup() takes the activity through create, start and resume, so its views and click
        // handlers exist before the test clicks anything.
        PubVideoActivity screen = Robolectric.buildActivity(PubVideoActivity.class).setup().get();
        // right_title is the publish button. With the title field left empty, the screen stops at
        // its first check and shows a toast instead of sending anything.
        screen.findViewById(R.id.right_title).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishesAPickedVideoToTheVideoTab() throws Exception {
        logIn();
        File dir = Files.createTempDirectory("vod").toFile();
        // The upload directory is taken from this system property, which is why the stored file
        // can be looked for in dir at the end of the test.
        System.setProperty("finance.upload.dir", dir.getPath());
        File clip = new File(dir, "clip.mp4");
        Files.write(clip.toPath(), new byte[]{1, 2, 3});
        // The duration is given in milliseconds: 75000 ms is 75 s, or 1 min 15 s, which is the
        // "01:15" the stored row is expected to carry.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "75000");
        // Registers a 16x9 frame for the clip, so a frame request for this path returns a bitmap
        // rather than nothing.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PubVideoActivity screen = Robolectric.buildActivity(PubVideoActivity.class).setup().get();

        screen.findViewById(R.id.video_img).performClick();
        // The picker is started asynchronously, so the test polls until a started-for-result
        // intent is queued before answering it.
        waitFor("the video picker", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        // Answers the picker with a single path under the extra key the screen reads. The screen
        // reacts by starting the crop screen.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Collections.singletonList(clip.getPath()))));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        // Runs the real crop activity on the intent it was started with, then hands its result
        // intent back, as the system would after the crop screen finishes.
        Activity cropScreen = Robolectric.buildActivity(AliyunVideoCropActivity.class, crop).setup().get();
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        // The categories come from the server, so the test keeps tapping the category field until
        // the tap actually produces an AlertDialog.
        waitFor("the categories", () -> {
            screen.findViewById(R.id.tushuo_fenlei).performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog;
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ((EditText) screen.findViewById(R.id.tushuo_title)).setText("基金入门");
        screen.findViewById(R.id.right_title).performClick();

        // A publish counts as finished once the manage screen has been started. By then the new
        // row is on the server.
        waitFor("the manage screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        List<JsonObject> videos = FinanceServer.rows("videos");
        // New rows are appended, so the last row is the one this publish created.
        JsonObject video = videos.get(videos.size() - 1);
        assertEquals("2", video.get("Type").getAsString());
        assertEquals("01:15", video.get("Duration").getAsString());
        // The stored file is named from the server's VideoId plus "-clip.mp4", inside the
        // directory set above.
        assertTrue(new File(dir, video.get("VideoId").getAsString() + "-clip.mp4").exists());
        // Opens the manage screen with the intent the publish started it with, then waits until
        // its video tab shows the new title.
        PubManageActivity manage = Robolectric.buildActivity(PubManageActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        waitFor("the video tab", () -> manage.findViewById(R.id.text_video_desc) != null
                && ((TextView) manage.findViewById(R.id.text_video_desc)).getText().toString().equals("基金入门"));
    }

    /** Opens the editor on video v1 as the user's video list does, once it shows the video. */
    private static PubVideoActivity edit() throws InterruptedException {
        // Turns the first stored row into the same DataBean the user's list passes under
        // "editVideo".
        VideoList.DataBean video = new Gson().fromJson(FinanceServer.rows("videos").get(0), VideoList.DataBean.class);
        PubVideoActivity screen = Robolectric.buildActivity(PubVideoActivity.class, new Intent().putExtra("editVideo", video)).setup().get();
        // The form fills in asynchronously; a title equal to the row's title shows that the edit
        // data has been applied.
        waitFor("the video to edit", () -> ((EditText) screen.findViewById(R.id.tushuo_title)).getText().toString().equals(video.getTitle()));
        return screen;
    }

    @Test
    public void refusesAPriceTooBigForAnInt() throws Exception {
        PubVideoActivity screen = edit();
        screen.switchButton.setChecked(true);
        ((EditText) screen.findViewById(R.id.edit_desc_tubei_money)).setText("3000000000");
        screen.findViewById(R.id.right_title).performClick();
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingAVideoWithoutAnOriginalCoverKeepsItsCover() throws Exception {
        logIn();
        // The cover URL is set on the server row before the editor opens. Saving without choosing
        // a cover must leave that URL unchanged.
        FinanceServer.rows("videos").get(0).addProperty("CoverURL", "http://img.example/v1.jpg");
        PubVideoActivity screen = edit();
        screen.findViewById(R.id.right_title).performClick();
        waitFor("the manage screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("http://img.example/v1.jpg", FinanceServer.rows("videos").get(0).get("CoverURL").getAsString());
    }
}
