/*
 * Lets a user publish a short video, or edit one passed in as an intent extra, with a title,
 * intro, category, cover and optional sale price. A new video is picked with Matisse and cropped
 * in the crop activity, and its frame is saved as a JPEG cover file; the cover can be replaced
 * through an image selector. On publish, the input is validated and the cover is posted to the
 * storage endpoint. An upload auth is then fetched synchronously on a worker thread, the video is
 * sent through the static VOD upload client, and MyCallBack's success handler calls pubVideo to
 * post the metadata. Edit mode is restored from the intent only after the category list loads, and
 * the flags isEdit, isChangeImg and isChangeVideo choose which of these steps run.
 */
package com.meldetra.finance.newstart.ui.video.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cc.shinichi.library.tool.GsonTools;
import cc.shinichi.library.tool.LogUtils;
import cc.shinichi.library.tool.ToastUtils;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.aliyun.demo.crop.AliyunVideoCropActivity;
import com.aliyun.demo.crop.bean.AlivcCropInputParam;
import com.aliyun.demo.crop.bean.AlivcCropOutputParam;
import com.bumptech.glide.Glide;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.MyApp;
import com.meldetra.finance.activity.PubManageActivity;
import com.meldetra.finance.customview.SinglePickerView;
import com.meldetra.finance.activity.NewBaseActivity;
import com.meldetra.finance.newstart.entity.video.GetTopicTypeBean;
import com.meldetra.finance.newstart.entity.video.PhotoGraphyBean;
import com.meldetra.finance.newstart.entity.video.UploadAuthBean;
import com.meldetra.finance.newstart.entity.video.VideoCoverBean;
import com.meldetra.finance.newstart.entity.video.VideoList;
import com.meldetra.finance.newstart.entity.video.VideoSuccessBean;
import com.meldetra.finance.newstart.utils.APP;
import com.meldetra.finance.newstart.view.MsgEditText;
import com.meldetra.finance.utils.GlideImageLoader;
import com.meldetra.finance.utils.ScreenUtils;
import com.meldetra.finance.view.TitleLayout;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.suke.widget.SwitchButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Most state (price, isSale, isOnlyMoney, mTid, coverUrl, coverUrl1, videoId, file,
 * photographyBean) is shared between the click handler, the network callbacks and pubVideo, and
 * several fields are declared further down near where they are first used, so the order in which
 * they are assigned matters.
 */
public class PubVideoActivity extends NewBaseActivity implements View.OnClickListener {

    TextView linTubei;
    CheckBox checkBox;
    TextView linMoney, textSale1, textSale2, textSale3, textSale4;
    LinearLayout linearLayoutType, linSale;
    ImageView video_tag;
    String coverUrl1;
    /**
     * Price parsed from the sale field at publish time; pubVideo multiplies it by 100 in place
     * when isOnlyMoney is 1, so after a publish attempt it no longer equals the typed value.
     */
    int price;
    public SwitchButton switchButton;
    private TextView textViewHttp;
    private ImageView imageView;
    private TextView textChangeCover;
    private TextView text_pic_type;
    public SinglePickerView mSinglePickerView;
    /**
     * Category names shown in the picker, filled in getCategory in the same order as taglistBeans,
     * so index i in both lists is the same category; setDialog relies on that pairing.
     */
    private List<String> Taglist;
    private List<GetTopicTypeBean.DataBean> taglistBeans;
    /**
     * Category id sent as Type; it stays "0" if the user never picks a category and no edit data
     * supplies one.
     */
    private String mTid = "0";
    private MsgEditText msgEditText;

    @Override
    protected View setBodyView() {
        return layoutInflater.inflate(R.layout.activity_pub_video, null);
    }

