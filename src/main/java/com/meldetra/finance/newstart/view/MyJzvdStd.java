/*
 * Waits until the user starts a video before getting its address. startVideo either plays as
 * JzvdStd does or, for a row with a DataBean and no URL yet, looks up the play info on a new
 * thread and posts the result back to the view's thread. The fetching flag and the bean captured
 * for each lookup keep repeated taps and a rebound row from starting a second load or playing the
 * wrong video.
 */
package com.meldetra.finance.newstart.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.meldetra.finance.newstart.entity.video.VideoInfo;
import com.meldetra.finance.newstart.entity.video.VideoList;
import com.meldetra.finance.newstart.ui.video.fragment.FragmentVideo;

import cn.jzvd.JzvdStd;

/**
 * A list-row player: the row sets it up with an empty URL and the video's DataBean; on the first
 * start it fetches the play info for the DataBean's VideoId, sets up the first mp4 and plays it.
 */
public class MyJzvdStd extends JzvdStd {
    private VideoList.DataBean dataBean;
    private boolean fetching;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataBean(VideoList.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public void startVideo() {
        if (dataBean == null || !TextUtils.isEmpty(String.valueOf(jzDataSource.getCurrentUrl()))) {
            super.startVideo();
            return;
        }
        // A tap while a lookup is running is ignored.
        if (fetching) {
            return;
        }
        fetching = true;
        // Captured so the result can be compared with whatever DataBean the row holds when the
        // result arrives.
        final VideoList.DataBean bean = dataBean;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String url = firstMp4(FragmentVideo.getVideoInfo(bean.getVideoId()));
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared even when no mp4 came back, so the next tap tries again.
                        fetching = false;
                        // The result is dropped if there was no mp4 or if the row was given
                        // another video in the meantime.
                        if (url != null && bean == dataBean) {
                            setUp(url, bean.getTitle(), screen);
                            // Calls JzvdStd's startVideo directly, because the URL is now set up
                            // and no lookup is needed.
                            MyJzvdStd.super.startVideo();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Returns the play URL of the first item whose format is "mp4", or null when there is none.
     */
    private static String firstMp4(VideoInfo info) {
        if (info == null || info.getData() == null) {
            return null;
        }
        for (VideoInfo.DataBean item : info.getData()) {
            if ("mp4".equals(item.getFormat())) {
                return item.getPlayURL();
            }
        }
        return null;
    }
}
