/*
 * Shows account settings by displaying the saved phone number with its middle digits masked, and
 * opens EditPhoneActivity when the phone row is tapped.
 */
package com.meldetra.finance.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.utils.SpUtil;

public class AccountManageActivity extends NewBaseActivity {

    @Override
    protected View setBodyView() {
        return layoutInflater.inflate(R.layout.activity_account_manager, null);
    }

    private TextView textView;
    private LinearLayout linearLayout;

    @Override
    protected void init() {
        super.init();
        titlelayout.setTitle("账户管理");
        linearLayout = (LinearLayout) findViewById(R.id.lin_edit_phone);
        textView = (TextView) findViewById(R.id.text_phone);
        // A run of 3+4+4 digits keeps its ends, so 13812345678 becomes 138****5678. Other text
        // passes through unchanged, and a missing value shows as empty.
        textView.setText(SpUtil.getString(this, "Telephone", "").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AccountManageActivity.this,EditPhoneActivity.class);
            }
        });
    }
}
