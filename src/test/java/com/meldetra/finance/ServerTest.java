package com.meldetra.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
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

import java.lang.reflect.Field;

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
    public interface Condition {
        boolean met();
    }

    private static int port;

    @Before
    public void startServer() throws Exception {
        if (port == 0) {
            port = FinanceServer.start();
        } else {
            FinanceServer.load();
        }
        System.setProperty(HttpClients.SERVER_PROPERTY, "http://127.0.0.1:" + port);
        // ButterKnife's click listeners stay off until a posted runnable turns them back on; one
        // dropped with the last test's looper would leave every @OnClick dead in this one.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Points the app at a port where nothing listens, until the test ends. */
    public static void serverDown() {
        System.setProperty(HttpClients.SERVER_PROPERTY, "http://127.0.0.1:1");
    }

    @After
    public void serverUp() {
        System.setProperty(HttpClients.SERVER_PROPERTY, "http://127.0.0.1:" + port);
    }

    /** Runs the main looper until the condition holds (requests run on other threads), or fails. */
    public static void waitFor(String what, Condition condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.met()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out waiting for " + what);
    }

    /** Sets up the screen that the app started last, which must be of the given class. */
    public static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Logs in as a new user would: on the first screen the vote tab opens the login sheet; ticks
     * the agreement, taps WeChat, and binds phone 13912345678 with the server's code if asked.
     * Returns the first screen once SpUtil holds is_login.
     */
    protected MainActivity logIn() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_vote).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.checkbox_login).performClick();
        sheet.findViewById(R.id.login_dialog_wx).performClick();
        waitFor("login or binding", () -> loggedIn() || shadowOf(main).peekNextStartedActivity() != null);
        Intent bind = shadowOf(main).getNextStartedActivity();
        if (bind != null && bind.getComponent().getClassName().equals(BindPhoneActivity.class.getName())) {
            BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
            ((EditText) screen.findViewById(R.id.edit_phone)).setText("13912345678");
            screen.findViewById(R.id.text_yzm).performClick();
            waitFor("the SMS code", () -> smsCode("13912345678") != null);
            ((EditText) screen.findViewById(R.id.edit_yzm)).setText(smsCode("13912345678"));
            screen.findViewById(R.id.text_login).performClick();
        }
        waitFor("login", ServerTest::loggedIn);
        return main;
    }

    /** Whether the app holds a login. */
    public static boolean loggedIn() {
        return SpUtil.getBoolean(RuntimeEnvironment.getApplication(), "is_login", false);
    }

    /** The last SMS code the server sent to this number, or null. */
    public static String smsCode(String telephone) {
        String code = null;
        for (JsonObject row : FinanceServer.rows("smsCodes")) {
            if (row.get("telephone").getAsString().equals(telephone)) {
                code = row.get("code").getAsString();
            }
        }
        return code;
    }

    /** The server's row of the logged-in user. */
    public static JsonObject me() {
        String uCode = SpUtil.getString(RuntimeEnvironment.getApplication(), "UCode", "");
        for (JsonObject user : FinanceServer.rows("users")) {
            if (user.get("UCode").getAsString().equals(uCode)) {
                return user;
            }
        }
        return null;
    }

    /** The shown view under root whose text is the given one, or null. */
    public static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The 我的 tab of the main screen, once tapped. */
    public static View profileTab(MainActivity main) {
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
}
