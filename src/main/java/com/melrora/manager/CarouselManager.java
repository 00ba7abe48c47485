/*
 * Builds a self-scrolling image carousel: a ViewPager at screen width, with a row of dot
 * indicators laid over its bottom centre. The constructor creates the hidden view tree; the caller
 * places getCarouselView() in a layout and then calls setCarouselData, which installs a
 * HeaderAdapter, draws one dot per item, keeps the red dot in step with the selected page and, for
 * two or more items, starts a Handler task that moves to the next page every 3 seconds.
 * startImageCycle and pauseImageCycle restart or cancel that task. mPreviousPosition is shared
 * between the dot setup and the page listener.
 */
package com.melrora.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrora.adapter.HeaderAdapter;
import com.melrora.listener.CarouselViewListener;
import com.redrain.R;

import java.util.ArrayList;

/**
 * 自动轮播类
 */
public class CarouselManager {

	private static CarouselManager manager;
	// 前一个位置
	public int mPreviousPosition = 0;
	/**
	 * Read only when the timer is started, so changing it does not cancel an advance that is
	 * already scheduled.
	 */
	private boolean couldAutoScroll = true;
	public ViewPager mViewPager; // 自动轮转的ViewPager对象
	public RelativeLayout pagerContainer;
	public LinearLayout llContainer;
	private View carouslView;
	private Activity mContext;
	private int carouselWidth, carouselHeight;

	public CarouselManager(Activity context, int carouselWidth,
			int carouselHeight) {
		// If any argument is invalid, nothing is built and getCarouselView returns null;
		// setCarouselData needs a construction that passed these checks.
		if (context == null || carouselWidth <= 0 || carouselHeight <= 0)
			return;
		this.mContext = context;
		this.carouselWidth = carouselWidth;
		this.carouselHeight = carouselHeight;
		initCarouselView();
	}

	public View getCarouselView() {
		return carouslView;
	}

	public void initCarouselView() {
		mViewPager = new ViewPager(mContext);
		int screenWidth = mContext.getWindow().getWindowManager()
				.getDefaultDisplay().getWidth();
		
		// The height keeps the given aspect ratio at full screen width; for example, 750x300 on a
		// 1080-pixel screen gives 300 * 1080 / 750 = 432. Multiplying before dividing limits
		// integer rounding loss.
		int targetHeight = carouselHeight * screenWidth / carouselWidth;
		// 以屏幕宽度为准，高度按宽高比例换算
		LinearLayout.LayoutParams viewPagerParams = new LinearLayout.LayoutParams(
				screenWidth, targetHeight);
		mViewPager.setLayoutParams(viewPagerParams);
		// initContainer adds mViewPager, so the pager must be created first.
		carouslView = initContainer();
		// Stays hidden until setCarouselData is called.
		carouslView.setVisibility(View.GONE);
	}
	
	/**
	 * Field initializers run before the constructor body, so this is already set when the
	 * constructor reaches initContainer.
	 */
	private AbsListView.LayoutParams params = new AbsListView.LayoutParams(
			ViewPager.LayoutParams.FILL_PARENT,
			ViewPager.LayoutParams.WRAP_CONTENT);
	public View initContainer() {
		
		pagerContainer = new RelativeLayout(mContext);
		pagerContainer.setLayoutParams(params);
		pagerContainer.addView(mViewPager);

		llContainer = new LinearLayout(mContext);
		llContainer.setOrientation(LinearLayout.HORIZONTAL);
		RelativeLayout.LayoutParams llParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		// Converts 10 dp to pixels, rounding to the nearest pixel; at density 2.0, 20.5 becomes
		// 20.
		int margin = (int) (mContext.getResources().getDisplayMetrics().density * 10 + 0.5f);
		llContainer.setPadding(margin, margin, margin, margin);
		// Places the dot row at the bottom centre, on top of the pager.
		llParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		llParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

		pagerContainer.addView(llContainer, llParams);

		return pagerContainer;

	}

