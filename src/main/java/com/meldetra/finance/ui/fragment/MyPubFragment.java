/*
 * Shows the articles published under the stored UCode in a paged list with pull-to-refresh and
 * load-more. onCreateView inflates the layout and starts a load, and onViewCreated then builds the
 * list, the adapter and the refresh listeners. Each load posts page, page size, UCode and a
 * create-time cursor, then appends the returned ArticleModel entries to modelArrayList, which the
 * adapter shares. Fresco image loading is paused while the list is dragged or settling and resumed
 * when it is idle.
 */
package com.meldetra.finance.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.meldetra.finance.R;
import com.meldetra.finance.adapter.MyArticleAdapter;
import com.meldetra.finance.domain.dto.ArticleDto;
import com.meldetra.finance.domain.model.ArticleModel;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UIUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 我的文章
 */
public class MyPubFragment extends BaseFragment {
    private Dialog mDialog;
    private RecyclerView lv_list;
    private MyArticleAdapter myArticleAdapter;
    private TextView textViewEmpty;
    /**
     * Backing list of MyArticleAdapter; its last entry supplies the createTime cursor for the next
     * page.
     */
    private ArrayList<ArticleModel> modelArrayList = new ArrayList<>();
    /**
     * Page to request; it is reset to 1 on refresh or on result code 1000 and raised by one on
     * load-more.
     */
    private int page = 1;
    /**
     * True for a refresh and false for a load-more; it decides whether a failed request lowers
     * page again.
     */
    private boolean fresh;
    private SmartRefreshLayout smartRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is inherited from BaseFragment, and initView reads the child views from it.
        rootView = inflater.inflate(R.layout.fragment_my_pub, null);
        ButterKnife.bind(this, rootView);
        loadUserPublishData();
        return rootView;
    }

    private void initView() {

        smartRefreshLayout = rootView.findViewById(R.id.smart);
        lv_list = rootView.findViewById(R.id.lv_list);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recycler_item_lin));
        lv_list.addItemDecoration(dividerItemDecoration);
        // The isPaused checks keep a pause or resume from being repeated on each state change.
        lv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (!Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().pause();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (!Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().pause();
                        }

                        break;
                }
            }
        });
        textViewEmpty = rootView.findViewById(R.id.text_empty);
        // The adapter receives this same modelArrayList instance, so adding to it and calling
        // notifyDataSetChanged updates the list.
        myArticleAdapter = new MyArticleAdapter(getActivity(), modelArrayList, 0);
        lv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_list.setAdapter(myArticleAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first means the next load sends maxCreateTime instead of a
                // minCreateTime cursor.
                modelArrayList.clear();
                page = 1;
                fresh = true;
                myArticleAdapter.notifyDataSetChanged();
                loadUserPublishData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Example: with 10 articles shown, page goes from 1 to 2, and the request also
                // carries the last article's createTime as minCreateTime.
                page++;
                fresh = false;
                loadUserPublishData();
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void loadData() {
        loadUserPublishData();
    }

    public void loadUserPublishData() {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("page", page + "");
        params.put("UCode", SpUtil.getString(UIUtil.getContext(), "UCode", ""));

        // An empty list is treated as a first page and sends an empty maxCreateTime; otherwise the
        // createTime of the last loaded article is sent as minCreateTime, so a request carries
        // only one of the two keys.
        if (modelArrayList.size() <= 0) {
            params.put("maxCreateTime", "");
        } else {
            params.put("minCreateTime", modelArrayList.get(modelArrayList.size() - 1).getCreateTime() + "");
        }
        OkHttpUtils.post().url("https://app-server.example/api/portal/getMyArticle").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A load-more failure lowers page again so the next attempt asks for the same
                // page.
                ToastUtil.show("获取文章失败");
                if (!fresh) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {

                closeProgressDialog();
                ArticleDto dto = JsonHelper.fromJson(response, ArticleDto.class);
                // A null DTO, null data or a code other than 200 leaves the list unchanged, and so
                // does an empty page, which also leaves the empty view as it was.
                if (dto != null && dto.getData() != null && dto.getCode() == 200) {
                    if (dto.getData().size() > 0) {
                        textViewEmpty.setVisibility(View.GONE);
                        smartRefreshLayout.setVisibility(View.VISIBLE);
                        if (modelArrayList.size() == 0) {
                            modelArrayList.clear();
                        }
                        modelArrayList.addAll(dto.getData());
                        myArticleAdapter.notifyDataSetChanged();
                    }

                }

            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                closeProgressDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code leaves the list and page as they are.
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1000 reloads from the first page, so the list is cleared first.
        if (resultCode == 1000) {
            modelArrayList.clear();
            page = 1;
            fresh = true;
            myArticleAdapter.notifyDataSetChanged();
            loadUserPublishData();
        }
    }
}
