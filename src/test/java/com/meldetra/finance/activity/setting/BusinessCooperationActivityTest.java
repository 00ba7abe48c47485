/*
 * Checks that a cooperation contact row, once the list loads from the stub server, dials its
 * number through a confirm dialog and sends a text straight away.
 */
package com.meldetra.finance.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class BusinessCooperationActivityTest extends ServerTest {
    @Test
    public void contactsCanBeCalledAndMessaged() throws Exception {
        BusinessCooperationActivity screen = Robolectric.buildActivity(BusinessCooperationActivity.class).setup().get();
        View list = screen.findViewById(R.id.recycler_cooperation);
        waitFor("the contacts", () -> findText(list, "媒体合作") != null);
        // Waits for one label to appear, then finds the row holding the other label through that
        // label's parent.
        View row = (View) findText(list, "商务合作").getParent();

        row.findViewById(R.id.iv_phone).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The phone icon asks first, and only the dialog's call button starts the dialer with a
        // tel: URI.
        findText(dialog, "拨打").performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
        row.findViewById(R.id.iv_short_message).performClick();
        // The message icon starts its intent at once, with the same number in an smsto: URI.
        assertEquals("smsto:400-000-0000", shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