    /**
     * Opens the screen in edit mode by passing the existing item under the editVideo key;
     * getCategory reads that key back once categories have loaded, and without it the screen
     * publishes a new video.
     */
    public static void start(Context context, VideoList.DataBean dataBean) {
        Intent intent = new Intent(context, PubVideoActivity.class);
        intent.putExtra("editVideo", dataBean);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // A new VOD client is created for each screen and stored in the static uploader field,
        // which onDestroy clears; upload and MyCallBack both use this shared instance.
        uploader = new VODUploadClientImpl(getApplicationContext());
        titlelayout.setTitle("发布视频");
        titlelayout.setRightTitleDesc("发布");
        text_pic_type = findViewById(R.id.text_pic_type);
        // Publish handler: the checks return early with a toast at the first failure, in the order
        // title, video (new posts only), then price and agreement when selling; after that one of
        // four paths runs, chosen by isEdit, isChangeImg and isChangeVideo.
        titlelayout.setRightTextListener(new TitleLayout.RightTextViewClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty title stops the publish; the title filter already keeps it at 20
                // characters or fewer.
                if (editTextTitle.getText() == null || editTextTitle.getText().toString().equals("")) {
                    ToastUtils.showToast(PubVideoActivity.this, "请输入标题", false);
                    return;
                }
                if (!isEdit) {
                    // Editing may keep the video that was already uploaded, so a local video path
                    // is required only for new posts; setVideoData is what fills photographyBean's
                    // video.
                    if (photographyBean == null || photographyBean.getVideo() == null || photographyBean.getVideo().equals("")) {
                        ToastUtils.showToast(PubVideoActivity.this, "请选择视频", false);
                        return;
                    }
                }
                // Price checks apply only when the sale switch is on; otherwise price keeps
                // whatever value it already had and isSale stays 0.
                if (switchButton.isChecked()) {
                    if (editTextSale.getText() == null || editTextSale.getText().toString().equals("")) {
                        ToastUtils.showToast(PubVideoActivity.this, "请选择价格", false);
                        return;
                    }
                    // The sale field is parsed as an int, so a value larger than an int can hold
                    // is rejected here.
                    try {
                        price = Integer.parseInt(editTextSale.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast(PubVideoActivity.this, "请输入价格", false);
                        return;
                    }
                    // Zero and negative values are refused; for example -5 parses fine but is
                    // stopped here.
                    if (price <= 0) {
                        ToastUtils.showToast(PubVideoActivity.this, "请输入价格", false);
                        return;
                    }
                    // The cap depends on the currency mode: with isOnlyMoney 1 the limit is 1000,
                    // otherwise 100000. So 500 from the 500元 tier passes, while 50000 typed in
                    // money mode is refused.
                    if (isOnlyMoney == 1) {
                        if (price > 1000) {
                            ToastUtils.showToast(PubVideoActivity.this, "单价不能高于1000元", false);
                            return;
                        }
                    } else {
                        if (price > 100000) {
                            ToastUtils.showToast(PubVideoActivity.this, "单价不能高于100000图贝", false);
                            return;
                        }
                    }
                    // The sale agreement checkbox has to be ticked only when the video is for
                    // sale.
                    if (!checkBox.isChecked()) {
                        ToastUtils.showToast(PubVideoActivity.this, "请先阅读并同意视频售卖协议", false);
                        return;
                    }
                }
                // Edit paths: a changed cover without a new video uploads just the cover and
                // republishes with the existing videoId; a changed cover with a new video also
                // fetches auth and uploads the video; no change reuses the stored cover URLs.
                if (isEdit) {
                    if (isChangeImg) {
                        if (!isChangeVideo) {
                            // Uploads the cover file as multipart field file with path vlog and
                            // style vlogCover; the response path goes to coverUrl, which is sent
                            // to the server, and url goes to coverUrl1, which is kept for display
                            // in dataBean.
                            OkHttpUtils.post().url("https://app-api.example/api/storage/ossUploadFile")
                                    .addFile("file", "video_cover", file).addParams("path", "vlog").addParams("style", "vlogCover").build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    APP.mApp.dismissDialog();
                                    ToastUtils.showToast(PubVideoActivity.this, e.getMessage(), false);
                                }

                                @Override
                                public void onBefore(Request request, int id) {
                                    super.onBefore(request, id);
                                    // The progress dialog is shown before the request; onError and
                                    // a non-200 code dismiss it, while on success pubVideo's own
                                    // onStart and onFinish take over the dialog.
                                    APP.mApp.showDialog(mContext);
                                    APP.mApp.showProgress("封面上传中");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    try {
                                        VideoCoverBean bean = new Gson().fromJson(response, VideoCoverBean.class);
                                        if (bean.getCode() == 200) {
                                            // Sets the cover fields and calls pubVideo from a new
                                            // thread, reusing the videoId loaded from the edit
                                            // data since no video is uploaded on this path.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    coverUrl = bean.getData().getPath();
                                                    coverUrl1 = bean.getData().getUrl();
                                                    pubVideo(videoId);
                                                }
                                            }).start();
                                        } else {
                                            APP.mApp.dismissDialog();
                                            ToastUtils.showToast(mContext, bean.getMsg(), false);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            OkHttpUtils.post().url("https://app-api.example/api/storage/ossUploadFile")
                                    .addFile("file", "video_cover", file).addParams("path", "vlog").addParams("style", "vlogCover").build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    APP.mApp.dismissDialog();
                                    ToastUtils.showToast(PubVideoActivity.this, e.getMessage(), false);
                                }

                                @Override
                                public void onBefore(Request request, int id) {
                                    super.onBefore(request, id);
                                    APP.mApp.showDialog(mContext);
                                    APP.mApp.showProgress("封面上传中");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    try {
                                        VideoCoverBean bean = new Gson().fromJson(response, VideoCoverBean.class);
                                        if (bean.getCode() == 200) {
                                            // A worker thread is needed because authExecute makes
                                            // a blocking network call, which Android does not
                                            // allow on the main thread.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The cover dialog is dismissed before the auth
                                                    // request; MyCallBack.onUploadStarted shows a new
                                                    // one once the video upload begins.
                                                    APP.mApp.dismissDialog();
                                                    // If the auth request fails, authExecute returns a
                                                    // freshly constructed bean instead, and the upload
                                                    // below runs only when getAuth().getData() is
                                                    // non-null.
                                                    UploadAuthBean b = authExecute(photographyBean);
                                                    photographyBean.setAuth(b);
                                                    photographyBean.setVideoCover(bean.getData().getUrl());
                                                    coverUrl = bean.getData().getPath();
                                                    coverUrl1 = bean.getData().getUrl();
                                                    if (photographyBean.getAuth() != null && photographyBean.getAuth().getData() != null) {
                                                        // Called directly from the worker thread here, while
                                                        // the new-post path posts the same call to the UI
                                                        // thread with runOnUiThread.
                                                        upload(photographyBean, PubVideoActivity.this);
                                                    }
                                                }
                                            }).start();
                                        } else {
                                            APP.mApp.dismissDialog();
                                            ToastUtils.showToast(mContext, bean.getMsg(), false);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    } else {
                        // No new cover: the original-size cover URL is preferred for the server
                        // when present, falling back to CoverURL, while coverUrl1 always takes
                        // CoverURL for display.
                        if (dataBean.getCoverURLOriginal() != null && !dataBean.getCoverURLOriginal().equals("")) {
                            coverUrl = dataBean.getCoverURLOriginal();
                        } else {
                            coverUrl = dataBean.getCoverURL();
                        }
                        coverUrl1 = dataBean.getCoverURL();
                        // No upload is needed on this path, so the metadata is posted straight
                        // away with the videoId from the edit data.
                        pubVideo(videoId);
                    }
                } else {
                    // New post: the cover file is always uploaded, either the frame that
                    // setVideoData saved or a picture chosen through the cover selector
                    // afterwards.
                    OkHttpUtils.post().url("https://app-api.example/api/storage/ossUploadFile")
                            .addFile("file", "video_cover", file).addParams("path", "vlog").addParams("style", "vlogCover").build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            APP.mApp.dismissDialog();
                            ToastUtils.showToast(PubVideoActivity.this, e.getMessage(), false);
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            APP.mApp.showDialog(mContext);
                            APP.mApp.showProgress("封面上传中");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                VideoCoverBean bean = new Gson().fromJson(response, VideoCoverBean.class);
                                if (bean.getCode() == 200) {
                                    // The auth call blocks, so it runs on a worker thread; the
                                    // upload itself is then posted back to the UI thread.
                                    new Thread(() -> {
                                        APP.mApp.dismissDialog();
                                        UploadAuthBean b = authExecute(photographyBean);
                                        photographyBean.setAuth(b);
                                        photographyBean.setVideoCover(bean.getData().getUrl());
                                        coverUrl = bean.getData().getPath();
                                        coverUrl1 = bean.getData().getUrl();
                                        mContext.runOnUiThread(() -> {
                                            if (photographyBean.getAuth() != null && photographyBean.getAuth().getData() != null) {
                                                upload(photographyBean, PubVideoActivity.this);
                                            }
                                        });
                                    }).start();
                                } else {
                                    APP.mApp.dismissDialog();
                                    ToastUtils.showToast(mContext, bean.getMsg(), false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    });
                }
            }
        });
        // getCategory starts an asynchronous request whose callback also restores edit data into
        // views that initView binds.
        getCategory();
        initView();
    }

    /**
     * Title field, capped at 20 characters by the filter from setEmojiFilter.
     */
    EditText editTextTitle;

    /**
     * Binds the views and routes every clickable option to onClick. Until a video or edit data
     * makes them relevant, the sale panel, the video badge and the change-cover link stay hidden.
     * It then installs the input filters.
     */
    private void initView() {
        textSale1 = findViewById(R.id.text_sale1);
        textSale2 = findViewById(R.id.text_sale2);
        textSale3 = findViewById(R.id.text_sale3);
        textSale4 = findViewById(R.id.text_sale4);
        linTubei = findViewById(R.id.text_tubei);
        linMoney = findViewById(R.id.text_money);
        checkBox = findViewById(R.id.check_agree_http);
        video_tag = findViewById(R.id.video_tag);
        video_tag.setVisibility(View.GONE);
        textViewHttp = findViewById(R.id.lin_agreement);
        switchButton = findViewById(R.id.sendp_swb);
        editTextTitle = findViewById(R.id.tushuo_title);
        msgEditText = findViewById(R.id.tushuo_public_edit_text);
        imageView = findViewById(R.id.video_img);
        linearLayoutType = findViewById(R.id.tushuo_fenlei);
        linSale = findViewById(R.id.lin_tubei_money);
        editTextSale = findViewById(R.id.edit_desc_tubei_money);
        textSale1.setOnClickListener(this);
        textSale2.setOnClickListener(this);
        textSale3.setOnClickListener(this);
        textSale4.setOnClickListener(this);
        linTubei.setOnClickListener(this);
        linMoney.setOnClickListener(this);
        textViewHttp.setOnClickListener(this);
        imageView.setOnClickListener(this);
        linearLayoutType.setOnClickListener(this);
        linSale.setVisibility(View.GONE);
        textChangeCover = findViewById(R.id.text_change_cover);
        textChangeCover.setOnClickListener(this);
        textChangeCover.setVisibility(View.GONE);

        // The switch controls both the sale panel's visibility and isSale, which pubVideo sends as
        // IsSale.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    linSale.setVisibility(View.VISIBLE);
                    isSale = 1;
                } else {
                    linSale.setVisibility(View.GONE);
                    isSale = 0;
                }
            }
        });
        // setFilters replaces any filters declared in the layout, so the length limits live
        // entirely in these custom filters.
        setEmojiFilter(editTextTitle);
        setEmojiFilter1(msgEditText);
        initImagePicker();
    }

    @Override
    public void onClick(View v) {
        // One click dispatcher for the change-cover link, the two currency tabs, the four price
        // tiers, the category row and the video image.
        switch (v.getId()) {
            case R.id.text_change_cover:
                ScreenUtils.getScreenWidth();
                // The selector needs an image loader registered before it opens; Glide draws its
                // thumbnails.
                ISNav.getInstance().init(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, String path, ImageView imageView) {
                        Glide.with(context).load(path).into(imageView);
                    }
                });
                // Single image, with a camera option and a forced crop of screen width by 200 dp;
                // the result comes back in onActivityResult with request code 1000.
                ISListConfig config = new ISListConfig.Builder()
                        .multiSelect(false)
                        .rememberSelected(false)
                        .btnBgColor(Color.GRAY)
                        .btnTextColor(Color.BLUE)
                        .statusBarColor(Color.parseColor("#DB4641"))
                        .backResId(R.drawable.back)
                        .title("图片")
                        .titleColor(Color.BLACK)
                        .titleBgColor(Color.parseColor("#DB4641"))
                        .cropSize(ScreenUtils.getScreenWidth(), MyApp.dpToPx(this, 200), ScreenUtils.getScreenWidth(), MyApp.dpToPx(this, 200))
                        .needCrop(true)
                        .needCamera(true)
                        .maxNum(1)
                        .build();

                // 跳转到图片选择器
                ISNav.getInstance().toListActivity(this, config, 1000);
                break;
            // Money mode: sets isOnlyMoney to 1, relabels the tiers in 元, clears every tier
            // highlight and empties the price, so a value typed in the other mode is not carried
            // over.
            case R.id.text_money:
                isOnlyMoney = 1;
                textSale1.setText("50元");
                textSale2.setText("100元");
                textSale3.setText("200元");
                textSale4.setText("500元");
                textSale1.setBackgroundResource(R.drawable.shape_tag);
                textSale2.setBackgroundResource(R.drawable.shape_tag);
                textSale3.setBackgroundResource(R.drawable.shape_tag);
                textSale4.setBackgroundResource(R.drawable.shape_tag);
                textSale1.setTextColor(Color.parseColor("#999999"));
                textSale2.setTextColor(Color.parseColor("#999999"));
                textSale3.setTextColor(Color.parseColor("#999999"));
                textSale4.setTextColor(Color.parseColor("#999999"));
                linMoney.setTextColor(Color.BLACK);
                linMoney.setBackgroundResource(R.drawable.shape_sale_right_checkl);
                linTubei.setBackgroundResource(R.drawable.shape_sale_uncheckl);
                linTubei.setTextColor(Color.parseColor("#FF999999"));
                editTextSale.setText("");
                break;
            // Tier pick: highlights this tier, greys the others and copies its label into the
            // price field with the 图贝 and 元 suffixes removed, so 50元 becomes 50 and 5000图贝 becomes
            // 5000.
            case R.id.text_sale1:
                textSale1.setBackgroundResource(R.drawable.shape_tag_ischeck);
                textSale1.setTextColor(Color.parseColor("#333333"));
                textSale2.setBackgroundResource(R.drawable.shape_tag);
                textSale3.setBackgroundResource(R.drawable.shape_tag);
                textSale4.setBackgroundResource(R.drawable.shape_tag);
                textSale2.setTextColor(Color.parseColor("#999999"));
                textSale3.setTextColor(Color.parseColor("#999999"));
                textSale4.setTextColor(Color.parseColor("#999999"));
                editTextSale.setText(textSale1.getText().toString().replace("图贝", "").replace("元", ""));
                break;
            case R.id.text_sale2:
                textSale2.setTextColor(Color.parseColor("#333333"));
                textSale2.setBackgroundResource(R.drawable.shape_tag_ischeck);
                textSale1.setBackgroundResource(R.drawable.shape_tag);
                textSale3.setBackgroundResource(R.drawable.shape_tag);
                textSale4.setBackgroundResource(R.drawable.shape_tag);
                textSale1.setTextColor(Color.parseColor("#999999"));
                textSale3.setTextColor(Color.parseColor("#999999"));
                textSale4.setTextColor(Color.parseColor("#999999"));
                editTextSale.setText(textSale2.getText().toString().replace("图贝", "").replace("元", ""));
                break;
            case R.id.text_sale3:
                textSale3.setTextColor(Color.parseColor("#333333"));
                textSale3.setBackgroundResource(R.drawable.shape_tag_ischeck);
                textSale1.setBackgroundResource(R.drawable.shape_tag);
                textSale2.setBackgroundResource(R.drawable.shape_tag);
                textSale4.setBackgroundResource(R.drawable.shape_tag);
                textSale1.setTextColor(Color.parseColor("#999999"));
                textSale2.setTextColor(Color.parseColor("#999999"));
                textSale4.setTextColor(Color.parseColor("#999999"));
                editTextSale.setText(textSale3.getText().toString().replace("图贝", "").replace("元", ""));
                break;
            case R.id.text_sale4:
                textSale4.setTextColor(Color.parseColor("#333333"));
                textSale4.setBackgroundResource(R.drawable.shape_tag_ischeck);
                textSale1.setBackgroundResource(R.drawable.shape_tag);
                textSale2.setBackgroundResource(R.drawable.shape_tag);
                textSale3.setBackgroundResource(R.drawable.shape_tag);
                textSale1.setTextColor(Color.parseColor("#999999"));
                textSale2.setTextColor(Color.parseColor("#999999"));
                textSale3.setTextColor(Color.parseColor("#999999"));
                editTextSale.setText(textSale4.getText().toString().replace("图贝", "").replace("元", ""));
                break;
            // Other mode: sets isOnlyMoney to 0, relabels the tiers from 5000 to 50000 图贝 and
            // clears the price; validation then allows up to 100000.
            case R.id.text_tubei:
                isOnlyMoney = 0;
                textSale1.setText("5000图贝");
                textSale2.setText("10000图贝");
                textSale3.setText("20000图贝");
                textSale4.setText("50000图贝");
                textSale1.setBackgroundResource(R.drawable.shape_tag);
                textSale2.setBackgroundResource(R.drawable.shape_tag);
                textSale3.setBackgroundResource(R.drawable.shape_tag);
                textSale4.setBackgroundResource(R.drawable.shape_tag);
                editTextSale.setText("");
                linTubei.setBackgroundResource(R.drawable.shape_sale_checkl);
                linTubei.setTextColor(Color.BLACK);
                linMoney.setTextColor(Color.parseColor("#FF999999"));
                linMoney.setBackgroundResource(R.drawable.shape_sale_right_uncheckl);
                break;
            case R.id.tushuo_fenlei:
                setDialog();
                break;
            // Storage permission is requested first, and only when it is granted does the Matisse
            // picker open for a single video, returning with REQUEST_CODE_CHOOSE.
            case R.id.video_img:
                // 选择视频
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                Matisse.from(mContext)
                                        .choose(MimeType.ofVideo(), false)
                                        .theme(R.style.Matisse_Dracula)
                                        .countable(true)
                                        .maxSelectable(1)
                                        .originalEnable(true)
                                        .maxOriginalSize(10)
                                        .imageEngine(new GlideEngine())
                                        .showSingleMediaType(true)
                                        .forResult(REQUEST_CODE_CHOOSE);
                            } else {
                                Toast.makeText(PubVideoActivity.this, "权限申请被拒绝", Toast.LENGTH_LONG).show();
                            }
                        }, Throwable::printStackTrace);
                break;
        }
    }

    /**
     * Builds a fresh picker over Taglist on each call. The chosen name goes into the label and is
     * mapped back to an id by scanning taglistBeans alongside Taglist. With duplicate names the
     * last match wins, since the loop does not break, and if nothing matches, mTid keeps its prior
     * value.
     */
    private void setDialog() {
        mSinglePickerView = new SinglePickerView(this, new SinglePickerView.ResultHandler() {
            public void handle(String time) {
                text_pic_type.setText(time);
                for (int i = 0; i < Taglist.size(); i++) {
                    GetTopicTypeBean.DataBean taglistBean = taglistBeans.get(i);
                    if (taglistBean.getTCName().equals(time)) {
                        mTid = taglistBean.getTId() + "";
                    }
                }
            }
        }, Taglist);
        // Taglist is empty when the category request failed or returned no items, so the picker is
        // not shown in that case.
        if (Taglist.size() > 0) {
            mSinglePickerView.show();
        } else {
            ToastUtils.showToast(this, "分类获取失败");
        }
    }

    EditText editTextSale;
    /**
     * Edit-mode flags read by the publish handler: a new cropped video sets both to true, while a
     * newly picked cover sets isChangeImg and clears isChangeVideo.
     */
    boolean isChangeVideo = false;
    boolean isChangeImg = false;
    /**
     * 视频时长
     */
    private int videoTime = 0;

    /**
     * Handles three request codes: 23 from the video picker, which forwards the first path to the
     * crop activity; 10 from the crop activity, which accepts the cropped video; and 1000 from the
     * cover image selector.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    AlivcCropOutputParam mCropOutputPathResultList = (AlivcCropOutputParam) data.getSerializableExtra("outputParam");
                    LogUtils.i("文件路径为 " + mCropOutputPathResultList.getOutputPath() + " 时长为 " + mCropOutputPathResultList.getDuration());
                    // The comparison with 60*60*1000 and the division by 1000 treat the duration
                    // as milliseconds: anything over 3600000 is refused, and the integer division
                    // truncates, so 95400 becomes 95 seconds.
                    if (mCropOutputPathResultList.getDuration() > 60 * 60 * 1000) {
                        ToastUtils.showToast(this, "视频时长不得大于一小时", false);
                        return;
                    }
                    videoTime = (int) (mCropOutputPathResultList.getDuration() / 1000);
                    Log.e("选择视频回传路径", mCropOutputPathResultList.getOutputPath());
                    // In edit mode a new video means both the video and its cover, taken from the
                    // new frame, must be uploaded again.
                    if (isEdit) {
                        isChangeVideo = true;
                        isChangeImg = true;
                    }
                    setVideoData(mCropOutputPathResultList.getOutputPath());
                }
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "用户取消裁剪", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Only the first returned path is used, matching maxSelectable(1); the crop step answers
        // with request code 10.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> value = Matisse.obtainPathResult(data);
            Log.e("本地视频信息：", value.toString());
            AlivcCropInputParam inputParam = new AlivcCropInputParam.Builder().setPath(value.get(0)).build();
            inputParam.setWeiShoot(true);
            Log.e("本地视频信息1：", GsonTools.toJson(inputParam));
            AliyunVideoCropActivity.startVideoCropForResult(mContext, inputParam, 10);
            return;
        }
        // This null check comes after the first two branches: code 10 checks data itself, and code
        // 23 hands data to Matisse without a check.
        if (data == null) {
            return;
        }
        // The selector returns a list of paths under result; the first becomes the cover file that
        // the publish handler uploads.
        if (requestCode == 1000) {
            selImageList = data.getStringArrayListExtra("result");
            if (selImageList != null) {
                file = new File(selImageList.get(0));
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(params1);
                Log.e("选择图片回传路径", selImageList.get(0));
                // Picking a cover in edit mode clears isChangeVideo, so the publish handler then
                // takes the cover-only path that reuses videoId.
                if (isEdit) {
                    isChangeImg = true;
                    isChangeVideo = false;
                }
                Glide.with(this).load(selImageList.get(0)).into(imageView);
            }
        }
    }

    /**
     * Holds the local video path and, once fetched, its upload auth and cover URL; setVideoData
     * replaces it with a new instance for each chosen video.
     */
    PhotoGraphyBean photographyBean = new PhotoGraphyBean();
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Cover image to upload: either the saved video frame or the selected picture.
     */
    File file;
    /**
     * Static, and shared with MyCallBack; init assigns a new client and onDestroy sets it to null.
     */
    private static VODUploadClient uploader;

    /**
     * Returns the text after the last slash, so a/b/clip.mp4 gives clip.mp4. A null path throws
     * inside the try and falls back to filename.mp4. A path ending in a slash, such as dir/, gives
     * dir because split drops trailing empty parts, and an empty path gives an empty name.
     */
    public static String getFileName(String filePath) {
        String fileName = "filename.mp4";
        try {
            fileName = filePath.split("/")[filePath.split("/").length - 1];
        } catch (Exception e) {
        }
        return fileName;
    }

    /**
     * Blocking POST that asks the server for a VOD upload auth and address, using the video's file
     * name as title, file name and description, plus a fixed category id. It must run off the main
     * thread. On a response outside 200 to 299, or on any exception, it returns the freshly
     * constructed bean, so callers test getData() before uploading.
     */
    static UploadAuthBean authExecute(PhotoGraphyBean bean) {
        String fileName = getFileName(bean.getVideo());
        UploadAuthBean bean1 = new UploadAuthBean();
        OkHttpClient client = com.meldetra.finance.base.ioslate.HttpClients.client();
        FormBody b = new FormBody.Builder().add("title", fileName).add("fileName", fileName).add("Description", fileName).add("cateId", "1000166299").build();

        Request request = new Request.Builder().url("https://app-api.example/api/createUploadVideo").post(b).build();
        try {
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                // The response body can be read only once, so it is turned into a string before
                // parsing.
                String body = response.body().string();
                bean1 = GsonTools.getObj(body, UploadAuthBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean1;
    }

    //屏蔽输入特殊字符
    private void setEmojiFilter(EditText editText) {

        // Installs one filter for the title. Inserted text containing a listed punctuation mark or
        // a character in pattern's ranges is dropped whole, and so is a lone space. An insertion
        // that would push the length past 20 is also dropped, with a toast. Returning null keeps
        // the inserted text unchanged.
        editText.setFilters(new InputFilter[]{
                new InputFilter() {
                    Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]" ,Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                    String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";  // 匹配字母、数字、汉字以外的字符
                    String teshu = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";   //特殊字符
                    Pattern regexPattern = Pattern.compile(regEx);
                    Pattern specialPattern = Pattern.compile(teshu);
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        // source is the whole inserted chunk, so pasting a sentence that contains
                        // one comma drops the entire paste, not just the comma.
                        Matcher specialMatcher = specialPattern.matcher(source);
                        // 除字母/数字/汉字外的其他特殊符号
                        if (specialMatcher.find()) {
                            return "";
                        }
                        Matcher m = pattern.matcher(source);
                        if (m.find()) {
                            return "";
                        }
                        Matcher regexMatcher = regexPattern.matcher(source);
                        if (m.find()) {
                            String csStr = regexMatcher.replaceAll("");  // 去除字母/数字/汉字以外的所有特殊字符
                            return csStr.trim();  // 去掉字符串两端的空格
                        }
                        // 输入空格时，删除
                        if (source.equals(" "))
                            return "";
                        // Worked example: with 18 characters and no selection, sum is 18; typing 2
                        // leaves 20-18=2, which is not less than 2, so it is accepted, while
                        // pasting 3 is refused. When a selection is replaced, dend-dstart is
                        // subtracted first, so swapping 5 selected characters of a 20-character
                        // title for 5 new ones passes.
                        int sum = dest.length() - (dend - dstart);  // 获取文本框旧字符串总长度
                        int number = end - start;  // 获取输入新字符串总长度
                        int msgMax = 20;  // 限制文本框总长度
                        if (msgMax - sum < number) {
                            ToastUtils.showToast(PubVideoActivity.this, "标题字数已达20字上限", false);
                            return "";
                        }
                        return null;
                    }
                }
        });

    }

    //屏蔽输入特殊字符
    private void setEmojiFilter1(EditText editText) {

        // Same filter as the title but for the intro, with a limit of 40 and its own toast; a
        // change to the character rules has to be made in both copies.
        editText.setFilters(new InputFilter[]{
                new InputFilter() {
                    Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]" ,Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                    String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";  // 匹配字母、数字、汉字以外的字符
                    String teshu = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";   //特殊字符
                    Pattern regexPattern = Pattern.compile(regEx);
                    Pattern specialPattern = Pattern.compile(teshu);
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        Matcher specialMatcher = specialPattern.matcher(source);
                        // 除字母/数字/汉字外的其他特殊符号
                        if (specialMatcher.find()) {
                            return "";
                        }
                        Matcher m = pattern.matcher(source);
                        if (m.find()) {
                            return "";
                        }
                        Matcher regexMatcher = regexPattern.matcher(source);
                        if (m.find()) {
                            String csStr = regexMatcher.replaceAll("");  // 去除字母/数字/汉字以外的所有特殊字符
                            return csStr.trim();  // 去掉字符串两端的空格
                        }
                        // 输入空格时，删除
                        if (source.equals(" "))
                            return "";
                        int sum = dest.length() - (dend - dstart);  // 获取文本框旧字符串总长度
                        int number = end - start;  // 获取输入新字符串总长度
                        // Example: with 38 characters present, inserting 3 gives 40-38=2 < 3, so
                        // the insertion is refused.
                        int msgMax = 40;  // 限制文本框总长度
                        if (msgMax - sum < number) {
                            ToastUtils.showToast(PubVideoActivity.this, "视频介绍已达40字上限", false);
                            return "";
                        }
                        return null;
                    }
                }
        });

    }

    /**
     * Paths returned by the cover selector; only index 0 is read.
     */
    private ArrayList<String> selImageList = new ArrayList<>(); //当前选择的所有图片

    // 配置
    private void initImagePicker() {
        // Configures the instance returned by ImagePicker.getInstance for single selection without
        // camera or crop.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);//单选
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度，单位像素
        imagePicker.setFocusHeight(800);  //裁剪框的高度，单位像素
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }


    /**
     * Starts a new PhotoGraphyBean for the cropped path and shows a frame read by
     * MediaMetadataRetriever as the preview. It also reveals the badge and change-cover link and
     * saves that frame as the default cover file. Exceptions are swallowed, so if reading the
     * frame fails, file keeps its previous value.
     */
    private void setVideoData(String result) {
        photographyBean = new PhotoGraphyBean();
        photographyBean.setVideo(true);
        photographyBean.setVideo(result);
        photographyBean.isLocalVideo();
        photographyBean.setAnnationVis(true);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params1);
        try {
            //创建一个视频检索类
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            //获取传输过来的视频地址
            mediaMetadataRetriever.setDataSource(photographyBean.getVideo());
            //开始检索获取视频第一帧信息（检索方法）
            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime();
            //在imageview控件中显示获取到的视频第一帧
            Glide.with(mContext).load(frameAtTime).placeholder(R.drawable.tianjiatp_new).into(imageView);
            video_tag.setVisibility(View.VISIBLE);
            textChangeCover.setVisibility(View.VISIBLE);
            file = getFile(frameAtTime);
        } catch (Exception e) {

        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 50 in memory, then copies the bytes in chunks of
     * 1024*100 to temp.jpg at the external storage root. The name is fixed, so each call
     * overwrites the previous cover. If writing throws, the same File object is still returned and
     * may not hold the new image. Writing there relies on the storage permission that the video
     * button requests.
     */
    public File getFile(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //第二个参数是得到jpeg图像的质量，75代表75%。100为不压缩。
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        //表示把压缩后的数据放到baos中
        File file = new File(Environment.getExternalStorageDirectory() + "/temp" + "." + "jpg");
        try {
            //创建文件
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            //将bitmap图片以字节流形式输出
            InputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            byte[] buffer = new byte[1024 * 100];
            int len = 0;
            while ((len = isBm.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Upload listener for one PhotoGraphyBean: the constructor queues the local video on the
     * shared uploader and records its auth, onUploadStarted hands that auth to the client, and
     * onUploadSucceed publishes once every recorded auth has been handed out.
     */
    class MyCallBack extends VODUploadCallback {
        /**
         * Auth entries in the order files were queued; index points at the next one to hand out.
         */
        private List<UploadAuthBean.DataBean> list;
        private int index = 0;
        private String uploadAuth;
        private String uploadAddress;
        private Activity context;

        public MyCallBack(PhotoGraphyBean bean, Activity context) {
            this.context = context;
            list = new ArrayList<>();
            // Only a local video is queued; otherwise list stays empty and no file is added here.
            if (bean.isVideo() && bean.isLocalVideo()) {// 上传视频
                VodInfo vodInfo = new VodInfo();
                vodInfo.setTitle(getFileName(bean.getVideo()));
                vodInfo.setDesc("短视频");
                // Same fixed category id that authExecute sends with the auth request.
                vodInfo.setCateId(1000166299);
                vodInfo.setIsProcess(true);
                list.add(bean.getAuth().getData());
                uploader.addFile(bean.getVideo(), vodInfo);
                // Part size 1048576, which is 1024 × 1024.
                uploader.setPartSize(1048576);
            }
        }

        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            // index reaches list.size() only after onUploadStarted has used every auth entry; with
            // the single queued video that happens after the first start, when index is 1 and size
            // is 1.
            if (index == list.size()) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // videoId is taken from the auth response, so the publish request refers
                        // to the video that was just uploaded.
                        videoId = photographyBean.getAuth().getData().getVideoId();
                        pubVideo(videoId);
                    }
                });
            }
        }

        /**
         * Failure and token expiry both only close the dialog and show a toast; no retry or new
         * auth is requested here.
         */
        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    APP.mApp.dismissDialog();
                    ToastUtils.showToast(MyCallBack.this.context, "上传失败");
                }
            });
        }

        @Override
        public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        @Override
        public void onUploadTokenExpired() {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    APP.mApp.dismissDialog();
                    ToastUtils.showToast(MyCallBack.this.context, "上传失败");
                }
            });
        }

        @Override
        public void onUploadRetry(String code, String message) {
        }

        @Override
        public void onUploadRetryResume() {
        }

        @Override
        public void onUploadStarted(UploadFileInfo uploadFileInfo) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    APP.mApp.showDialog(PubVideoActivity.this);
                    APP.mApp.showProgress("微视频上传中...");
                }
            });
            // The VodInfo here is the one built in the constructor, so its title is the file name.
            LogUtils.e("onUploadStarted " + uploadFileInfo.getVodInfo().getTitle());
            uploadAuth = list.get(index).getUploadAuth();
            uploadAddress = list.get(index).getUploadAddress();
            index++;
            uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
        }
    }

    /**
     * Closes any progress dialog and drops the static client, so a later screen starts with the
     * new client that init creates.
     */
    @Override
    protected void onDestroy() {
        APP.mApp.dismissDialog();
        uploader = null;
        super.onDestroy();
    }

    /**
     * Order matters: constructing MyCallBack queues the file on uploader, then init attaches the
     * listener and start begins sending. photographyBean's auth must be set beforehand, since the
     * constructor reads getAuth().getData().
     */
    public void upload(PhotoGraphyBean bean, Activity activity) {
        MyCallBack callBack = new MyCallBack(bean, activity);
        uploader.init(callBack);
        uploader.start();
    }

    // 发布视频
    void pubVideo(String videoId) {
        // In money mode price is multiplied by 100 before sending, so 50 becomes 5000; the
        // multiplication changes the field itself.
        if (isOnlyMoney == 1) {
            price *= 100;
        } else {
            price = price;
        }
        // Sends the title, category id mTid, user code, intro, videoId, sale flag, currency mode,
        // price, coverUrl (the storage path) and duration in seconds; the request is tagged with
        // this activity.
        PostRequest postRequest = OkGo.<String>post("https://app-api.example/api/addVlogVideo")
                .tag(this).
                        params("Title", editTextTitle.getText().toString(), new boolean[0]).
                        params("Type", mTid, new boolean[0]).
                        params("CreateUCode", APP.getUcode(this), new boolean[0]).
                        params("Intro", msgEditText.getText().toString(), new boolean[0]).
                        params("VideoId", videoId, new boolean[0]).
                        params("IsSale", isSale, new boolean[0]).
                        params("isOnlyMoney", isOnlyMoney, new boolean[0]).
                        params("Price", price, new boolean[0]).
                        params("CoverURL", coverUrl, new boolean[0]).
                        params("Duration", videoTime, new boolean[0]);

        // VId, the id of the item being edited, is added only in edit mode.
        if (isEdit) {
            postRequest.params("VId", dataBean.getVId(), new boolean[0]);
        }

        postRequest.execute(new StringCallback() {
                                @Override
                                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                    // On code 200 the local dataBean is updated with the author,
                                    // title, display cover URL, videoId and returned VId; the
                                    // manage screen then opens with argument 2 and this one
                                    // closes. Any other code shows the HTTP response message
                                    // rather than the bean's own message.
                                    if (response.isSuccessful()) {
                                        VideoSuccessBean bean = new Gson().fromJson(response.body(), VideoSuccessBean.class);
                                        if (bean.getCode() == 200) {
                                            APP.mApp.dismissDialog();
                                            ToastUtils.showToast(PubVideoActivity.this, bean.getMsg(), true);
                                            dataBean.setNickName(APP.getNickName(mContext));
                                            dataBean.setUserHead(APP.getUserHead(mContext));
                                            dataBean.setCoverURL(coverUrl1);
                                            dataBean.setTitle(editTextTitle.getText().toString());
                                            dataBean.setVideoId(PubVideoActivity.this.videoId);
                                            dataBean.setVId(bean.getData().getVId());
                                            PubManageActivity.start(PubVideoActivity.this, 2);
                                            finish();
                                        } else {
                                            ToastUtils.showToast(PubVideoActivity.this, response.message(), true);
                                        }
                                    }
                                }

                                @Override
                                public void onError(com.lzy.okgo.model.Response<String> response) {
                                    ToastUtils.showToast(PubVideoActivity.this, response.message(), true);

                                }

                                // The dialog is shown when the request starts and closed in
                                // onFinish whatever the outcome.
                                @Override
                                public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
                                    APP.mApp.showDialog(mContext);
                                    APP.mApp.showProgress("微视频发布中...");
                                }

                                @Override
                                public void onFinish() {
                                    APP.mApp.dismissDialog();
                                }

                            }
        );
    }

    /**
     * Item being edited: a blank instance for new posts, replaced from the intent extra in
     * getCategory when editing.
     */
    VideoList.DataBean dataBean = new VideoList.DataBean();
    /**
     * Storage path of the cover, sent as CoverURL; coverUrl1 holds the display URL.
     */
    String coverUrl = "";
    /**
     * Set only in getCategory's success path, so edit mode depends on the category request
     * succeeding.
     */
    boolean isEdit = false;
    String videoId = "";

    /**
     * Loads the categories, filling Taglist and taglistBeans in the same order, and only then
     * restores edit data from the intent. If the request fails, onError does nothing, Taglist
     * stays empty and the screen stays in new-post mode.
     */
    private void getCategory() {
        Taglist = new ArrayList<>();
        OkHttpUtils.post().addParams("Type", "10")
                .addParams("UCode", APP.getUcode(PubVideoActivity.this))
                .addParams("Only", "1")
                .url("https://app-api.example/api/getAllTopicType")
                .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    GetTopicTypeBean bean = new Gson().fromJson(response, GetTopicTypeBean.class);
                    if (bean.getCode() == 200) {
                        taglistBeans = bean.getData();
                        for (int i = 0; i < bean.getData().size(); i++) {
                            Taglist.add(bean.getData().get(i).getTCName());
                        }
                        // Edit restore: fills the form from the item, preferring CoverURLOriginal
                        // over CoverURL for coverUrl, and shows the cover together with the badge
                        // and change-cover link.
                        if (getIntent().getSerializableExtra("editVideo") != null) {
                            isEdit = true;
                            dataBean = (VideoList.DataBean) getIntent().getSerializableExtra("editVideo");
                            imageView.setVisibility(View.VISIBLE);
                            video_tag.setVisibility(View.VISIBLE);
                            textChangeCover.setVisibility(View.VISIBLE);
                            // DurationOriginal must be an integer string; a parse failure jumps to
                            // the catch below, leaving the rest of the form unfilled while isEdit
                            // is already true.
                            videoTime = Integer.parseInt(dataBean.getDurationOriginal());
                            mTid = dataBean.getType();
                            videoId = dataBean.getVideoId();
                            if (dataBean.getCoverURLOriginal() != null && !dataBean.getCoverURLOriginal().equals("")) {
                                coverUrl = dataBean.getCoverURLOriginal();
                            } else {
                                coverUrl = dataBean.getCoverURL();
                            }
                            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            imageView.setLayoutParams(params1);
                            Glide.with(PubVideoActivity.this).load(dataBean.getCoverURL()).into(imageView);
                            editTextTitle.setText(dataBean.getTitle());
                            msgEditText.setText(dataBean.getIntro());
                            // Sale state is rebuilt with the same styling the currency tabs apply
                            // in onClick, and the stored price is written back into the field
                            // after that styling has cleared it.
                            if (dataBean.getIsSale() != null && dataBean.getIsSale().equals("1")) {
                                isSale = 1;
                                switchButton.setChecked(true);
                                if (dataBean.getIsOnlyMoney().equals("1")) {
                                    isOnlyMoney = 1;
                                    textSale1.setText("50元");
                                    textSale2.setText("100元");
                                    textSale3.setText("200元");
                                    textSale4.setText("500元");
                                    textSale1.setBackgroundResource(R.drawable.shape_tag);
                                    textSale2.setBackgroundResource(R.drawable.shape_tag);
                                    textSale3.setBackgroundResource(R.drawable.shape_tag);
                                    textSale4.setBackgroundResource(R.drawable.shape_tag);
                                    textSale1.setTextColor(Color.parseColor("#999999"));
                                    textSale2.setTextColor(Color.parseColor("#999999"));
                                    textSale3.setTextColor(Color.parseColor("#999999"));
                                    textSale4.setTextColor(Color.parseColor("#999999"));
                                    linMoney.setTextColor(Color.BLACK);
                                    linMoney.setBackgroundResource(R.drawable.shape_sale_right_checkl);
                                    linTubei.setBackgroundResource(R.drawable.shape_sale_uncheckl);
                                    linTubei.setTextColor(Color.parseColor("#FF999999"));
                                    editTextSale.setText("");
                                } else {
                                    isOnlyMoney = 0;
                                    textSale1.setText("5000图贝");
                                    textSale2.setText("10000图贝");
                                    textSale3.setText("20000图贝");
                                    textSale4.setText("50000图贝");
                                    textSale1.setBackgroundResource(R.drawable.shape_tag);
                                    textSale2.setBackgroundResource(R.drawable.shape_tag);
                                    textSale3.setBackgroundResource(R.drawable.shape_tag);
                                    textSale4.setBackgroundResource(R.drawable.shape_tag);
                                    editTextSale.setText("");
                                    linTubei.setBackgroundResource(R.drawable.shape_sale_checkl);
                                    linTubei.setTextColor(Color.BLACK);
                                    linMoney.setTextColor(Color.parseColor("#FF999999"));
                                    linMoney.setBackgroundResource(R.drawable.shape_sale_right_uncheckl);
                                }
                                editTextSale.setText(dataBean.getPrice());
                            } else {
                                isSale = 0;
                                isOnlyMoney = 0;
                            }
                            // The category label is found by comparing the item's type with each
                            // TId, stopping at the first match.
                            if (taglistBeans != null && taglistBeans.size() > 0) {
                                for (int i = 0; i < taglistBeans.size(); i++) {
                                    if (dataBean.getType() != null && dataBean.getType().equals(taglistBeans.get(i).getTId())) {
                                        text_pic_type.setText(taglistBeans.get(i).getTCName());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    StringWriter sw = new StringWriter();
                    e.printStackTrace(new PrintWriter(sw, true));
                    Log.e("这是json错误信息", sw.toString());
                }

            }
        });
    }

    /**
     * 1 when the sale switch is on, otherwise 0; sent as IsSale.
     */
    private int isSale = 0;
    /**
     * 1 for money mode and 0 for the other tier set; it selects the price cap in the publish
     * handler and the multiplication by 100 in pubVideo.
     */
    int isOnlyMoney = 0;
}
