/*
 * Shows paged news search results for a key taken from search events. A sticky EventBus event sets
 * the key and resets to page one, and init wires pull-to-refresh (back to page one) and load-more
 * (next page) before sending the first request. Each request posts the stored user code, key, page
 * and a page size of ten while a progress dialog is up. On a 200 response, a refresh replaces the
 * list and rebuilds its adapter, and a load-more appends to it. page and isRefresh are shared by
 * the listeners, the event handler and the callbacks, so they always describe the latest request.
 */
package com.meldetra.finance.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.search.EventSearch;
import com.meldetra.finance.adapter.MyArticleAdapter;
import com.meldetra.finance.adapter.SearchFinEyeAdapter;
import com.meldetra.finance.base.MyFragment;
import com.meldetra.finance.domain.dto.ArticleDto;
import com.meldetra.finance.domain.model.ArticleModel;
import com.meldetra.finance.utils.LogUtils;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.meldetra.finance.view.CustomDialog;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchNewFragment extends MyFragment {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private MyArticleAdapter myArticleAdapter;
    private SearchFinEyeAdapter searchFinEyeAdapter ;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * One-based page number sent with each request.
     */
    private int page = 1;
    /**
     * Chooses whether a response replaces or appends, and which indicator onAfter finishes.
     */
    boolean isRefresh = true;
    private ArrayList<ArticleModel> dataBeans = new ArrayList<>();
    private Dialog dialogProgress;
    @BindView(R.id.search_empty)
    TextView empty;
    /**
     * Stays empty until an event arrives with a non-empty message.
     */
    private String key = "";


    public SearchNewFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As the subscription is sticky, an event posted earlier is delivered during this
        // registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected int getResRootViewId() {
        return R.layout.fragment_eye_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                request();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page is incremented before the request; a failed load-more rolls it back.
                page++;
                request();
            }
        });
        // Runs with the key of a search event that came before, or an empty key.
        request();
    }

    /**
     * Loading starts in init and on search events, so nothing happens here.
     */
    @Override
    public void lazyLoad() {
    }

    private void request() {
        httpRequestSearch(key);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getEventMsg(EventSearch event) {
        // A null or empty message is ignored, keeping the current key and page.
        if (event.getMessage() != null && !event.getMessage().equals("")) {
            key = event.getMessage();
            page = 1;
            isRefresh = true;
            // Before init has bound the views, the request is left to init, which sends it.
            if (null != smartRefresh) {
                httpRequestSearch(key);
            }
        }
    }


    private void httpRequestSearch(String key) {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        // The user code is read from shared preferences, with an empty default.
        map.put("UCode", SpUtil.getString(mContext, "UCode","" ));
        map.put("Type", "1");
        map.put("Key", key);
        map.put("pageSize", "10");
        // For example, a refresh followed by two load-mores sends page 3.
        map.put("page", page + "");
        OkHttpUtils
                .post()
                .url("https://app.example/api/News/search")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        closeProgressDialog();
                        // If a load-more from page 2 to 3 fails, page goes back to 2 so the next
                        // load-more asks for 3 again; a failed refresh stays at 1.
                        if (!isRefresh) {
                            page--;
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        // Closes the dialog and ends whichever indicator, refresh or load-more,
                        // the request started.
                        closeProgressDialog();
                        if (isRefresh) {
                            smartRefresh.finishRefresh();
                        } else {
                            smartRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e(response);
                        ArticleDto indexModel = JsonHelper.fromJson(response, ArticleDto.class);
                        // A null result or any code other than 200 leaves the list untouched.
                        if (indexModel != null && indexModel.getCode() == 200) {
                            if (isRefresh) {
                                // An empty first page swaps the list for the empty message.
                                if (indexModel.getData() == null || indexModel.getData().size() == 0) {
                                    empty.setVisibility(View.VISIBLE);
                                    recycleview.setVisibility(View.GONE);
                                    return;
                                }
                                empty.setVisibility(View.GONE);
                                recycleview.setVisibility(View.VISIBLE);
                                dataBeans.clear();
                                dataBeans.addAll(indexModel.getData());
                                // Each refresh builds a new adapter and layout manager over the
                                // shared dataBeans list.
                                myArticleAdapter = new MyArticleAdapter((Activity) mContext, dataBeans,1);
                                recycleview.setLayoutManager(new LinearLayoutManager(mContext));
                                recycleview.setAdapter(myArticleAdapter);
                            } else {
                                // A load-more appends only when an earlier refresh created the
                                // adapter and the page has items; an empty page leaves the list
                                // and the raised page as they are.
                                if (myArticleAdapter != null && indexModel.getData() != null && indexModel.getData().size() > 0) {
                                    dataBeans.addAll(indexModel.getData());
                                    myArticleAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
    }


    public void showProgressDialog() {
        // The dialog is made once and then reused: later calls show it again only if hidden, and
        // hide its message text.
        if (dialogProgress != null) {
            if (!dialogProgress.isShowing()) {
                dialogProgress.show();
                TextView view = (TextView) dialogProgress.findViewById(R.id.txtMsg);
                view.setVisibility(View.GONE);
            }

        } else {

            dialogProgress = CustomDialog.showProgressDialog(mContext);
        }
    }

    public void closeProgressDialog() {
        // Dismisses only while showing, so the second close after onError does nothing.
        if (dialogProgress != null && dialogProgress.isShowing()) {
            dialogProgress.dismiss();
        }
    }
}
