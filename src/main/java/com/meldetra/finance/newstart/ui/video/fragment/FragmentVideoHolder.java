/*
 * Builds a paged short-video list with pull-to-refresh inside a RecyclerView, plays videos inline
 * and offers a per-item action menu. initView binds the views, connects refresh and load-more to
 * httpRequest and requests the first page. httpRequest's callback fills the shared videos list and
 * creates the VideoAdapter when the first data arrives. AutoPlayScrollListener starts the first
 * fully visible player when scrolling stops and pauses it while scrolling; row detach and channel
 * events release all players. The menu from showPop calls http for recommend and delete, and their
 * success callbacks change videos in place and redraw the adapter.
 */
package com.meldetra.finance.newstart.ui.video.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.tool.GsonTools;
import cc.shinichi.library.tool.MPresenter;
import cc.shinichi.library.tool.MPresenterImpl;
import cc.shinichi.library.tool.MView;
import cc.shinichi.library.tool.ToastUtils;
import cc.shinichi.library.utils.MyLiveData;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.report.ReportActivity;
import com.meldetra.finance.holder.BaseHolder;
import com.meldetra.finance.newstart.entity.video.VideoInfo;
import com.meldetra.finance.newstart.entity.video.VideoList;
import com.meldetra.finance.newstart.entity.video.VisitBean;
import com.meldetra.finance.newstart.ui.video.activity.FinanceVideoActivity;
import com.meldetra.finance.newstart.ui.video.activity.PubVideoActivity;
import com.meldetra.finance.newstart.ui.video.activity.VideoDetailsActivity;
import com.meldetra.finance.newstart.utils.APP;
import com.meldetra.finance.newstart.view.MyJzvdStd;
import com.meldetra.finance.utils.LogUtils;
import com.meldetra.finance.utils.umeng.UmengUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Owns the list, its paging state and the popup menu; all state lives in instance fields that the
 * anonymous callbacks read and write.
 */
public class FragmentVideoHolder extends BaseHolder {

    /**
     * The layout inflated in initView must contain comment_rv, smart_jp and more, because the
     * generated binding fails on any missing view.
     */
    @BindView(R.id.comment_rv)
    RecyclerView commentRv;
    @BindView(R.id.smart_jp)
    SmartRefreshLayout smartJp;
    @BindView(R.id.more)
    LinearLayout more;
    /**
     * Backing list shared by the adapter, httpRequest's callback and the menu callbacks; the
     * adapter is built over this same list object, so it is changed in place and never replaced.
     */
    private List<VideoList.DataBean> videos;
    VideoAdapter videoAdapter;
    /**
     * Page number sent to the server, starting at 1; refresh resets it to 1 and load-more
     * increments it before the request.
     */
    int page = 1;
    /**
     * When empty, the public endpoint is used with a descending VId order and the more link is
     * shown; when set, the per-user endpoint is used and the value is sent as UCode.
     */
    String ucode = "";
    /**
     * Decides whether the next response replaces the list (true) or is appended to it (false), and
     * whether a failure rolls page back.
     */
    boolean isrefresh = true;
    /**
     * Sent unchanged as the type parameter of every list request.
     */
    int type = 0;
    int IsRecommend = 1;
    TextView emptyTv;
    EmptyWrapper emptyWrapper;
    LinearLayoutManager linearLayoutManager;
    boolean isInit = false;

    public FragmentVideoHolder(Context context) {
        super(context);
    }

