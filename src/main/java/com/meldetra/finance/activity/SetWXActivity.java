/*
 * Screen that keeps the base activity's body view and only titles it for binding a WeChat account.
 */
package com.meldetra.finance.activity;

import android.view.View;

public class SetWXActivity extends NewBaseActivity {
    @Override
    protected View setBodyView() {
        return super.setBodyView();
    }

    @Override
    protected void init() {
        super.init();
        titlelayout.setTitle("绑定微信号");
    }
}