	/**
	 * 设置图片数据与监听器
	 * @param carousels
	 * @param carouselViewListener
	 */
	public void setCarouselData(final ArrayList carousels, CarouselViewListener carouselViewListener) {
		
		// The view is shown even when the checks below return early.
		carouslView.setVisibility(View.VISIBLE);

		if (carousels == null || carousels.size() <= 0
				|| carouselViewListener == null) {
			return;
		}

		HeaderAdapter headerAdapter = new HeaderAdapter(mContext, carousels,
				carouselViewListener);
		// Clears pages from any earlier adapter before the new one is installed.
		mViewPager.removeAllViews();
		// 实例化ViewPager的Adapter
		mViewPager.setAdapter(headerAdapter);
		mViewPager.setDrawingCacheEnabled(true);

		// Keeps up to 5 pages on each side of the current one alive instead of rebuilding them.
		mViewPager.setOffscreenPageLimit(5);

		// Starts deep inside the endless range and on a multiple of the item count, so the first
		// item is shown and the user can still swipe backward; with 3 items this is 30000, and
		// 30000 % 3 = 0, which matches the red first dot.
		mViewPager.setCurrentItem(carousels.size() * 10000);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		llContainer.removeAllViews();
		mPreviousPosition = 0;
		
		// Child i of llContainer is the dot for item i, which onPageSelected relies on.
		for (int i = 0; i < carousels.size(); i++) {
			// 新建ImageView对象，并设置背景图片，给小圆点的ImageView设定统一的 LayoutParams
			ImageView img = new ImageView(mContext);
			// 第一个设置为红点，其余为白点
			if (i == 0) {
				img.setImageResource(R.drawable.indicator_circle_red);
			} else {
				img.setImageResource(R.drawable.indicator_circle_white);
				int margin = (int) (mContext.getResources().getDisplayMetrics().density * 10 + 0.5f);
				params.leftMargin = margin;
			}
			// 将按照规定设置的ImageView添加到LinearLayout中
			llContainer.addView(img,params);

		}
		
		// A single item gets no dots, no page listener and no auto-advance.
		if(carousels.size() <= 1){
			llContainer.removeAllViews();
			mViewPager.clearOnPageChangeListeners();
			return;
		}

		// 设置ViewPager的页面切换监听器
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			/**
			 * 更新指示器中当前位置的圆点
			 */
			@Override
			public void onPageSelected(int position) {
				// Folds the pager position onto a dot index, so with 3 items 30004 gives 1; the
				// old dot turns white and the new one red.
				position = position % carousels.size();
				ImageView oldTip = (ImageView) llContainer
						.getChildAt(mPreviousPosition);
				ImageView newTip = (ImageView) llContainer.getChildAt(position);
				if (newTip != null) {
					newTip.setImageResource(R.drawable.indicator_circle_red);
				}
				if (oldTip != null) {
					oldTip.setImageResource(R.drawable.indicator_circle_white);
				}
				mPreviousPosition = position;

			}
		});

		if (carousels.size() > 1) {
			// 循环播放，每一个广告3s，必须放到最后
			startImageTimerTask();
		} else {
			llContainer.removeAllViews();
			mViewPager.clearOnPageChangeListeners();
		}
	}

	/**
	 * The Handler is used only to post the timer Runnable. It is tied to the Looper of the thread
	 * that builds this object, so construct it on a thread that has one, usually the main thread.
	 */
	public Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		};
	};

	/**
	 * Moves one page forward and schedules itself again, so it repeats every 3 seconds until
	 * removeCallbacks cancels it.
	 */
	private Runnable mImageTimerTask = new Runnable() {

		@Override
		public void run() {
			int newPosition = mViewPager.getCurrentItem() + 1;
			mViewPager.setCurrentItem(newPosition);
			mHandler.postDelayed(this, 3000);
		}
	};

	// 开始轮播图切换
	private void startImageTimerTask() {
		// Cancels any pending run first so that repeated starts never leave two chains running,
		// which would advance pages twice as fast.
		stopImageTimerTask();
		if (couldAutoScroll) {
			// 图片每3秒切换一次
			mHandler.postDelayed(mImageTimerTask, 3000);
		}
	}

	// 停止轮播图切换
	private void stopImageTimerTask() {
		mHandler.removeCallbacks(mImageTimerTask);
	}

	/**
	 * 开始广告自动切换
	 */
	public void startImageCycle() {
		startImageTimerTask();
	}

	/**
	 * 停止广告自动切换
	 */
	public void pauseImageCycle() {
		stopImageTimerTask();
	}

	/**
	 * Passing true allows auto-scrolling and false blocks it; the value takes effect at the next
	 * start.
	 */
	public void couldntAutoScroll(boolean autoScroll) {
		this.couldAutoScroll = autoScroll;
	}

}
