/*
 * Shows one complaint detail screen built from the first complaints row of the stub server, which
 * Gson converts to a ReportModel passed as the report extra. The test walks the screen from top to
 * bottom. It checks the header texts, then that a tap on the second picture opens the preview at
 * that picture. Last, it confirms the more menu's delete in a dialog, which must remove the row,
 * show a toast and return result code 1000.
 */
package com.meldetra.finance.activity.reportDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.PreviewImageActivity;
import com.meldetra.finance.domain.model.ReportModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.FinanceServer;

public class ReportDetailActivityTest extends ServerTest {
    /**
     * A complaint as the server lists it: shown with its author, a tapped picture opens the
     * preview there, and the menu's delete, once confirmed, removes it from the server.
     */
    @Test
    public void complaintShowsOpensItsPictureAndDeletes() throws Exception {
        ReportModel report = new Gson().fromJson(FinanceServer.rows("complaints").get(0), ReportModel.class);
        ReportDetailActivity activity = Robolectric.buildActivity(ReportDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportDetailActivity.class).putExtra("report", report)).setup().get();
        // The content root's first child is the layout; its children 1 and 2 are read by position
        // as the complaint text and the author line.
        LinearLayout root = (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("网点排队太久", ((TextView) root.getChildAt(1)).getText().toString());
        assertTrue(((TextView) root.getChildAt(2)).getText().toString().contains("财经小编"));

        RecyclerView pictures = activity.findViewById(R.id.rvDetailReport);
        // The pictures load asynchronously; two rows are expected for this complaint.
        waitFor("the pictures", () -> pictures.getChildCount() == 2);
        pictures.getChildAt(1).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        PreviewImageActivity shown = Robolectric.buildActivity(PreviewImageActivity.class, preview).setup().get();
        // The preview opens on the tapped picture, index 1.
        assertEquals(1, ((ViewPager) shown.findViewById(R.id.viewPager)).getCurrentItem());

        activity.findViewById(R.id.iv_more).performClick();
        // The delete entry lives in a popup window, not a dialog, so it is found through the
        // application's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete).performClick();
        // The confirm dialog's buttons are the third child of its layout, and the second of them
        // confirms.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        buttons.getChildAt(1).performClick();
        waitFor("the delete", activity::isFinishing);
        assertEquals(0, FinanceServer.rows("complaints").size());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1000, shadowOf(activity).getResultCode());
    }
}
