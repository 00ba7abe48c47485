/*
 * A full-width purchase dialog for one video. It shows the cover, title, nickname and price from a
 * VideoDetail.DataBean and offers four pay-method buttons, and the submit button reports the
 * chosen one to a setPaylistener as a code string. Views are bound and filled in initView, which
 * runs from onCreate on the first show. Balance labels therefore come from the BuyPhotoInfo passed
 * to show(BuyPhotoInfo) before that first show. After the caller reports a completed purchase
 * through paySuccess, the submit button instead downloads the video on a background thread and
 * closes the dialog when the download ends.
 */
package com.meldetra.finance.newstart.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import cc.shinichi.library.bean.BuyPhotoInfo;
import cc.shinichi.library.tool.LogUtils;
import cc.shinichi.library.utils.AndroidDownloadManager;
import cc.shinichi.library.utils.FileUtils;

import com.bumptech.glide.Glide;
import com.meldetra.finance.R;
import com.meldetra.finance.newstart.entity.video.VideoDetail;
import com.meldetra.finance.newstart.ui.video.activity.VideoDetailsActivity;

import java.io.File;

public class VideoDialogPay extends Dialog {


    /**
     * Kept as an Activity because the download callback needs runOnUiThread, and it also serves as
     * the Glide context.
     */
    Activity context;
    private setPaylistener listener;
    /**
     * Each button's click handler unchecks the other three, which keeps at most one of them
     * checked.
     */
    private RadioButton wx, zfb, tb, ye;
    private TextView videoTitle, tv_danwei, dialog_pay_put;
    private VideoDetail.DataBean mDataBean;
    /**
     * Stays null when the plain show() is used; the balance labels then keep their layout text.
     */
    BuyPhotoInfo mPhotoInfo;


