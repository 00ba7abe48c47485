/*
 * Tests the complaint form, whose fields are filled and read through its data binding. The form's
 * LinearLayout children are used by index: 1 is the title, 2 the content, 4 the phone and 5 the
 * send button. fill sets the title, content and phone, pick answers the photo picker with the
 * given paths, and message reads the latest dialog's text. The cases are a missing, short or
 * accepted phone, an unreachable server, a failed photo upload, and a stored complaint with its
 * photo. The tests expect the server to start with one complaint row.
 */
package com.meldetra.finance.activity.comlaintPublish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.customview.Dialog_Bottom_More;
import com.meldetra.finance.domain.bean.PhotoListXBean;
import com.meldetra.finance.selectphoto.SelectPhotoActivity;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.FinanceServer;

public class PublishComplainActivityTest extends ServerTest {
    /** Through ActivityPublishComplainBinding: the Complain shows in the fields, typed text goes back into it. */
    @Test
    public void formShowsTheComplainAndTypedTextGoesBackIntoIt() {
        PublishComplainActivity activity = Robolectric.buildActivity(PublishComplainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishComplainActivity.class)).setup().get();
        LinearLayout form = activity.binding.activityPublishComplain;
        EditText title = (EditText) form.getChildAt(1);
        EditText content = (EditText) form.getChildAt(2);

        activity.complain.setCTitle("网点排队太久");
        // The model is handed to the binding again and the pending bindings run at once, so the
        // title reaches the EditText before it is read.
        activity.binding.setComplain(activity.complain);
        activity.binding.executePendingBindings();
        assertEquals("网点排队太久", title.getText().toString());

        content.setText("周六上午等了两个小时。");
        assertEquals("周六上午等了两个小时。", activity.complain.getCContent());
        assertEquals("网点排队太久", activity.complain.getCTitle());

