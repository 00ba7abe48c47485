// Stand-in for ImagePicker (not served by any registry): shows the given pictures one at a time (a tap on the picture goes to the next), deletes the shown one on request, and on back returns those left.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class ImagePreviewDelActivity extends Activity {
    private ArrayList<ImageItem> images;
    private int current;
    private TextView counter;
    private ImageView image;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        current = getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        counter = new TextView(this);
        Button delete = new Button(this);
        delete.setText("删除");
        // The picture is removed at once here; the library's preview asks the user to confirm the
        // deletion first.
        delete.setOnClickListener(v -> {
            images.remove(current);
            if (images.isEmpty()) {
                onBackPressed();
            } else {
                current %= images.size();
                showCurrent();
            }
        });
        image = new ImageView(this);
        image.setOnClickListener(v -> {
            current = (current + 1) % images.size();
            showCurrent();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(counter);
        root.addView(delete);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCurrent();
    }

    private void showCurrent() {
        counter.setText((current + 1) + "/" + images.size());
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        ImagePicker.getInstance().getImageLoader().displayImage(this, images.get(current).path, image, width, height);
    }

    @Override
    public void onBackPressed() {
        setResult(ImagePicker.RESULT_CODE_BACK, new Intent().putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, images));
        finish();
    }
}
