/*
 * Logs in, closes the account from its screen, and checks that the login is gone and that the main
 * screen is started again.
 */
package com.meldetra.finance.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ExitAccountActivityTest extends ServerTest {
    @Test
    public void closingTheAccountDropsTheLoginAndRestartsTheMainScreen() throws Exception {
        logIn();
        ExitAccountActivity screen = Robolectric.setupActivity(ExitAccountActivity.class);
        screen.findViewById(R.id.text_exit_account).performClick();
        // Closing takes effect only after the dialog's confirm button, which is found by its
        // label.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Checked right after the click, with no wait.
        assertFalse(loggedIn());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
