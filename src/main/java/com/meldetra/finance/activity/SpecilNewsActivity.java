/*
 * Shows one theme's topics in a pull-to-refresh list whose adapter reads the specials list
 * directly. init wires up the adapter and the refresh and load-more listeners, and requestTask
 * makes the first load. Every load goes through loadSpecials, whose reply either replaces or
 * extends specials before the adapter is told to redraw. onAfter stops both the refresh and the
 * load-more indicators whatever the outcome.
 */
package com.meldetra.finance.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meldetra.finance.R;
import com.meldetra.finance.domain.model.SpecialBeanList;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 专题列表: the special topics of one theme (extras "themeId" and "title"), 10 a page. A pull up
 * asks for the topics older than the last one shown; a tap opens the topic.
 */
public class SpecilNewsActivity extends NewBaseActivity {
    /**
     * The adapter renders this exact list, so any change to it must be followed by
     * notifyDataSetChanged.
     */
    private final List<SpecialBeanList.DataBean> specials = new ArrayList<>();
    private CommonAdapter<SpecialBeanList.DataBean> adapter;
    private SmartRefreshLayout smartRefresh;
    /**
     * Read once in init and sent as themeID with every request.
     */
    private String themeId;

    @Override
    protected View setBodyView() {
        return layoutInflater.inflate(R.layout.activity_specil_news, null);
    }

    @Override
    protected void init() {
        themeId = getIntent().getStringExtra("themeId");
        titlelayout.setTitle(getIntent().getStringExtra("title"));
        adapter = new CommonAdapter<SpecialBeanList.DataBean>(this, R.layout.ban_detilal_item, specials) {
            @Override
            protected void convert(ViewHolder holder, final SpecialBeanList.DataBean special, int position) {
                holder.setText(R.id.tv_title, special.getThemeTitle());
                holder.setText(R.id.tv_article_source, special.getFirstPart());
                // The item layout's linearLayout is hidden for every topic row.
                holder.setVisible(R.id.linearLayout, false);
                Glide.with(mContext).load(special.getCoverImg()).placeholder(R.mipmap.album_photobackground)
                        .into((ImageView) holder.getView(R.id.imgArticle));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, SpecialDetailActivity.class);
                        // SpecialDetailActivity receives only the topic's themeAid.
                        intent.putExtra("themeAid", special.getThemeAid());
                        startActivity(intent);
                    }
                });
            }
        };
        RecyclerView list = findViewById(R.id.specil_news_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        smartRefresh = findViewById(R.id.specil_news_refresh);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling down takes the refresh path, which sends no cursor and replaces the list
                // once a good reply arrives.
                loadSpecials(true);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pulling up keeps the current list and asks for the page after its last topic.
                loadSpecials(false);
            }
        });
    }

    @Override
    protected void requestTask() {
        loadSpecials(true);
    }

    /** A refresh replaces the list; a load-more sends the last topic's time as the cursor and appends. */
    private void loadSpecials(final boolean refresh) {
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", "YOUR_TOKEN_KEY");
        params.put("themeID", themeId);
        params.put("pageSize", "10");
        // An empty list also takes this branch, so a load-more before any topic is shown acts like
        // a first load instead of reading an item that is not there.
        if (refresh || specials.isEmpty()) {
            params.put("maxCreateTime", "");
        } else {
            // The cursor is the last shown topic's createTime as text; for example, a last topic
            // with createTime 1500 sends minCreateTime "1500".
            params.put("minCreateTime", specials.get(specials.size() - 1).getCreateTime() + "");
        }
        OkHttpUtils.post().url("https://app-api.example/api/Portal/themeArtList")
                .tag(this)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("获取专题列表失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SpecialBeanList specialList = JsonHelper.fromJson(response, SpecialBeanList.class);
                        // A reply that does not parse, has a code other than 200 or has no data
                        // leaves the current list untouched.
                        if (specialList == null || specialList.getCode() != 200 || specialList.getData() == null) {
                            ToastUtil.show("获取专题列表失败");
                            return;
                        }
                        // The list is cleared only after a good reply, so the old topics stay on
                        // screen when a refresh fails.
                        if (refresh) {
                            specials.clear();
                        }
                        specials.addAll(specialList.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onAfter(int id) {
                        // Both calls are needed because this one callback serves both the refresh
                        // and the load-more gesture.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }
                });
    }
}