    public VideoDialogPay(Activity context, VideoDetail.DataBean mDataBean) {


        // The window is available right after super, so full width and zero decor padding are set
        // here, before onCreate.
        super(context, R.style.BottomDialogStyle_pay);
        this.mDataBean = mDataBean;
        this.context = context;
        Window window = this.getWindow();
        //去掉内边距，使窗口可以充满全屏
        window.getDecorView().setPadding(0, 0, 0, 0);
        //调整window窗口属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽占满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public void show(BuyPhotoInfo mPhotoInfo) {
        LogUtils.i("-0-0-0-0");
        // Must be stored before show(), because on the first show onCreate reads it through
        // initView.
        this.mPhotoInfo = mPhotoInfo;
        show();
        LogUtils.i("-1111111111111");


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_dialog);
        // Must follow setContentView, since every findViewById in initView looks up views in that
        // layout.
        initView();
    }

    private void initView() {
        LogUtils.i("-22222222222222222");
        findViewById(R.id.dialog_pay_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        dialog_pay_put = findViewById(R.id.dialog_pay_put);

        wx = findViewById(R.id.dialog_pay_rbwx);
        zfb = findViewById(R.id.dialog_pay_rbzfb);
        tb = findViewById(R.id.dialog_pay_rbtb);
        ye = findViewById(R.id.dialog_pay_rbye);
        tv_danwei = findViewById(R.id.tv_danwei);
        videoTitle = findViewById(R.id.pay_video_title);

        ImageView imageView = findViewById(R.id.dialog_pic);
        TextView textView = findViewById(R.id.dialog_pay_tv);
        TextView dialog_who = findViewById(R.id.dialog_who);

        ImageView zfb_img = findViewById(R.id.zfb_img);
        ImageView weixin_img = findViewById(R.id.weixin_img);
        ImageView tubei_img = findViewById(R.id.tubei_img);
        ImageView yue_img = findViewById(R.id.yue_img);

        // getData() is expected to be non-null whenever the info object itself is present.
        if (mPhotoInfo != null) {
            tb.setText("图贝：" + mPhotoInfo.getData().getUserIntegration());
            ye.setText("余额：" + mPhotoInfo.getData().getTotalAmount() + "元");
        }


        // The title row is hidden when the title is null or empty.
        if (mDataBean.getTitle() != null && !mDataBean.getTitle().equals("")) {
            videoTitle.setVisibility(View.VISIBLE);
            videoTitle.setText(mDataBean.getTitle());
        } else {
            videoTitle.setVisibility(View.GONE);
        }

        // A value of "0" shows the price with the tb unit label and hides the currency symbol. Any
        // other value, null included, hides the tb option and the unit label and colours the
        // price.
        if ("0".equals(mDataBean.getIsOnlyMoney())) {
            findViewById(R.id.fuhao).setVisibility(View.GONE);
            tv_danwei.setText("图贝");
            textView.setText(mDataBean.getPrice() + "");
        } else {
            tb.setVisibility(View.GONE);
            String price = mDataBean.getPrice() + "";
            textView.setText(price + "");
            tv_danwei.setVisibility(View.GONE);
            textView.setTextColor(Color.parseColor("#FFFF634A"));
        }

        dialog_who.setText(mDataBean.getNickName());
        Glide.with(context).load(mDataBean.getCoverURL()).into(imageView);

        // Mapping of checked button to code: wx sends "20", zfb sends "10", tb sends "30" and ye
        // sends "40". Nothing is sent if no button is checked or no listener is set.
        findViewById(R.id.dialog_pay_put).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wx.isChecked()) {
                    if (listener != null) {
                        listener.onItemclick("20");
                    }
                } else if (zfb.isChecked()) {
                    if (listener != null) {
                        listener.onItemclick("10");
                    }
                } else if (tb.isChecked()) {
                    if (listener != null) {
                        listener.onItemclick("30");
                    }
                } else if (ye.isChecked()) {
                    if (listener != null) {
                        listener.onItemclick("40");
                    }
                }
            }
        });

        // Each of the four handlers has the same shape: show its own check image, hide the other
        // three, give itself the selected background and the others the unselected one, then
        // uncheck the others.
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weixin_img.setVisibility(View.VISIBLE);
                zfb_img.setVisibility(View.GONE);
                tubei_img.setVisibility(View.GONE);
                yue_img.setVisibility(View.GONE);
                wx.setBackgroundResource(R.drawable.zhifu_select);
                zfb.setBackgroundResource(R.drawable.zhifu_unselect);
                tb.setBackgroundResource(R.drawable.zhifu_chang_unselect);
                ye.setBackgroundResource(R.drawable.zhifu_chang_unselect);
                zfb.setChecked(false);
                tb.setChecked(false);
                ye.setChecked(false);
            }
        });
        zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wx.setBackgroundResource(R.drawable.dialog_pay_unselect_bg);
                weixin_img.setVisibility(View.GONE);
                zfb_img.setVisibility(View.VISIBLE);
                tubei_img.setVisibility(View.GONE);
                yue_img.setVisibility(View.GONE);
                zfb.setBackgroundResource(R.drawable.zhifu_select);
                tb.setBackgroundResource(R.drawable.zhifu_chang_unselect);
                ye.setBackgroundResource(R.drawable.zhifu_chang_unselect);
                wx.setBackgroundResource(R.drawable.zhifu_unselect);
                wx.setChecked(false);
                tb.setChecked(false);
                ye.setChecked(false);
            }
        });
        tb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wx.setBackgroundResource(R.drawable.dialog_pay_unselect_bg);
                weixin_img.setVisibility(View.GONE);
                zfb_img.setVisibility(View.GONE);
                tubei_img.setVisibility(View.VISIBLE);
                yue_img.setVisibility(View.GONE);
                wx.setBackgroundResource(R.drawable.zhifu_unselect);
                zfb.setBackgroundResource(R.drawable.zhifu_unselect);
                tb.setBackgroundResource(R.drawable.zhifu_chang_select);
                ye.setBackgroundResource(R.drawable.zhifu_chang_unselect);
                zfb.setChecked(false);
                wx.setChecked(false);
                ye.setChecked(false);
            }
        });

        ye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wx.setBackgroundResource(R.drawable.dialog_pay_unselect_bg);
                weixin_img.setVisibility(View.GONE);
                zfb_img.setVisibility(View.GONE);
                tubei_img.setVisibility(View.GONE);
                yue_img.setVisibility(View.VISIBLE);
                wx.setBackgroundResource(R.drawable.zhifu_unselect);
                zfb.setBackgroundResource(R.drawable.zhifu_unselect);
                tb.setBackgroundResource(R.drawable.zhifu_chang_unselect);
                ye.setBackgroundResource(R.drawable.zhifu_chang_select);
                zfb.setChecked(false);
                tb.setChecked(false);
                wx.setChecked(false);
            }
        });

    }

    /**
     * Returns null until the dialog has been shown once, since the buttons are bound in onCreate.
     */
    public RadioButton getWx() {
        return wx;
    }

    /**
     * The listener is read at click time, so it may be registered before or after show.
     */
    public void setOnItemClicklistener(setPaylistener listener) {
        this.listener = listener;
    }

    public interface setPaylistener {
        void onItemclick(String radioType);
    }

    /**
     * Call only after the dialog has been shown, because dialog_pay_put is bound in initView.
     * Replacing the click listener means later taps download the video and no longer report a pay
     * method.
     */
    public void paySuccess() {

        findViewById(R.id.lin_pay_hide).setVisibility(View.GONE);
        dialog_pay_put.setText("购买成功,立即下载");
        dialog_pay_put.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read from the static field at tap time, so it holds whatever value
                // was set there last.
                String downLoadUrl = VideoDetailsActivity.downLoadUrl;
                downLoadVideo(downLoadUrl);
            }
        });


    }


    private void downLoadVideo(String downLoadUrl) {
        new Thread(() -> {
            AndroidDownloadManager adm = new AndroidDownloadManager(context, downLoadUrl);
            adm.setListener(new AndroidDownloadManager.AndroidDownloadManagerListener() {
                @Override
                public void onPrepare() {
                    Log.d("downloadVideo", "onPrepare");
                    // The toast is posted to the UI thread because this callback may arrive on the
                    // worker thread started above.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "视频开始下载...", Toast.LENGTH_LONG).show();
                        }
                    });
                }

                @Override
                public void onSuccess(final String path) {
                    Toast.makeText(context, "视频已保存到相册", Toast.LENGTH_SHORT).show();
                    // The downloaded file is handed to FileUtils.saveVideo, and then the dialog
                    // closes. The failure path also closes it.
                    FileUtils.saveVideo(context, new File(path));
                    dismiss();
                    Log.d("downloadVideo", "onSuccess >>>>" + path);
                }

                @Override
                public void onFailed(Throwable e) {
                    Toast.makeText(context, "视频下载失败，请重新下载！", Toast.LENGTH_SHORT).show();
                    dismiss();
                    Log.e("downloadVideo", "onFailed", e);
                }
            }).download();
        }).start();

    }


}
