/*
 * Full-screen pager over images that a caller passes as a PreviewBean of URI strings plus a
 * starting index under the "preview_bean" intent extra. onCreate darkens the status bar, binds the
 * pager and hands the list to PreviewImageViewPagerAdapter. The adapter inflates one zoomable page
 * per string and hides that page's progress bar once its image reports it is loaded.
 */
package com.meldetra.finance.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldetra.finance.R;
import com.meldetra.finance.utils.UIUtil;
import com.meldetra.finance.utils.ViewFindUtils;
import com.meldetra.finance.view.PhotoView;
import com.meldetra.finance.view.ZoomImageView2;

import java.io.Serializable;
import java.util.List;

public class PreviewImageActivity extends AppCompatActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Status bar coloring needs API 21; any exception here is printed and the screen still
            // opens.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.blackBackground));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_preview_image);
        ButterKnife.bind(this);
        // The extra is required; a missing bean throws when its uris are read.
        PreviewBean previewBean = (PreviewBean) getIntent().getSerializableExtra("preview_bean");
        PreviewImageViewPagerAdapter adapter = new PreviewImageViewPagerAdapter(this, previewBean.uris);
        viewPager.setAdapter(adapter);
        // Passing false jumps straight to the chosen page without a scroll animation.
        viewPager.setCurrentItem(previewBean.position, false);
        String uriStr = getIntent().getStringExtra("uri");
    }

    public class PreviewImageViewPagerAdapter extends PagerAdapter {

        List<String> mData;
        Context context;

        public PreviewImageViewPagerAdapter(Context context, List<String> data) {
            mData = data;
            this.context = context;
        }


        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The inflated page is added to the container here and returned as the key object,
            // which is why isViewFromObject compares by identity and destroyItem removes the
            // object directly.
            View view = LayoutInflater.from(PreviewImageActivity.this).inflate(R.layout.item_preview_image, null);
            ZoomImageView2 image = (ZoomImageView2) ViewFindUtils.find(view, R.id.imgPreview);
            ProgressBar progress = (ProgressBar) ViewFindUtils.find(view, R.id.progress);

            container.addView(view);
            String imageUri = mData.get(position);

            // Remote images are requested at screen width; local paths are loaded as file URIs
            Uri uri;
            if (imageUri.startsWith("http://") || imageUri.startsWith("https://")) {
                uri = Uri.parse(imageUri + "?width=" + UIUtil.getScreentWidth(PreviewImageActivity.this) + "&height=" + UIUtil.getScreentWidth(PreviewImageActivity.this));
            } else {
                uri = Uri.parse("file://" + imageUri);
            }

            image.setImageUri(uri,new PhotoView.LoadImageCallback() {
                @Override
                public void loadDone(boolean done) {
                    // A false result leaves the progress bar showing.
                    if (done) {
                        progress.setVisibility(View.GONE);
                    }
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Carries the images to show and the index to open first; as an intent extra, the list passed
     * in must itself be serializable.
     */
    public static class PreviewBean implements Serializable {
        List<String> uris = null;
        int position;

        public PreviewBean(List<String> uris, int position) {
            this.uris = uris;
            this.position = position;
        }
    }
}
