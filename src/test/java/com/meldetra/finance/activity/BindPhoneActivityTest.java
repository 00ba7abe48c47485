/*
 * Tests phone binding for seeded user u1002, started with the extras the login sheet passes. An
 * empty number is refused on the screen, and a malformed one by the server, with no code stored. A
 * wrong code, or a code typed before any was sent, is refused, and the user stays logged out.
 */
package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.FinanceServer;

public class BindPhoneActivityTest extends ServerTest {
    /** Started as the login sheet starts it, for seeded user u1002. */
    private BindPhoneActivity start() {
        // UCode, loginFrom and loginName are the extras the login sheet puts on this screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("UCode", "u1002").putExtra("loginFrom", "QQ").putExtra("loginName", "银行观察");
        return Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
    }

    private static void type(BindPhoneActivity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void anEmptyOrWrongNumberGetsNoCode() throws Exception {
        BindPhoneActivity screen = start();
        screen.findViewById(R.id.text_yzm).performClick();
        // The empty number is refused at once, with no request, so the toast is read without
        // waiting.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.edit_phone, "12345");
        screen.findViewById(R.id.text_yzm).performClick();
        // "12345" goes to the server, which refuses it; the smsCodes table stays empty.
        waitFor("the refusal", () -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, FinanceServer.rows("smsCodes").size());
    }

    @Test
    public void aWrongCodeIsRefusedAndNothingIsStored() throws Exception {
        BindPhoneActivity screen = start();
        type(screen, R.id.edit_phone, "13911112222");
        screen.findViewById(R.id.text_yzm).performClick();
        waitFor("the SMS code", () -> smsCode("13911112222") != null);

        // The typed code always differs from the one sent: 000000, or 111111 when the sent code
        // happens to be 000000.
        type(screen, R.id.edit_yzm, smsCode("13911112222").equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.text_login).performClick();

        waitFor("the refusal", () -> "手机号绑定失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loggedIn());
        assertFalse(screen.isFinishing());
        // Row 1 of users is u1002, and its seeded phone number is unchanged.
        assertEquals("13800000002", FinanceServer.rows("users").get(1).get("Telephone").getAsString());
    }

    @Test
    public void bindingBeforeACodeWasSentIsRefused() throws Exception {
        BindPhoneActivity screen = start();
        type(screen, R.id.edit_phone, "13911112222");
        // No code was requested for this number, so the server has no smsCodes row to match 123456
        // against.
        type(screen, R.id.edit_yzm, "123456");

        screen.findViewById(R.id.text_login).performClick();

        waitFor("the refusal", () -> "手机号绑定失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loggedIn());
    }
}
