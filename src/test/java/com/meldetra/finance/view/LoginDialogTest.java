/*
 * Tests the login dialog from the main screen. A first login creates a user and binds a phone, and
 * a second login with that phone already bound goes straight in. With the agreement unticked
 * nothing happens, and the agreement link opens a web page. The stub starts with two users, so the
 * user logIn() creates is the third, u1003. User counts show whether a login created a new row.
 */
package com.meldetra.finance.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.MainActivity;
import com.meldetra.finance.activity.WebActivity;
import com.meldetra.finance.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.FinanceServer;

public class LoginDialogTest extends ServerTest {
    @Test
    public void newUserLogsInBindsAPhoneAndTheProfileTabShowsTheName() throws Exception {
        MainActivity main = logIn();

        // The new user's code and phone are stored locally and on the server's third row, and the
        // profile tab shows its nickname.
        assertEquals("u1003", SpUtil.getString(main, "UCode", ""));
        assertEquals("13912345678", SpUtil.getString(main, "Telephone", ""));
        assertEquals("13912345678", FinanceServer.rows("users").get(2).get("Telephone").getAsString());
        assertEquals("local WEIXIN", ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void aUserWithABoundPhoneGoesStraightIn() throws Exception {
        MainActivity main = logIn();
        // Clearing preferences logs out only locally. The server still holds u1003 with its bound
        // phone.
        SpUtil.clearAll(main);

        Dialog sheet = openSheet(main);
        // Ticks the agreement box, without which the login buttons only show a toast.
        sheet.findViewById(R.id.checkbox_login).performClick();
        sheet.findViewById(R.id.login_dialog_wx).performClick();
        waitFor("login", ServerTest::loggedIn);

        // No screen is started, so no phone binding is asked for. The count of three users shows
        // that no new user was made.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("u1003", SpUtil.getString(main, "UCode", ""));
        assertEquals(3, FinanceServer.rows("users").size());
    }

    @Test
    public void withoutTheAgreementTickedNothingHappens() {
        MainActivity main = startMain();

        openSheet(main).findViewById(R.id.login_dialog_qq).performClick();

        // QQ login with the agreement unticked stops at the toast. The user count stays at the
        // stub's two, and no one is logged in.
        assertEquals("您还没有同意注册协议和隐私服务条款", ShadowToast.getTextOfLatestToast());
        assertEquals(2, FinanceServer.rows("users").size());
        assertFalse(loggedIn());
    }

    @Test
    public void theAgreementLinksOpenTheirPages() {
        MainActivity main = startMain();
        Dialog sheet = openSheet(main);

        // dialog_http opens the agreement in a WebActivity with the page URL as an extra.
        sheet.findViewById(R.id.dialog_http).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();

        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.guide-site.example/userGuideDetail.html?Ugcode=82776F34-950B-4C69-8B5D-3791ACB45F9C",
                page.getStringExtra("url"));
    }

    /** The vote tab asks a guest to log in. */
    private static Dialog openSheet(MainActivity main) {
        // A guest tapping the vote tab is shown the login dialog, which becomes the latest dialog.
        main.findViewById(R.id.home_vote).performClick();
        return ShadowDialog.getLatestDialog();
    }
}
