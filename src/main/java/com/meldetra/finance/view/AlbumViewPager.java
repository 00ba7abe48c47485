package com.meldetra.finance.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.meldetra.finance.R;
import com.meldetra.finance.utils.LocalImageHelper.LocalFile;
import com.meldetra.finance.view.album.MatrixImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The album pager that also pages through photos of the device's media library, each turned
 * upright by its EXIF orientation and zoomable.
 */
public class AlbumViewPager extends com.meldetra.finance.view.album.AlbumViewPager {
    private MatrixImageView.OnSingleTapListener singleTapListener;

    public AlbumViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnSingleTapListener(MatrixImageView.OnSingleTapListener listener) {
        super.setOnSingleTapListener(listener);
        singleTapListener = listener;
    }

    public class LocalViewPagerAdapter extends PagerAdapter {
        private final List<LocalFile> files;

        public LocalViewPagerAdapter(List<LocalFile> files) {
            this.files = files;
        }

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(getContext(), R.layout.item_album_pager, null);
            container.addView(view);
            MatrixImageView image = (MatrixImageView) view.findViewById(R.id.image);
            final ProgressBar progress = (ProgressBar) view.findViewById(R.id.loading_procress);
            image.setOnMovingListener(AlbumViewPager.this);
            image.setOnSingleTapListener(singleTapListener);
            LocalFile file = files.get(position);
            Callback done = new Callback() {
                @Override
                public void onSuccess() {
                    progress.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    progress.setVisibility(View.GONE);
                }
            };
            Picasso.with(getContext()).load(file.getOriginalUri()).rotate(file.getOrientation())
                    .error(R.mipmap.message_error).into(image, done);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
