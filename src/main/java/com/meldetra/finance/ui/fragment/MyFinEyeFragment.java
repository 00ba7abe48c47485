/*
 * Shows a paged list of PhotoListXBean entries, either the user's own list through a Retrofit
 * service or, when the type argument is "search", the results of a keyword search posted with
 * OkHttpUtils. newInstance stores key and type as arguments, and init reads them back, picks a
 * layout manager and adapter, wires pull-to-refresh and load-more, and sends the first request.
 * Both adapters are built over the single dataBeans list, so the callbacks change that list and
 * then notify the adapter. page and isRefresh are shared state: the listeners set them before
 * calling request, and the callbacks read them to choose between replacing and appending, to pick
 * which indicator to finish, and to decide whether to roll the page back. A sticky EventSearch can
 * replace key and restart from page 1.
 */
package com.meldetra.finance.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.MyApp;
import com.meldetra.finance.activity.search.EventSearch;
import com.meldetra.finance.adapter.FinceEyeAdapter;
import com.meldetra.finance.adapter.SearchFinEyeAdapter;
import com.meldetra.finance.base.MyFragment;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpCallBack;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpHelper;
import com.meldetra.finance.base.ioslate.retrofit.FinanceApiInterface;
import com.meldetra.finance.base.ioslate.retrofit.FinanceNetworkApi;
import com.meldetra.finance.domain.bean.PhotoListXBean;
import com.meldetra.finance.utils.GsonTools;
import com.meldetra.finance.utils.LogUtils;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.view.CustomDialog;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFinEyeFragment extends MyFragment {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Next page number to request; it is reset to 1 on refresh and on a new search key, and raised
     * by one for each load-more.
     */
    private int page = 1;
    /**
     * True while the current request replaces the list and false while it appends a further page;
     * the callbacks read it after the response arrives.
     */
    boolean isRefresh = true;
    /**
     * Created on the first showProgressDialog call and reused after that.
     */
    private Dialog dialogProgress;
    /**
     * Search keyword sent as Key in search mode; a non-empty value already set by an EventSearch
     * is not overwritten by the argument in init.
     */
    private String key;
    private SearchFinEyeAdapter searchFinEyeAdapter;
    /**
     * Backing list shared with whichever adapter init creates; the request callbacks clear it or
     * add to it and then notify that adapter.
     */
    private List<PhotoListXBean.DataBean> dataBeans = new ArrayList<>();
    private FinceEyeAdapter finceEyeAdapter;
    @BindView(R.id.search_empty)
    TextView empty;
    /**
     * Only the exact value "search" selects search mode; null, empty or any other value selects
     * the user's own list.
     */
    private String type;

    /**
     * The values are stored as fragment arguments, and init reads the same two keys back.
     */
    public static Fragment newInstance(String key, String type) {
        MyFinEyeFragment mMyPhotoFragment = new MyFinEyeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("type", type);
        mMyPhotoFragment.setArguments(bundle);
        return mMyPhotoFragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here means a sticky EventSearch posted earlier is delivered at once, so it
        // can set key before init reads the arguments.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so the bus keeps no reference to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Sticky with MAIN delivery: the latest EventSearch is handed over on registration as well as
     * on each new post, always on the UI thread, so views may be touched here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventMsg(EventSearch message) {
        // A null or empty message is ignored, and the current key and list stay as they are.
        if (null != message.getMessage() && !message.getMessage().equals("")) {
            key = message.getMessage();
            page = 1;
            isRefresh = true;
            // Before init has created an adapter, the request is left to init, which sends it.
            if (null != finceEyeAdapter || null != searchFinEyeAdapter) {
                request();
            }
        }

    }

    @Override
    protected void init(Bundle savedInstanceStateByFragment) {
        // The keys match those written by newInstance.
        type = savedInstanceStateByFragment.getString("type");
        // Keeps a key already set by a sticky EventSearch delivered from onCreate; the argument is
        // only a fallback.
        if (TextUtils.isEmpty(key)) {
            key = savedInstanceStateByFragment.getString("key");
        }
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
                // The page is raised before the request is sent and is lowered again if the request
                // fails, so a failed load-more asks for that page again on the next attempt.
                page = page + 1;
                request();
            }
        });

        // Example: type "search" gives a two-column grid with 10dp spacing around and between
        // cells, while a null type or any other value gives a single-column list.
        if (TextUtils.isEmpty(type) || !type.equals("search")) {
            recycleview.setLayoutManager(new LinearLayoutManager(mContext));
            // Only one of the two adapters is created, and request and the callbacks use the same
            // test on type to reach the matching one.
            finceEyeAdapter = new FinceEyeAdapter(mContext, R.layout.item_tab_tushuo, dataBeans, true);
            recycleview.setAdapter(finceEyeAdapter);
        } else {
            recycleview.setLayoutManager(new GridLayoutManager(mContext, 2));
            searchFinEyeAdapter = new SearchFinEyeAdapter(mContext, R.layout.search_fineye_item, dataBeans);
            int spanCount = 2;
            int spacing = MyApp.dpToPx(mContext,10);
            boolean includeEdge = true;
            recycleview.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
            recycleview.setAdapter(searchFinEyeAdapter);
        }
        // The first load uses page 1 with isRefresh true, the field defaults.
        request();
    }

    /**
     * Uses the same type test as init, so each mode calls the request that fills its own adapter.
     */
    private void request() {
        if (TextUtils.isEmpty(type) || !type.equals("search")) {
            myfinEyeRequest();
        } else {
            httpRequestSearch();
        }
    }


    /**
     * The first call creates the dialog through CustomDialog; later calls show the same dialog
     * again and hide its txtMsg view.
     */
    public void showProgressDialog() {
        if (dialogProgress != null) {
            if (!dialogProgress.isShowing()) {
                dialogProgress.show();
                TextView txtMsg = (TextView) dialogProgress.findViewById(R.id.txtMsg);
                txtMsg.setVisibility(View.GONE);
            }
        } else {
            dialogProgress = CustomDialog.showProgressDialog(mContext);
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public void closeProgressDialog() {
        if (dialogProgress != null && dialogProgress.isShowing()) {
            dialogProgress.dismiss();
        }
    }

    /**
     * Posts the search for the current key and page; of the two request paths, only this one shows
     * the progress dialog.
     */
    private void httpRequestSearch() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("UCode", SpUtil.getString(mContext, "UCode", ""));
        map.put("Type", "2");
        // In search mode key comes from the "key" argument or from the latest EventSearch.
        map.put("Key", key);
        map.put("pageSize", "10");
        // Example: the second load-more sends page "3" with pageSize "10".
        map.put("page", page + "");
        OkHttpUtils.post().url("https://app-server.example/api/portal/search")
                .params(map).build().execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);

            }

            // OkHttpUtils calls this after both success and error, so the dialog is closed and the
            // indicator that isRefresh names is stopped either way.
            @Override
            public void onAfter(int id) {
                closeProgressDialog();
                if (isRefresh) {
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isRefresh) {
                    page = page - 1;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e(response);
                PhotoListXBean photoListXBean = GsonTools.getObj(response, PhotoListXBean.class);
                // This local dataBeans shadows the field, which is reached through
                // MyFinEyeFragment.this.
                List<PhotoListXBean.DataBean> dataBeans = photoListXBean.getData();
                // Any other code leaves the list, the views and page as they were.
                if (photoListXBean.getCode() == 200) {
                    if (isRefresh) {
                        // An empty first page shows the empty TextView and hides the refresh
                        // layout without clearing the old list.
                        if (null != dataBeans && dataBeans.size() != 0) {
                            empty.setVisibility(View.GONE);
                            smartRefresh.setVisibility(View.VISIBLE);
                            MyFinEyeFragment.this.dataBeans.clear();
                            MyFinEyeFragment.this.dataBeans.addAll(dataBeans);
                            recycleview.setAdapter(searchFinEyeAdapter);
                            searchFinEyeAdapter.notifyDataSetChanged();
                        } else {
                            empty.setVisibility(View.VISIBLE);
                            smartRefresh.setVisibility(View.GONE);
                        }
                    } else {
                        // On load-more, a page with no entries adds nothing.
                        if (null != searchFinEyeAdapter){
                        if (null != dataBeans && dataBeans.size() > 0) {
                            MyFinEyeFragment.this.dataBeans.addAll(dataBeans);
                            searchFinEyeAdapter.notifyDataSetChanged();
                        }
                        }
                    }

                }

            }

        });
    }

    /**
     * The views bound to recycleview, smart_refresh and search_empty must be present in this
     * layout.
     */
    @Override
    protected int getResRootViewId() {
        return R.layout.fragment_eye_layout;
    }

    /**
     * Left empty: loading starts from init and from the refresh listeners.
     */
    @Override
    public void lazyLoad() {

    }

    /**
     * Loads the user's own list for the current page, sending typeId "0" and the stored UCode; key
     * is not used here.
     */
    private void myfinEyeRequest() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uCode", SpUtil.getString(mContext, "UCode", ""));
        stringMap.put("typeId", "0");
        stringMap.put("page", page + "");
        stringMap.put("pageSize", "10");
        // The call is built from the Retrofit service and handed to HttpHelper, which reports back
        // through the callback methods below.
        HttpHelper.obtain().post(FinanceNetworkApi.getService(FinanceApiInterface.class).getMyphotoSpeaklist(stringMap), new HttpCallBack<PhotoListXBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(PhotoListXBean photoListXBean) {
                List<PhotoListXBean.DataBean> dataBeans = photoListXBean.getData();
                if (photoListXBean.getCode() == 200) {
                    // Unlike search mode, a refresh clears the list before checking the result, so
                    // an empty first page also empties the list.
                    if (isRefresh) {
                        MyFinEyeFragment.this.dataBeans.clear();
                        if (null != dataBeans && dataBeans.size() != 0) {
                            empty.setVisibility(View.GONE);
                            smartRefresh.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.VISIBLE);
                            smartRefresh.setVisibility(View.GONE);
                        }
                    }
                    // Example: a refresh returning 10 entries leaves 10 in the list, and a
                    // following load-more returning 10 more leaves 20.
                    if (null != dataBeans) {
                        MyFinEyeFragment.this.dataBeans.addAll(dataBeans);
                    }
                    // Reached only in list mode, where init created finceEyeAdapter.
                    finceEyeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Same page rollback as in the search request.
                if (!isRefresh) {
                    page = page - 1;
                }
            }

            @Override
            public void onComplete() {
                if (isRefresh) {
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }
}
