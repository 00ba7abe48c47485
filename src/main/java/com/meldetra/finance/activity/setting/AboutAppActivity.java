/*
 * Settings screen that shows the app's name and icon from its layout and fills in the installed
 * version under the 关于我们 title.
 */
package com.meldetra.finance.activity.setting;

import android.view.View;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.NewBaseActivity;
import com.meldetra.finance.utils.AppUtils;

/**
 * 关于我们: the app's icon, name and installed version.
 */
public class AboutAppActivity extends NewBaseActivity {

    @Override
    protected View setBodyView() {
        return layoutInflater.inflate(R.layout.activity_about_app, null);
    }

    @Override
    protected void init() {
        super.init();
        titlelayout.setTitle("关于我们");
        TextView version = findViewById(R.id.text_version);
        // Reads this package's own version name, so a build named 1.2.0 shows 版本 1.2.0.
        version.setText("版本 " + AppUtils.getAppVersionName(this, getPackageName()));
    }
}
