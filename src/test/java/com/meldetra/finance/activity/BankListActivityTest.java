/*
 * From the main screen's organisation list, opens 银行 and checks that BankListActivity shows it as
 * its title and lists its themes from the server. Tapping 农商银行 must start BanDetialActivity with
 * themeId t2.
 */
package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BankListActivityTest extends ServerTest {
    @Test
    public void organisationShowsItsThemesAndOpensOne() throws Exception {
        MainActivity main = startMain();
        View list = main.findViewById(R.id.recycle_list);
        waitFor("the organisations", () -> findText(list, "银行") != null);
        findText(list, "银行").performClick();
        // The screen is built from the intent the main screen started, so it receives that
        // intent's extras.
        BankListActivity bank = Robolectric.buildActivity(BankListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        assertEquals("银行", bank.tvTitle.getText().toString());
        waitFor("the themes", () -> findText(bank.bankListRv, "城商银行") != null);
        ((View) findText(bank.bankListRv, "农商银行").getParent()).performClick();
        Intent theme = shadowOf(bank).getNextStartedActivity();
        assertEquals(BanDetialActivity.class.getName(), theme.getComponent().getClassName());
        assertEquals("t2", theme.getStringExtra("themeId"));
    }
}
