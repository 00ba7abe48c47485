/*
 * Base class for Robolectric tests run against FinanceServer. Before each test it starts the
 * server once, keeping its port in a static field, and reloads the seed data on later tests. It
 * points HttpClients at the server through a system property and re-enables ButterKnife clicks.
 * After each test it waits for in-flight OkHttp calls, drains the main looper and restores the
 * address. Static helpers act as a user would (startMain, logIn, passGuide, click, profileTab),
 * turn started intents into built activities (next, started), read server rows (smsCode, me), and
 * fake the device media store. Replies arrive on other threads, so tests poll with waitFor, which
 * idles the main looper between checks.
 */
package com.meldetra.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldetra.finance.activity.BindPhoneActivity;
import com.meldetra.finance.activity.MainActivity;
import com.meldetra.finance.base.ioslate.HttpClients;
import com.meldetra.finance.ui.fragment.ProfileFragment;
import com.meldetra.finance.utils.SpUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.FinanceServer;

/**
 * Base of the tests that run the app against the server stand-in: it starts the server once, with
 * fresh seed data for each test, and points the app's requests at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /**
     * Polled by waitFor on the test thread, each time after the main looper has been idled.
     */
    public interface Condition {
        boolean met();
    }

    /**
     * Zero means not started yet. Being static, it lets later test instances reuse the running
     * server.
     */
    private static int port;

    @Before
    public void startServer() throws Exception {
        // Only the first test starts the server. Later tests call FinanceServer.load to get fresh
        // seed data without starting a second server.
        if (port == 0) {
            port = FinanceServer.start();
        } else {
            FinanceServer.load();
        }
        // The address is set again for every test, since serverDown or a -D setting may have
        // changed it.
        System.setProperty(HttpClients.SERVER_PROPERTY, "http://127.0.0.1:" + port);
        // ButterKnife's click listeners stay off until a posted runnable turns them back on; one
        // dropped with the last test's looper would leave every @OnClick dead in this one.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is read reflectively whatever its access, and setBoolean with a null target
        // works only because it is static.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Points the app at a port where nothing listens, until the test ends. */
    public static void serverDown() {
        // Nothing listens on port 1, so every request fails to connect. settle puts the real port
        // back after the test.
        System.setProperty(HttpClients.SERVER_PROPERTY, "http://127.0.0.1:1");
    }

    /** Lets this test's requests finish and their replies land here, not in the next test. */
    @After
    public void settle() throws InterruptedException {
        // runningCallsCount counts the client's asynchronous calls still in flight; this fails
        // after waitFor's time limit.
        waitFor("the requests", () -> HttpClients.client().dispatcher().runningCallsCount() == 0);
        // The short pause gives calls that have just finished time to post their callbacks before
        // the looper is drained.
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        System.setProperty(HttpClients.SERVER_PROPERTY, "http://127.0.0.1:" + port);
    }

    /** Runs the main looper until the condition holds (requests run on other threads), or fails. */
    public static void waitFor(String what, Condition condition) throws InterruptedException {
        // 200 rounds with 25 ms sleeps allow about five seconds, plus the time spent idling the
        // looper, before failing.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            // The check comes after idling, so replies already posted by finished requests have
            // been handled when it runs.
            if (condition.met()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out waiting for " + what);
    }

    /** Sets up the screen that the app started last, which must be of the given class. */
    public static <T extends Activity> T next(Class<T> screen) {
        // This reads the application's queue of started intents and removes the intent, so the
        // next call sees the following one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The activity is built with the started intent, so it receives the extras the app put
        // there.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Logs in as a new user would: on the first screen the vote tab opens the login sheet; ticks
     * the agreement, taps WeChat, and binds phone 13912345678 with the server's code if asked.
     * Returns the first screen once SpUtil holds is_login.
     */
    protected MainActivity logIn() throws InterruptedException {
        MainActivity main = startMain();
        // For a guest, tapping the vote tab opens the login sheet, which the next line takes as
        // the latest dialog.
        main.findViewById(R.id.home_vote).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.checkbox_login).performClick();
        sheet.findViewById(R.id.login_dialog_wx).performClick();
        // Either a known user is logged in straight away or the app starts the binding screen;
        // waiting for either avoids timing out on one path.
        waitFor("login or binding", () -> loggedIn() || shadowOf(main).peekNextStartedActivity() != null);
        // This removes the started intent. It is null or another screen when login went straight
        // through, and then the binding branch is skipped.
        Intent bind = shadowOf(main).getNextStartedActivity();
        if (bind != null && bind.getComponent().getClassName().equals(BindPhoneActivity.class.getName())) {
            BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
            ((EditText) screen.findViewById(R.id.edit_phone)).setText("13912345678");
            screen.findViewById(R.id.text_yzm).performClick();
            // No SMS is delivered, so the code is read from the server's smsCodes rows once the
            // server has stored it.
            waitFor("the SMS code", () -> smsCode("13912345678") != null);
            ((EditText) screen.findViewById(R.id.edit_yzm)).setText(smsCode("13912345678"));
            screen.findViewById(R.id.text_login).performClick();
        }
        // Binding completes the login asynchronously, so is_login is awaited on both paths.
        waitFor("login", ServerTest::loggedIn);
        return main;
    }

    /** Opens the main screen of a user who has seen the guide and agreed to the privacy terms. */
    public static MainActivity startMain() {
        // These two preferences mark the guide as seen and the privacy terms as agreed, so
        // MainActivity opens directly.
        SpUtil.putInt(RuntimeEnvironment.getApplication(), "GUIDE_VERSION", 3);
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "isFirstAgreeApp", false);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Whether the app holds a login. */
    public static boolean loggedIn() {
        // The false default means an empty preferences file counts as logged out.
        return SpUtil.getBoolean(RuntimeEnvironment.getApplication(), "is_login", false);
    }

    /** The last SMS code the server sent to this number, or null. */
    public static String smsCode(String telephone) {
        // The loop keeps the last matching row, so after a resend the newest code wins; it returns
        // null when the number has no row.
        String code = null;
        for (JsonObject row : FinanceServer.rows("smsCodes")) {
            if (row.get("telephone").getAsString().equals(telephone)) {
                code = row.get("code").getAsString();
            }
        }
        return code;
    }

    /** Opens the screen the given one started last, as Android would, or returns null. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        // Unlike next(Class), this reads the given activity's own queue of started intents, and it
        // returns null when that activity started nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Pages a new user through the guide to its last page, taps its button and returns the next screen. */
    public static Activity passGuide(Activity guide) throws ClassNotFoundException {
        ViewPager pager = guide.findViewById(R.id.vpGuide);
        // setCurrentItem jumps straight to index 3, which the Javadoc calls the last page, without
        // swiping through the pages in between.
        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        // The pager keeps several pages as children, each with its own btnIn. Only a VISIBLE
        // button is clicked, so a hidden one on an earlier page is left alone.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.btnIn);
            if (button.getVisibility() == View.VISIBLE) {
                button.performClick();
            }
        }
        return next(guide);
    }

    /** The server's row of the logged-in user. */
    public static JsonObject me() {
        // The user is matched on the UCode the app saved in SpUtil; the method returns null when
        // no users row has it.
        String uCode = SpUtil.getString(RuntimeEnvironment.getApplication(), "UCode", "");
        for (JsonObject user : FinanceServer.rows("users")) {
            if (user.get("UCode").getAsString().equals(uCode)) {
                return user;
            }
        }
        return null;
    }

    /** Starts, as Android would, the screen that from asked for last, which must be of type. */
    protected static <T extends Activity> T started(Activity from, Class<T> type) {
        // Same as next(Class), but it reads the given activity's queue instead of the
        // application's.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown view under root whose text or hint is the given one, or null. */
    public static TextView findText(View root, String text) {
        // Like Launcher.print, a hidden view hides its subtree from the search.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // String.valueOf turns a null hint into "null", so a view without a hint matches only on
        // its text, unless the text searched for is "null".
        if (root instanceof TextView && (text.equals(((TextView) root).getText().toString())
                || text.equals(String.valueOf(((TextView) root).getHint())))) {
            return (TextView) root;
        }
        // The search is depth-first in child order, and the first match wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The 我的 tab of the main screen, once tapped. */
    public static View profileTab(MainActivity main) {
        // Idling after the tap lets the fragment transaction commit before the fragments are
        // searched; the method returns null if no ProfileFragment is attached.
        main.findViewById(R.id.home_mine).performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** Clicks the shown view under root whose text is the given one, and runs what it posts. */
    public static void click(View root, String text) {
        findText(root, text).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Puts n small pictures on the device, in its media store's Camera folder, and returns their paths. */
    protected static List<String> devicePhotos(int n) throws IOException {
        // The path list is static, so it is cleared to drop pictures left by an earlier test.
        MediaStore.paths.clear();
        for (int i = 0; i < n; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "IMG_" + i + ".png");
            // Widths start at 40 and grow by one with a fixed height of 30, so every picture
            // differs: for n = 2, IMG_0.png is 40×30 and IMG_1.png is 41×30.
            ImageIO.write(new BufferedImage(40 + i, 30, BufferedImage.TYPE_INT_RGB), "png", file);
            MediaStore.paths.add(file.getPath());
        }
        // "media" is the authority of Android's MediaStore URIs, so the app's image queries reach
        // this provider.
        Robolectric.setupContentProvider(MediaStore.class, "media");
        // The caller gets the static list itself, which the next devicePhotos call clears.
        return MediaStore.paths;
    }

    /** The device's media store: answers image queries (_id, _data, bucket_display_name, orientation) with the pictures put there. */
    public static class MediaStore extends ContentProvider {
        /**
         * Static, so devicePhotos can fill it without a provider instance and every instance
         * answers from the same list.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Selection, arguments and order are ignored, so every picture is always returned. Row
            // i gets _id i+1, its path as _data, "Camera" as bucket_display_name, and 0 for any
            // other column, such as orientation.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < paths.size(); i++) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                for (String column : projection) {
                    row.add(column.equals("_id") ? i + 1 : column.equals("_data") ? paths.get(i)
                            : column.equals("bucket_display_name") ? "Camera" : 0);
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
