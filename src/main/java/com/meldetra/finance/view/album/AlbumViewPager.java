/*
 * Shows a swipeable gallery of zoomable images. Each page is inflated from one layout holding a
 * MatrixImageView and a progress bar, and is filled from remote picture URLs, local photo paths or
 * local album files, depending on the adapter. Each image reports the start and end of its own
 * drag back to this pager through the moving-listener callbacks. While a drag is active, the pager
 * stops intercepting touches, so a zoomed image pans instead of flipping pages. The single-tap
 * listener is copied onto each image when its page is built, so it should be set before pages are
 * created.
 */
package com.meldetra.finance.view.album;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.MyApp;
import com.meldetra.finance.domain.model.PictureInfo;
import com.meldetra.finance.selectphoto.ModelPhoto;
import com.meldetra.finance.utils.L;
import com.meldetra.finance.utils.LocalImageHelper;
import com.meldetra.finance.viewmodel.ViewModelCustomOperation;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AlbumViewPager extends ViewPager implements	MatrixImageView.OnMovingListener {

	public static final String TAG = "AlbumViewPager";

	/**
	 * 记录子View是否正在被拖动，也就是是否是放大的状态
	 */
	private boolean mChildIsBeingDragged = false;
	/**
	 * Read in instantiateItem, so changing it later only affects pages built afterwards.
	 */
	private MatrixImageView.OnSingleTapListener onSingleTapListener;

	public AlbumViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public class ViewPagerAdapter extends PagerAdapter {
		private List<ModelPhoto> photos;
		private List<PictureInfo> paths;
		/**
		 * The list-only constructor keeps type 1; the two-argument constructor must be given a
		 * type matching the list it supplies.
		 */
		private int type = 1;// 1：网络图片，2、本地选择图片

		public ViewPagerAdapter(List<PictureInfo> paths) {
			this.paths = paths;
		}

		public ViewPagerAdapter(List<ModelPhoto> photos, int type) {
			this.photos = photos;
			this.type = type;
		}

		@Override
		public int getCount() {
			// Any type other than 1 counts photos, so photos must be non-null then.
			if (type == 1) {
				return paths.size();
			} else {
				return photos.size();
			}
		}

		@Override
		public boolean isViewFromObject(View view, Object o) {
			// instantiateItem returns the inflated page view itself as the key, so an identity
			// check suffices.
			return view == o;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			L.e(TAG, "instantiateItem");
			// Inflated without a parent and then added by hand, so the page view is the
			// container's direct child that destroyItem later removes.
			View view = View.inflate(getContext(), R.layout.item_album_pager,null);
			container.addView(view);
			final MatrixImageView mImageView = (MatrixImageView) view.findViewById(R.id.image);// 实例化需要的控件
			final ProgressBar progress=(ProgressBar)view.findViewById(R.id.loading_procress);
			mImageView.setOnMovingListener(AlbumViewPager.this);
			mImageView.setOnSingleTapListener(onSingleTapListener);
			if (type == 1) {
				// Requests the URL sized for the screen width; the progress bar is hidden on both
				// success and error, but the image is made visible only on success.
				ViewModelCustomOperation.setImageUrl(mImageView, 
						ViewModelCustomOperation.makeImgUrl(paths.get(position).getImageUrl(), MyApp.screenWidth), "", null, new ViewModelCustomOperation.ImageLoadCallback() {
					@Override
					public void onSuccess(ImageView imageView) {
						progress.setVisibility(View.GONE);
						imageView.setVisibility(View.VISIBLE);
						L.e(TAG, "onSuccess" + paths.get(position).getImageUrl());
					}

					@Override
					public void onError(ImageView imageView) {
						progress.setVisibility(View.GONE);
						L.e(TAG, "onError" + paths.get(position).getImageUrl());
					}
				});
			} else if (type == 2) {
				mImageView.setVisibility(View.VISIBLE);
				mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				/************** 根据像素重新调整每个图片的大小 ******************/
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true; //仅加载图片位图信息
				BitmapFactory.decodeFile(photos.get(position).getPath(), options);
				// Scale that fits the image to the screen width, read from bounds only, without
				// decoding pixels; e.g. screen 1080, image 2160x1440 gives 0.5, so 1080x720.
				float rotate = (MyApp.screenWidth + 0.0f) / (options.outWidth + 0.0f);
				int finalWidth = (int) (options.outWidth * rotate);
				int finalHeight = (int) (options.outHeight * rotate);
				Picasso.with(mImageView.getContext()).load("file://" + photos.get(position).getPath()).error(R.mipmap.message_error).config(Bitmap.Config.RGB_565).resize(finalWidth, finalHeight).centerCrop().into(mImageView);
				progress.setVisibility(View.GONE);
			}
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public int getItemPosition(Object arg0) {
			// Makes notifyDataSetChanged rebuild every page instead of reusing existing ones.
			return POSITION_NONE;
		}
	}

	/** Pages through the local album's files (LocalAlbumDetail), each turned upright by its orientation. */
	public class LocalViewPagerAdapter extends ViewPagerAdapter {
		private List<LocalImageHelper.LocalFile> files;

		public LocalViewPagerAdapter(List<LocalImageHelper.LocalFile> files) {
			// Passes no photos with type 2; getCount and instantiateItem are overridden, so the
			// inherited photos list is never read.
			super(null, 2);
			this.files = files;
		}

		@Override
		public int getCount() {
			return files.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = View.inflate(getContext(), R.layout.item_album_pager, null);
			container.addView(view);
			MatrixImageView image = view.findViewById(R.id.image);
			image.setOnMovingListener(AlbumViewPager.this);
			image.setOnSingleTapListener(onSingleTapListener);
			// No load callback is used here, so the spinner is hidden at once.
			view.findViewById(R.id.loading_procress).setVisibility(View.GONE);
			Picasso.with(getContext()).load(files.get(position).getOriginalUri()).rotate(files.get(position).getOrientation()).error(R.mipmap.message_error).into(image);
			return view;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning false leaves the touch stream to the dragged child image instead of turning
		// pages.
		if (mChildIsBeingDragged) {
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}

	/**
	 * Called by a MatrixImageView when it begins moving its content.
	 */
	@Override
	public void startDrag() {
		mChildIsBeingDragged = true;
	}

	@Override
	public void stopDrag() {
		mChildIsBeingDragged = false;
	}

	public void setOnSingleTapListener(MatrixImageView.OnSingleTapListener onSingleTapListener){
		this.onSingleTapListener=onSingleTapListener;
	}

	public interface OnPlayVideoListener {
		void onPlay(String url);
	}
}
