/*
 * Tests MainActivity's start-up and shell. On a first start it hands off to the guide and then
 * shows the privacy agreement; an offline start shows a built-in agreement instead. Other tests
 * cover the bottom tabs with and without a login, the double back press, and the update check. A
 * newer server version shows an update dialog that starts UpdateAppService, and the service queues
 * a download. A forced update with storage permission refused ends in closing the screen.
 */
package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.view.LoginDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.FinanceServer;

public class MainActivityTest extends ServerTest {
    /**
     * Robolectric's application, used for preferences, system services, permissions and started
     * services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartShowsTheGuideThenTheAgreementAndNeitherOnceAgreed() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On a first start MainActivity finishes itself and starts the guide.
        assertTrue(main.isFinishing());
        Activity guide = next(main);
        assertTrue(guide instanceof GuideActivity);
        // passGuide yields the activity the guide opens at its end, which must be a new
        // MainActivity.
        assertTrue(passGuide(guide) instanceof MainActivity);
        waitFor("the agreement", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("隐私保护指引", ((TextView) agreement.findViewById(R.id.text_privacy_title)).getText().toString());
        agreement.findViewById(R.id.btn_agree).performClick();
        assertFalse(agreement.isShowing());

        // Once agreed, a new MainActivity no longer finishes itself.
        assertFalse(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // After a wait and an idle main looper, the latest dialog is still the old agreement, so
        // no new one was shown.
        assertSame(agreement, ShadowDialog.getLatestDialog());
    }

    @Test
    public void offlineTheBuiltInAgreementShowsAndDisagreeingClosesTheApp() {
        // With no active network the built-in agreement is shown, titled 个人信息保护指引 rather than
        // 隐私保护指引.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Presets GUIDE_VERSION so that, as the assertions need, the agreement opens on this
        // MainActivity itself.
        SpUtil.putInt(app, "GUIDE_VERSION", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("个人信息保护指引", ((TextView) agreement.findViewById(R.id.text_privacy_title)).getText().toString());
        agreement.findViewById(R.id.text_unAgree).performClick();
        assertTrue(main.isFinishing());
        // Refusing leaves the app still counting as a first agreement.
        assertTrue(MainActivity.isFirstAgreeApp());
    }

    @Test
    public void bottomIconsSwitchTabsAndTheVoteTabAsksALoggedOutUserToLogIn() {
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.viewpager);
        View screen = main.getWindow().getDecorView();
        // Each tab is tapped on its word, which lets the touch through to the tab's icon.
        String[] words = {"机构", "我的", "投票", "首页"};
        // Expected page after each tap: 机构 goes to 1 and 我的 to 3; 投票 while logged out stays on 3
        // and opens the login sheet; 首页 goes to 0.
        int[] pages = {1, 3, 3, 0};
        for (int i = 0; i < words.length; i++) {
            TextView word = findText(screen, words[i]);
            int[] at = new int[2];
            word.getLocationInWindow(at);
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // A DOWN and an UP at the word's centre, in window coordinates, reach whatever
                // view lies under it.
                screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                        at[0] + word.getWidth() / 2f, at[1] + word.getHeight() / 2f, 0));
            }
            ShadowLooper.idleMainLooper();
            assertEquals(pages[i], pager.getCurrentItem());
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        // Logged in, the vote tab opens page 2.
        SpUtil.putBoolean(app, "is_login", true);
        main.findViewById(R.id.home_vote).performClick();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity main = startMain();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only warns.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogAndUpdatingDownloadsTheFileTheServiceInstalls() throws Exception {
        // The test relies on 1.1 counting as newer than the running app.
        JsonObject version = FinanceServer.db.getAsJsonObject("version");
        version.addProperty("version", "1.1");
        version.addProperty("url", "http://127.0.0.1/finance.apk");
        // With the storage permission granted, updating goes straight to the service.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startMain();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.update_button).performClick();
        assertFalse(dialog.isShowing());

        Intent update = shadowOf(app).getNextStartedService();
        assertEquals(UpdateAppService.class.getName(), update.getComponent().getClassName());
        // The started service is run by hand, since nothing else runs services here.
        Robolectric.buildService(UpdateAppService.class, update).create().startCommand(0, 1);
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        // The file lands in the public Downloads folder under finance.apk, the last part of the
        // URL.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "finance.apk").getPath(),
                request.getDestination().getPath());
    }

    @Test
    public void anEqualVersionShowsNoUpdateAndARefusedPermissionClosesTheScreen() throws Exception {
        startMain();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // With the stub's default version, no dialog appears even after a wait.
        assertNull(ShadowDialog.getLatestDialog());

        // force makes the dialog non-cancelable, so refusing cannot leave it open.
        FinanceServer.db.getAsJsonObject("version").addProperty("force", true);
        FinanceServer.db.getAsJsonObject("version").addProperty("version", "2.0");
        MainActivity main = startMain();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.update_button).performClick();
        // Delivers the denied permission as if the user had refused; the negative button of the
        // dialog that follows closes the screen.
        main.onRequestPermissionsResult(0x1000, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }

}
