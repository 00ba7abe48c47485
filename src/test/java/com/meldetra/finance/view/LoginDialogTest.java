package com.meldetra.finance.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.MainActivity;
import com.meldetra.finance.utils.SpUtil;

import org.junit.Test;

import stubserver.FinanceServer;

public class LoginDialogTest extends ServerTest {
    @Test
    public void newUserLogsInBindsAPhoneAndTheProfileTabShowsTheName() throws Exception {
        MainActivity main = logIn();

        String uCode = SpUtil.getString(main, "UCode", "");
        assertEquals("u1003", uCode);
        assertEquals("13912345678", SpUtil.getString(main, "Telephone", ""));
        assertEquals("13912345678", FinanceServer.rows("users").get(2).get("Telephone").getAsString());
        assertEquals("local WEIXIN", ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());
    }
}
