package com.meldetra.finance;

import static org.junit.Assert.fail;

import com.meldetra.finance.base.ioslate.HttpClients;

import org.junit.Before;
import org.junit.runner.RunWith;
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

    /** Clicks the shown view under root whose text is the given one. */
    public static void click(android.view.View root, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View view : found) {
            if (view.isShown() && ((android.widget.TextView) view).getText().toString().equals(text)) {
                view.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no " + text);
    }
}
