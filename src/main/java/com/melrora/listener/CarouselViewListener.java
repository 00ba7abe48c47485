package com.melrora.listener;

import android.view.View;
import android.widget.ImageView;

/**
 * 自动轮播图监听器，提供图片显示与点击接口
 * 
 */
public interface CarouselViewListener {
	
	/**
	 * 加载图片结果
	 * @param data
	 * @param position
	 * @param imageView
	 */
	public void displayImage(Object data, int position, ImageView imageView);

	/**
	 * 图片点击
	 * @param data
	 * @param position
	 * @param view
	 */
	public void onImageClick(Object data, int position, View view);
}
