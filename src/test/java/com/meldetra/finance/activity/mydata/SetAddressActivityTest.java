/*
 * Drives the address screen end to end against the stub server. The screen is opened from the
 * my-data screen, an area is chosen on a wheel dialog, a street is typed and the result is saved.
 * The test then checks the saved address in several places: the address screen's own label, the
 * user's Addresses field on the server stored as a JSON string, the still-living my-data screen
 * after it resumes, and a freshly built address screen.
 */
package com.meldetra.finance.activity.mydata;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class SetAddressActivityTest extends ServerTest {
    /**
     * Reads a view's text as a String; the id must name a TextView in that activity or the cast
     * fails.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Turns a wheel of the city picker as a finger would. */
    private static void turn(ViewGroup wheels, int wheel, int value) {
        NumberPicker picker = (NumberPicker) wheels.getChildAt(wheel);
        picker.setValue(value);
        // NumberPicker.setValue does not call the value-change listener, so the listener the
        // screen installed is called by hand with an old value of 0, as a swipe would report it.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, value);
    }

    @Test
    public void thePickedAreaAndStreetAreSavedAndShownAgain() throws Exception {
        logIn();
        ActivityController<MyDataActivity> data = Robolectric.buildActivity(MyDataActivity.class).setup();
        data.get().findViewById(R.id.lin_address).performClick();
        SetAddressActivity address = Robolectric.buildActivity(SetAddressActivity.class,
                shadowOf(data.get()).getNextStartedActivity()).setup().get();
        address.findViewById(R.id.lin_choice_address).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom view holds one container whose children are the wheels, with the
        // first wheel at index 0.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        turn(wheels, 0, 2);
        turn(wheels, 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted to the main thread before the street is typed
        // and the save is tapped.
        ShadowLooper.idleMainLooper();
        ((EditText) address.findViewById(R.id.edit_address)).setText("科技园路1号");
        address.findViewById(R.id.right_title).performClick();
        waitFor("the address saved", address::isFinishing);

        assertEquals("广东省  深圳市  南山区", text(address, R.id.text_address));
        assertEquals("{\"area\":\"广东省  深圳市  南山区\",\"address\":\"科技园路1号\"}",
                me().get("Addresses").getAsString());
        // The my-data screen is resumed, not rebuilt, and must then show the area saved in the
        // meantime.
        data.pause().resume();
        assertEquals("广东省  深圳市  南山区", text(data.get(), R.id.text_address));
        // A fresh address screen, built without the my-data intent, must prefill the saved street.
        SetAddressActivity again = Robolectric.setupActivity(SetAddressActivity.class);
        assertEquals("科技园路1号", text(again, R.id.edit_address));
    }
}