    /**
     * Runs setup in a fixed order: bind views, wire the refresh layout, create the list and layout
     * manager, request page 1, then attach the detach, scroll and channel listeners.
     */
    @Override
    protected void initView() {
        rootView = View.inflate(context, R.layout.recyclerview_base, null);
        ButterKnife.bind(this, rootView);
        // Checked once at setup: with no ucode, the more link opens the full video list screen.
        if (ucode == null || ucode.equals("")) {
            more.setVisibility(View.VISIBLE);
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FinanceVideoActivity.start(context);
                }
            });
        }
        smartJp.setEnableLoadMore(true);
        smartJp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts again from page 1 and marks the response to replace the current
                // rows.
                isrefresh = true;
                page = 1;
                httpRequest();
            }
        });
        smartJp.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // If a load-more request fails, page is rolled back, and the next load-more asks
                // for that page again.
                isrefresh = false;
                page++;
                httpRequest();
            }
        });
        // Created before the first request so refreshData always has a list to add to.
        videos = new ArrayList<>();
        View inflate2 = View.inflate(context, R.layout.emptylayout, null);
        inflate2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        emptyTv = inflate2.findViewById(R.id.empty_tv);

        // AutoPlayScrollListener only computes its visible count when the layout manager is a
        // LinearLayoutManager, so this choice keeps autoplay working.
        linearLayoutManager = new LinearLayoutManager(context);
        commentRv.setLayoutManager(linearLayoutManager);

        // Requests page 1 with isrefresh still at its initial true, so the first response fills an
        // empty list.
        httpRequest();

        commentRv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                //这里是防止在列表滑动过程中，全屏和取消全屏也会销毁播放器，只有在竖屏的时候才执行。
                if (Jzvd.CURRENT_JZVD != null &&
                        (Jzvd) view.findViewById(R.id.videoplayer) !=null &&
                        ((Jzvd) view.findViewById(R.id.videoplayer)).jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // Reached only when the detached row's player holds the URL that is playing
                    // now; a screen value of 1 leaves it running, any other value releases every
                    // player.
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        // The listener reacts to scroll-state changes, so no video starts on its own until the
        // user scrolls and the list settles.
        commentRv.addOnScrollListener(new AutoPlayScrollListener(context));
        // Any value posted on the videofragment channel stops playback; the cast requires the
        // context to be a LifecycleOwner, and LiveData drops the observer when that owner is
        // destroyed.
        MyLiveData.get().getChannel("videofragment", String.class).observe((LifecycleOwner) context, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                Jzvd.releaseAllVideos();
            }
        });
    }

    /**
     * Static, so it holds no reference to the holder and works only from the RecyclerView passed
     * to each callback.
     */
    private static class AutoPlayScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Tells handleVideo whether to start or pause the player found by the scan.
         */
        private enum VideoTagEnum {
            TAG_AUTO_PLAY_VIDEO,
            TAG_PAUSE_VIDEO;
        }

        /**
         * Number of rows on screen as of the last onScrolled call; while it is 0, autoPlayVideo
         * scans nothing.
         */
        private int visibleCount = 0;

        public AutoPlayScrollListener(Context context) {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling becomes idle, the fully visible player is started. In any other
            // state the same scan runs with the pause tag.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                autoPlayVideo(recyclerView, VideoTagEnum.TAG_AUTO_PLAY_VIDEO);

            } else {
                autoPlayVideo(recyclerView, VideoTagEnum.TAG_PAUSE_VIDEO);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            //只有LinearLayoutManager类才计算
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: first visible position 3 and last 5 give 3 rows; autoPlayVideo then
                // checks attached children 0 to 2, which are view indexes, not adapter positions.
                visibleCount = lastVisibleItem - firstVisibleItemPosition + 1;
            }
        }

        /**
         * Walks the first visibleCount child views, skipping missing children and rows without a
         * player view.
         */
        private void autoPlayVideo(RecyclerView recyclerView, VideoTagEnum videoTagEnum) {
            for (int i = 0; i < visibleCount; i++) {
                if (recyclerView == null || recyclerView.getChildAt(i) == null
                        || recyclerView.getChildAt(i).findViewById(R.id.videoplayer) == null) {
                    continue;
                }
                View itemView = recyclerView.getChildAt(i);

                MyJzvdStd jzvd_player = itemView.findViewById(R.id.videoplayer);
                Rect rect = new Rect();

                // The rect is in the player's own coordinates, so top 0 and bottom equal to its
                // height means nothing is clipped; a 400px player with 50px scrolled off the top
                // gives top 50 and fails the test.
                jzvd_player.getLocalVisibleRect(rect);
                int videoHeight = jzvd_player.getHeight();
                // only the first fully visible player is handled
                if (rect.top == 0 && rect.bottom == videoHeight) {
                    handleVideo(videoTagEnum, jzvd_player);
                    break;
                }
            }
        }


        private void handleVideo(VideoTagEnum videoTagEnum, MyJzvdStd jzvd_player) {
            switch (videoTagEnum) {
                case TAG_AUTO_PLAY_VIDEO:
                    // Starting only when not already playing keeps a running video from restarting
                    // on every idle event.
                    if (jzvd_player.state != Jzvd.STATE_PLAYING) {
                        jzvd_player.startVideo();
                    }
                    break;

                case TAG_PAUSE_VIDEO:
                    if (jzvd_player.state == Jzvd.STATE_PLAYING) {
                        // Pausing works by simulating a tap on the start button, which toggles
                        // playback, only while it plays.
                        jzvd_player.startButton.performClick();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void loadData(int requestType, boolean backstrack) {

    }

    /**
     * Builds the form for the current page at 10 items per page and sends it; results come back
     * through the MView callbacks, which read isrefresh and page as they are when the response
     * arrives.
     */
    public void httpRequest() {
        Map map = new HashMap();
        map.put("page", "" + page);
        map.put("pageSize", "10");
        map.put("type", "" + type);

        map.put("IsRecommend", "1");
        LogUtils.d("IsRecommend===" + IsRecommend);

        if (!TextUtils.isEmpty(ucode)) {
            map.put("UCode", ucode);
        }
        // CurrentUCode is sent on every request, separately from UCode, which is added only when a
        // ucode selects whose videos are listed.
        map.put("CurrentUCode", APP.getUcode(context));

        MPresenter presenter = new MPresenterImpl<VideoList>(new MView<VideoList>() {

            @Override
            public void onCompleted() {
                // Both loaders are finished on every completion, because the callback does not
                // know whether a refresh or a load-more started the request.
                smartJp.finishRefresh();
                smartJp.finishLoadMore();
            }

            @SuppressLint("StaticFieldLeak")
            @Override
            public void refreshData(VideoList info) {
                // On refresh the old rows are cleared before the new page is added; on load-more
                // the page is appended after the existing rows.
                if (isrefresh)
                    videos.clear();
                videos.addAll(info.getData());
                // The adapter is created on the first response and reused afterwards;
                // notifyDataSetChanged redraws it over the same list.
                if (videoAdapter == null) {
                    videoAdapter = new VideoAdapter(context, R.layout.videolist_item, videos);
                    commentRv.setAdapter(videoAdapter);
                }
                videoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSart() {

            }

            @Override
            public void showLoadFailMsg(String msg) {
                if (!isrefresh) {
                    page--;
                }
            }
        });
        // A non-empty ucode selects the per-user endpoint; otherwise the public endpoint is used
        // and order is set to VId DESC.
        String url;
        if (!TextUtils.isEmpty(ucode)) {
            url = "/api/getMyVlogVideoList";
        } else {
            url = "/api/getVlogVideoList";
            map.put("order", "VId DESC");
        }
        presenter.loadData(VideoList.class, "https://app.example" + url, map);
    }

    /**
     * Blocking: execute runs the POST on the calling thread, so Android forbids calling this on
     * the main thread; an empty VideoInfo is returned when the response is not successful or any
     * exception is thrown.
     */
    public static VideoInfo getVideoInfo(String vid) {
        VideoInfo videoInfo = new VideoInfo();
        OkHttpClient mOkHttpClient = com.meldetra.finance.base.ioslate.HttpClients.client();
        FormBody formBody = new FormBody.Builder()
                .add("videoId", vid)
                .build();
        Request request = new Request.Builder()
                .url("https://app.example/api/getVideoPlayInfo")
                .post(formBody)
                .build();
        try {
            Response response = mOkHttpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                String body = response.body().string();
                Log.e("视频信息", body);
                videoInfo = GsonTools.getObj(body, VideoInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoInfo;
    }

    /*
     * 视频点击播放时调用接口
     * */
    private void videoClick(String vid){
        // Tagged with this holder, which OkGo uses to cancel requests by tag; the response changes
        // no state here, and parse exceptions are ignored.
        OkGo.<String>post("https://app.example").tag(this)
                .params("VId",vid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        try {
                            if (response.isSuccessful()) {
                                Gson gson = new Gson();
                                VisitBean visitBean = gson.fromJson(response.body(), VisitBean.class);
                                visitBean.getCode();
                            }
                        }catch (Exception e){

                        }
                    }
                });
    }

    /**
     * Inner, not static, so its click handlers can reach showPop, videoClick and the holder's
     * context.
     */
    class VideoAdapter extends CommonAdapter<VideoList.DataBean> {

        public VideoAdapter(Context context, int layoutId, List<VideoList.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, VideoList.DataBean dataBean, int position) {
            MyJzvdStd myJzvdStd = holder.getView(R.id.videoplayer);
            myJzvdStd.setDataBean(dataBean);
            // The player gets an empty URL and the row title here; the row's bean was handed to it
            // on the line before.
            myJzvdStd.setUp("", dataBean.getTitle(), 0);
            Glide.with(myJzvdStd.getContext()).load(dataBean.getCoverURL()).into(myJzvdStd.posterImageView);
            Glide.with(myJzvdStd.getContext()).load(dataBean.getUserHead()).into((ImageView) holder.getView(R.id.head));
            holder.setText(R.id.nickname, dataBean.getNickName());
            holder.setOnClickListener(R.id.more_admin, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPop(dataBean, v);
                }
            });
            // Tapping the row first reports the visit through videoClick, then opens the detail
            // screen for the same VId.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoClick(dataBean.getVId());
                    VideoDetailsActivity.tothis(context, dataBean.getVId());

                }
            });
            holder.setOnClickListener(R.id.nickname, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            holder.setOnClickListener(R.id.head, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    /**
     * Run by http only when the server answers with code 200; the msg argument it receives is
     * always an empty string.
     */
    public interface OnSuccess {
        void onsuccess(String msg);
    }

    /**
     * Visibility depends on login and role: admins get delete and recommend, the owner gets delete
     * and edit, other logged-in users get report, and in every branch share is shown only when
     * status is "1".
     */
    private void showPop(VideoList.DataBean dataBean, View parent) {
        View view = View.inflate(context, R.layout.video_content, null);
        TextView video_recomend = view.findViewById(R.id.video_recomend);
        TextView video_share = view.findViewById(R.id.video_share);
        TextView video_jubao = view.findViewById(R.id.video_jubao);
        TextView video_del = view.findViewById(R.id.video_del);
        TextView video_cancel = view.findViewById(R.id.video_cancel);
        TextView video_edit = view.findViewById(R.id.video_edit);

        if (APP.isLogin(context)) {
            if (APP.isAdmin(context)) {
                video_del.setVisibility(View.VISIBLE);
                video_recomend.setVisibility(View.VISIBLE);
                if (dataBean.getStatus().equals("1")){
                    video_share.setVisibility(View.VISIBLE);
                }else {
                    video_share.setVisibility(View.GONE);
                }
            } else {
                // Ownership compares the stored UCode with the video's UCode; TextUtils.equals
                // counts two nulls as equal.
                if (TextUtils.equals(APP.getUcode(context), dataBean.getUCode())) {
                    video_del.setVisibility(View.VISIBLE);
                    video_edit.setVisibility(View.VISIBLE);
                    if (dataBean.getStatus().equals("1")){
                        video_share.setVisibility(View.VISIBLE);
                    }else {
                        video_share.setVisibility(View.GONE);
                    }
                } else {
                    if (dataBean.getStatus().equals("1")){
                        video_share.setVisibility(View.VISIBLE);
                    }else {
                        video_share.setVisibility(View.GONE);
                    }
                    video_jubao.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (dataBean.getStatus().equals("1")){
                video_share.setVisibility(View.VISIBLE);
            }else {
                video_share.setVisibility(View.GONE);
            }
        }
        final PopupWindow popWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        popWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        // The context must be an Activity; its window is dimmed to alpha 0.5 while the menu shows,
        // and the dismiss listener sets it back to 1.
        final Activity activity = (Activity) context;
        final Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.5f;
        window.setAttributes(lp);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
        // The label follows the current recommend flag, so the same item either sets or clears it.
        if ("1".equals(dataBean.getIsRecommend())) {
            video_recomend.setText("取消推荐");
        } else {
            video_recomend.setText("设为推荐");
        }
        //设置PopupWindow以外部分实现透明效果
        popWindow.setFocusable(true);
        view.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.setOutsideTouchable(true);
        // A background drawable, set together with focusable and outside-touchable, lets a touch
        // outside the popup or the back key dismiss it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());

        View.OnClickListener mMenuItemsOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After any branch the popup is dismissed if still showing, so the delete branch
                // closes the menu while its confirm dialog stays open.
                switch (v.getId()) {
                    case R.id.video_recomend:
                        http(dataBean, "/api/setVlogVideoRecommand", new OnSuccess() {
                            @Override
                            public void onsuccess(String msg) {
                                // The flag is flipped locally after the server succeeds; setting a
                                // recommendation also moves the video to the top of the list,
                                // while clearing one keeps its position.
                                if ("1".equals(dataBean.getIsRecommend())) {
                                    dataBean.setIsRecommend("0");
                                } else {
                                    dataBean.setIsRecommend("1");
                                    videos.remove(dataBean);
                                    videos.add(0,dataBean);
                                }
                                videoAdapter.notifyDataSetChanged();
                                ToastUtils.showToast(context, "设置推荐成功");
                            }
                        });
                        popWindow.dismiss();
                        break;
                    case R.id.video_share:
                        UmengUtil.getInstance().showShareArticleDialog((Activity) context, dataBean.getTitle(),
                                "https://share.example/index/module/shortVideoShareH5cfn?Vid="+dataBean.getVId(), "以金融的视角：记录历史，书写时代");

                        popWindow.dismiss();
                        break;
                    case R.id.video_jubao:
                        ReportActivity.start(context, dataBean.getVId(), "1");
                        popWindow.dismiss();
                        break;
                    case R.id.video_del:
                        // The confirm dialog spans the screen width, centred, with the decor
                        // padding removed.
                        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialogStyle1);
                        bottomDialog.setContentView(R.layout.dialog_give_up);
                        Window dialogWindow = bottomDialog.getWindow();

                        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

                        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.gravity = Gravity.CENTER;
                        dialogWindow.setAttributes(lp);

                        TextView textView = (TextView) dialogWindow.findViewById(R.id.text_give_up);
                        TextView give_up = (TextView) dialogWindow.findViewById(R.id.give_up);
                        TextView go_on = (TextView) dialogWindow.findViewById(R.id.go_on);

                        textView.setText("您确定删除本视频吗？");
                        give_up.setText("返回");
                        go_on.setText("确定");
                        give_up.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomDialog.dismiss();
                            }
                        });
                        go_on.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The delete is sent only after the confirm button; on success the
                                // bean is removed from videos by equality and the list is redrawn.
                                http(dataBean, "/api/deleteVlogVideo", new OnSuccess() {
                                    @Override
                                    public void onsuccess(String msg) {
                                        videos.remove(dataBean);
                                        videoAdapter.notifyDataSetChanged();
                                        ToastUtils.showToast(context, "删除成功");
                                        popWindow.dismiss();
                                    }
                                });
                            }
                        });
                        bottomDialog.show();
                        break;
                    case R.id.video_cancel:
                        break;
                    case R.id.video_edit:
                        PubVideoActivity.start(context, dataBean);
                        break;
                }
                if (popWindow.isShowing()) {
                    popWindow.dismiss();
                }
            }
        };
        video_recomend.setOnClickListener(mMenuItemsOnClick);
        video_share.setOnClickListener(mMenuItemsOnClick);
        video_jubao.setOnClickListener(mMenuItemsOnClick);
        video_del.setOnClickListener(mMenuItemsOnClick);
        video_cancel.setOnClickListener(mMenuItemsOnClick);
        video_edit.setOnClickListener(mMenuItemsOnClick);
        popWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Posts VId and UCode to the given path; onsuccess runs only for JSON code 200, the server's
     * msg is toasted for every parsed response, network errors toast the exception message, and
     * bad JSON is only printed.
     */
    private void http(VideoList.DataBean dataBean, String url, final OnSuccess onSuccess) {
        OkHttpUtils
                .post()
                .url("https://app.example" + url)
                .addParams("VId", dataBean.getVId())
                .addParams("UCode", APP.getUcode(context))
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(context, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code") == 200) {
                                onSuccess.onsuccess("");
                            }
                            ToastUtils.showToast(context, jsonObject.getString("msg"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
