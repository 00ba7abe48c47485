/*
 * Settings screen that forwards each tapped row to its target screen or action. The rows are
 * account management, cache clearing, the registration agreement page, about, business
 * cooperation, account deletion and logout. The logout row is hidden unless the "is_login"
 * preference is true. Logging out wipes all preferences, starts MainActivity and exits through
 * ActivityUtil.
 */
package com.meldetra.finance.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.setting.AboutAppActivity;
import com.meldetra.finance.activity.setting.BusinessCooperationActivity;
import com.meldetra.finance.activity.setting.ExitAccountActivity;
import com.meldetra.finance.utils.ActivityUtil;
import com.meldetra.finance.utils.AppUtils;
import com.meldetra.finance.utils.SpUtil;
import com.gyf.immersionbar.ImmersionBar;

import zhangphil.iosdialog.widget.AlertDialog;

/**
 * 设置界面
 */
public class SettingActivity extends NewBaseActivity {
    /**
     * Bound by ButterKnife.bind in init, so it is null before that call.
     */
    @BindView(R.id.tv_logout)
    TextView tv_logout;

    @Override
    protected View setBodyView() {
        return layoutInflater.inflate(R.layout.activity_setting, null);
    }

    @Override
    protected void init() {
        super.init();
        // Must run before initView, which reads tv_logout.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
        titlelayout.setTitle("设置");
        initView();
    }

    public void initView() {
        // A missing "is_login" value counts as logged out and hides the logout row. This method
        // only ever hides the row and never shows it again.
        if (!SpUtil.getBoolean(this, "is_login", false)) {
            tv_logout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置项点击处理
     */
    @OnClick({R.id.account_manage, R.id.tv_cache_clear, R.id.zhucexieyi, R.id.tv_logout, R.id.tv_app_about, R.id.tv_business_cooperation, R.id.tv_logoff})
    public void onMyclick(View view) {
        switch (view.getId()) {
            case R.id.account_manage://账号管理
                startActivity(new Intent(this,AccountManageActivity.class));
                break;
            case R.id.tv_cache_clear:
                AppUtils.cleanCache(getApplicationContext());
                // The confirmation appears after cleanCache returns. Neither of its buttons
                // attaches an extra action.
                new AlertDialog(this).builder()
                        .setCancelable(true)
                        .setTitle("提示")
                        .setMsg("缓存清理成功")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
                break;
            case R.id.tv_logout:
                new AlertDialog(this).builder()
                        .setCancelable(true)
                        .setTitle("提示")
                        .setMsg("确定退出当前账号")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // GUIDE_VERSION is written after clearAll, so the wipe does not
                                // remove the value 3.
                                SpUtil.clearAll(getApplicationContext());
                                startActivity(SettingActivity.this, MainActivity.class);
                                ActivityUtil.exitApp();
                                SpUtil.putInt(getApplicationContext(), "GUIDE_VERSION", 3);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
                break;
            case R.id.tv_app_about:
                // The about and business cooperation screens open through ActivityUtil with no
                // extras.
                ActivityUtil.goToActivity(this, AboutAppActivity.class);
                break;
            case R.id.tv_business_cooperation:
                ActivityUtil.goToActivity(this, BusinessCooperationActivity.class);
                break;
            case R.id.zhucexieyi:
                // Opens the registration agreement in WebActivity through its "url" extra, which
                // points at a fixed guide page.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "http://www.guide-site.example/userGuideDetail.html?Ugcode=DD28DDAE-E578-4F5E-A19D-D595CB830B78");
                startActivity(intent);
                break;
            case R.id.tv_logoff://注销账号
                startActivity(this,ExitAccountActivity.class);
                break;
        }
    }
}
