/*
 * Shows a grid of local photos for picking, with a camera tile at position 0 that asks for the
 * camera permission and starts a capture activity. Photo rows are offset by one, so adapter
 * position p shows mPhotos[p - 1]. Tapping a photo's checkbox adds it to or removes it from the
 * selection list. That list is the caller's own object, so the caller sees the changes. Scroll
 * callbacks pause Fresco image loading while a list scrolls and resume it when the list stops.
 */
package com.meldetra.finance.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.BaseActivity;
import com.meldetra.finance.domain.model.PhotoModel;
import com.meldetra.finance.utils.LocalImageHelper;
import com.meldetra.finance.utils.ThemeUtil;
import com.meldetra.finance.utils.UIUtil;
import com.meldetra.finance.utils.ViewFindUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PhotoSelectAdapter extends RecyclerView.Adapter<PhotoSelectAdapter.MyViewHolder> implements AbsListView.OnScrollListener {

    private LayoutInflater mInflater;
    private List<PhotoModel> mPhotos = new ArrayList<>();
    private List<PhotoModel> mSelectedPhoto = new LinkedList<>();
    /**
     * Side of each square cell in pixels, fixed at construction from the screen width.
     */
    private int imgWidth = 0;
    public Context mcontext;


    public PhotoSelectAdapter( Context context, List<PhotoModel> temp ,List<PhotoModel> list) {
        mInflater = LayoutInflater.from(context);
        this.mPhotos = temp;
        this.mSelectedPhoto = list;
        this.mcontext = context;
        // Three columns with two 1 dp gaps between them: for a 1080-pixel screen where 1 dp is 3
        // px, (1080 - 6) / 3 = 358. The cast requires the context to be an Activity.
        imgWidth = (UIUtil.getScreentWidth((Activity) mcontext) - UIUtil.dip2px(1) * 2) / 3;
    }

    @Override
    public PhotoSelectAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_select_photo, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PhotoSelectAdapter.MyViewHolder holder, final int position) {

        // View type 0 is the camera tile: it has no checkbox and shows a centered camera icon on
        // the theme's black background.
        if (getItemViewType(position) == 0) {//照相
            holder.checkbox.setVisibility(View.GONE);
            holder.imageView.setImageResource(R.mipmap.album_camera);
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER);
            holder.imageView.setBackgroundColor(ThemeUtil.getThemeColor(mcontext.getTheme(), R.attr.backgroundColorBlack));
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The camera tile needs the camera permission, and the cast below requires the
                    // context to be a BaseActivity.
                    Map<String, Boolean> requestMap = new HashMap<>();
                    //检查权限
                    requestMap.put(Manifest.permission.CAMERA, true);
                    ((BaseActivity) mcontext).checkAndRequestPermissions(requestMap, new BaseActivity.PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode, List<String> grantedPermissions) {
                            // Only request code 0 starts the camera.
                            if(requestCode == 0) {
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                //打开照相机
                                String imgPath = LocalImageHelper.getInstance().setCameraImgPath(mcontext);
                                // The camera writes the photo to the file path obtained from
                                // LocalImageHelper. The result returns to the activity with
                                // request code 1.
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imgPath)));
                                ((Activity)mcontext).startActivityForResult(intent, 1);

                            }
                        }
                    });
                }
            });

        } else {
            //显示图片
            holder.imageView.setImageURI(Uri.fromFile(new File(mPhotos.get(position - 1).getPath())));
            // Selection is found with contains, so it depends on PhotoModel's equals. A selected
            // photo's checkbox shows the model's own position number, not its adapter position.
            boolean selected = mSelectedPhoto.contains(mPhotos.get(position - 1));
            holder.checkbox.setChecked(selected);
            holder.checkbox.setText(selected ? String.valueOf(mPhotos.get(position - 1).getPosition()) : "");
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        holder.checkbox.isChecked();
                        // The checkbox's state and text change here, and the photo is added to or
                        // removed from mSelectedPhoto.
                        if (!mSelectedPhoto.contains(mPhotos.get(position - 1))) {
                            mSelectedPhoto.add(mPhotos.get(position - 1));
                            holder.checkbox.setText(String.valueOf(mPhotos.get(position - 1).getPosition()));
                            holder.checkbox.setChecked(true);
                        } else {
                            mSelectedPhoto.remove(mPhotos.get(position - 1));
                            holder.checkbox.setChecked(false);
                            holder.checkbox.setText("");
                        }
                    }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the camera tile: with 10 photos there are 11 items, and position 10
        // shows mPhotos[9].
        return mPhotos.size() + 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fresco's image pipeline is paused during finger scrolling and flinging and resumed at
        // rest. Each call is skipped when the pipeline is already in that state.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                if (Fresco.getImagePipeline().isPaused()) {
                    Fresco.getImagePipeline().resume();
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                if (!Fresco.getImagePipeline().isPaused()) {
                    Fresco.getImagePipeline().pause();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the camera tile (type 0); every other position is a photo (type 1).
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        public CheckBox checkbox;
        public SimpleDraweeView imageView;

        public MyViewHolder(View view)
        {
            super(view);

            checkbox = ViewFindUtils.find(view, R.id.checkbox);
            imageView = ViewFindUtils.find(view, R.id.imageView);

            // Each image view is made an imgWidth-by-imgWidth square.
            FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(imgWidth, imgWidth);
            imageView.setLayoutParams(imgParams);
        }
    }

}
