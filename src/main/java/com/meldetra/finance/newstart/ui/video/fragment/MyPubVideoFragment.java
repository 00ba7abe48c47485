/*
 * Shows the signed-in user's own published videos in a paged, pull-to-refresh list, and lets them
 * share, edit, delete or open each one. Paging state lives in page and isrefresh: a resume or
 * pull-to-refresh resets to page 1 and replaces the list, while load-more moves to the next page
 * and appends to it. Every path goes through httpRequest, whose callbacks fill the shared videos
 * list that both MyVideoAdapter and the EmptyWrapper read. Deleting goes through a confirmation
 * dialog, then http posts the video id, and the row is removed only when the server answers with
 * code 200.
 */
package com.meldetra.finance.newstart.ui.video.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.tool.MPresenterImpl;
import cc.shinichi.library.tool.MView;
import cc.shinichi.library.tool.ToastUtils;

import com.meldetra.finance.R;
import com.meldetra.finance.newstart.base.BaseFragment;
import com.meldetra.finance.newstart.entity.video.VideoList;
import com.meldetra.finance.newstart.ui.video.activity.PubVideoActivity;
import com.meldetra.finance.newstart.ui.video.activity.VideoDetailsActivity;
import com.meldetra.finance.newstart.ui.video.adapter.MyVideoAdapter;
import com.meldetra.finance.newstart.utils.APP;
import com.meldetra.finance.newstart.utils.FragmentTab;
import com.meldetra.finance.utils.umeng.UmengUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

import org.json.JSONObject;

public class MyPubVideoFragment extends BaseFragment {

    private SmartRefreshLayout smartRefreshLayout;

    private RecyclerView recyclerView;
    /**
     * The single list behind MyVideoAdapter; it is only cleared, appended to or shrunk in place,
     * and each change is followed by a notify on emptyWrapper.
     */
    private List<VideoList.DataBean> videos = new ArrayList<>();
    private MyVideoAdapter myVideoAdapter;
    private EmptyWrapper emptyWrapper;
    TextView emptyTv;
    /**
     * One-based page number sent to the server; showLoadFailMsg steps it back after a failed
     * load-more.
     */
    int page = 1;
    /**
     * Tells refreshData whether to clear the list before appending the fetched page.
     */
    boolean isrefresh = true;

