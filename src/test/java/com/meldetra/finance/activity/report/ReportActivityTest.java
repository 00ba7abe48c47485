/*
 * Robolectric tests for the report form, run against the stub finance server. They open
 * ReportActivity either directly or through a video's menu, then drive its complaint-type radio
 * group, text field and picture grid. Each test checks the stored report rows or the latest toast.
 * The picture flow needs a fixed order: clicking report_image shows a dialog whose positive button
 * starts the picker, and pick then answers that started intent. waitFor, inherited from
 * ServerTest, guards each step that depends on a server response or a grid rebuild.
 */
package com.meldetra.finance.activity.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.newstart.ui.video.activity.FinanceVideoActivity;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.FinanceServer;

public class ReportActivityTest extends ServerTest {
    /**
     * Shared with the helpers: pick reads the intents this activity started, so it must be
     * assigned before pick runs.
     */
    private ReportActivity activity;

    /** OkGo: the report form, opened as 我的 opens it, offers the server's complaint types. */
    @Test
    public void reportFormOffersTheServersComplaintTypes() throws Exception {
        // Opened with a bare intent, so no video code is attached.
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)).setup().get();
        RadioGroup types = activity.findViewById(R.id.report_radio_group);
        waitFor("the complaint types", () -> types.getChildCount() == 3);
        assertEquals("侵犯权益", ((RadioButton) types.getChildAt(1)).getText().toString());
    }

    /**
     * A video reported from its menu: a reason, text and two pictures (the second picked through
     * the add slot) are sent with the video's code and type 1, both pictures uploaded.
     */
    @Test
    public void videoReportSendsReasonTextAndBothPictures() throws Exception {
        reportVideoWithTwoPictures();
        activity.findViewById(R.id.report_submit).performClick();
        waitFor("the screen to close", activity::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        JsonObject report = FinanceServer.rows("reports").get(0);
        // Choosing the second radio button is expected to send Type "2", and a report from the
        // video menu to send CodeType "1".
        assertEquals("2", report.get("Type").getAsString());
        assertEquals("v2", report.get("Code").getAsString());
        assertEquals("1", report.get("CodeType").getAsString());
        assertEquals("标题与内容不符", report.get("Content").getAsString());
        // The report must carry the logged-in user's code, which is the third users row here.
        assertEquals(FinanceServer.rows("users").get(2).get("UCode"), report.get("UCode"));
        // Only two images are expected even though the first picture was picked twice, because the
        // second pick returns the whole selection.
        assertEquals(2, report.getAsJsonArray("Images").size());
    }

    /** A picture deleted from the grid before sending is not uploaded: the server holds the report with the other. */
    @Test
    public void pictureDeletedBeforeSendingIsLeftOut() throws Exception {
        RecyclerView grid = reportVideoWithTwoPictures();
        // Deletes the first cell, 图一, leaving 图二 as the only picture.
        grid.getChildAt(0).findViewById(R.id.del_imge).performClick();
        activity.findViewById(R.id.report_submit).performClick();
        waitFor("the report", () -> FinanceServer.rows("reports").size() == 1);
        JsonArray images = FinanceServer.rows("reports").get(0).getAsJsonArray("Images");
        assertEquals(1, images.size());
        // Fetches the stored image URL and compares its bytes, which shows the uploaded file is
        // the one holding 图二.
        assertArrayEquals("图二".getBytes(), new URL(images.get(0).getAsString()).openStream().readAllBytes());
    }

    /** A picture deleted from a full grid gives the add slot back, which opens the picker on the other four. */
    @Test
    public void pictureDeletedFromAFullGridGivesTheAddSlotBack() throws Exception {
        activity = Robolectric.buildActivity(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)).setup().get();
        activity.findViewById(R.id.report_image).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Five pictures fill the grid, so no add slot is shown after this pick.
        pick(picture("1"), picture("2"), picture("3"), picture("4"), picture("5"));
        RecyclerView grid = activity.findViewById(R.id.report_recycler);
        waitFor("five pictures", () -> grid.getChildCount() == 5);
        grid.getChildAt(0).findViewById(R.id.del_imge).performClick();
        // The add slot is told apart from a picture by its hidden delete button.
        waitFor("four pictures and the add slot", () -> grid.getChildCount() == 5
                && grid.getChildAt(4).findViewById(R.id.del_imge).getVisibility() == View.GONE);
        grid.getChildAt(4).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // The picker opens with the four remaining pictures as its current selection.
        assertEquals(4, ((ArrayList<?>) picker.getSerializableExtra(ImageGridActivity.EXTRAS_IMAGES)).size());
    }

    /** Without a reason the report is refused with the app's message and nothing is sent. */
    @Test
    public void reportWithoutAReasonIsRefused() throws Exception {
        activity = Robolectric.buildActivity(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.edit_content)).setText("标题与内容不符");
        activity.findViewById(R.id.report_submit).performClick();
        // The check runs before any request, so the toast can be read without waiting.
        assertEquals("请选择投诉原因", ShadowToast.getTextOfLatestToast());
        assertEquals(0, FinanceServer.rows("reports").size());
    }

    /** Logged in, reports the newest video from its menu: reason 2, text, two pictures. */
    private RecyclerView reportVideoWithTwoPictures() throws Exception {
        // Logging in first gives the report a user code.
        logIn();
        FinanceVideoActivity videos = Robolectric.buildActivity(FinanceVideoActivity.class).setup().get();
        RecyclerView list = videos.findViewById(R.id.comment_rv);
        waitFor("the videos", () -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.more_admin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.video_jubao).performClick();
        // Reuses the intent the video screen started, so the form receives that video's code.
        activity = Robolectric.buildActivity(ReportActivity.class, shadowOf(videos).getNextStartedActivity()).setup().get();
        RadioGroup types = activity.findViewById(R.id.report_radio_group);
        waitFor("the complaint types", () -> types.getChildCount() == 3);
        types.getChildAt(1).performClick();
        ((EditText) activity.findViewById(R.id.edit_content)).setText("标题与内容不符");
        activity.findViewById(R.id.report_image).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String first = picture("图一");
        pick(first);
        RecyclerView grid = activity.findViewById(R.id.report_recycler);
        waitFor("a picture and the add slot", () -> grid.getChildCount() == 2);
        // The last cell is the add slot, and clicking it opens the picker again.
        grid.getChildAt(1).performClick();
        // The picker returns the full selection, so first comes back with the new picture and the
        // grid holds two pictures plus the add slot, not three pictures.
        pick(first, picture("图二"));
        waitFor("two pictures and the add slot", () -> grid.getChildCount() == 3);
        return grid;
    }

    /** Answers the picker the form just opened as the picker would, with these pictures. */
    private void pick(String... paths) {
        // Runs pending main-thread work first so the picker launch has happened before the started
        // intent is read.
        ShadowLooper.idleMainLooper();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Fails early if the form started anything other than the image grid picker.
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : paths) {
            ImageItem item = new ImageItem();
            item.path = path;
            items.add(item);
        }
        // Delivers the items to the activity's onActivityResult under ImagePicker's result code,
        // as the real picker would.
        shadowOf(activity).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    private static String picture(String content) throws Exception {
        // Each picture is a temp file whose only content is its label's bytes, which is what the
        // deleted-picture test reads back.
        File file = File.createTempFile("report", ".jpg");
        Files.write(file.toPath(), content.getBytes());
        return file.getPath();
    }
}
