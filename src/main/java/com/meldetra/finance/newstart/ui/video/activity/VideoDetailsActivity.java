/*
 * Shows one short video: the screen reads a video id from its launch intent, requests that video's
 * detail record, and fills in the author header, follow button, sale bar, recommendation grid and
 * description. It then resolves a playable MP4 stream off the main thread and starts the embedded
 * player. After the detail arrives it loads the first page of comments into an expandable list,
 * where tapping a comment's text opens a popup to reply, delete or report. A single bottom button
 * changes role with its label and with the soft keyboard's state, and several static fields hold
 * the last resolved play URL, cover, title, download URL and a payment flag.
 */
package com.meldetra.finance.newstart.ui.video.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.bean.BuyPhotoInfo;
import cc.shinichi.library.tool.MPresenterImpl;
import cc.shinichi.library.tool.MView;
import cc.shinichi.library.tool.ToastUtils;
import cc.shinichi.library.utils.AndroidDownloadManager;
import cc.shinichi.library.utils.FileUtils;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.NewBaseActivity;
import com.meldetra.finance.activity.report.ReportActivity;
import com.meldetra.finance.newstart.entity.video.BeanAddComment;
import com.meldetra.finance.newstart.entity.video.BeanMoneycount;
import com.meldetra.finance.newstart.entity.video.NewComments;
import com.meldetra.finance.newstart.entity.video.OrderSureBean;
import com.meldetra.finance.newstart.entity.video.VideoDetail;
import com.meldetra.finance.newstart.entity.video.VideoInfo;
import com.meldetra.finance.newstart.entity.video.VideoList;
import com.meldetra.finance.newstart.ui.video.adapter.CommentExpandAdapter;
import com.meldetra.finance.newstart.ui.video.fragment.FragmentVideo;
import com.meldetra.finance.newstart.utils.APP;
import com.meldetra.finance.newstart.utils.FragmentTab;
import com.meldetra.finance.newstart.utils.VideoDialogPay;
import com.meldetra.finance.newstart.view.CommentExpandableListView;
import com.meldetra.finance.newstart.view.DialogPinglun;
import com.meldetra.finance.newstart.view.ImagePreview;
import com.meldetra.finance.utils.AnimationImage;
import com.meldetra.finance.utils.LogUtils;
import com.meldetra.finance.utils.SoftKeyBoardListener;
import com.meldetra.finance.utils.umeng.UmengUtil;
import com.meldetra.finance.view.LoginDialog;
import com.meldetra.finance.view.TitleLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class VideoDetailsActivity extends NewBaseActivity {

    /**
     * Static, so these values are shared by every instance of this screen; onPostExecute
     * overwrites videoUrl, coverImage and classTitle each time an MP4 stream is found, so they
     * always describe the most recently loaded video.
     */
    public static String videoUrl;
    public static String coverImage;
    public static String classTitle;
    public static String classDesc = "课程描述";
    /**
     * Read in onResume: when true, the pay dialog is shown in its success state and the flag is
     * reset to false, so the success dialog appears once per set; this class itself only ever
     * clears it.
     */
    public static boolean isPay;
    /**
     * Set to true by the download listener on both success and failure.
     */
    boolean flag;
    /**
     * Holds the play URL of the stream entry whose specification is "Original"; because it is
     * static and only assigned when such an entry exists, a video without one keeps the previous
     * video's URL.
     */
    public static String downLoadUrl;
    @BindView(R.id.guanzhu)
    TextView guanzhu;
    @BindView(R.id.videoplayer)
    JzvdStd videoplayer;
    @BindView(R.id.more_recomend)
    RecyclerView moreRecomend;
    @BindView(R.id.base_realtive)
    RelativeLayout baseRealtive;
    @BindView(R.id.head)
    AnimationImage head;
    @BindView(R.id.gender)
    ImageView gender;
    @BindView(R.id.idcardverify)
    ImageView idcardverify;
    @BindView(R.id.vip_type)
    ImageView vipType;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.titledetail)
    TextView title;
    @BindView(R.id.clicks)
    TextView clicks;
    @BindView(R.id.guanzhu_times)
    TextView guanzhuTimes;
    @BindView(R.id.more_pinglun)
    TextView morePinglun;
    @BindView(R.id.botoom)
    LinearLayout botoom;
    @BindView(R.id.lin_video_sale)
    LinearLayout linVideoSale;
    @BindView(R.id.pinglun_edt)
    EditText pinglunEdt;
    @BindView(R.id.video_price)
    TextView videoPrice;
    @BindView(R.id.smart_pic_detail)
    SmartRefreshLayout smartJp;
    @BindView(R.id.pinglun_tv)
    TextView pinglunTv;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.detail_page_lv_comment)
    CommentExpandableListView expandableListView;
    @BindView(R.id.theme_master_img)
    ImageView themeMasterImg;


    /**
     * Video id taken from the "vid" extra; used as VId for the detail request, as FCode for
     * listing and posting comments, and passed to the comment adapter and dialog.
     */
    String vid;
    /**
     * Null until the first detail response arrives; click handlers check it and return early so
     * nothing acts on a video that has not loaded.
     */
    VideoDetail.DataBean mDataBean;
    /**
     * The comment action popup currently tracked, or null; the comment text click listener
     * dismisses it when set and otherwise builds a new one, so taps alternate between opening and
     * closing.
     */
    CustomPopWindow popWindow;
    RecommendAdapter recommendAdapter;

    /**
     * Looked up in init, hidden there and given a click listener with an empty body.
     */
    TextView textViewCache;
    private CommentExpandAdapter commentExpandAdapter;

    /**
     * Starts this screen for the given video id; FLAG_ACTIVITY_NEW_TASK lets callers pass a
     * non-Activity context, and the recommendation grid uses this to open another video on top of
     * the current one.
     */
    public static void tothis(Context context, String code) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra("vid", code);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected View setBodyView() {
        // Inflated without a parent view.
        return layoutInflater.inflate(R.layout.activity_video_details, null);
    }

    /**
     * Starts true; on another user's video that is on sale it becomes true only when the detail's
     * IsBuy is "1", false otherwise.
     */
    private boolean isPin = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isPay) {
            VideoDialogPay dialogPay = new VideoDialogPay(mContext, mDataBean);
            dialogPay.show();
            dialogPay.paySuccess();
            isPay = false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each ACTION_DOWN, hides the soft keyboard if the focused view is an EditText and the
        // touch falls outside it, then dispatches normally; for all other actions it offers the
        // event to the window first and falls back to onTouchEvent, as default dispatch does.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        } else {
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            }
            return onTouchEvent(event);
        }
    }

    @Override
    public boolean isShouldHideInput(View view, MotionEvent event) {
        if ((view != null) && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (event.getX() > left && event.getY() > top) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Bound to the view ids in the annotation; nothing happens until the detail record has loaded.
     */
    @OnClick({2131296991, 2131296694, 2131296700, 2131296947})
    public void onViewClicked(View view) {
        if (mDataBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.guanzhu:

                // Toggles following the video's author; the callback's state "1" means now
                // followed and switches the button to the followed style and text, any other state
                // restores the unfollowed look.
                FragmentTab.guanzhu(mContext, mDataBean.getUCode(), new FragmentTab.OnSuccess() {
                    @Override
                    public void onsuccess(String state) {
                        if ("1".equals(state)) {
                            guanzhu.setBackgroundResource(R.drawable.d_eight_shape);
                            guanzhu.setText("已关注");
                        } else {
                            guanzhu.setBackgroundResource(R.drawable.red_shape);
                            guanzhu.setText("关注");
                        }
                    }
                });
                break;
            case R.id.pinglun_tv:
                // The button's current label picks the action: "发布评论" posts a comment, but only
                // with non-empty text and when the video's status is "1"; other statuses show a
                // message that the video is still being reviewed.
                if (pinglunTv.getText().equals("发布评论")) {
                    if (pinglunEdt.getText().toString().length() == 0) {
                        ToastUtils.showToast(mContext, "请输入评论", false);
                    } else {
                        if (mDataBean.getStatus().equals("1")) {
                            sendComment();
                        } else {
                            ToastUtils.showToast(mContext, "视频正在审核中，审核通过后才可进行评评论", false);
                        }
                    }
                } else if (pinglunTv.getText().equals("购买素材")) {
                    // "购买素材" fetches the user's point balance and available cash, showing the
                    // loading dialog while the request runs, then builds an order bean of type
                    // "22" from the video's price, cover, author, duration and id plus that
                    // balance.
                    Log.e("图片价格", mDataBean.getPrice());
                    final BuyPhotoInfo buyPhotoInfo = new BuyPhotoInfo();
                    final BuyPhotoInfo.DataBean dataBeans = new BuyPhotoInfo.DataBean();
                    Map<String, String> params = new HashMap<>();
                    params.put("UCode", APP.getUcode(mContext));
                    //获取用户的图币，可用余额
                    MPresenterImpl<BeanMoneycount> countPresenter = new MPresenterImpl<>(new MView<BeanMoneycount>() {
                        @Override
                        public void onSart() {

                            APP.mApp.showDialog(mContext);
                        }

                        @Override
                        public void onCompleted() {

                            APP.mApp.dismissDialog();

                        }

                        @Override
                        public void showLoadFailMsg(String msg) {
                        }

                        @Override
                        public void refreshData(BeanMoneycount beanMoneycount) {
                            OrderSureBean orderSureBean = new OrderSureBean();
                            orderSureBean.setIsOnlyMoney(mDataBean.getIsOnlyMoney());
                            orderSureBean.setCoverUrl(mDataBean.getCoverURL());
                            orderSureBean.setNickName(mDataBean.getNickName());
                            orderSureBean.setTime(mDataBean.getDuration());
                            orderSureBean.setPrice(mDataBean.getPrice());
                            orderSureBean.setCode(mDataBean.getVId());
                            orderSureBean.setType("22");
                            orderSureBean.setTotalTuBei(beanMoneycount.getData().getIntegration());
                            orderSureBean.setTotalMoney(beanMoneycount.getData().getAvailableCash());

                        }
                    });
                    countPresenter.loadData(BeanMoneycount.class, "https://api.videoapp.example/api/getIntegrationRecord", params);
                } else if (pinglunTv.getText().equals("下载视频")) {
                    // "下载视频" downloads the file at downLoadUrl, the "Original" stream chosen in
                    // onPostExecute.
                    downLoadVideo(downLoadUrl);
                }
                break;
        }

    }

    /**
     * Builds and runs the download manager on a new thread so the download does not block the main
     * thread. onPrepare switches to the UI thread before showing the progress dialog; on success
     * the file is handed to FileUtils.saveVideo and a saved message is shown; on failure an error
     * toast asks the user to retry. Both outcomes dismiss the dialog and set flag.
     */
    private void downLoadVideo(final String videoPath) {
        Log.d("downloadVideoPath", videoPath);
        final VideoDetailsActivity activity = this;
        Thread thread = new Thread(() -> {
            AndroidDownloadManager androidDownloadManager = new AndroidDownloadManager(activity, videoPath);
            androidDownloadManager.setListener(new AndroidDownloadManager.AndroidDownloadManagerListener() {
                @Override
                public void onPrepare() {
                    Log.d("downloadVideo", "onPrepare");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            APP.mApp.showDialog(activity);
                            APP.mApp.showProgress("视频下载中...");

                        }
                    });
                }

                @Override
                public void onSuccess(String videoFile) {
                    APP.mApp.dismissDialog();
                    Toast.makeText(activity, "视频已保存到相册", Toast.LENGTH_SHORT).show();
                    FileUtils.saveVideo(activity, new File(videoFile));
                    activity.flag = true;
                    Log.d("downloadVideo", "onSuccess >>>>" + videoFile);
                }

                @Override
                public void onFailed(Throwable e) {
                    APP.mApp.dismissDialog();
                    Toast.makeText(activity, "视频下载失败，请重新下载！", Toast.LENGTH_SHORT).show();
                    Log.e("downloadVideo", "onFailed", e);
                    activity.flag = true;
                }
            });
            // 下载视频
            androidDownloadManager.download();
        });
        thread.start();
    }


    @Override
    protected void init() {
        super.init();

        // Sets up the title bar with a share icon, the pull-to-refresh, the recommendation grid,
        // the comment input and the keyboard listener before any data has loaded.
        titlelayout.setTitle("微视频");
        titlelayout.setRightImgRec(R.mipmap.fenxiangqz);
        // A folder under external storage named by ImagePreview's folder name.
        path = Environment.getExternalStorageDirectory() + "/" + ImagePreview.getInstance().getFolderName() + "/";
        // Sharing is offered only for status "1"; status "0" reports the video as under review and
        // every other status as rejected; with no detail loaded the tap does nothing.
        titlelayout.setOnRightImgOnClickListener(new TitleLayout.OnRightViewClickListener() {
            @Override
            public void onClick(View view) {
                if (mDataBean != null) {
                    if (mDataBean.getStatus().equals("1")) {
                        UmengUtil.getInstance().showShareArticleDialog(VideoDetailsActivity.this, mDataBean.getTitle(), "https://www.videoapp.example/index/module/shortVideoShareH5cfn?Vid=" + mDataBean.getVId(), "以金融的视角：记录历史，书写时代");
                    } else if (mDataBean.getStatus().equals("0")) {
                        ToastUtils.showToast(mContext, "视频审核中，暂无法分享");
                    } else {
                        ToastUtils.showToast(mContext, "视频审核未通过，暂无法分享");
                    }
                }
            }
        });

        // Load-more is off because the page shows only the first page of comments; pulling down
        // reloads the whole detail, which in turn reloads comments.
        smartJp.setEnableLoadMore(false);
        smartJp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                httpRequest();
            }
        });
        vid = getIntent().getStringExtra("vid");
        // Recommendations show in two columns with 15dp between items; the third argument false
        // leaves no spacing on the outer edges.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, APP.dpToPx(mContext, 15), false);
        moreRecomend.addItemDecoration(decoration);
        moreRecomend.setLayoutManager(gridLayoutManager);


        textViewCache = (TextView) findViewById(R.id.cache);
        textVideoDesc = (TextView) findViewById(R.id.text_video_desc);
        textViewCache.setVisibility(View.GONE);
        textViewCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The send or done action, or an Enter key-down, hides the keyboard and runs the same
        // handler as the reply button; returning false lets the editor continue its own handling.
        pinglunEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    pinglunOnClckListener.onClick(v);
                }
                return false;
            }
        });


        // Swaps the bottom button's role with the keyboard: while the keyboard is open it reads
        // "回复" and uses pinglunOnClckListener; once it closes, the button goes back to
        // onViewClicked and the sale bar and label are recomputed from the detail as refreshData
        // does.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                pinglunTv.setOnClickListener(pinglunOnClckListener);
                pinglunTv.setText("回复");
            }

            @Override
            public void keyBoardHide(int height) {
                pinglunTv.setOnClickListener(VideoDetailsActivity.this::onViewClicked);
                if (mDataBean == null) {
                    return;
                }
                // The owner of the video only sees the sale bar when IsSale is "1"; other users
                // see it under the same condition, with isPin tracking whether they bought it,
                // otherwise the bar is hidden and the button becomes "发布评论".
                if (mDataBean.getUCode().equals(APP.getUcode(mContext))) {
                    if (mDataBean.getIsSale() != null && mDataBean.getIsSale().equals("1")) {
                        linVideoSale.setVisibility(View.VISIBLE);
                        if (mDataBean.getIsOnlyMoney() != null) {
                            mDataBean.getIsOnlyMoney().equals("1");
                        }
                    } else {
                        linVideoSale.setVisibility(View.GONE);
                    }
                } else {
                    if (mDataBean.getIsSale() != null && mDataBean.getIsSale().equals("1")) {
                        linVideoSale.setVisibility(View.VISIBLE);
                        if (mDataBean.getIsOnlyMoney() != null) {
                            mDataBean.getIsOnlyMoney().equals("1");
                        }
                        if (mDataBean.getIsBuy() != null && mDataBean.getIsBuy().equals("1")) {
                            isPin = true;
                        } else {
                            isPin = false;
                        }
                    } else {
                        linVideoSale.setVisibility(View.GONE);
                        pinglunTv.setText("发布评论");
                    }
                }
            }
        });
        // The bottom button is shown only to a logged-in user; the login state is checked once
        // here.
        if (APP.isLogin(VideoDetailsActivity.this)) {
            pinglunTv.setVisibility(View.VISIBLE);
        } else {
            pinglunTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void requestTask() {
        super.requestTask();
        httpRequest();
    }

    private String path;
    private int max;
    TextView textVideoDesc;

    /**
     * Requests the video detail for vid and the current user and rebuilds the page from it. onSart
     * shows the loading dialog, onCompleted ends any pull-to-refresh animation, and refreshData
     * fills the views, starts the comment request and launches the background stream lookup that
     * sets up the player.
     */
    private void httpRequest() {
        Map<String, String> params = new HashMap<>();
        //获取VID
        params.put("VId", vid);
        params.put("UCode", APP.getUcode(mContext));
        MPresenterImpl<VideoDetail> detailPersenter = new MPresenterImpl<>(new MView<VideoDetail>() {
            @Override
            public void onSart() {
                //显示加载框
                APP.getInstance().showDialog(mContext);
            }

            @Override
            public void onCompleted() {
                smartJp.finishRefresh();
            }

            @SuppressLint("StaticFieldLeak")
            @Override
            public void refreshData(VideoDetail videoDetail) {
                // The dialog is dismissed here, and again once an MP4 stream is found.
                APP.getInstance().dismissDialog();
                mDataBean = videoDetail.getData();
                Glide.with((Activity) mContext).load(mDataBean.getUserHead()).placeholder(R.mipmap.default_head).into(head);
                name.setText(mDataBean.getNickName());
                date.setText(APP.timet2(mDataBean.getCreateDate()) + " 发布");

                // IsAttention "0" shows the follow style and "1" the followed style; any other
                // value leaves the button unchanged.
                if ("0".equals(mDataBean.getIsAttention())) {
                    guanzhu.setBackgroundResource(R.drawable.red_shape);
                    guanzhu.setText("关注");
                } else if ("1".equals(mDataBean.getIsAttention())) {//已关注
                    guanzhu.setBackgroundResource(R.drawable.d_eight_shape);
                    guanzhu.setText("已关注");
                }
                // VipType "C", "B" and "A" pick one of three membership badges; other values leave
                // the badge as it was.
                if ("C".equals(mDataBean.getVipType())) {
                    vipType.setImageResource(R.mipmap.putonghuiyuan);
                } else if ("B".equals(mDataBean.getVipType())) {
                    vipType.setImageResource(R.mipmap.gaojihuiyuan);
                } else if ("A".equals(mDataBean.getVipType())) {
                    vipType.setImageResource(R.mipmap.zuanshihuiyuan);
                }

                // Same sale bar rules as keyBoardHide: the owner sees the bar when IsSale is "1";
                // for other users the bar also drives isPin from IsBuy, and without a sale the
                // button becomes "发布评论".
                if (mDataBean.getUCode().equals(APP.getUcode(mContext))) {
                    if (mDataBean.getIsSale() != null && mDataBean.getIsSale().equals("1")) {
                        linVideoSale.setVisibility(View.VISIBLE);
                        if (mDataBean.getIsOnlyMoney() != null) {
                            mDataBean.getIsOnlyMoney().equals("1");
                        }
                    } else {
                        linVideoSale.setVisibility(View.GONE);
                    }
                } else {
                    if (mDataBean.getIsSale() != null && mDataBean.getIsSale().equals("1")) {
                        linVideoSale.setVisibility(View.VISIBLE);
                        if (mDataBean.getIsOnlyMoney() != null) {
                            mDataBean.getIsOnlyMoney().equals("1");
                        }
                        if (mDataBean.getIsBuy() != null && mDataBean.getIsBuy().equals("1")) {
                            isPin = true;
                        } else {
                            isPin = false;
                        }
                    } else {
                        linVideoSale.setVisibility(View.GONE);
                        pinglunTv.setText("发布评论");
                    }
                }


                // Comments are requested only after the detail arrives, and the recommendation
                // adapter is replaced on each refresh with the detail's recommended list.
                commentList(vid);
                recommendAdapter = new RecommendAdapter(mContext, R.layout.recommend_item, mDataBean.getRecommand());
                moreRecomend.setAdapter(recommendAdapter);
                title.setText(mDataBean.getTitle());
                // An empty intro hides the description view.
                if (TextUtils.isEmpty(mDataBean.getIntro())) {
                    textVideoDesc.setVisibility(View.GONE);
                }
                textVideoDesc.setText(mDataBean.getIntro());
                clicks.setText("播放量 " + mDataBean.getClicks());

                // Looks up the video's stream list off the main thread, then picks the first entry
                // whose format is "mp4". A taller-than-wide stream, e.g. 720x1280, plays in
                // portrait both inline and fullscreen; a wider one, e.g. 1920x1080, goes
                // fullscreen in sensor landscape. The player gets the cover as a center-cropped
                // poster, starts playing, and the static play URL, cover and title are updated.
                new AsyncTask<VideoInfo, Void, VideoInfo>() {
                    @Override
                    protected VideoInfo doInBackground(VideoInfo... videoInfos) {
                        return FragmentVideo.getVideoInfo(mDataBean.getVideoId());
                    }

                    @Override
                    protected void onPostExecute(VideoInfo videoInfo) {
                        super.onPostExecute(videoInfo);
                        // The break stops at the first MP4, so later MP4 entries are ignored.
                        for (VideoInfo.DataBean dataBean : videoInfo.getData()) {
                            if (!"mp4".equals(dataBean.getFormat())) {
                                continue;
                            }
                            APP.getInstance().dismissDialog();
                            //判断当前视频是否竖版视频
                            if (dataBean.getHeight() > dataBean.getWidth()) {
                                //设置竖屏播放
                                Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                                Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                                videoplayer.setUp(dataBean.getPlayURL(), "", 0);
                            } else {
                                //否则设置横屏
                                Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                                Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                                videoplayer.setUp(dataBean.getPlayURL(), "", 0);
                            }
                            videoplayer.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            Glide.with(videoplayer.getContext()).load(mDataBean.getCoverURL()).into(videoplayer.posterImageView);
                            videoplayer.startVideo();
                            videoUrl = dataBean.getPlayURL();
                            coverImage = mDataBean.getCoverURL();
                            classTitle = mDataBean.getTitle();
                            break;
                        }
                        // Scans every entry, so if several are marked "Original" the last one's
                        // URL becomes downLoadUrl.
                        for (VideoInfo.DataBean dataBean : videoInfo.getData()) {
                            if ("Original".equals(dataBean.getSpecification())) {
                                downLoadUrl = dataBean.getPlayURL();
                            }
                        }

                    }
                }.execute();
            }

            @Override
            public void showLoadFailMsg(String msg) {

            }
        });
        detailPersenter.loadData(VideoDetail.class, "https://api.videoapp.example/api/getVlogVideoDetail", params);
    }


    /**
     * Code of the comment being replied to; empty means a top-level comment. The popup's reply
     * button sets it and onCompleted clears it after each send, so a reply target applies to one
     * post only.
     */
    String pcode = "";
    /**
     * Posts the input text as a comment on vid with CType "9", under pcode when a reply was
     * chosen. On success it hides the keyboard, scrolls to the bottom, reloads the comment list
     * and clears the input; the failure callback has an empty body.
     */
    private void sendComment() {
        String content = pinglunEdt.getText().toString();

        //封装参数
        Map<String, String> params = new HashMap<>();
        params.put("FCode", vid);
        params.put("UCode", APP.getUcode(mContext));
        params.put("PCode", pcode);//父级评论
        params.put("Contents", content);
        params.put("CType", "9");

        //请求网络

        MPresenterImpl<BeanAddComment> addComment = new MPresenterImpl<>(new MView<BeanAddComment>() {
            @Override
            public void onSart() {
                APP.mApp.showDialog(mContext);
                APP.mApp.showProgress("评论中");
            }


            @Override
            public void onCompleted() {
                pcode = "";
                APP.mApp.dismissDialog();
            }

            @Override
            public void showLoadFailMsg(String msg) { //评论失败

            }

            @Override
            public void refreshData(BeanAddComment beanAddComment) {
                //评论成功
                ToastUtils.showToast(mContext, "评论成功", true);
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                scrollview.fullScroll(View.FOCUS_DOWN);
                commentList(vid);

                //清空内容
                pinglunEdt.setText("");
            }
        });
        addComment.loadData(BeanAddComment.class, "https://api.videoapp.example/api/Comment/addComment", params);

    }

    /**
     * Fetches the first page of five comments for the video with a version header. A network error
     * shows the no-comments text and hides the comment container; a parsed response also hides
     * that container, then sets the "more comments" text from whether the inner list has items and
     * rebuilds the list. A JsonSyntaxException is caught and only printed.
     */
    private void commentList(String vid) {
        Map<String, String> params = new HashMap<>();
        params.put("FCode", vid);
        params.put("PageSize", "5");
        params.put("PageIndex", "1");
        params.put("CType", "9");
        OkHttpUtils.post().url("https://api.videoapp.example/api/Comment/getCommentNew").addHeader("version", "8.00")
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                morePinglun.setText("暂无任何评论");
                findViewById(R.id.lin_video_comment).setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new Gson();
                    NewComments comments = gson.fromJson(response, NewComments.class);
                    LogUtils.d("gson====" + response);

                    findViewById(R.id.lin_video_comment).setVisibility(View.GONE);
                    if (comments.getData() != null && comments.getData().getData() != null) {
                        if (comments.getData().getData().size() > 0) {
                            morePinglun.setText("查看更多评论");
                        } else {
                            morePinglun.setText("暂无任何评论");
                        }
                        initExpandableListView(comments.getData().getData());
                    } else {
                        morePinglun.setText("暂无任何评论");
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Rebuilds the comment list with a new adapter on every call and expands every group so
     * replies are always visible. Returning true from the group click keeps groups from
     * collapsing; the click itself only installs a listener on that row's content view, so the
     * popup opens when that content view is tapped afterwards.
     */
    private void initExpandableListView(final List<NewComments.DataBeanX.DataBean> dataBeans) {
        expandableListView.setGroupIndicator(null);
        commentExpandAdapter = new CommentExpandAdapter(this, dataBeans, vid);
        expandableListView.setAdapter(commentExpandAdapter);
        for (int i = 0; i < dataBeans.size(); i++) {
            expandableListView.expandGroup(i);
        }
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View
                    view, int i, long l) {
                //一级回复的content
                view.findViewById(R.id.comment_item_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        // If a popup is tracked, this tap only closes it and clears the field; the
                        // next tap builds a new one for the tapped comment.
                        if (popWindow != null) {
                            popWindow.dissmiss();
                            popWindow = null;
                        } else {
                            creatPopWindow(view, dataBeans, dataBeans.get(i));
                        }

                    }
                });
                return true;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // Returning false leaves child clicks to the list's default handling.
                return false;
            }
        });

        // With at least one comment, tapping the "more comments" text opens the full comment
        // dialog for vid.
        if (dataBeans.size() > 0) {
            morePinglun.setText("查看更多评论");
            morePinglun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new DialogPinglun(VideoDetailsActivity.this, vid).show();
                }
            });
        } else {
            morePinglun.setText("暂无任何评论");
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the back press, such as leaving
        // fullscreen, and then the screen stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player when the screen leaves the foreground, so playback does
        // not continue in the background.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    /**
     * Posts a comment or reply from any context, without touching this screen's views. It stops
     * with a login dialog when logged out and with a toast when content is empty; otherwise it
     * sends FCode, PCode, RCode and content with CType "9". The callback receives "1" on success
     * and "0" on failure.
     */
    public static void sendComment(final Context context, String code, final String content, String cidi, String pcode,
                                   String pid, final FragmentTab.OnSuccess onSuccess) {
        if (!APP.isLogin(context)) { //没登陆

            new LoginDialog(context).show();
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(context, "请输入评论");
            return;
        }

        //封装参数
        Map<String, String> params = new HashMap<>();
        params.put("FCode", code);
        params.put("UCode", APP.getUcode(context));
        params.put("PCode", pcode);//父级评论
        params.put("RCode", pid);
        params.put("Contents", content);
        params.put("CType", "9");

        //请求网络
        MPresenterImpl<BeanAddComment> addComment = new MPresenterImpl<>(new MView<BeanAddComment>() {
            @Override
            public void onSart() {
                APP.mApp.showDialog(context);
                APP.mApp.showProgress("评论中");
            }


            @Override
            public void onCompleted() {

                APP.mApp.dismissDialog();
            }

            @Override
            public void showLoadFailMsg(String msg) { //评论失败


                onSuccess.onsuccess("0");

            }

            @Override
            public void refreshData(BeanAddComment beanAddComment) {
                //评论成功


                onSuccess.onsuccess("1");
                ToastUtils.showToast(context, "评论成功");
            }
        });
        addComment.loadData(BeanAddComment.class, "https://api.videoapp.example/api/Comment/addComment", params);

    }

    /**
     * Builds the action popup for one comment. It is not focusable, closes on outside touches and
     * is dropped down with a negative offset of the row's height so it overlaps the tapped row.
     * Labels come from the layout, except that on the user's own comment they become "回复" and
     * "删除", and the second button then deletes instead of opening the report screen.
     */
    private void creatPopWindow(View view, final List<NewComments.DataBeanX.DataBean> dataBeans,
                                final NewComments.DataBeanX.DataBean dataBean) {
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(R.layout.details_pop_layout)
                .setFocusable(false)
                .setOutsideTouchable(true)
                .create();
        View contentView = popWindow.getPopupWindow().getContentView();
        popWindow.showAsDropDown(view, 0, -view.getHeight(), Gravity.CENTER);

        TextView id1 = contentView.findViewById(R.id.id1);//回复
        TextView id2 = contentView.findViewById(R.id.id2);//删除
        boolean isMine = false;
        if (dataBean.getUCode().equals(APP.getUcode(mContext))) {
            id1.setText("回复");
            id2.setText("删除");
            isMine = true;
        }

        id1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks this comment as the reply target, focuses the input and forces the
                // keyboard open; the keyboard listener then turns the bottom button into the reply
                // sender.
                pcode = dataBean.getCCode();

                pinglunEdt.setFocusable(true);
                pinglunEdt.setFocusableInTouchMode(true);
                pinglunEdt.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) pinglunEdt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);//弹出软键盘的代码
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
                popWindow.dissmiss();
            }
        });
        final boolean finalIsMine = isMine;
        id2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Other users' comments go to the report screen with the comment code and codeType
                // "1"; the user's own comment is deleted.
                if (!finalIsMine) {
                    Intent intent = new Intent(mContext, ReportActivity.class);
                    intent.putExtra("code", dataBean.getCCode());
                    intent.putExtra("codeType", "1");
                    startActivity(intent);
                } else {
                    delComment(dataBeans, dataBean);
                }
            }
        });
    }

    /**
     * Deletes a comment on the server by its code. Only a response with code 200 removes it from
     * the shared list, rebuilds the list view and closes the popup; the server's msg is shown as a
     * toast either way. Network errors are ignored and a bad JSON body is caught and printed.
     */
    private void delComment(final List<NewComments.DataBeanX.DataBean> dataBeans,
                            final NewComments.DataBeanX.DataBean dataBean) {
        OkHttpUtils.post().url("https://api.videoapp.example/api/delComment")
                .addParams("CCode", dataBean.getCCode())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }


            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        dataBeans.remove(dataBean);
                        initExpandableListView(dataBeans);
                        popWindow.dissmiss();

                    }
                    ToastUtils.showToast(mContext, jsonObject.getString("msg"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds each recommended video's cover, title and duration in the grid; tapping an item opens
     * that video in a new instance of this screen through tothis.
     */
    class RecommendAdapter extends CommonAdapter<VideoList.DataBean> {

        public RecommendAdapter(Context context, int layoutId, List<VideoList.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final VideoList.DataBean recommandBean, int position) {
            Glide.with(mContext).load(recommandBean.getCoverURL()).into((ImageView) holder.getView(R.id.pic));
            holder.setText(R.id.describe, recommandBean.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tothis(mContext, recommandBean.getVId());
                }
            });
            holder.setText(R.id.duration, recommandBean.getDuration());
        }
    }

    /**
     * Handler used while the keyboard is open and by the editor's send action: it asks a
     * logged-out user to log in, rejects empty input, and posts only when the video's status is
     * "1".
     */
    View.OnClickListener pinglunOnClckListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!APP.isLogin(VideoDetailsActivity.this)) {
                ToastUtils.showToast(VideoDetailsActivity.this, "请您登录后在评论", false);
            } else {
                if (!TextUtils.isEmpty(pinglunEdt.getText().toString())) {
                    if (mDataBean.getStatus().equals("1")) {
                        sendComment();
                    } else {
                        ToastUtils.showToast(mContext, "视频正在审核中，审核通过后才可进行评评论", false);
                    }
                } else {
                    ToastUtils.showToast(mContext, "请输入评论内容", false);
                }
            }
        }

    };
}