    /**
     * Re-fetches the first page on every resume, so the list reflects edits made in
     * PubVideoActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        isrefresh = true;
        httpRequest();
    }

    public static Fragment newInstance(String param1, String param2) {
        MyPubVideoFragment fragment = new MyPubVideoFragment();
        Bundle args = new Bundle();
        args.putString("key", param1);
        args.putString("type", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getResRootViewId() {
        return R.layout.activity_my_video;
    }

    @Override
    protected void init(Bundle bundle) {
        smartRefreshLayout = (SmartRefreshLayout) find(R.id.smart_my_video);
        recyclerView = (RecyclerView) find(R.id.recy_my_video);

        // requireNonNull throws if the fragment is not attached to an activity when init runs.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getActivity()),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.recycler_item_lin)));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        myVideoAdapter = new MyVideoAdapter(getActivity(), videos);
        // The wrapper shows the inflated empty view while the adapter has no items, so change
        // notifications go to the wrapper, which is what the RecyclerView holds.
        emptyWrapper = new EmptyWrapper<>(myVideoAdapter);
        View view = LayoutInflater.from(mContext).inflate(R.layout.emptylayout, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
        ));
        // Kept so the request callbacks can switch the empty view between its loading text and its
        // no-content text.
        emptyTv = view.findViewById(R.id.empty_tv);
        emptyWrapper.setEmptyView(view);
        recyclerView.setAdapter(emptyWrapper);


        // page is raised before the request; if the request fails, showLoadFailMsg lowers it
        // again, so a failed request for page 3 leaves page at 2 and the next swipe asks for 3
        // again.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isrefresh = false;
                page++;
                httpRequest();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isrefresh = true;
                page = 1;
                httpRequest();
            }
        });


        myVideoAdapter.setOnItemClick(new MyVideoAdapter.OnItemClick() {
            @Override
            public void itemClick(View view, int position) {
                // The clicked child's id picks the action; any other view, such as the row itself,
                // opens the detail screen for that video id.
                switch (view.getId()) {
                    case R.id.text_share:
                        UmengUtil.getInstance().showShareArticleDialog(getActivity(), videos.get(position).getTitle(), "https://www.vlog-host.example/index/module/shortVideoShareH5cfn?Vid=" + videos.get(position).getVId(), "", "以金融的视角：记录历史，书写时代", "");
                        break;
                    case R.id.text_edit:
                        Intent intent = new Intent(getActivity(), PubVideoActivity.class);

                        // The cast needs VideoList.DataBean to implement Serializable, otherwise
                        // it throws ClassCastException when edit is tapped.
                        intent.putExtra("editVideo", (Serializable) videos.get(position));
                        startActivity(intent);
                        break;
                    case R.id.text_del:
                        showDelDia(position);
                        break;
                    default:
                        VideoDetailsActivity.tothis(getActivity(), videos.get(position).getVId());
                        break;
                }

            }
        });
    }

    private void showDelDia(final int position) {
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogStyle1);
        dialog.setContentView(R.layout.dialog_give_up);
        Window window = dialog.getWindow();
        View view = window.getDecorView();
        // Decor padding is cleared so that the MATCH_PARENT width below reaches the edges of the
        // screen.
        view.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        TextView textContent = window.findViewById(R.id.text_give_up);
        TextView textCancel = window.findViewById(R.id.give_up);
        TextView textOk = window.findViewById(R.id.go_on);
        textContent.setText("您确定删除本视频吗？");
        textCancel.setText("返回");
        textOk.setText("确定");

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        textOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed and the dialog closed only inside the success callback, so
                // after a network error or a non-200 code both the row and the dialog stay.
                http(videos.get(position), "/api/deleteVlogVideo", new FragmentTab.OnSuccess() {
                    @Override
                    public void onsuccess(String result) {
                        videos.remove(videos.get(position));
                        emptyWrapper.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });

            }
        });

        dialog.show();
    }

    /**
     * Posts VId and UCode, then calls onSuccess with an empty string only when the JSON code is
     * 200. The server's msg is shown as a toast whatever the code, parse errors are printed and
     * dropped, and network errors show the exception message.
     */
    private void http(VideoList.DataBean dataBean, final String path, final FragmentTab.OnSuccess onSuccess) {
        OkHttpUtils.post()
                .url("https://api.vlog-host.example" + path)
                .addParams("VId", dataBean.getVId())
                .addParams("UCode", APP.getUcode(getActivity()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject response_object = new JSONObject(response);
                            if (response_object.getInt("code") == 200) {
                                onSuccess.onsuccess("");
                            }
                            ToastUtils.showToast(getActivity(), response_object.getString("msg"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void lazyLoad() {

    }


    /**
     * Sends the current page with a fixed page size of 10, and the stored UCode as both UCode and
     * CurrentUCode. MPresenterImpl reports start, data, failure and completion through the MView
     * callbacks below.
     */
    public void httpRequest() {

        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("pageSize", "10");
        map.put("UCode", APP.getUcode(getActivity()));
        map.put("CurrentUCode", APP.getUcode(getActivity()));


        MPresenterImpl mp = new MPresenterImpl(new MView<VideoList>() {
            @Override
            public void onSart() {
                emptyTv.setText("加载中...");
            }

            @Override
            public void onCompleted() {
                // Both indicators are stopped whichever one started the request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                emptyTv.setText("暂时没有内容");
            }

            @SuppressLint("StaticFieldLeak")
            @Override
            public void refreshData(final VideoList videoList) {
                // A refresh that returns 10 items leaves exactly 10; a following load-more of page
                // 2 that returns 4 items appends them, giving 14.
                if (isrefresh) {
                    videos.clear();
                }
                videos.addAll(videoList.getData());
                emptyWrapper.notifyDataSetChanged();
            }

            @Override
            public void showLoadFailMsg(String errorMsg) {
                // Only a failed load-more is rolled back, and the page > 1 guard keeps page at 1
                // or above.
                if (!isrefresh && page > 1) {
                    page--;
                }
            }
        });

        mp.loadData(VideoList.class, "https://api.vlog-host.example/api/getMyVlogVideoList", map);
    }
}
