/*
 * Shows a VoteFragment in contentLayout built from the url, type and Aid intent extras, and
 * reloads its data on every resume. Links starting with tel:, sms: or the app-store prefix are
 * handed to the system with ACTION_VIEW, and the activity finishes.
 */
package com.meldetra.finance.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.meldetra.finance.R;
import com.meldetra.finance.ui.fragment.VoteFragment;
import com.gyf.immersionbar.ImmersionBar;

public class WebActivity extends BaseActivity {

    String url;
    int type;
    String Aid;
    VoteFragment voteFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        //设置状态栏颜色
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // url, type and Aid are assigned only in getDependData, so the fragment receives them only
        // if that method has already run at this point.
        voteFragment = VoteFragment.getInstance(url, type ,Aid);
        fragmentTransaction.add(R.id.contentLayout,voteFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume as well as on later ones, so the fragment reloads each time the
        // user returns.
        voteFragment.loadData();
    }

    @Override
    public void getDependData() {
        super.getDependData();
        url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type",0);
        Aid = getIntent().getStringExtra("Aid");
        // Dial and message links are not web pages, so they are passed to whatever app handles
        // them, and this screen closes.
        if (url.startsWith("tel:")||url.startsWith("sms:")){
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            finish();
        }else if (url.startsWith("http://a.app.qq.com")){
            Uri uri = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            finish();
        }
    }


}
