/*
 * Drives the change-phone flow against the stub server. Each test logs in and reaches
 * EditPhoneActivity by tapping the edit-phone row on the account screen, so the screen gets the
 * intent that screen builds. One test asks for an SMS code, reads the code the server issued for
 * the new number and submits it. It then checks the new number in both the server's user record
 * and local preferences. The other test checks that the current number and a wrong code are both
 * refused with a toast, and that the server keeps the old number.
 */
package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class EditPhoneActivityTest extends ServerTest {
    private EditPhoneActivity open() throws Exception {
        logIn();
        AccountManageActivity account = Robolectric.setupActivity(AccountManageActivity.class);
        // 139****5678 is the logged-in user's 13912345678 with its middle four digits masked.
        assertEquals("139****5678", ((TextView) account.findViewById(R.id.text_phone)).getText().toString());
        account.findViewById(R.id.lin_edit_phone).performClick();
        // getNextStartedActivity takes the intent the row's click started, and setup runs the new
        // screen's lifecycle up to resumed.
        return Robolectric.buildActivity(EditPhoneActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
    }

    private static void type(EditPhoneActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void theNewPhoneIsBoundWithTheServersCode() throws Exception {
        EditPhoneActivity screen = open();
        type(screen, R.id.edit_input_phone, "13700001111");
        screen.findViewById(R.id.text_get_yzm).performClick();
        // smsCode gives null until the request has reached the server, so the code is read only
        // after this wait.
        waitFor("the SMS code", () -> smsCode("13700001111") != null);
        type(screen, R.id.edit_input_yzm, smsCode("13700001111"));
        screen.findViewById(R.id.right_title).performClick();
        // The screen finishing is the only sign of success this test waits on.
        waitFor("the new phone", screen::isFinishing);
        assertEquals("13700001111", me().get("Telephone").getAsString());
        // The new number must reach local preferences as well as the server.
        assertEquals("13700001111", SpUtil.getString(screen, "Telephone", ""));
    }

    @Test
    public void theSameNumberAndAWrongCodeAreRefused() throws Exception {
        EditPhoneActivity screen = open();
        type(screen, R.id.edit_input_phone, "13912345678");
        screen.findViewById(R.id.text_get_yzm).performClick();
        // The number equals the current one, so the refusal toast is already there without a wait;
        // no request is expected to have gone out.
        assertEquals("新手机号与旧手机号一致", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.edit_input_phone, "13700001111");
        screen.findViewById(R.id.text_get_yzm).performClick();
        // The reply starts the countdown; its toast must come before the refusal's.
        waitFor("the SMS code", () -> ((TextView) screen.findViewById(R.id.text_get_yzm)).getText().toString().endsWith("秒后重新发送"));
        // Sends a code sure to differ from the issued one: 111111 if the server issued 000000,
        // otherwise 000000.
        type(screen, R.id.edit_input_yzm, smsCode("13700001111").equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.right_title).performClick();
        waitFor("the refusal", () -> "新手机号绑定失败".equals(ShadowToast.getTextOfLatestToast()));
        // After a wrong code the server still holds the old number.
        assertEquals("13912345678", me().get("Telephone").getAsString());
    }
}
