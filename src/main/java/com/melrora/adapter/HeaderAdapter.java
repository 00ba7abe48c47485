/*
 * Feeds an image carousel to a ViewPager, making one full-size ImageView per page on demand. The
 * pager reports an effectively endless page count, and each page position is folded back onto the
 * item list by modulo, so swiping never reaches an edge. The adapter does not load or handle
 * images itself: it passes each page's item, real index and view to a CarouselViewListener, which
 * draws the image and answers clicks.
 */
package com.melrora.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melrora.listener.CarouselViewListener;

import java.util.ArrayList;

/**
 * 轮播图广告adapter
 * 
 */
public class HeaderAdapter extends PagerAdapter {

	/**
	 * Items are kept as plain Objects and handed unchanged to the listener, which alone knows
	 * their type.
	 */
	private ArrayList carousels;
	private CarouselViewListener mCarouselViewListener;
	private Activity mContext;
	
	public HeaderAdapter(Activity mContext, ArrayList carousel,
			CarouselViewListener carouselViewListener) {
		this.mCarouselViewListener = carouselViewListener;
		this.carousels = carousel;
		this.mContext = mContext;
	}

	/**
	 * Page positions run far past the item count; instantiateItem maps each one back to a real
	 * item.
	 */
	@Override
	public int getCount() {
		
	    //设置成最大，使用户看不到边界
		return Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key object, so identity comparison
		// is enough here.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// With no items there is nothing to map a position onto, because modulo by zero would
		// throw.
		if (carousels.size() == 0) {
			return null;
		} 
		
		// For example, with 3 items, position 30001 gives 30001 % 3 = 1, the second item.
		int index = position % carousels.size();
		// 新建一个ImageView，并设置属性
		final ImageView imageView = new ImageView(mContext);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		final Object carousel = carousels.get(index);
		
		// 图片的点击事件监听器
		imageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The list is checked again at click time, and the listener receives the real
				// index rather than the pager position.
				if (carousels != null && carousels.size() > 0)
					mCarouselViewListener.onImageClick(carousel, index, imageView);
			}
		});

		// The tag stores the real item index, not the pager position.
		imageView.setTag(index);
		// 将ImageView加入到ViewPager中
		container.addView(imageView);
		// Called after the view is attached; the listener fills the image in.
		mCarouselViewListener.displayImage(carousel, index, imageView);

		return imageView;

	}

	// 销毁条目
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the same ImageView that instantiateItem added and returned.
		container.removeView((View) object);
	}

}
