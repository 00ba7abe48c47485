package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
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
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup prompt = (ViewGroup) dialog.findViewById(R.id.update_button).getParent();
        assertEquals("发现新版本 99.0", ((TextView) prompt.getChildAt(0)).getText().toString());
    }
}