        // With no phone typed, the send button answers with a toast asking for one.
        form.getChildAt(5).performClick();
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        activity.binding.imgAddPhoto.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPhotoActivity.class.getName(), picker.getComponent().getClassName());
        // The photo picker is opened allowing up to nine photos.
        assertEquals(9, picker.getIntExtra("max_select_count", 0));
    }

    /** okhttputils' error path: a complaint sent while the server is unreachable ends in the app's 网络错误 dialog. */
    @Test
    public void complaintSentWithTheServerDownReportsANetworkError() throws Exception {
        PublishComplainActivity activity = Robolectric.buildActivity(PublishComplainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishComplainActivity.class)).setup().get();
        LinearLayout form = fill(activity, "13800138000");
        // The server is taken down only after filling, and no photo is picked, so the failure
        // comes from the complaint request itself.
        serverDown();
        form.getChildAt(5).performClick();
        waitFor("the error dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("网络错误", message());
    }

    /**
     * From a post's menu (举报): two photos picked, one tapped away, the complaint is sent; the
     * server holds it with the photo left, and the dialog tells of success.
     */
    @Test
    public void complaintFromAPostsMenuIsStoredWithItsPhoto() throws Exception {
        Activity feed = logIn();
        // The first photoSpeaks row is read into the bean that the post menu takes, so the menu
        // can be built without the feed's list.
        PhotoListXBean.DataBean post = new Gson().fromJson(FinanceServer.rows("photoSpeaks").get(0), PhotoListXBean.DataBean.class);
        Dialog_Bottom_More menu = new Dialog_Bottom_More(feed, post);
        menu.show();
        // The report entry starts the complaint form from the feed activity, and that Intent is
        // used to build the form.
        menu.findViewById(R.id.report).performClick();
        PublishComplainActivity activity = Robolectric.buildActivity(PublishComplainActivity.class,
                shadowOf(feed).getNextStartedActivity()).setup().get();
        LinearLayout form = fill(activity, "13800138000");
        // Two temp files are picked. The first is empty and the second holds the bytes of 留下, so
        // the upload that survives can be told apart.
        File kept = File.createTempFile("complain", ".jpg");
        Files.write(kept.toPath(), "留下".getBytes());
        pick(activity, File.createTempFile("complain", ".jpg").getPath(), kept.getPath());
        // Two picked photos leave three children in the photo grid.
        assertEquals(3, activity.binding.girdLayoutPhoto.getChildCount());
        // Clicking child 1 removes the first picked photo, the empty one.
        activity.binding.girdLayoutPhoto.getChildAt(1).performClick();
        form.getChildAt(5).performClick();
        // The complaint count goes from 1 to 2, so the new complaint is row 1.
        waitFor("the complaint", () -> FinanceServer.rows("complaints").size() == 2);
        JsonObject complaint = FinanceServer.rows("complaints").get(1);
        assertEquals("网点排队太久", complaint.get("CTitle").getAsString());
        // The creator is expected to be the user in users row 2, the account this test is logged
        // in with.
        assertEquals(FinanceServer.rows("users").get(2).get("UCode"), complaint.get("createUid"));
        assertEquals(1, complaint.getAsJsonArray("imageList").size());
        // Only one image is stored and its bytes are 留下, so the photo that was tapped away was
        // never uploaded.
        assertArrayEquals("留下".getBytes(), new URL(complaint.getAsJsonArray("imageList").get(0).getAsString()).openStream().readAllBytes());
        // The progress dialog is the one that has txtMsg. Waiting until the latest dialog lacks it
        // moves past the progress dialog to the result dialog.
        waitFor("the dialog after the progress", () -> ShadowDialog.getLatestDialog().findViewById(R.id.txtMsg) == null);
        assertEquals("投诉成功", message());
    }

    /** A phone that is not a mobile number is refused with the app's message; nothing is sent. */
    @Test
    public void complaintWithAnIllegalPhoneIsRefused() {
        PublishComplainActivity activity = Robolectric.buildActivity(PublishComplainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishComplainActivity.class)).setup().get();
        // 1380013800 has ten digits, one fewer than the accepted 13800138000. It is refused, and
        // the complaints stay at one row.
        fill(activity, "1380013800").getChildAt(5).performClick();
        assertEquals("请填写正确手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(1, FinanceServer.rows("complaints").size());
    }

    /** A photo that fails to upload is reported, and the complaint goes no further. */
    @Test
    public void complaintWhosePhotoFailsToUploadGoesNoFurther() throws Exception {
        PublishComplainActivity activity = Robolectric.buildActivity(PublishComplainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishComplainActivity.class)).setup().get();
        LinearLayout form = fill(activity, "13800138000");
        pick(activity, File.createTempFile("complain", ".jpg").getPath());
        serverDown();
        form.getChildAt(5).performClick();
        // The photo is uploaded before the complaint, so its failure shows as a toast and no
        // progress dialog is ever shown.
        waitFor("the failure", () -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull("no 正在发布 progress", ShadowDialog.getLatestDialog());
    }

    /** Picks these photos as SelectPhotoActivity would hand them back. */
    private static void pick(PublishComplainActivity activity, String... paths) {
        // The add-photo click records the picker start, which receiveResult then answers with
        // RESULT_OK and the paths under selected_photo.
        activity.binding.imgAddPhoto.performClick();
        Intent picked = new Intent().putStringArrayListExtra("selected_photo", new ArrayList<>(Arrays.asList(paths)));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, picked);
    }

    private static LinearLayout fill(PublishComplainActivity activity, String phone) {
        LinearLayout form = activity.binding.activityPublishComplain;
        ((EditText) form.getChildAt(1)).setText("网点排队太久");
        ((EditText) form.getChildAt(2)).setText("周六上午等了两个小时。");
        ((EditText) form.getChildAt(4)).setText(phone);
        return form;
    }

    /** The message line of the app's dialog shown last. */
    private static String message() {
        // The dialog's content view holds one layout, and that layout's child at index 1 is the
        // message TextView.
        ViewGroup alert = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        return ((TextView) ((ViewGroup) alert.getChildAt(0)).getChildAt(1)).getText().toString();
    }
}
