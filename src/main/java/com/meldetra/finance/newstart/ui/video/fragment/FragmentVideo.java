/*
 * Shows a paged list of short vlog videos in a RecyclerView, with an inline player in each row,
 * and lets the user refresh, load more, search, open details and act on a video through a
 * role-dependent action sheet. Refresh, load-more, lazy loading and search events all reset or
 * advance page and isrefresh, then call httpRequest, whose callback clears or appends the shared
 * videos list that the adapter reads. A scroll listener plays the first fully visible player when
 * scrolling stops and pauses it while the list moves. Lifecycle hooks, visibility changes and a
 * LiveData channel release every player. Recommend and delete go through http, which reports
 * success through OnSuccess so the list is then changed locally.
 */
package com.meldetra.finance.newstart.ui.video.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.tool.GsonTools;
import cc.shinichi.library.tool.MPresenterImpl;
import cc.shinichi.library.tool.MView;
import cc.shinichi.library.tool.ToastUtils;
import cc.shinichi.library.utils.MyLiveData;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.report.ReportActivity;
import com.meldetra.finance.activity.search.EventSearch;
import com.meldetra.finance.newstart.base.BaseFragment;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class FragmentVideo extends BaseFragment {
    @BindView(R.id.comment_rv)
    RecyclerView commentRv;
    @BindView(R.id.smart_jp)
    SmartRefreshLayout smartJp;

    /**
     * Handed to VideoAdapter by reference, so every clear, add, remove or reorder here shows up
     * after emptyWrapper.notifyDataSetChanged(). While it is empty, the wrapper shows the inflated
     * empty view instead of rows.
     */
    private List<VideoList.DataBean> videos = new ArrayList<>();
    /**
     * One-based page sent with each request. Load-more raises it before requesting and a failed
     * load-more lowers it again: page 3 becomes 4, then returns to 3 on failure.
     */
    int page = 1;
    String ucode = "";//是否查自己
    String searchType = "";//搜索类型
    String key = "";//搜索关键字
    /**
     * Sent as the type parameter on every list request; nothing in this class assigns it after its
     * initial 0.
     */
    int type = 0;
    /**
     * Read from the arguments; the search factory does not set it, so getInt gives 0 there. Only
     * the value 1 reveals the more link.
     */
    int videoType = 0;
    LinearLayoutManager linearLayoutManager;
    EmptyWrapper emptyWrapper;
    @BindView(R.id.more)
    LinearLayout more;
    /**
     * Read from the arguments; only the value 1 adds IsRecommend to list requests.
     */
    int IsRecommend = 0;
    /**
     * Message view inside the empty layout, switched between the loading text and the no-content
     * text by the request callbacks.
     */
    TextView emptyTv;

    /**
     * Builds the search variant. init reads searchType from these arguments, so a non-empty
     * searchType sends requests to the search endpoint, while videoType and IsRecommend read back
     * as 0.
     */
    public static Fragment newInstance(String key, String searchType) {
        Bundle args = new Bundle();
        args.putString("key", key);
        args.putString("searchType", searchType);
        Fragment fragment = new FragmentVideo();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the category variant. searchType is absent, so bundle.getString returns null,
     * TextUtils.isEmpty treats that as empty, and requests go to the general list ordered by VId
     * DESC.
     */
    public static Fragment newInstance(int type,   int IsRecommend) {
        Bundle args = new Bundle();
        args.putInt("videoType", type);
        args.putInt("IsRecommend", IsRecommend);

        Fragment fragment = new FragmentVideo();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Jzvd keeps its current player in a static field, so releasing here stops playback that would
     * otherwise outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    /**
     * True when the next response should replace the list (refresh, lazy load, search) and false
     * for load-more, where it also decides whether a failure rolls page back.
     */
    boolean isrefresh = true;

    /**
     * Wires the screen after the views are bound: arguments, paging listeners, the wrapped
     * adapter, release on row detach, the release channel and auto-play. It makes no request of
     * its own; data comes from lazyLoad, refresh, load-more or a search event.
     */
    @Override
    protected void init(Bundle bundle) {
        searchType = bundle.getString("searchType");
        // Registered here and unregistered in onDestroy. The two must stay paired, or a second
        // registration would throw or the fragment would leak. A sticky search arrives at once, so
        // searchType must be read first.
        EventBus.getDefault().register(this);
        videoType = bundle.getInt("videoType");
        IsRecommend = bundle.getInt("IsRecommend");
        LogUtils.d("IsRecommend=====" + IsRecommend);
        if (videoType == 1) {
            more.setVisibility(View.VISIBLE);
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FinanceVideoActivity.start(mContext);
                }
            });
        }
        smartJp.setEnableLoadMore(true);
        // Load-more marks an append and moves to the next page before requesting, so
        // showLoadFailMsg can undo the step.
        smartJp.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isrefresh = false;
                page++;
                httpRequest();
            }
        });
        // Pull-to-refresh restarts at page 1 and marks a replace, so refreshData clears the old
        // rows first.
        smartJp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isrefresh = true;
                page = 1;
                httpRequest();
            }
        });
        linearLayoutManager = new LinearLayoutManager(getContext());
        commentRv.setLayoutManager(linearLayoutManager);
        CommonAdapter adapter = new VideoAdapter(getContext(), R.layout.videolist_item, videos);
        // EmptyWrapper shows emptyView in place of rows while videos is empty. Changes must
        // therefore be notified on the wrapper, not on the inner adapter.
        emptyWrapper = new EmptyWrapper(adapter);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.emptylayout, null);
        // Explicit MATCH_PARENT params are needed because inflating with a null parent leaves the
        // view without layout params.
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
         emptyTv = emptyView.findViewById(R.id.empty_tv);
        emptyWrapper.setEmptyView(emptyView);
        commentRv.setAdapter(emptyWrapper);
        commentRv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzvd = view.findViewById(R.id.videoplayer);

                // When a row leaves the window and its player holds the URL of Jzvd's current
                // player, all players are released. A fullscreen player is left running, since it
                // is no longer shown inside the row.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl()) &&
                        Jzvd.CURRENT_JZVD != null) {
                    if (Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }

            }
        });

        // Any string posted on the videofragment channel stops all players. The observer follows
        // the activity's lifecycle, not the fragment's.
        MyLiveData.get().getChannel("videofragment", String.class).observe(getActivity(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                Jzvd.releaseAllVideos();
            }
        });

        // The listener reads visible positions from the LinearLayoutManager set above and works on
        // attached child views.
        commentRv.addOnScrollListener(new AutoPlayScrollListener(getContext()));
    }

    /**
     * Called when this fragment becomes the shown or hidden page. Hiding it stops playback, so a
     * player in an unseen page does not keep running.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            Jzvd.releaseAllVideos();
        }
    }

    public static void getLoadId(int IsRecommend,boolean isShare) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the list request from the current page, filters and search state, and posts it
     * through MPresenterImpl. The endpoint is chosen in order: a non-empty ucode asks for that
     * user's list; otherwise an empty searchType gives the general list and a non-empty one gives
     * the search list with key. Example: after a search event sets key and page 1, the request
     * goes to the search endpoint with order VId DESC and ten items.
     */
    public void httpRequest() {
        String url = "";
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        // Page size is fixed at ten per request.
        params.put("pageSize", "10");
        params.put("type", type + "");
        if (IsRecommend==1) {//推荐
            params.put("IsRecommend",  IsRecommend + "");
        }
        // UCode is sent only in the same case that picks the per-user endpoint below.
        if (!TextUtils.isEmpty(ucode)) {
            params.put("UCode", ucode);
        }
        if (!TextUtils.isEmpty(ucode)) {
            url = "/api/getMyVlogVideoList";
        } else if (TextUtils.isEmpty(searchType)) {
            url = "/api/getVlogVideoList";
            params.put("order", "VId DESC");
        } else {
            params.put("key", key);
            LogUtils.d("key=====" + key);
            url = "/api/getVlogSearchVideoList";
            params.put("order", "VId DESC");
        }
        // The current user's code goes with every request, whichever endpoint was chosen.
        params.put("CurrentUCode", APP.getUcode(getContext()));


        new MPresenterImpl<VideoList>(new MView<VideoList>() {
            @Override
            public void onSart() {
                // While loading, the empty view shows the loading text instead of the no-content
                // text.
                emptyTv.setText("加载中...");
                LogUtils.d("开始");
            }

            @Override
            public void onCompleted() {
                // Both spinners are finished because the same callback serves refresh and
                // load-more.
                smartJp.finishRefresh();
                smartJp.finishLoadMore();
                emptyTv.setText("暂时没有内容");
                LogUtils.d("完成");
            }

            @Override
            public void showLoadFailMsg(String msg) {
                LogUtils.d("失败" + msg);
                // Only a failed load-more rolls page back, so the next load-more asks for the same
                // page again; a failed refresh leaves page at 1.
                if (!isrefresh) {
                    page--;
                }
            }

            @Override
            public void refreshData(VideoList o) {
                // Refresh replaces the list and load-more appends: with 10 rows, loading page 2
                // adds its items after them.
                if (isrefresh) {
                    videos.clear();
                    LogUtils.d("成功了");
                }
                videos.addAll(o.getData());
                emptyWrapper.notifyDataSetChanged();

            }
        }).loadData(VideoList.class, "https://api.videoapp.example" + url, params);

    }

    /**
     * Posts videoId to the play-info endpoint with a synchronous OkHttp call, so it blocks the
     * calling thread and must not run on the main thread. A non-success status or any exception
     * returns a fresh VideoInfo instead of throwing. On success, the body is parsed into VideoInfo
     * with GsonTools.
     */
    public static VideoInfo getVideoInfo(String vid) {
        VideoInfo videoInfo = new VideoInfo();

        OkHttpClient client = com.meldetra.finance.base.ioslate.HttpClients.client();
        FormBody body = new FormBody.Builder()
                .add("videoId", vid)
                .build();
        Request request = new Request.Builder().url("https://api.videoapp.example/api/getVideoPlayInfo")
                .post(body)
                .build();
        try {
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                // An OkHttp body can be read only once, so it is kept in a for both the log and
                // the parse.
                String a = response.body().string();
                Log.e("视频信息", a);
                videoInfo = GsonTools.getObj(a, VideoInfo.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoInfo;
    }

    @Override
    protected int getResRootViewId() {
        return R.layout.recyclerview_base;
    }

    /**
     * Loads from scratch by resetting page and replace mode before requesting.
     */
    @Override
    public void lazyLoad() {
        page = 1;
        isrefresh = true;
        httpRequest();
    }

    /**
     * Stops playback whenever the host leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    /**
     * The row players belong to the destroyed view, so they are released along with it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Jzvd.releaseAllVideos();
    }

    /**
     * Posts the video id to the base API address when a row is tapped, before the details screen
     * opens. The request is tagged with this fragment. The reply is parsed into VisitBean, and any
     * parse error is caught and dropped, so it never affects navigation.
     */
    private void videoClick(String vid) {
        OkGo.<String>post("https://api.videoapp.example").tag(this)
                .params("VId", vid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        try {
                            if (response.isSuccessful()) {
                                Gson gson = new Gson();
                                VisitBean visitBean = gson.fromJson(response.body(), VisitBean.class);
                                visitBean.getCode();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }


    /**
     * 含pop页面 *
     */
    private void showPop( VideoList.DataBean dataBean, View v) {
        // Builds a full-screen PopupWindow action sheet for one video. Admins get delete and
        // recommend, the owner gets delete and edit, and other logged-in users get report. Share
        // appears in every case only when status is "1", and getStatus is dereferenced directly,
        // so status must be non-null. Actions not listed keep the visibility set in the layout.
        View view = View.inflate(mContext, R.layout.video_content, null);

        TextView recommend = view.findViewById(R.id.video_recomend);
        TextView share = view.findViewById(R.id.video_share);
        TextView jubao = view.findViewById(R.id.video_jubao);
        TextView del = view.findViewById(R.id.video_del);
        TextView cancel = view.findViewById(R.id.video_cancel);
        TextView edit = view.findViewById(R.id.video_edit);
        if (APP.isLogin(mContext)) {
            if (APP.isAdmin(mContext)) {
                del.setVisibility(View.VISIBLE);
                recommend.setVisibility(View.VISIBLE);
                if (dataBean.getStatus().equals("1")) {
                    share.setVisibility(View.VISIBLE);
                } else {
                    share.setVisibility(View.GONE);
                }
            } else if (TextUtils.equals(APP.getUcode(mContext), dataBean.getUCode())) {
                del.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
                if (dataBean.getStatus().equals("1")) {
                    share.setVisibility(View.VISIBLE);
                } else {
                    share.setVisibility(View.GONE);
                }
            } else {
                if (dataBean.getStatus().equals("1")) {
                    share.setVisibility(View.VISIBLE);
                } else {
                    share.setVisibility(View.GONE);
                }
                jubao.setVisibility(View.VISIBLE);
            }
        } else {
            if (dataBean.getStatus().equals("1")) {
                share.setVisibility(View.VISIBLE);
            } else {
                share.setVisibility(View.GONE);
            }
        }

        // The label follows the current flag: "1" offers removal, and any other value, null
        // included, offers setting it.
        if ("1".equals(dataBean.getIsRecommend())) {
            recommend.setText("取消推荐");
        } else {
            recommend.setText("设为推荐");
        }


        final PopupWindow popWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        // Dims the host activity to half opacity. popListener restores full opacity when the popup
        // closes, so every dismiss path undims the screen.
        backgroundAlpha(mContext, 0.5f);//0.0-1.0
        popWindow.setOnDismissListener(new popListener(mContext));

        // Being focusable with a non-null background drawable lets back presses and outside
        // touches dismiss the popup.
        popWindow.setFocusable(true);
        view.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //设置可以触摸弹出框以外的区域
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        View.OnClickListener onClick;
        onClick = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.video_recomend:
                        // Toggles the flag on the server, then mirrors it locally. From "1" the
                        // flag becomes "0" and the row stays in place. Otherwise it becomes "1"
                        // and the row moves to the top, so a video at index 4 is removed and
                        // reinserted at index 0.
                        http(dataBean, "/api/setVlogVideoRecommand", new OnSuccess() {
                            @Override
                            public void onsuccess(String result) {
                                if ("1".equals(dataBean.getIsRecommend())) {
                                    dataBean.setIsRecommend("0");
                                } else {
                                    dataBean.setIsRecommend("1");
                                    videos.remove(dataBean);
                                    videos.add(0, dataBean);

                                }
                                emptyWrapper.notifyDataSetChanged();
                                ToastUtils.showToast(mContext, "设置推荐成功");
                            }
                        });
                        // The popup closes at once; the list changes later, when a code-200 reply
                        // arrives.
                        popWindow.dismiss();
                        break;
                    case R.id.video_share:
                        UmengUtil.getInstance().showShareArticleDialog(getActivity(),
                                dataBean.getTitle(), "https://www.videoapp.example/index/module/shortVideoShareH5cfn?Vid="+dataBean.getVId(), "", "以金融的视角：记录历史，书写时代",
                                "");
                        popWindow.dismiss();
                        break;
                    case R.id.video_jubao:
                        Intent intent = new Intent(mContext, ReportActivity.class);
                        intent.putExtra("code", dataBean.getVId());
                        intent.putExtra("codeType", "1");
                        startActivity(intent);
                        popWindow.dismiss();
                        break;
                    case R.id.video_del:
                        // Opens a confirmation dialog, and only a code-200 reply to
                        // deleteVlogVideo removes the row. The check after the switch closes the
                        // popup right away, so the confirmation outlives it.
                        Dialog orderDialog = new Dialog(getContext(), R.style.BottomDialogStyle1);
                        orderDialog.setContentView(R.layout.dialog_give_up);
                        Window window = orderDialog.getWindow();
                        window.getDecorView().setPadding(0, 0, 0, 0);
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.gravity = Gravity.CENTER;
                        window.setAttributes(lp);
                        TextView textGiveUp = window.findViewById(R.id.text_give_up);
                        TextView giveUp = window.findViewById(R.id.give_up);
                        TextView goOn = window.findViewById(R.id.go_on);
                        textGiveUp.setText("您确定删除本视频吗？");
                        giveUp.setText("返回");
                        goOn.setText("确定");
                        giveUp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                orderDialog.dismiss();
                            }
                        });
                        goOn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                http(dataBean, "/api/deleteVlogVideo", new OnSuccess() {
                                    @Override
                                    public void onsuccess(String result) {
                                        // The bean is the instance taken from videos, so removing
                                        // it drops that row before the wrapper is notified.
                                        videos.remove(dataBean);
                                        emptyWrapper.notifyDataSetChanged();
                                        ToastUtils.showToast(mContext, "删除成功");
                                        popWindow.dismiss();
                                    }
                                });
                            }
                        });
                        orderDialog.show();
                        break;
                    // Cancel does nothing itself; the dismiss after the switch closes the sheet.
                    case R.id.video_cancel:
                        break;
                    case R.id.video_edit:
                        Intent intent1 = new Intent(getContext(), PubVideoActivity.class);
                        // The bean travels whole as an extra, so DataBean must stay Serializable
                        // or Parcelable.
                        intent1.putExtra("editVideo", dataBean);
                        startActivity(intent1);
                        break;

                }
                // Common close for every action; cases that already dismissed are skipped by the
                // isShowing check.
                if (popWindow.isShowing()) {
                    popWindow.dismiss();
                }
            }

        };

        recommend.setOnClickListener(onClick);
        share.setOnClickListener(onClick);
        jubao.setOnClickListener(onClick);
        del.setOnClickListener(onClick);
        cancel.setOnClickListener(onClick);
        edit.setOnClickListener(onClick);

        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);// 设置layout在PopupWindow中显示的位置
        // Installed after showing, so touches on the popup's backdrop close it.
        setPopupDis(popWindow, view);
    }

    /**
     * Same action sheet and role rules as showPop, shown in a bottom-anchored Dialog instead of a
     * PopupWindow; the adapter's more_admin button opens this one. backgroundAlpha is not used
     * here.
     */
    private void showBottomDialog( VideoList.DataBean dataBean) {
        View view = View.inflate(mContext, R.layout.video_content, null);

        TextView recommend = view.findViewById(R.id.video_recomend);
        TextView share = view.findViewById(R.id.video_share);
        TextView jubao = view.findViewById(R.id.video_jubao);
        TextView del = view.findViewById(R.id.video_del);
        TextView cancel = view.findViewById(R.id.video_cancel);
        TextView edit = view.findViewById(R.id.video_edit);
        if (APP.isLogin(mContext)) {
            if (APP.isAdmin(mContext)) {
                del.setVisibility(View.VISIBLE);
                recommend.setVisibility(View.VISIBLE);
                if (dataBean.getStatus().equals("1")) {
                    share.setVisibility(View.VISIBLE);
                } else {
                    share.setVisibility(View.GONE);
                }
            } else if (TextUtils.equals(APP.getUcode(mContext), dataBean.getUCode())) {
                del.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
                if (dataBean.getStatus().equals("1")) {
                    share.setVisibility(View.VISIBLE);
                } else {
                    share.setVisibility(View.GONE);
                }
            } else {
                if (dataBean.getStatus().equals("1")) {
                    share.setVisibility(View.VISIBLE);
                } else {
                    share.setVisibility(View.GONE);
                }
                jubao.setVisibility(View.VISIBLE);
            }
        } else {
            if (dataBean.getStatus().equals("1")) {
                share.setVisibility(View.VISIBLE);
            } else {
                share.setVisibility(View.GONE);
            }
        }

        if ("1".equals(dataBean.getIsRecommend())) {
            recommend.setText("取消推荐");
        } else {
            recommend.setText("设为推荐");
        }

        // The click handler below closes over this sheet dialog; listeners are attached after
        // show.
        Dialog orderDialog = new Dialog(mContext, R.style.DialogTheme);
        orderDialog.setContentView(view);
        Window window = orderDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.anim_menu_bottombar);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        orderDialog.show();

        View.OnClickListener onClick;
        onClick = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.video_recomend:
                        // Same server toggle and local reorder as in showPop.
                        http(dataBean, "/api/setVlogVideoRecommand", new OnSuccess() {
                            @Override
                            public void onsuccess(String result) {
                                if ("1".equals(dataBean.getIsRecommend())) {
                                    dataBean.setIsRecommend("0");
                                } else {
                                    dataBean.setIsRecommend("1");
                                    videos.remove(dataBean);
                                    videos.add(0, dataBean);

                                }
                                emptyWrapper.notifyDataSetChanged();
                                ToastUtils.showToast(mContext, "设置推荐成功");
                            }
                        });
                        orderDialog.dismiss();
                        break;
                    case R.id.video_share:
                        UmengUtil.getInstance().showShareArticleDialog(getActivity(),
                                dataBean.getTitle(), "https://www.videoapp.example/index/module/shortVideoShareH5cfn?Vid="+dataBean.getVId(), "", "以金融的视角：记录历史，书写时代",
                                "");
                        orderDialog.dismiss();
                        break;
                    case R.id.video_jubao:
                        Intent intent = new Intent(mContext, ReportActivity.class);
                        intent.putExtra("code", dataBean.getVId());
                        intent.putExtra("codeType", "1");
                        startActivity(intent);
                        orderDialog.dismiss();
                        break;
                    case R.id.video_del:
                        // This local orderDialog is the confirmation and shadows the sheet only
                        // inside the switch, so the confirm handlers below close the confirmation.
                        // After the switch, the name refers to the sheet again.
                        Dialog orderDialog = new Dialog(getContext(), R.style.BottomDialogStyle1);
                        orderDialog.setContentView(R.layout.dialog_give_up);
                        Window window1 = orderDialog.getWindow();
                        window1.getDecorView().setPadding(0, 0, 0, 0);
                        WindowManager.LayoutParams lp1 = window1.getAttributes();
                        lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp1.gravity = Gravity.CENTER;
                        window1.setAttributes(lp1);
                        TextView textGiveUp = window1.findViewById(R.id.text_give_up);
                        TextView giveUp = window1.findViewById(R.id.give_up);
                        TextView goOn = window1.findViewById(R.id.go_on);
                        textGiveUp.setText("您确定删除本视频吗？");
                        giveUp.setText("返回");
                        goOn.setText("确定");
                        giveUp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                orderDialog.dismiss();
                            }
                        });
                        goOn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                http(dataBean, "/api/deleteVlogVideo", new OnSuccess() {
                                    @Override
                                    public void onsuccess(String result) {
                                        videos.remove(dataBean);
                                        emptyWrapper.notifyDataSetChanged();
                                        ToastUtils.showToast(mContext, "删除成功");
                                        orderDialog.dismiss();
                                    }
                                });
                            }
                        });
                        orderDialog.show();
                        break;
                    case R.id.video_cancel:
                        break;
                    case R.id.video_edit:
                        Intent intent1 = new Intent(getContext(), PubVideoActivity.class);
                        intent1.putExtra("editVideo", dataBean);
                        startActivity(intent1);
                        break;

                }
                // Here orderDialog is the sheet, so it closes after every action, including
                // delete, whose confirmation stays open.
                if (orderDialog.isShowing()) {
                    orderDialog.dismiss();
                }
            }

        };

        recommend.setOnClickListener(onClick);
        share.setOnClickListener(onClick);
        jubao.setOnClickListener(onClick);
        del.setOnClickListener(onClick);
        cancel.setOnClickListener(onClick);
        edit.setOnClickListener(onClick);
    }

    /**
     * Dismisses the popup on touches that reach its root view itself, meaning touches no clickable
     * child consumed; returning false leaves the event unconsumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setPopupDis(final PopupWindow popWindow, View popView) {
        popView.setOnTouchListener((v, event) -> {
            if(popWindow.isShowing()) {
                popWindow.dismiss();
            }
            return false;
        });
    }



    /**
     * 设置添加屏幕的背景透明度
     */
    public static void backgroundAlpha(Context mContext, float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * pop消失监听 *
     */
    public static class popListener implements PopupWindow.OnDismissListener {
        private Context mContext;

        public popListener(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public void onDismiss() {
            backgroundAlpha(mContext, 1f);
        }
    }

    /**
     * Binds each DataBean into videolist_item from the fragment's videos list, so changes there
     * need a notify on emptyWrapper.
     */
    class VideoAdapter extends CommonAdapter<VideoList.DataBean> {

        public VideoAdapter(Context context, int layoutId, List<VideoList.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, VideoList.DataBean data, int position) {

            // The row's MyJzvdStd receives the bean and is set up with an empty URL and the title,
            // and the cover is loaded into its poster image.
            MyJzvdStd view = holder.getView(R.id.videoplayer);
            view.setDataBean(data);
            view.setUp("", data.getTitle(), 0);
            Glide.with(view.getContext()).load(data.getCoverURL()).into(view.posterImageView);
            Glide.with(view.getContext()).load(data.getUserHead()).into((ImageView) holder.getView(R.id.head));
            holder.setText(R.id.nickname, data.getNickName());
            // The more_admin button opens the bottom action sheet for this row.
            holder.setOnClickListener(R.id.more_admin, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showBottomDialog( data);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The visit post is sent before navigating and is not awaited.
                    videoClick(data.getVId());
                    VideoDetailsActivity.tothis(getContext(), data.getVId());
                }
            });

            // Empty listeners make the name and avatar clickable, so taps on them are consumed and
            // do not trigger the row click.
            holder.setOnClickListener(R.id.nickname, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            holder.setOnClickListener(R.id.head, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    /**
     * Runs on the main thread because it reaches views through httpRequest. An empty message is
     * ignored; otherwise it becomes key and the list reloads from page 1 in replace mode.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventMsg(EventSearch entity) {
        if (!TextUtils.isEmpty(entity.getMessage())) {
            key = entity.getMessage();
            page = 1;
            isrefresh = true;
            httpRequest();
        }
    }



    /**
     * Tracks the visible range while scrolling and acts on the first fully visible player when the
     * scroll state changes. Being static, it holds no reference to the fragment.
     */
    private static class AutoPlayScrollListener extends RecyclerView.OnScrollListener {
        private int firstVisibleItem = 0;
        private int lastVisibleItem = 0;
        private int visibleCount = 0;
        private Context mContext;
        private enum VideoTagEnum {
            TAG_AUTO_PLAY_VIDEO,
            TAG_PAUSE_VIDEO
        }


        public AutoPlayScrollListener(Context context) {
            this.mContext = context;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Idle plays the first fully visible player; any other state pauses it.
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
            if (layoutManager instanceof LinearLayoutManager) {
                // With nothing laid out, both calls return NO_POSITION (-1), which gives a count
                // of 1 below.
                firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                // Child indexes are positions among attached views, not adapter positions.
                visibleCount = lastVisibleItem - firstVisibleItem + 1;

            }

        }

        /**
         * 处理视频播放
         */
        private void autoPlayVideo(RecyclerView recyclerView, VideoTagEnum tag) {
            // Walks attached children from the top, so visible positions 3 to 5 give children 0, 1
            // and 2. It acts only on the first player that is not clipped vertically.
            for (int i = 0; i < visibleCount; i++) {
                if (recyclerView != null && recyclerView.getChildAt(i) != null && recyclerView.getChildAt(i).findViewById(R.id.videoplayer) != null) {
                    MyJzvdStd videoPlayer = recyclerView.getChildAt(i).findViewById(R.id.videoplayer);
                    Rect rect = new Rect();
                    videoPlayer.getLocalVisibleRect(rect);
                    int videoHeight = videoPlayer.getHeight();
                    // getLocalVisibleRect gives the visible part in the player's own coordinates,
                    // so top 0 with bottom equal to the height means nothing is cut off. A
                    // 400-pixel player clipped by 50 at the top gives top 50 and is skipped.
                    if (rect.top == 0 && rect.bottom == videoHeight) {
                        handleVideo(tag, videoPlayer);
                        /**只处理第一个能够完全展示的视频*/
                        break;
                    }
                }
            }
        }

        /**处理调用播放器的开始暂停*/
        private void handleVideo(VideoTagEnum tag, MyJzvdStd videoPlayer) {
            // Plays only when not already playing and pauses only when playing, so repeated
            // scroll-state changes neither restart nor toggle twice.
            switch (tag) {
                case TAG_AUTO_PLAY_VIDEO:
                    //开始播放
                    if (videoPlayer.state != Jzvd.STATE_PLAYING) {
                        videoPlayer.startVideo();
                    }
                    break;
                case TAG_PAUSE_VIDEO:
                    //暂停播放
                    if (videoPlayer.state == Jzvd.STATE_PLAYING) {
                        // Pausing goes through the player's own start button, which toggles a
                        // playing video to paused.
                        videoPlayer.startButton.performClick();
                    }
                    break;
            }
        }
    }

    /**
     * Callback used by http; it runs only for code 200 and always receives an empty string.
     */
    public interface OnSuccess {
        void onsuccess(String result);
    }

    /**
     * Posts the video id and current user code to an endpoint and reads the JSON reply. Code 200
     * runs onSuccess before the server's msg is toasted, so msg shows on success and failure
     * alike. A body that is not JSON or lacks code is caught and shows nothing, and a transport
     * error toasts the exception message.
     */
    private void http(VideoList.DataBean entity, String url, OnSuccess onSuccess) {
        OkHttpUtils.post().url("https://api.videoapp.example" + url).addParams("VId", entity.getVId()).addParams("UCode", APP.getUcode(getContext() )).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200) {
                        onSuccess.onsuccess("");
                    }
                    ToastUtils.showToast(mContext, jsonObject.getString("msg"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }
}
