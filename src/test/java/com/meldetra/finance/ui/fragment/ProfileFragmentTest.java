/*
 * Checks the profile tab in both login states. A guest sees the login prompt, while a logged-in
 * user sees their nickname, rows that open their screens, and an avatar upload. profileTab() is
 * called again after logIn() because logging in returns the main activity the later checks use.
 * The avatar test picks a file through the image picker and waits first for the server and then
 * for local preferences to hold the new head image.
 */
package com.meldetra.finance.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.MainActivity;
import com.meldetra.finance.activity.PubManageActivity;
import com.meldetra.finance.activity.SettingActivity;
import com.meldetra.finance.activity.mydata.MyDataActivity;
import com.meldetra.finance.activity.report.ReportActivity;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.view.LoginDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class ProfileFragmentTest extends ServerTest {
    @Test
    public void loggedOutItOffersLoginAndAfterLoginShowsTheUser() throws Exception {
        View tab = profileTab(startMain());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.lin_un_login).getVisibility());
        // As a guest, the edit row opens the login dialog instead of the data screen.
        tab.findViewById(R.id.lin_edit).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);

        tab = profileTab(logIn());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.lin_is_login).getVisibility());
        assertEquals(me().get("NickName").getAsString(), ((TextView) tab.findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void loggedInItsRowsOpenTheirScreens() throws Exception {
        MainActivity main = logIn();
        View tab = profileTab(main);
        // rows and screens are parallel arrays: the row at index i must start the screen at index
        // i.
        int[] rows = {R.id.lin_edit, R.id.image_set, R.id.lin_tousu, R.id.lin_pub_manage};
        Class<?>[] screens = {MyDataActivity.class, SettingActivity.class, ReportActivity.class, PubManageActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tab.findViewById(rows[i]).performClick();
            // Runs posted main-thread work, so a start the click queues has happened before the
            // check.
            ShadowLooper.idleMainLooper();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aPickedAvatarIsUploadedAndKept() throws Exception {
        MainActivity main = logIn();
        profileTab(main).findViewById(R.id.image_head).performClick();
        // A confirmation dialog comes before the picker. Its 确定 button starts the picker for a
        // result.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        File file = new File(main.getFilesDir(), "avatar.png");
        // An empty file is enough, since only its path is used.
        new FileOutputStream(file).close();
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The picker returns its own result code, with the chosen ImageItems under its extra key.
        shadowOf(main).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        waitFor("the new avatar", () -> me().get("UserHead").getAsString().endsWith("avatar.png"));
        // Local preferences must end up with the same head URL the server stored.
        waitFor("the avatar kept", () -> SpUtil.getString(main, "UserHead", "").equals(me().get("UserHead").getAsString()));
    }
}
