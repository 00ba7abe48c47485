/*
 * Opens the organisation tab from the main screen and checks its lists. Organisations and themes
 * are shown in the list, brands in the grid. Tapping an entry starts the detail, bank list or
 * cooperation screen, and a pull-to-refresh reloads the themes from the server. Every click is
 * read back through the intent the main activity started next.
 */
package com.meldetra.finance.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.BanDetialActivity;
import com.meldetra.finance.activity.BankListActivity;
import com.meldetra.finance.activity.MainActivity;
import com.meldetra.finance.activity.setting.BusinessCooperationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.FinanceServer;

public class OrganFragmentTest extends ServerTest {
    @Test
    public void tabListsOrganisationsThemesAndBrandsAndOpensThem() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.home_organ).performClick();
        // After the tab click, the organisation fragment is the second fragment held by the
        // manager.
        OrganFragment organ = (OrganFragment) main.getSupportFragmentManager().getFragments().get(1);
        View tab = organ.getView();
        waitFor("the organisations", () -> findText(tab, "保险") != null && findText(tab, "人寿保险") != null);
        // 城商银行 shows in the bank row and in the brand grid; 农商银行 is no brand.
        waitFor("the brands", () -> findText(organ.recycleGrid, "城商银行") != null);
        assertEquals(null, findText(organ.recycleGrid, "农商银行"));

        findText(organ.recycleList, "农商银行").performClick();
        // 农商银行 is theme t2 and opens with that id.
        assertEquals("t2", shadowOf(main).getNextStartedActivity().getStringExtra("themeId"));
        ((View) findText(organ.recycleGrid, "人寿保险").getParent()).performClick();
        Intent brand = shadowOf(main).getNextStartedActivity();
        assertEquals(BanDetialActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("t3", brand.getStringExtra("themeId"));
        findText(organ.recycleList, "银行").performClick();
        assertEquals(BankListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        organ.swheTv.performClick();
        assertEquals(BusinessCooperationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        FinanceServer.rows("themes").get(1).addProperty("Title", "村镇银行");
        // Renaming theme row 1 on the server and refreshing must bring the new title onto the tab.
        organ.swipe.autoRefresh();
        waitFor("the refreshed themes", () -> findText(tab, "村镇银行") != null);
    }
}
