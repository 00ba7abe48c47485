/*
 * Shows a full-screen pager over SelectPhotoActivity's photo list so the user can check or uncheck
 * the photo on each page and choose whether to send originals. getDependData takes both lists by
 * reference and reads the start page, the cap and the original flag from the intent. Page changes
 * sync the select checkbox, user taps edit the shared selection and recompute the size label, and
 * ignoreChange keeps code-driven checkbox updates from counting as taps. The toolbar action
 * returns RESULT_OK only when something is selected.
 */
package com.meldetra.finance.selectphoto;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.BaseActivity;
import com.meldetra.finance.databinding.ActivitySelectPhotoPreviewBinding;
import com.meldetra.finance.utils.L;
import com.meldetra.finance.view.album.AlbumViewPager;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class SelectPhotoPreviewActivity extends BaseActivity {

    ActivitySelectPhotoPreviewBinding binding;

    /**
     * These are the same list objects as SelectPhotoActivity's static fields, not copies, so every
     * add or remove here is what that screen sees after finish.
     */
    List<ModelPhoto> allPhoto;
    List<ModelPhoto> selectedPhoto;

    /**
     * index is the page opened first; currViewPagerIndex starts equal to it and follows
     * onPageSelected, so the checkbox listener knows which photo it is editing.
     */
    int index = 0;
    int maxSelectCount = 1;
    int currViewPagerIndex = 0;
    /**
     * While true, the select checkbox listener returns at once; it is set around each setChecked
     * done by code so only user taps change the selection.
     */
    boolean ignoreChange = false;

    boolean isUseSource = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivitySelectPhotoPreviewBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_select_photo_preview, null, false);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        setContentView(binding.getRoot(), true, true);
        // The selection itself goes back through the shared list; the result intent carries only
        // the original-image checkbox state under "source".
        initToolBarWithMenu(mToolbar, true, "下一步", v -> {
            if (selectedPhoto.size() > 0) {
                Intent i = new Intent();
                i.putExtra("source",binding.checkBoxSource.isChecked());
                this.setResult(RESULT_OK, i);
                this.finish();
            } else {
                Toast.makeText(SelectPhotoPreviewActivity.this, "请选择图片", Toast.LENGTH_SHORT).show();
            }
        },"选择照片");
        initView();
    }

    @Override
    public void getDependData() {
        Intent i = getIntent();
        allPhoto = SelectPhotoActivity.photos;
        selectedPhoto = SelectPhotoActivity.selectedPhoto;
        index = i.getIntExtra("index", 0);
        currViewPagerIndex = index;
        maxSelectCount = i.getIntExtra("max_select_count", 10);
        //是否发原图
        isUseSource = i.getBooleanExtra("source", false);
    }

    private void initView() {
        AlbumViewPager.ViewPagerAdapter adapter = binding.imgViewPager.new ViewPagerAdapter(allPhoto, 2);
        binding.imgViewPager.setAdapter(adapter);
        binding.imgViewPager.setCurrentItem(index, false);
        binding.imgViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                currViewPagerIndex = position;
                // Guarded so that syncing the checkbox to the new page does not add or remove the
                // photo through the checked-change listener.
                ignoreChange = true;
                if(selectedPhoto.contains(allPhoto.get(position))) {
                    binding.checkboxSelect.setText(String.valueOf(allPhoto.get(position).getPosition()));
                    binding.checkboxSelect.setChecked(true);
                } else {
                    binding.checkboxSelect.setChecked(false);
                    binding.checkboxSelect.setText("");
                }
                ignoreChange = false;
            }
        });
        binding.checkBoxSource.setChecked(isUseSource);
        binding.checkboxSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (ignoreChange)
                return;
            if (isChecked) {
                // Reached when the cap is already met, e.g. 9 selected with maxSelectCount 9; the
                // check is undone under the guard so the nested listener call returns instead of
                // removing the photo.
                if (selectedPhoto.size() >= maxSelectCount) {
                    Toast.makeText(this, "SelectPhotoPreviewActivity 最多选择" + maxSelectCount + "张图片", Toast.LENGTH_SHORT).show();
                    ignoreChange = true;
                    buttonView.setChecked(false);
                    ignoreChange = false;
                    return;
                }
                ModelPhoto photo = allPhoto.get(currViewPagerIndex);
                // Order numbers are 1-based: with 2 photos already selected this one gets 3, set
                // before add so size() still counts only the earlier ones.
                photo.setPosition(selectedPhoto.size() + 1);
                photo.setChecked(true);
                buttonView.setText(String.valueOf(selectedPhoto.size() + 1));
                selectedPhoto.add(photo);

                L.e(TAG, "add(photo)");
            } else {
                ModelPhoto photo = allPhoto.get(currViewPagerIndex);
                // Position 0 marks the photo as unselected; List.remove finds it through
                // ModelPhoto's equals.
                photo.setPosition(0);
                photo.setChecked(false);
                buttonView.setText("");
                selectedPhoto.remove(photo);
            }
            L.e(TAG, "selectedPhoto size = " + selectedPhoto.size());
            L.e(TAG, "selectedPhoto size = " + SelectPhotoActivity.selectedPhoto.size());
            computeSelectFileSize(selectedPhoto);
        });

        // Initial state for the start page, set under the guard so a photo that is already checked
        // is not added a second time.
        ignoreChange = true;
        binding.checkboxSelect.setChecked(allPhoto.get(index).isChecked());
        if (allPhoto.get(index).isChecked()) {
            binding.checkboxSelect.setText(String.valueOf(allPhoto.get(index).getPosition()));
        }
        ignoreChange = false;
        computeSelectFileSize(selectedPhoto);
    }

    /**
     * Sums the on-disk length of each selected path, skipping paths that are missing or are not
     * regular files, and puts selected/max in the title, e.g. 3/9.
     */
    private void computeSelectFileSize(List<ModelPhoto> selectList) {
        long size = 0;
        for (ModelPhoto photo : selectList) {
            File file = new File(photo.getPath());
            if (file.exists() && file.isFile()) {
                size += file.length();
            }
        }
        String lengthString = byteToLength(size);
        binding.checkBoxSource.setText("原图" + lengthString);
        setTitleAndSubTitle("选择图片(" + selectList.size() + "/"+maxSelectCount+")", null);
    }

    /**
     * @param memory byte
     */
    private String byteToLength(double memory) {
        // Always two decimals and the largest unit below 1024: 500 bytes gives 500.00B, 1536 gives
        // 1.50KB, 3145728 gives 3.00MB.
        DecimalFormat df = new DecimalFormat("######0.00");
        double d = memory / 1024.0;
        if (d < 1D) {//小于k 显示b
            return df.format(memory) + "B";
        }
        double k = memory / 1024.0;
        double m = k / 1024.0;
        if (m < 1D) {//小于m 显示k
            return df.format(k) + "KB";
        }
        return df.format(m) + "MB";
    }
}
