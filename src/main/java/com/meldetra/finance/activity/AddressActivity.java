/*
 * Screen that adds nothing of its own: its body view comes straight from the base class.
 */
package com.meldetra.finance.activity;

import android.view.View;

public class AddressActivity extends NewBaseActivity {
    @Override
    protected View setBodyView() {
        return super.setBodyView();
    }
}
