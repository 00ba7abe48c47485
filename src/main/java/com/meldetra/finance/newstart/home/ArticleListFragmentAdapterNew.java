/*
 * Feeds a view pager from two parallel lists: the channel models supply the tab titles and the
 * page count, and a list of ready-made fragments supplies the page at each index, so the two lists
 * must line up by position.
 */
package com.meldetra.finance.newstart.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meldetra.finance.domain.model.ChannelModel;

import java.util.ArrayList;

public class ArticleListFragmentAdapterNew extends FragmentPagerAdapter {
    private ArrayList<ChannelModel> mChannelModels;
    private ArrayList<Fragment> mColumHolders;

    public ArticleListFragmentAdapterNew(FragmentManager fm, ArrayList<ChannelModel> mChannelModels, ArrayList<Fragment> mColumHolders) {
        super(fm);
        this.mChannelModels = mChannelModels;
        this.mColumHolders = mColumHolders;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no channel list every title is empty and the count is 1, but getItem still reads
        // the fragment list, which then needs at least one entry.
        if (mChannelModels == null) {
            return "";
        }
        return mChannelModels.get(position).getTCName();
    }

    @Override
    public int getCount() {
        if (mChannelModels == null) {
            return 1;
        }
        return mChannelModels.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mColumHolders.get(position);
    }
}
