/*
 * Shows one zoomable image for a PhotoListXBean.DataBean passed by start. init reads the bean from
 * the "databean" extra and lets LoadUtils.loadFinEye produce a bitmap, which the callback places
 * in the PhotoView bound as longImage.
 */
package com.meldetra.finance.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import butterknife.BindView;

import com.meldetra.finance.R;
import com.meldetra.finance.domain.bean.PhotoListXBean;
import com.meldetra.finance.utils.LoadUtils;
import com.github.chrisbanes.photoview.PhotoView;

public class PreviewPicActivity extends NewBaseActivity {

    @BindView(R.id.long_image)
    PhotoView longImage;

    public static void start(Context context, PhotoListXBean.DataBean dataBean) {
        Intent intent = new Intent(context, PreviewPicActivity.class);
        intent.putExtra("databean", dataBean);
        context.startActivity(intent);
    }

    @Override
    protected View setBodyView() {
        return layoutInflater.inflate(R.layout.preview_pic, null);
    }

    @Override
    protected void init() {
        titlelayout.setTitle("图片预览");
        // The key must match the one start writes; the bean is handed to LoadUtils as read.
        PhotoListXBean.DataBean finEye = (PhotoListXBean.DataBean) getIntent().getSerializableExtra("databean");
        LoadUtils.loadFinEye(this, finEye, new LoadUtils.Mylistener() {
            @Override
            public void mylistener(Bitmap bitmap) {
                PreviewPicActivity.this.longImage.setImageBitmap(bitmap);
            }
        });
    }
}
