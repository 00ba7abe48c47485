package com.meldetra.finance;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.meldetra.finance.base.ioslate.HttpClients;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

    /** Opens the screen the given one started last, as Android would, or returns null. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Pages a new user through the guide to its last page, taps its button and returns the next screen. */
    public static Activity passGuide(Activity guide) throws ClassNotFoundException {
        ViewPager pager = guide.findViewById(R.id.vpGuide);
        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.btnIn);
            if (button.getVisibility() == View.VISIBLE) {
                button.performClick();
            }
        }
        return next(guide);
    }
}
