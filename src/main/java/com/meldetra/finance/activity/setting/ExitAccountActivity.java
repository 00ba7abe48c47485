/*
 * Account-closing screen. Tapping the close text opens a confirmation dialog, and only its
 * positive button clears the stored preferences, opens the main screen and calls
 * ActivityUtil.exitApp. Cancelling or dismissing the dialog leaves everything as it was.
 */
package com.meldetra.finance.activity.setting;

import android.view.View;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.MainActivity;
import com.meldetra.finance.activity.NewBaseActivity;
import com.meldetra.finance.utils.ActivityUtil;
import com.meldetra.finance.utils.SpUtil;

import zhangphil.iosdialog.widget.AlertDialog;

/**
 * 注销账户: explains what closing the account means and, once confirmed, drops the stored
 * account data on this device and restarts at the main screen, as logging out does.
 */
public class ExitAccountActivity extends NewBaseActivity {

    @Override
    protected View setBodyView() {
        return layoutInflater.inflate(R.layout.activity_exit_account, null);
    }

    @Override
    protected void init() {
        super.init();
        titlelayout.setTitle("注销账户");
        findViewById(R.id.text_exit_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private void confirm() {
        new AlertDialog(this).builder()
                .setCancelable(true)
                .setTitle("提示")
                .setMsg("注销后账户信息将被清除，确定注销？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every stored preference first and then writes GUIDE_VERSION back
                        // as 3. That one entry survives the wipe and all the rest start empty.
                        SpUtil.clearAll(getApplicationContext());
                        SpUtil.putInt(getApplicationContext(), "GUIDE_VERSION", 3);
                        startActivity(ExitAccountActivity.this, MainActivity.class);
                        ActivityUtil.exitApp();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }
}
