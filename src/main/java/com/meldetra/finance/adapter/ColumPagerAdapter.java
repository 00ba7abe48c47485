/*
 * Gives a ViewPager one page per channel, with the channel's name as its title and the matching
 * holder's root view as its content. Both lists are indexed by the same position.
 */
package com.meldetra.finance.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.meldetra.finance.domain.model.ChannelModel;
import com.meldetra.finance.holder.BaseHolder;

import java.util.ArrayList;

public class ColumPagerAdapter extends PagerAdapter {
	private ArrayList<BaseHolder> mColumHolders;
	private ArrayList<ChannelModel> mChannelModels;

	public ColumPagerAdapter(ArrayList<ChannelModel> channelModels, ArrayList<BaseHolder> columHolders) {
		mChannelModels = channelModels;
		mColumHolders = columHolders;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// A null channel list gives an empty title, matching the single fallback page counted in
		// getCount.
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
		// The page's view comes from the holder at the same position; it is added only when it is
		// non-null.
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
		// Pages are keyed by their own view, so identity tells whether a view belongs to a page.
		return view == object;
	}
}
