package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.FinanceServer;

public class MainActivityTest extends ServerTest {
    /** okhttputils: the start's update check GETs version.php; a newer version there shows the update dialog. */
    @Test
    public void startAsksTheServerForItsVersionAndOffersTheUpdate() throws Exception {
        FinanceServer.db.getAsJsonObject("version").addProperty("version", "99.0");
        Robolectric.buildActivity(MainActivity.class).setup();
        View[] button = new View[1];
        waitFor("the update dialog", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                button[0] = dialog.findViewById(R.id.update_button);
                if (button[0] != null) {
                    return true;
                }
            }
            return false;
        });
        ViewGroup prompt = (ViewGroup) button[0].getParent();
        assertEquals("发现新版本 99.0", ((TextView) prompt.getChildAt(0)).getText().toString());
    }
}
