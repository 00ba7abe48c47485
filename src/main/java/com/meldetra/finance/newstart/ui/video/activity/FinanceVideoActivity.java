/*
 * Hosts a FragmentVideo inside a FrameLayout that setBodyView creates in code; init adds the
 * fragment unless one is already attached. Back presses go to the video player first.
 */
package com.meldetra.finance.newstart.ui.video.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.NewBaseActivity;
import com.meldetra.finance.newstart.ui.video.fragment.FragmentVideo;

import cn.jzvd.Jzvd;

/**
 * The short-video feed on a screen of its own (opened from a video list's 更多): FragmentVideo's
 * feed form listing all videos, newest first.
 */
public class FinanceVideoActivity extends NewBaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, FinanceVideoActivity.class);
        // NEW_TASK lets start be called with a context that is not an Activity, such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected View setBodyView() {
        FrameLayout container = new FrameLayout(this);
        // The fragment transaction and the lookup in init both refer to this id; without it the
        // fragment could be neither attached nor found.
        container.setId(R.id.finance_video_content);
        return container;
    }

    @Override
    protected void init() {
        titlelayout.setTitle("视频");
        // After the activity is recreated, the restored fragment is already in the container, so
        // adding another would stack a second feed on top.
        if (getSupportFragmentManager().findFragmentById(R.id.finance_video_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.finance_video_content, FragmentVideo.newInstance(0, 0)).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player used the press itself, for example to leave
        // full screen; only otherwise does the screen close.
        if (!Jzvd.backPress()) {
            super.onBackPressed();
        }
    }
}
