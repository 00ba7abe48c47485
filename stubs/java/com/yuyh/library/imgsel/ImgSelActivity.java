// Stand-in for ImageSelector (not served by any registry): a grid of the device's pictures (newest first, see mediagrid); in single mode one tap picks, else taps mark up to the limit and OK returns them.
package com.yuyh.library.imgsel;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.yuyh.library.imgsel.config.ISListConfig;

import mediagrid.MediaGridActivity;

public class ImgSelActivity extends MediaGridActivity {
    static final String CONFIG = "config";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ISListConfig config = (ISListConfig) getIntent().getSerializableExtra(CONFIG);
        setTitle(config.title);
        showGrid(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, config.multiSelect, config.maxNum);
    }

    @Override
    protected void load(ImageView view, String path, int size) {
        ISNav.getInstance().imageLoader.displayImage(this, path, view);
    }

    @Override
    protected void done() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", chosen));
        finish();
    }
}
