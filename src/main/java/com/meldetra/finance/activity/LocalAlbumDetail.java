/*
 * An Android activity that lets the user pick up to 50 photos from the device's media library,
 * shown folder by folder in a grid with a full-screen pager preview, or take a new photo with the
 * camera. Selection state lives in the LocalImageHelper singleton. getAllFolders scans the library
 * on a background thread, sorts the folders and builds the folder popup, then setPicWithFolder
 * fills the grid. Every grid checkbox and the pager checkbox report to onCheckedChanged, which
 * keeps the checked list, the running file size and each photo's selection number in step. Either
 * finish button sets the helper's result flag before closing, and onDestroy empties the helper's
 * checked list.
 */
package com.meldetra.finance.activity;

import android.content.Context;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldetra.finance.R;
import com.meldetra.finance.utils.FileUtil;
import com.meldetra.finance.utils.LocalImageHelper;
import com.meldetra.finance.utils.LocalImageHelper.LocalFile;
import com.meldetra.finance.utils.StringUtils;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UIUtil;
import com.meldetra.finance.view.AlbumFoldersPopWindow;
import com.meldetra.finance.view.album.AlbumViewPager;
import com.meldetra.finance.view.album.MatrixImageView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 图片选择界面
 */

public class LocalAlbumDetail extends BaseActivity
		implements MatrixImageView.OnSingleTapListener,
		View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {


	View titleBar;
	TextView tv_albums_folders, tv_albums_yuantu, title, finish, headerFinish;
	AlbumViewPager viewpager;
	ImageView mBackView;
	TextView mCountView;
	View headerBar, pagerContainer;
	private RelativeLayout rl_bottom_options;    // 底部选项
	CheckBox checkBox;
	GridView gridView;
	private AlbumFoldersPopWindow albumFoldersPopWindow;
	String folder;
	private List<String> folderNames;
	private List<LocalFile> arrayFolders;
	/**
	 * currentFolder is what the pager pages through. For the "所有图片" folder it is a subList view
	 * that skips the camera placeholder, so pager index = grid position - 1. checkedItems stays
	 * null until the background scan assigns it.
	 */
	List<LocalFile> currentFolder = null, checkedItems;
	LocalImageHelper helper = LocalImageHelper.getInstance();
	private MyAdapter adapter;
	/**
	 * The cap is checked against checkedItems.size() + helper.getCurrentSize(), so photos the
	 * helper already counts use up part of the 50.
	 */
	private int maxPicNums = 50;
	/**
	 * Running sum of FileUtil.getFileOrFilesSize(path, 3) over checked photos, displayed with an
	 * "MB" label; it is adjusted up and down in onCheckedChanged rather than recomputed.
	 */
	private double allPicSize = 0.0;
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		// Points the pager checkbox at the newly shown photo. Any listener call this causes
		// changes nothing, because the list already matches the state; only the title and count
		// labels refresh.
		public void onPageSelected(int arg0) {
			if (viewpager.getAdapter() != null) {
				String desc = "选择图片(" + (checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize()) + "/" + maxPicNums + ")";
				mCountView.setText(desc);
				checkBox.setTag(currentFolder.get(arg0));
				checkBox.setChecked(checkedItems.contains(currentFolder.get(arg0)));
			} else {
				mCountView.setText("选择图片(0/0)");
			}
		}

		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		public void onPageScrollStateChanged(int arg0) {
		}
	};
	/**
	 * Two decimals and at least one integer digit, e.g. 1.5 becomes "1.50" and 0.126 becomes
	 * "0.13".
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("########0.00");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.local_album_detail);
		initView();
		// Runs after initView because the scan's UI callbacks write to the views found there.
		getAllFolders();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LocalImageHelper.getInstance().getCheckedItems().clear();
	}

	private void getAllFolders() {
		// The media library walk in initImage runs off the UI thread; every view update below is
		// posted back with runOnUiThread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				LocalImageHelper.getInstance().initImage(); // 初始化。遍历媒体库
				folderNames = new ArrayList<>();
				Iterator<Map.Entry<String, List<LocalFile>>> iterator = helper
						.getFolderMap().entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry<String, List<LocalFile>> entry = iterator.next();
					String key = entry.getKey();
					folderNames.add(key);
				}
				// 按图片数量从多到少排列文件夹
				Collections.sort(folderNames, new Comparator<String>() {

					@Override
					public int compare(String lhs, String rhs) {
						// Sizes are compared in reverse order, so the fuller folder sorts first:
						// sizes 12 and 5 give a negative result and the 12-photo folder comes
						// first.
						Integer lsize = helper.getFolder(lhs).size();
						Integer rsize = helper.getFolder(rhs).size();
						return rsize.compareTo(lsize);
					}
				});
				// This is the first point where checkedItems is set, so list access elsewhere
				// depends on this thread having reached here.
				checkedItems = helper.getCheckedItems();
				LocalImageHelper.getInstance().setResultOk(false);
				// This runnable is posted before the one setPicWithFolder posts, so the popup
				// exists before the grid is filled.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						tv_albums_yuantu.setText("原图(0.0)");
						initListDirPopupWindw(folderNames);
					}
				});
				// Shows the largest folder first; folderNames.get(0) needs at least one folder to
				// exist.
				setPicWithFolder(0);

			}
		}).start();

	}


	/**
	 * 在网格中显示所选文件夹的照片
	 *
	 * @param i 文件夹序号
	 */
	private void setPicWithFolder(int i) {
		// Can be called from the scan thread or from the popup callback on the UI thread; view
		// work is always posted to the UI thread.
		folder = folderNames.get(i);
		arrayFolders = helper.getFolder(folder);
		if (folder.equals("所有图片")) {
			// A blank LocalFile at index 0 of the helper's own folder list is the camera tile.
			// getView and the click handler recognise it by position 0 together with this folder
			// name.
			arrayFolders.add(0, new LocalFile());
		}

		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// isDestroy skips the view updates when the activity was closed before the
				// background scan finished.
				if(!isDestroy) {
					tv_albums_folders.setText(folder);
					if (arrayFolders != null) {
						currentFolder = folder.equals("所有图片") ? arrayFolders.subList(1, arrayFolders.size()) : arrayFolders;
						adapter = new MyAdapter(LocalAlbumDetail.this, arrayFolders);
						title.setText("选择图片");

						gridView.setAdapter(adapter);
						Log.e("TAG", gridView.getNumColumns() + "gridView.getNumColumns()----");
						// Restores the counters when photos are already selected, since the folder
						// can change while a selection is in progress.
						if (checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize() > 0) {
							title.setText("选择图片(" + (checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize()) + "/" + maxPicNums + ")");
							tv_albums_yuantu.setText("原图(" + allPicSize + ")");
							finish.setEnabled(true);

							mCountView.setText("选择图片(" + (checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize()) + "/" + maxPicNums + ")");
							headerFinish.setEnabled(true);
						} else {
							title.setText("选择图片");
							tv_albums_yuantu.setText("原图(0.0)");
							finish.setEnabled(false);

							mCountView.setText("选择图片(0/0)");
							headerFinish.setEnabled(false);
						}
					}
				}
			}
		});


	}


	private void initListDirPopupWindw(List<String> ff) {
		View popView = LayoutInflater.from(getApplicationContext()).inflate(
				R.layout.list_album_popwindow, null);
		// The popup fills the screen width and is 70% of the screen height, e.g. 1344 px on a 1920
		// px screen.
		albumFoldersPopWindow = new AlbumFoldersPopWindow(popView,
				ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (UIUtil.getScreentHeight(LocalAlbumDetail.this) * 0.7),
				true, ff);
		albumFoldersPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				// Resets the window's alpha to full opacity whenever the popup closes.
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.alpha = 1.0f;
				getWindow().setAttributes(lp);
			}
		});

		/**
		 * 设置选择文件夹的回调
		 */
		albumFoldersPopWindow
				.setOnImageDirSelected(new AlbumFoldersPopWindow.OnImageDirSelected() {

					@Override
					public void selected(int position) {
						// position indexes the same sorted folderNames list that was given to the
						// popup.
						setPicWithFolder(position);
						albumFoldersPopWindow.dismiss();
					}
				});

	}


	private void initView() {

		tv_albums_folders = (TextView) findViewById(R.id.tv_albums_folders);
		tv_albums_yuantu = (TextView) findViewById(R.id.tv_albums_yuantu);
		title = (TextView) findViewById(R.id.album_title);
		finish = (TextView) findViewById(R.id.album_finish);
		headerFinish = (TextView) findViewById(R.id.header_finish);
		gridView = (GridView) findViewById(R.id.gridview);
		titleBar = findViewById(R.id.album_title_bar);
		viewpager = (AlbumViewPager) findViewById(R.id.albumviewpager);
		pagerContainer = findViewById(R.id.pagerview);
		mCountView = (TextView) findViewById(R.id.header_bar_photo_count);
		// The pager's page and tap listeners are registered once here; showViewPager only swaps
		// the adapter.
		viewpager.setOnPageChangeListener(pageChangeListener);
		viewpager.setOnSingleTapListener(this);
		mBackView = (ImageView) findViewById(R.id.header_bar_photo_back);
		headerBar = findViewById(R.id.album_item_header_bar);
		checkBox = (CheckBox) findViewById(R.id.checkbox);
		rl_bottom_options = (RelativeLayout) this.findViewById(R.id.rl_bottom_options);

		// The activity is the one checked-change listener for the pager checkbox and for every
		// grid checkbox, so all selection bookkeeping passes through onCheckedChanged.
		checkBox.setOnCheckedChangeListener(this);
		mBackView.setOnClickListener(this);
		finish.setOnClickListener(this);
		headerFinish.setOnClickListener(this);
		tv_albums_folders.setOnClickListener(this);

		findViewById(R.id.album_back).setOnClickListener(this);

	}

	/**
	 * index is a position in currentFolder, not in the grid adapter's list.
	 */
	private void showViewPager(int index) {
		rl_bottom_options.setVisibility(View.GONE);
		pagerContainer.setVisibility(View.VISIBLE);
		gridView.setVisibility(View.GONE);
		findViewById(R.id.album_title_bar).setVisibility(View.GONE);
		// A new adapter is built on every opening so the pager reflects the folder shown now.
		viewpager.setAdapter(viewpager.new LocalViewPagerAdapter(currentFolder));
		viewpager.setCurrentItem(index);
		mCountView.setText("选择图片(" + (checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize()) + "/" + maxPicNums + ")");
		// Page 0 is where a new adapter starts, so moving to it is not a page change and
		// onPageSelected cannot be relied on; the checkbox is synced directly.
		if (index == 0) {
			checkBox.setTag(currentFolder.get(index));
			checkBox.setChecked(checkedItems.contains(currentFolder.get(index)));
		}

		AnimationSet animationSet = new AnimationSet(true);
		// The preview grows from 90% to full size around the container's centre, e.g. pivot x =
		// 540 px for a 1080 px wide container, while fading in.
		ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f,
				1.0f, pagerContainer.getWidth() / 2,
				pagerContainer.getHeight() / 2);
		scaleAnimation.setDuration(300);
		animationSet.addAnimation(scaleAnimation);
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
		alphaAnimation.setDuration(200);
		animationSet.addAnimation(alphaAnimation);
		pagerContainer.startAnimation(animationSet);

	}

	/**
	 * Reverses showViewPager. The grid is refreshed afterwards so checks and numbers changed in
	 * the preview show up on the tiles.
	 */
	private void hideViewPager() {
		pagerContainer.setVisibility(View.GONE);
		rl_bottom_options.setVisibility(View.VISIBLE);
		gridView.setVisibility(View.VISIBLE);
		findViewById(R.id.album_title_bar).setVisibility(View.VISIBLE);
		AnimationSet animationSet = new AnimationSet(true);
		ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f,
				0.9f, pagerContainer.getWidth() / 2,
				pagerContainer.getHeight() / 2);
		scaleAnimation.setDuration(200);
		animationSet.addAnimation(scaleAnimation);
		AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
		alphaAnimation.setDuration(200);
		animationSet.addAnimation(alphaAnimation);
		pagerContainer.startAnimation(animationSet);
		((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();

	}

	@Override
	public void onSingleTap() {
		// Toggles the header bar with a 300 ms fade. On hide the fade starts before the view
		// becomes GONE; on show the view becomes visible first.
		if (headerBar.getVisibility() == View.VISIBLE) {
			AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
			alphaAnimation.setDuration(300);
			headerBar.startAnimation(alphaAnimation);
			headerBar.setVisibility(View.GONE);
		} else {
			headerBar.setVisibility(View.VISIBLE);
			AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
			alphaAnimation.setDuration(300);
			headerBar.startAnimation(alphaAnimation);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.header_bar_photo_back:
				hideViewPager();
				break;
			case R.id.album_back:
				finish();
				break;
			case R.id.tv_albums_folders: {
				if (albumFoldersPopWindow != null) {
					// The folder list drops down anchored to the bottom options bar.
					albumFoldersPopWindow.showAsDropDown(
							rl_bottom_options, 0, 0);
				}
				break;
			}
			case R.id.header_finish:
			// Both finish buttons mark the result as accepted before closing, so the caller can
			// read the helper's checked items.
			case R.id.album_finish: {

				ToastUtil.show(helper.getCheckedItems().size() + "");
				LocalImageHelper.getInstance().setResultOk(true);
				finish();
				break;
			}
			default:
				break;
		}

	}

	@Override
	public void onBackPressed() {
		// Back closes the preview first and leaves the activity only from the grid.
		if (pagerContainer.getVisibility() == View.VISIBLE) {
			hideViewPager();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (!isChecked) {
			if (checkedItems.contains(buttonView.getTag())) {
				checkedItems.remove(buttonView.getTag());

				Uri selectImgUri = Uri.parse(((LocalFile) buttonView.getTag()).getOriginalUri());
				String path = FileUtil.getRealPathFromURI(this, selectImgUri);
				allPicSize -= FileUtil.getFileOrFilesSize(path, 3);
				tv_albums_yuantu.setText("原图(" + decimalFormat.format(allPicSize) + "MB)");
				Log.d("TAG", "allPicSize---" + allPicSize + path);

				buttonView.setText("");
				if (LocalImageHelper.getInstance().getCheckedSort().containsKey(buttonView.getTag())) {

					// changeSort keeps its value when it already equals the count after removal;
					// otherwise it takes the freed number. Example: photos numbered 1, 2, 3 leave
					// changeSort at 3. Unchecking number 2 leaves a count of 2, so changeSort
					// becomes 2, and the next checked photo is numbered 2.
					if (changeSort == checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize()) {

						changeSort = checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize();
					} else {

						changeSort = LocalImageHelper.getInstance().getCheckedSort().get(buttonView.getTag());
					}

					LocalImageHelper.getInstance().getCheckedSort().remove(buttonView.getTag());

				}
			}

		} else {
			if (!checkedItems.contains(buttonView.getTag())) {
				// At the cap the box is unchecked again. That re-enters this method with isChecked
				// false, but the photo is not in the list, so only the labels refresh.
				if (checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize() >= maxPicNums) {
					Toast.makeText(this, "最多选择" + maxPicNums + "张图片", Toast.LENGTH_SHORT).show();
					buttonView.setChecked(false);

					return;
				}
				Uri selectImgUri = Uri.parse(((LocalFile) buttonView.getTag()).getOriginalUri());
				String path = FileUtil.getRealPathFromURI(this, selectImgUri);
				allPicSize += FileUtil.getFileOrFilesSize(path, 3);
				Log.d("TAG", "allPicSize---" + allPicSize + path);
				tv_albums_yuantu.setText("原图(" + decimalFormat.format(allPicSize) + "MB)");
				checkedItems.add((LocalFile) buttonView.getTag());
				// If no gap is pending (changeSort equals the count before this add and that number
				// is still in use), the photo gets the new count as its number; for example with 2
				// checked, adding one numbers it 3. Otherwise it takes the freed number held in changeSort.
				if (changeSort == checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize() - 1
						&& (changeSort == 0 || LocalImageHelper.getInstance().getCheckedSort().containsValue(changeSort))) {
					buttonView.setText(String.valueOf(checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize()));
					LocalImageHelper.getInstance().getCheckedSort().put((LocalFile) buttonView.getTag(), checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize());

				} else {
					buttonView.setText(String.valueOf(changeSort));
					LocalImageHelper.getInstance().getCheckedSort().put((LocalFile) buttonView.getTag(), changeSort);
					LocalImageHelper.getInstance().getCheckedSort().put((LocalFile) buttonView.getTag(), changeSort);
				}

				// After every add changeSort holds the new count, which marks that no freed number
				// is waiting.
				changeSort = checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize();
			}
		}
		// With nothing selected the title falls back to the folder name and both finish buttons
		// are disabled.
		if (checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize() > 0) {
			title.setText("选择图片(" + (checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize()) + "/" + maxPicNums + ")");
			finish.setEnabled(true);

			mCountView.setText("选择图片(" + (checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize()) + "/" + maxPicNums + ")");
			headerFinish.setEnabled(true);
		} else {
			title.setText(folder);
			tv_albums_yuantu.setText("原图(0.0)");
			finish.setEnabled(false);

			mCountView.setText("选择图片(0/0)");
			headerFinish.setEnabled(false);
		}
		Log.e("TAG", "changeSort----" + changeSort);
	}

	/**
	 * Holds either the current selection count or a number freed by an uncheck that the next
	 * checked photo reuses; it starts at 0.
	 */
	private int changeSort = 0;

	/**
	 * Grid adapter over the full folder list, including the camera placeholder at position 0 in
	 * "所有图片".
	 */
	public class MyAdapter extends BaseAdapter {
		private Context m_context;
		private LayoutInflater miInflater;
		List<LocalFile> paths;

		public MyAdapter(Context context, List<LocalFile> paths) {
			this.m_context = context;
			this.paths = paths;

		}

		@Override
		public int getCount() {
			return paths.size();
		}

		@Override
		public LocalFile getItem(int position) {
			return paths.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}


		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = new ViewHolder();
			// A view without a holder tag is inflated fresh; otherwise its holder is reused.
			if (convertView == null || (convertView != null && convertView.getTag() == null)) {
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.simple_list_item, null);

				holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
				// Tiles are square, one column width wide: a 1080 px screen with 4 columns gives
				// 270 px.
				holder.imageView.setLayoutParams(new FrameLayout.LayoutParams(UIUtil.getScreentWidth(LocalAlbumDetail.this) / gridView.getNumColumns(),
						UIUtil.getScreentWidth(LocalAlbumDetail.this) / gridView.getNumColumns()));
				holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
				holder.checkBox.setOnCheckedChangeListener(LocalAlbumDetail.this);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// The camera tile has no photo behind it, so its checkbox is hidden and it is given no
			// tag.
			if (position == 0 && folder.equals("所有图片")) {
				holder.imageView.setImageResource(R.mipmap.album_camera);
				holder.checkBox.setVisibility(View.GONE);
			} else {
				holder.checkBox.setVisibility(View.VISIBLE);
				LocalFile photo = paths.get(position);
				Picasso.with(getApplicationContext()).load(photo.getThumbnailUri()).into(holder.imageView);
				// The tag is set before setChecked, so any listener call this triggers sees the
				// new photo. The list already matches the state, so nothing is added or removed.
				holder.checkBox.setTag(photo);
				holder.checkBox.setChecked(checkedItems.contains(photo));

				if (checkedItems.contains(photo)) {
					// The number shown is the photo's entry in the helper's checkedSort map,
					// written in onCheckedChanged.
					holder.checkBox.setText(String.valueOf(LocalImageHelper.getInstance().getCheckedSort().get(photo)));
				} else {
					holder.checkBox.setText(String.valueOf(""));
				}
			}
			holder.imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// The camera tile opens the camera, respecting the same 50-photo cap. Any
					// other tile opens the preview at the matching currentFolder index.
					if (position == 0 && folder.equals("所有图片")) {
						if (LocalImageHelper.getInstance().getCurrentSize() +
								LocalImageHelper.getInstance().getCheckedItems().size() >= maxPicNums) {
							Toast.makeText(LocalAlbumDetail.this, "最多选择" + maxPicNums + "张图片", Toast.LENGTH_SHORT).show();
							return;
						}


						Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);    //android.media.action.IMAGE_CAPTURE
						// The helper picks and remembers the output path; onActivityResult reads
						// it back with getCameraImgPath.
						String imgPath = LocalImageHelper.getInstance().setCameraImgPath(getApplicationContext());
						File imgFile = new File(imgPath);
						intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgFile));    //照片保存路径URI(file格式)
						// Request code 1 is the one onActivityResult checks for.
						startActivityForResult(intent, 1);
					} else {
						showViewPager(folder.equals("所有图片") ? position - 1 : position);
					}
				}
			});
			return convertView;
		}

		private class ViewHolder {
			ImageView imageView;
			CheckBox checkBox;

		}


	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			if (requestCode == 1) {
				String imgPath = LocalImageHelper.getInstance().getCameraImgPath();
				if (StringUtils.isEmpty(imgPath)) {
					Toast.makeText(LocalAlbumDetail.this, "图片获取失败", Toast.LENGTH_SHORT).show();
					return;
				}
				File imgFile = new File(imgPath);
				if (imgFile.exists()) {

					Uri uri = Uri.fromFile(imgFile);    // 文件转Uri格式
					LocalFile cameraFile = new LocalFile();
					cameraFile.setThumbnailUri(uri.toString());
					cameraFile.setOriginalUri(uri.toString());
					cameraFile.setOrientation(getBitmapDegree(imgPath));

					LocalImageHelper.getInstance().getCheckedItems().add(cameraFile);
					LocalImageHelper.getInstance().setResultOk(true);
					new Thread(new Runnable() {
						@Override
						public void run() {
						}
					});
					// Closes the activity one second later on the main thread, with the result
					// already flagged as accepted.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							finish();
						}
					}, 1000);

				} else {
					Toast.makeText(LocalAlbumDetail.this, "图片获取失败", Toast.LENGTH_SHORT).show();
				}
			}

		}


	}

	/**
	 * Reads the EXIF orientation tag. Only the three plain rotations map to 90, 180 or 270
	 * degrees; normal, mirrored or missing orientations, and any IOException, give 0.
	 */
	private int getBitmapDegree(String path) {
		int degree = 0;
		try {
			// 从指定路径下读取图片，并获取其EXIF信息
			ExifInterface exifInterface = new ExifInterface(path);
			// 获取图片的旋转信息
			int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return degree;
	}


}
