/*
 * Checks that a login icon works only once the agreement checkbox is ticked. A successful login
 * stores the server user's UCode and NickName and closes the screen. Without the tick, a toast
 * appears and the user stays logged out.
 */
package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTest {
    @Test
    public void weiboLoginStoresTheUserAndCloses() throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The agreement tick must come first, or the icon only shows a toast.
        screen.findViewById(R.id.checkbox).performClick();

        screen.findViewById(R.id.imgLoginWeibo).performClick();

        waitFor("login", ServerTest::loggedIn);
        // u1003 and local SINA are the user the stub server returns for this login.
        assertEquals("u1003", SpUtil.getString(screen, "UCode", ""));
        assertEquals("local SINA", SpUtil.getString(screen, "NickName", ""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutTheAgreementTickedNothingHappens() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();

        screen.findViewById(R.id.imgLoginQQ).performClick();

        assertEquals("请先同意注册协议和隐私协议", ShadowToast.getTextOfLatestToast());
        assertFalse(loggedIn());
    }
}
