/*
 * Shows one channel's article feed in a RecyclerView inside a SmartRefreshLayout, fetching ten
 * items per page. Each page request (loadData) appends its articles and, when data arrives, chains
 * two ad requests to the same endpoint. loadHeaderAD puts a roll-banner entry at the head of the
 * list, and then loadInsertAD splices banner entries into the feed. The hasInit flag blocks new
 * page requests from the moment one starts until the insert-ad response arrives, or until a
 * refresh or load-more resets it. A refresh clears the list and restarts at page 1, and load-more
 * moves to the next page.
 */
package com.meldetra.finance.newstart.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.meldetra.finance.R;
import com.meldetra.finance.adapter.MyArticleAdapter;
import com.meldetra.finance.domain.dto.ADModelDto;
import com.meldetra.finance.domain.dto.ArticleDto;
import com.meldetra.finance.domain.model.ADModel;
import com.meldetra.finance.domain.model.ArticleModel;
import com.meldetra.finance.newstart.base.BaseFragment;
import com.meldetra.finance.utils.CheckList;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UIUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ColumHolderNew extends BaseFragment {
    private RecyclerView lv_list;
    private ArrayList<ArticleModel> modelArrayList;
    private MyArticleAdapter mArticleListAdapter;
    private SmartRefreshLayout swipe;
    boolean isInsert;
    ArticleModel articleModelHeaderAD;
    private int mLmId;
    private boolean hasInit;
    /**
     * Starts as an empty model and is replaced by a new one on each insert-ad response that
     * carries banners.
     */
    private ArticleModel adInsertModels = new ArticleModel();
    private boolean ADLoaded = true;
    List<ArticleModel> modelListSort;

    /**
     * The 1-based page number sent to the server; a refresh resets it to 1, and load-more raises
     * it before requesting.
     */
    private int page = 1;

    @Override
    protected void init(Bundle savedInstanceState) {
        lv_list = (RecyclerView) find(R.id.lv_article_list);
        swipe = (SmartRefreshLayout) find(R.id.swipe);

        modelArrayList = new ArrayList<>();
        mArticleListAdapter = new MyArticleAdapter(getActivity(), modelArrayList, 1);
        lv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        lv_list.setAdapter(mArticleListAdapter);
        swipe.setEnableLoadMore(true);
        // Here the channel id comes from the Bundle passed to init, while lazyLoad reads it from
        // the fragment arguments set by newInstance.
        mLmId = savedInstanceState.getInt("mLmId");
        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing hasInit first lets the following loadData pass its guard even if an
                // earlier chain never finished. The list is emptied and the adapter notified
                // before the request, so stale rows disappear at once.
                hasInit=false;
                isInsert=false;
                page = 1;
                modelArrayList.clear();
                mArticleListAdapter.notifyDataSetChanged();
                loadData(mLmId, true);
            }
        });
        swipe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented even if the load is then skipped; a failed load-more rolls
                // it back.
                hasInit=false;
                page++;
                loadData(mLmId, false);
            }
        });
    }

    /**
     * Stores the channel id under "mLmId" in the arguments, the key that lazyLoad reads back.
     */
    public static Fragment newInstance(int lmId) {
        ColumHolderNew columHolder = new ColumHolderNew();
        Bundle bundle = new Bundle();
        bundle.putInt("mLmId", lmId);
        columHolder.setArguments(bundle);
        return columHolder;
    }



    @Override
    public void onPause() {
        super.onPause();
        // Releases every player that Jzvd tracks, so no video keeps playing once this page is
        // paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void lazyLoad() {
        // Passing true makes the refresh indicator, not the load-more one, the one finished
        // afterwards.
        int lmId = getArguments().getInt("mLmId");
        loadData(lmId, true);
    }

    public void loadHeaderAD() {
        Map<String, String> params = new HashMap<>();
        params.put("Type", "Home");
        params.put("MeldetraTypeId", mLmId + "");

        // Uses the same endpoint and parameters as loadInsertAD; this call uses only the roll
        // banners in the reply.
        PostFormBuilder builder = OkHttpUtils.post()
                .url("https://api.portal.example/api/getADs")
                .tag(this);
        builder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(String response, int i) {
                ADModelDto dto = JsonHelper.fromJson(response, ADModelDto.class);
                // A header is built only from a 200 code with a non-empty roll-banner list.
                // loadInsertAD follows in both this branch and the else branch, but a network
                // error ends the chain here.
                if (dto != null && dto.getCode() == 200
                        && dto.getData() != null && !CheckList.ListIsEmpty(dto.getData().getRollBanner())) {
                    articleModelHeaderAD = new ArticleModel();
                    articleModelHeaderAD.setHeaderAd(dto.getData());
                    // Type "100" marks the header entry; the check below looks for it so that
                    // index 0 never gets a second header.
                    articleModelHeaderAD.setArticleType("100");


                    if (articleModelHeaderAD != null) {

                        // A refresh may have emptied the list meanwhile; the next page calls this
                        // again, so the header is placed then.
                        if (!modelArrayList.isEmpty() && !"100".equals(modelArrayList.get(0).getArticleType())) {
                            modelArrayList.add(0, articleModelHeaderAD);
                        }

                    }

                    mArticleListAdapter.notifyDataSetChanged();
                        loadInsertAD();
                } else {
                    loadInsertAD();
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }
        });
    }

    public void loadInsertAD() {
        Map<String, String> params = new HashMap<>();
        params.put("Type", "Home");
        params.put("MeldetraTypeId", mLmId + "");

        PostFormBuilder builder = OkHttpUtils.post()
                .url("https://api.portal.example/api/getADs")
                .tag(this);
        builder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(String response, int i) {
                ADModelDto dto = JsonHelper.fromJson(response, ADModelDto.class);
                if (dto != null && dto.getCode() == 200
                        && dto.getData() != null && !CheckList.ListIsEmpty(dto.getData().getBanner())) {
                    adInsertModels = new ArticleModel();
                    adInsertModels.setHeaderAd(dto.getData());
                    adInsertModels.setArticleType("200");
                    hasInit=false;
                    // Insertion needs more than four rows, so the first target index (4) exists
                    // before any ad is placed.
                    if (adInsertModels.getHeaderAd()!=null && modelArrayList.size() > 4) {
                        if (adInsertModels.getHeaderAd().getBanner().size() > 0) {
                            isInsert = true;

                            List<ArticleModel> dataArray = new ArrayList<>();
                            // Each banner becomes its own type "200" entry that wraps a
                            // one-element banner list, so one ad row holds exactly one banner.
                            for (int i1 = 0; i1 < adInsertModels.getHeaderAd().getBanner().size(); i1++) {
                                ArticleModel articleModel = new ArticleModel();
                                ADModel aDModel = new ADModel();
                                ADModel.BannerBean bannerBean = new ADModel.BannerBean();
                                bannerBean = adInsertModels.getHeaderAd().getBanner().get(i1);
                                List<ADModel.BannerBean> bannerBeans = new ArrayList<>();
                                bannerBeans.add(bannerBean);
                                //最终的广告
                                aDModel.setBanner(bannerBeans);
                                articleModel.setArticleType("200");
                                articleModel.setHeaderAd(aDModel);
                                dataArray.add(articleModel);

                            }

                            // one ad after every four articles
                            for(int n=0;n<dataArray.size();n++){
                                // Each earlier ad shifts the later rows down by one, so each
                                // target is four rows past the previous ad: n=0 gives 4, n=1 gives
                                // 9, n=2 gives 14. A header at index 0 counts among the first four
                                // rows.
                                int locaion=(n+1)*4+n;
                                // When the target row is a plain article, the ad is inserted
                                // before it. When the row already holds an ad with banners, it is
                                // overwritten, so reloading does not stack ads at the same
                                // position. A target at or past the end of the list makes get
                                // throw, the exception is swallowed and that ad is dropped, and so
                                // is every later one, since their targets lie further out.
                                try {
                                    //1.无广告
                                    if(modelArrayList.get(locaion).getHeaderAd()==null){
                                        modelArrayList.add(locaion,dataArray.get(n));
                                    }else{
                                        //2.原有的广告
                                        if(modelArrayList.get(locaion).getHeaderAd().getBanner()!=null){
                                            modelArrayList.set(locaion,dataArray.get(n));
                                        }
                                    }

                                }catch (Exception e){
                                    //数组越界
                                    //无法插入
                                }

                            }
                        }
                    }
                    mArticleListAdapter.notifyDataSetChanged();
                } else {
                    // Clears the guard even when no banner ads came back, so the next page can
                    // still load.
                    hasInit = false;
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }
        });
    }

    public void loadData(int mLmId, boolean isRefreah) {
        // While a request chain is running, the call only stops the indicator it was asked about
        // and returns without sending anything.
        if (hasInit) {
            if (isRefreah) {
                swipe.finishRefresh();
            } else {
                swipe.finishLoadMore();
            }
            return;
        }
        this.mLmId = mLmId;
        hasInit = true;
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("type", mLmId + "");
        params.put("page", page + "");
        // UCode is read from shared preferences and sent as an empty string when it is absent.
        params.put("UCode", SpUtil.getString(UIUtil.getContext(), "UCode", ""));

        PostFormBuilder builder = OkHttpUtils.post()
                .url("https://api.portal.example/api/Portal/index")
                .tag(this)
                .addHeader("version", "8.0");
        builder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show("数据加载失败");
                // Only load-more undoes its page increment; a refresh stays on page 1.
                if (!isRefreah) {
                    page--;
                }
            }

            @Override
            public void onAfter(int id) {
                // onAfter runs after both success and error, so the spinner always stops.
                super.onAfter(id);
                if (isRefreah) {
                    swipe.finishRefresh();
                } else {
                    swipe.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response, int i) {
                ArticleDto dto = JsonHelper.fromJson(response, ArticleDto.class);
                if (dto != null && dto.getData() != null && dto.getCode() == 200) {

                    // An empty page adds nothing and starts no ad requests, so hasInit stays set
                    // until the next refresh or load-more.
                    if (dto.getData().size() > 0) {

                        modelArrayList.addAll(dto.getData());
                        mArticleListAdapter.notifyDataSetChanged();
                        // Runs after every page, which also re-runs insertion over the whole list
                        // and replaces ads at positions that are already filled.
                        loadHeaderAD();
                    }

                }
            }
        });

    }

    @Override
    protected int getResRootViewId() {
        return R.layout.holder_article;
    }
}
