/*
 * Feeds a ViewPager one page per channel, using the channel name as the tab title and a prebuilt
 * holder's root view as the page. Position indexes both lists, so the holder list must hold at
 * least as many entries as the channel list.
 */
package com.meldetra.finance.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.meldetra.finance.domain.model.ChannelModel;
import com.meldetra.finance.holder.BaseHolder;

import java.util.ArrayList;

public class ArticleListFragmentAdapter extends PagerAdapter {
	private ArrayList<BaseHolder> mColumHolders;
	private ArrayList<ChannelModel> mChannelModels;

	public ArticleListFragmentAdapter(ArrayList<ChannelModel> channelModels, ArrayList<BaseHolder> columHolders) {
		mChannelModels = channelModels;
		mColumHolders = columHolders;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// With no channel list the pager still reports one page, and that page gets an empty
		// title.
		if (mChannelModels == null) {
			return "";
		}else {
			return mChannelModels.get(position).getTCName();
		}
	}

	@Override
	public int getCount() {
		if (mChannelModels == null){
			return 1;
		}
		return mChannelModels.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = null;
		// An empty holder list returns null, so that page adds no view.
		if (mColumHolders.size() > 0) {
			view = mColumHolders.get(position).getRootView();
			if (view != null) {
				container.addView(view);
			}
		}
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so identity comparison is
		// enough.
		return view == object;
	}
}
