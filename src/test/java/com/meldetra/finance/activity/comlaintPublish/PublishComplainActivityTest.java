package com.meldetra.finance.activity.comlaintPublish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldetra.finance.ServerTest;
import com.meldetra.finance.selectphoto.SelectPhotoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
        activity.binding.setComplain(activity.complain);
        activity.binding.executePendingBindings();
        assertEquals("网点排队太久", title.getText().toString());

        content.setText("周六上午等了两个小时。");
        assertEquals("周六上午等了两个小时。", activity.complain.getCContent());
        assertEquals("网点排队太久", activity.complain.getCTitle());

        form.getChildAt(5).performClick();
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        activity.binding.imgAddPhoto.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPhotoActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(9, picker.getIntExtra("max_select_count", 0));
    }

    /** okhttputils' error path: a complaint sent while the server is unreachable ends in the app's 网络错误 dialog. */
    @Test
    public void complaintSentWithTheServerDownReportsANetworkError() throws Exception {
        PublishComplainActivity activity = Robolectric.buildActivity(PublishComplainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishComplainActivity.class)).setup().get();
        LinearLayout form = activity.binding.activityPublishComplain;
        ((EditText) form.getChildAt(1)).setText("网点排队太久");
        ((EditText) form.getChildAt(2)).setText("周六上午等了两个小时。");
        ((EditText) form.getChildAt(4)).setText("13800138000");
        serverDown();
        form.getChildAt(5).performClick();
        waitFor("the error dialog", () -> ShadowDialog.getLatestDialog() != null);
        ViewGroup alert = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals("网络错误", ((TextView) ((ViewGroup) alert.getChildAt(0)).getChildAt(1)).getText().toString());
    }
}
