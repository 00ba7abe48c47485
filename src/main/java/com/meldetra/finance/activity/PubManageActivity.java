/*
 * Hosts a three-tab pager of the user's own published items. A TabLayout is wired to a ViewPager
 * whose fragments come from fragmentList and whose labels come from titles. The caller picks the
 * first visible tab through the "type" extra passed to start. One progress dialog is kept and
 * reused across calls.
 */
package com.meldetra.finance.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.adapter.MyFragmentPagerAdapter;
import com.meldetra.finance.newstart.ui.video.fragment.MyPubVideoFragment;
import com.meldetra.finance.ui.fragment.MyFinEyeFragment;
import com.meldetra.finance.ui.fragment.MyPubFragment;
import com.meldetra.finance.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class PubManageActivity extends NewBaseActivity {

    /**
     * Launches this screen. A type of 1 or 2 opens that tab, and any other value opens the first.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, PubManageActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    ViewPager mViewPager;
    TabLayout mTabLayout;
    /**
     * Position i here must match titles[i], because the adapter pairs fragments and labels by
     * index.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] titles = new String[]{"资讯内容", "金融眼", "金融视频"};
    private int type;

    @Override
    protected View setBodyView() {
        return layoutInflater.inflate(R.layout.activity_pub_manage, null);
    }

    @Override
    protected void init() {
        super.init();
        // Defaults to 0 when the extra is absent, which selects the first tab below.
        type = getIntent().getIntExtra("type", 0);
        titlelayout.setTitle("发布管理");
        mViewPager = findViewById(R.id.pub_view);
        mTabLayout = findViewById(R.id.pub_tab);

        // Added in the order of titles, so any new entry needs a matching title at the same index.
        fragmentList.add(new MyPubFragment());
        fragmentList.add(MyFinEyeFragment.newInstance(null, ""));
        fragmentList.add(new MyPubVideoFragment());

        mViewPager.setAdapter(new MyFragmentPagerAdapter(fragmentList, titles, getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);
        if (type == 1) {
            mViewPager.setCurrentItem(1);
        } else if (type == 2) {
            mViewPager.setCurrentItem(2);

        } else {
            mViewPager.setCurrentItem(0);

        }
    }


    private Dialog dialogProgress;


    @Override
    public void showProgressDialog() {
        // The first call creates the dialog. Later calls only re-show it when it is hidden, and
        // they hide its txtMsg text view each time it is shown again.
        if (null != dialogProgress) {
            if (!dialogProgress.isShowing()) {
                dialogProgress.show();
                ((TextView) dialogProgress.findViewById(R.id.txtMsg)).setVisibility(View.GONE);
            }
        } else {
            dialogProgress = CustomDialog.showProgressDialog(this);
        }
    }


}
