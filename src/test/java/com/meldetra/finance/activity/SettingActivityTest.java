/*
 * Tests the settings screen, reached from the profile tab of a logged-in main screen. One test
 * logs out through the confirm dialog and the other follows each row to the screen it opens. Both
 * tests share open, which needs the main screen that logIn returns.
 */
package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.setting.AboutAppActivity;
import com.meldetra.finance.activity.setting.BusinessCooperationActivity;
import com.meldetra.finance.activity.setting.ExitAccountActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class SettingActivityTest extends ServerTest {
    private SettingActivity open(MainActivity main) {
        profileTab(main).findViewById(R.id.image_set).performClick();
        // Idling the main looper runs the work the click posted, so the start of SettingActivity
        // is recorded before it is read.
        ShadowLooper.idleMainLooper();
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void logoutClearsTheLoginAndTheNewMainScreenOffersLogin() throws Exception {
        MainActivity main = logIn();
        SettingActivity setting = open(main);
        setting.findViewById(R.id.tv_logout).performClick();
        // The logout dialog is confirmed by clicking the view that shows 确定.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        assertFalse(loggedIn());
        // GUIDE_VERSION in the finance_sp preferences must still read 3 after logout, so logout
        // keeps that value.
        assertEquals(3, main.getSharedPreferences("finance_sp", 0).getInt("GUIDE_VERSION", 0));
        assertTrue(setting.isFinishing() && main.isFinishing());
        // The Intent started by the settings screen is built into a fresh main screen. That screen
        // must stay open and show the logged-out panel.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        assertFalse(again.isFinishing());
        assertEquals(View.VISIBLE, profileTab(again).findViewById(R.id.lin_un_login).getVisibility());
    }

    @Test
    public void itsRowsOpenTheirScreens() throws Exception {
        SettingActivity setting = open(logIn());
        // rows and screens are paired by index. Each click's start is used up before the next
        // click, and started keeps the last one, for AboutAppActivity.
        int[] rows = {R.id.account_manage, R.id.zhucexieyi, R.id.tv_business_cooperation, R.id.tv_logoff, R.id.tv_app_about};
        Class<?>[] screens = {AccountManageActivity.class, WebActivity.class, BusinessCooperationActivity.class,
                ExitAccountActivity.class, AboutAppActivity.class};
        Intent started = null;
        for (int i = 0; i < rows.length; i++) {
            setting.findViewById(rows[i]).performClick();
            ShadowLooper.idleMainLooper();
            started = shadowOf(setting).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class, started).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.text_version)).getText().toString().startsWith("版本 "));

        // An empty file in the cache folder must be gone after the clear-cache row is clicked.
        File cached = new File(setting.getCacheDir(), "cached.jpg");
        new FileOutputStream(cached).close();
        setting.findViewById(R.id.tv_cache_clear).performClick();
        assertFalse(cached.exists());
    }
}
