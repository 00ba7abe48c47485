/*
 * Shows one article channel as a list. initView inflates the layout and attaches MyArticleAdapter
 * to the articles list, initData connects pull to refresh and load more to loadData, and loadData
 * posts a request for one page and merges the reply into that same list. The fields tId and page
 * carry state from one call to the next, and the gestures reuse the last tId that loadData
 * received.
 */
package com.meldetra.finance.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meldetra.finance.R;
import com.meldetra.finance.adapter.MyArticleAdapter;
import com.meldetra.finance.domain.dto.ArticleDto;
import com.meldetra.finance.domain.model.ArticleModel;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * One channel's article feed on the home pager, with pull to refresh and load more.
 */
public class ColumHolder extends BaseHolder {
    private SmartRefreshLayout swipe;
    /**
     * Owned by this holder and shared with the adapter, which displays it; it is only changed in
     * place, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<ArticleModel> articles;
    private MyArticleAdapter adapter;
    private int tId;
    /**
     * The last page that loaded with a good reply; it is 0 before any load, so a first load more
     * asks for page 1.
     */
    private int page;

    public ColumHolder(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        rootView = View.inflate(context, R.layout.holder_article, null);
        swipe = rootView.findViewById(R.id.swipe);
        RecyclerView list = rootView.findViewById(R.id.lv_article_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        articles = new ArrayList<>();
        adapter = new MyArticleAdapter((Activity) context, articles, 1);
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        swipe.setEnableLoadMore(true);
        // Reads the tId field when the gesture happens, so it reloads whichever channel loadData
        // last received, or 0 if loadData has never run.
        swipe.setOnRefreshListener(layout -> loadData(tId, true));
        swipe.setOnLoadMoreListener(layout -> loadData(tId, false));
    }

    @Override
    public void loadData(int tId, final boolean refresh) {
        this.tId = tId;
        // Example: after pages 1 to 3 have loaded, page is 3, so load more asks for 4 and refresh
        // asks for 1.
        final int next = refresh ? 1 : page + 1;
        OkHttpUtils.post()
                .url("https://api.portal.example/api/Portal/index")
                .tag(this)
                .addHeader("version", "8.0")
                .addParams("pageSize", "10")
                .addParams("type", tId + "")
                .addParams("page", next + "")
                .addParams("UCode", SpUtil.getString(context, "UCode", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure only shows a toast; the list and page stay as they were.
                        ToastUtil.show("数据加载失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A reply that cannot be parsed gives null, and it is dropped like a reply
                        // whose code is not 200.
                        ArticleDto dto = JsonHelper.fromJson(response, ArticleDto.class);
                        if (dto != null && dto.getCode() == 200 && dto.getData() != null) {
                            // page moves only on a good reply, so a failed load more asks for the
                            // same page next time; a reply with an empty data list still advances
                            // it.
                            page = next;
                            if (refresh) {
                                // The list is cleared here, not before the request, so the old
                                // list stays on screen if the refresh fails.
                                articles.clear();
                            }
                            articles.addAll(dto.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        // onAfter runs after both success and error, so the spinner that this
                        // request's gesture started always stops.
                        if (refresh) {
                            swipe.finishRefresh();
                        } else {
                            swipe.finishLoadMore();
                        }
                    }
                });
    }
}
