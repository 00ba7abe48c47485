/*
 * Lets the user fill in a complaint bound to the layout, pick up to nine photos and publish it
 * through the presenter. Chosen paths live in an insertion-ordered set; each add or delete changes
 * the set first, then diffs it against the grid's thumbnails so only the changed views are
 * inflated or removed. Publishing validates first, then either posts at once or hands a copy of
 * the paths to the presenter's upload chain, whose uploadSuccess callback triggers the actual
 * publish.
 */
package com.meldetra.finance.activity.comlaintPublish;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.BaseActivity;
import com.meldetra.finance.databinding.ActivityPublishComplainBinding;
import com.meldetra.finance.databinding.ItemComplainPhotoBinding;
import com.meldetra.finance.domain.model.Complain;
import com.meldetra.finance.selectphoto.SelectPhotoActivity;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UIUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

import zhangphil.iosdialog.widget.AlertDialog;

public class PublishComplainActivity extends BaseActivity<PublishComplainContract.Presenter> implements PublishComplainContract.View {
    ActivityPublishComplainBinding binding;

    /**
     * Insertion order is kept and a path picked twice is stored once; its size drives the
     * nine-photo limit everywhere below.
     */
    LinkedHashSet<String> selectedPhotos = new LinkedHashSet<>(9);
    Point point = new Point();
    Complain complain = new Complain();
    /**
     * Thumbnail views currently in the grid; the paths bound to them are compared with
     * selectedPhotos to find what changed.
     */
    List<View> itemComplainPhotoViews = new ArrayList<>(9);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_complain);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
        new PublishComplainPresenter(this);
        binding.setImplView(this);
        binding.setComplain(complain);
        int length = UIUtil.dip2px(  70);
        point = new Point(length,length);
        complain.setImagesList(selectedPhotos);
    }


    @Override
    public void publish() {
        if (mPresenter.checkMandatory(complain)) {

            // A copy is passed because the presenter removes entries from the head of the list as
            // each upload finishes, so selectedPhotos stays intact; with no photos the complaint
            // goes out with an empty images value.
            if (selectedPhotos.size() > 0) {

                LinkedList<String> images = new LinkedList<>(selectedPhotos);
                mPresenter.uploadImages(images);
            } else {
                mPresenter.publish(complain,"");
            }
        }
    }

    @Override
    public void uploadSuccess(boolean success,String uploadImages) {
        if (success) {
            mPresenter.publish(complain,uploadImages);
        }else {
            ToastUtil.show("图片上传失败" );
        }
    }


    @Override
    public void publishSuccess(boolean success) {
        // Both outcomes show the dialog, and confirming it finishes the activity even when
        // publishing failed.
        new AlertDialog(this).builder()
                .setCancelable(true)
                .setTitle("提示")
                .setMsg(success ? "投诉成功": "网络错误")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).show();
    }


    @Override
    public void addPhoto(List<String> addPhotos) {
        selectedPhotos.addAll(addPhotos);
        addPhotoViewBySet();
    }

    @Override
    public void deletePhoto(String deletePhoto) {
        selectedPhotos.remove(deletePhoto);
        removePhotoViewBySet();

    }

    public void addPhotoViewBySet() {
        // Paths in the set but not yet on a view are the ones to inflate, e.g. set {a,b,c} with
        // views for {a} leaves b and c.
        List<String> addSet = new ArrayList<>(selectedPhotos);

        addSet.removeAll(getPhotoViewPathSet());
        for (String photoPath : addSet) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_complain_photo, null);
            ItemComplainPhotoBinding itemComplainPhotoBinding = DataBindingUtil.bind(view);
            itemComplainPhotoBinding.setPhoto(photoPath);
            itemComplainPhotoBinding.setPoint(point);

            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = UIUtil.dip2px(80);
            params.height = UIUtil.dip2px(80);
            int margin = UIUtil.dip2px(8);
            params.setMargins(margin, margin, margin, margin);
            // Index 0 puts each new thumbnail at the start of the grid, so later photos appear
            // before earlier ones.
            binding.girdLayoutPhoto.addView(view, 0, params);
            itemComplainPhotoViews.add(view);
            // The path is read back from the view's binding at click time, so tapping a thumbnail
            // deletes exactly the photo it shows.
            view.setOnClickListener(_view -> {
                ItemComplainPhotoBinding imgItem = DataBindingUtil.getBinding(_view);
                deletePhoto(imgItem.getPhoto());
            });
        }
        // At nine photos the add button is hidden; removePhotoViewBySet shows it again once the
        // count drops below nine.
        if (selectedPhotos.size() >= 9) {
            binding.imgAddPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideAddPhotoIcon() {
    }

    public void removePhotoViewBySet() {
        // Reverse diff: paths still on a view but gone from the set, e.g. views {a,b} with set {a}
        // leaves b.
        List<String> removeSet = new ArrayList<>(getPhotoViewPathSet());
        removeSet.removeAll(selectedPhotos);
        // The iterator's own remove is used so the list can shrink while it is being walked.
        Iterator<View> iterator = itemComplainPhotoViews.iterator();
        while (iterator.hasNext()) {
            View view = iterator.next();
            if (removeSet.contains(  ((ItemComplainPhotoBinding)DataBindingUtil.getBinding(view)).getPhoto())) {
                binding.girdLayoutPhoto.removeView(view);
                iterator.remove();
            }
        }
        if (selectedPhotos.size() < 9) {
            binding.imgAddPhoto.setVisibility(View.VISIBLE);
        }
    }

    public List<String> getPhotoViewPathSet() {
        List<String> photoPaths = new ArrayList<String>(9);
        for (View view : itemComplainPhotoViews) {
            photoPaths.add(((ItemComplainPhotoBinding)DataBindingUtil.getBinding(view)).getPhoto());
        }
        return photoPaths;
    }

    @Override
    public void toSelectPhoto() {
        Intent intent = new Intent(this, SelectPhotoActivity.class);
        // The picker may return only the remaining slots, e.g. 3 selected allows 6 more.
        intent.putExtra("max_select_count", 9 - selectedPhotos.size());
        startActivityForResult(intent, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result carrying a selected_photo list is added.
        if (resultCode == RESULT_OK
                && null != data
                && data.getExtras() != null) {
            addPhoto(data.getExtras().getStringArrayList("selected_photo"));
        }
    }

}
