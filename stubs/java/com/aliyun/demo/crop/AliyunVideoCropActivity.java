// Stand-in for Aliyun video crop (not served by any registry): a crop screen that crops nothing and returns the given video, with its length, as "outputParam".
package com.aliyun.demo.crop;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import com.aliyun.demo.crop.bean.AlivcCropInputParam;
import com.aliyun.demo.crop.bean.AlivcCropOutputParam;

public class AliyunVideoCropActivity extends Activity {
    private static final String INPUT = "inputParam";

    public static void startVideoCropForResult(Activity activity, AlivcCropInputParam param, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AliyunVideoCropActivity.class).putExtra(INPUT, param), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = ((AlivcCropInputParam) getIntent().getSerializableExtra(INPUT)).getPath();
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            retriever.release();
        } catch (Exception e) {
            // Not a readable video: its length stays 0.
        }
        setResult(RESULT_OK, new Intent().putExtra("outputParam", new AlivcCropOutputParam(path, duration)));
        finish();
    }
}
