/*
 * Shows the recommended picture posts as a list, with the same flow as ColumHolder. initView
 * builds the list over posts, initData connects refresh and load more to loadData, and loadData
 * fetches one page through HttpHelper using the getPhotoSpeakList service and merges it into
 * posts. page is the only state that carries from one request to the next.
 */
package com.meldetra.finance.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meldetra.finance.R;
import com.meldetra.finance.adapter.FinceEyeAdapter;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpCallBack;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpHelper;
import com.meldetra.finance.base.ioslate.retrofit.FinanceApiInterface;
import com.meldetra.finance.base.ioslate.retrofit.FinanceNetworkApi;
import com.meldetra.finance.domain.bean.PhotoListXBean;
import com.meldetra.finance.utils.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The 金融眼 page of the home pager: the recommended picture posts, with pull to refresh and load more.
 */
public class FinanceEyeHolder extends BaseHolder {
    private SmartRefreshLayout swipe;
    private ArrayList<PhotoListXBean.DataBean> posts;
    private FinceEyeAdapter adapter;
    private int tId;
    /**
     * The last page that loaded with a good reply; it starts at 0, so the first load more asks for
     * page 1.
     */
    private int page;

    public FinanceEyeHolder(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        rootView = View.inflate(context, R.layout.holder_article, null);
        swipe = rootView.findViewById(R.id.swipe);
        RecyclerView list = rootView.findViewById(R.id.lv_article_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        posts = new ArrayList<>();
        adapter = new FinceEyeAdapter(context, R.layout.item_tab_tushuo, posts);
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        swipe.setEnableLoadMore(true);
        swipe.setOnRefreshListener(layout -> loadData(tId, true));
        swipe.setOnLoadMoreListener(layout -> loadData(tId, false));
    }

    /** tId is the channel id (-1); the posts come from the recommended list, not from a type. */
    @Override
    public void loadData(int tId, final boolean refresh) {
        // Stored only so the refresh listeners can pass it back in; the request never sends it.
        this.tId = tId;
        final int next = refresh ? 1 : page + 1;
        Map<String, String> map = new HashMap<>();
        // Keys are case-sensitive: this request sends "uCode", while the preference is stored
        // under "UCode".
        map.put("uCode", SpUtil.getString(context, "UCode", ""));
        map.put("page", next + "");
        map.put("pageSize", "10");
        map.put("isRecommend", "1");
        HttpHelper.obtain().post(FinanceNetworkApi.getService(FinanceApiInterface.class).getPhotoSpeakList(map), new HttpCallBack<PhotoListXBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(PhotoListXBean model) {
                // A code other than 200, or null data, leaves both posts and page unchanged.
                if (model.getCode() == 200 && model.getData() != null) {
                    // Example: with page 2 loaded, load more computes next as 3, and only this
                    // line makes 3 the current page.
                    page = next;
                    if (refresh) {
                        // Clearing only after a good reply keeps the old posts visible if a
                        // refresh fails.
                        posts.clear();
                    }
                    posts.addAll(model.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                // Stops the spinner that matches the kind of request, refresh or load more.
                if (refresh) {
                    swipe.finishRefresh();
                } else {
                    swipe.finishLoadMore();
                }
            }
        });
    }
}
