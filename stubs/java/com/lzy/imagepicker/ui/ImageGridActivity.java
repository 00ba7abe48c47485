// Stand-in for ImagePicker (not served by any registry): a grid of the device's pictures (newest first, see mediagrid); in single mode one tap picks, in multi mode taps mark up to the limit (starting from the pictures passed in) and OK returns them.
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

import mediagrid.MediaGridActivity;

public class ImageGridActivity extends MediaGridActivity {
    public static final String EXTRAS_IMAGES = "IMAGES";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePicker picker = ImagePicker.getInstance();
        ArrayList<ImageItem> given = (ArrayList<ImageItem>) getIntent().getSerializableExtra(EXTRAS_IMAGES);
        if (given != null) {
            for (ImageItem item : given) {
                chosen.add(item.path);
            }
        }
        showGrid(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, picker.isMultiMode(), picker.getSelectLimit());
    }

    @Override
    protected void load(ImageView view, String path, int size) {
        ImagePicker.getInstance().getImageLoader().displayImage(this, path, view, size, size);
    }

    @Override
    protected void done() {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : chosen) {
            ImageItem item = new ImageItem();
            item.path = path;
            items.add(item);
        }
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }
}
