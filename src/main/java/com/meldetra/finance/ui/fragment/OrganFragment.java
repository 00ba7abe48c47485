/*
 * Shows the organisation headlines screen: a vertical list of organisations, each with a nested
 * horizontal row of theme titles, above a three-column grid of brands with logos. onCreateView
 * binds the views, then initVew attaches the adapters to two backing lists and starts
 * loadOrganList. loadOrganList sends two independent POST requests whose responses refill those
 * lists and notify their adapters. A pull-to-refresh gesture reruns the same load, and each
 * request stops the refresh animation when it completes. Taps on an organisation name, a theme row
 * or a brand cell open other activities, passing the tapped item's data in the intent.
 */
package com.meldetra.finance.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.BanDetialActivity;
import com.meldetra.finance.activity.BankListActivity;
import com.meldetra.finance.activity.setting.BusinessCooperationActivity;
import com.meldetra.finance.domain.model.BrandBeanList;
import com.meldetra.finance.domain.model.OrganBeanList;
import com.meldetra.finance.utils.LogUtils;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.squareup.picasso.Picasso;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OrganFragment extends BaseFragment {

    @BindView(R.id.recycle_list)
    RecyclerView recycleList;
    @BindView(R.id.recycle_grid)
    RecyclerView recycleGrid;
    @BindView(R.id.swipe)
    MaterialRefreshLayout swipe;
    @BindView(R.id.swhe_tv)
    TextView swheTv;
    /**
     * Backing lists given to the adapters' constructors; responses clear and refill these same
     * objects rather than reassigning the fields, so the adapters keep working on the lists they
     * were built with.
     */
    private List<OrganBeanList.DataBean> list = new ArrayList<>();
    private List<BrandBeanList.DataBean> brandList = new ArrayList<>();

    /**
     * Created in initVew before the first load; onResponse calls notifyDataSetChanged on them, so
     * they must exist before any request is sent.
     */
    CommonAdapter<OrganBeanList.DataBean> commonAdapter ;
    CommonAdapter<BrandBeanList.DataBean> brandAdapter ;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_organ, null);
        // Binding must happen before initVew, which reads bound views such as swheTv, swipe and
        // both RecyclerViews.
        ButterKnife.bind(this, rootView);
        initTitleBar(rootView);
        initVew();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }

    public void initVew() {
        setTitle("机构头条");
          // Adds the underline flag to the label's paint so it reads as a link; tapping it opens
          // the business cooperation screen.
          swheTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        swheTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), BusinessCooperationActivity.class));
            }
        });

        //刷新控件
        swipe.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

                LogUtils.i("onRefresh");
                // Reloads both lists; the spinner is stopped from the requests' onAfter callbacks,
                // not here.
                initData();
            }
        });
        recycleList.setLayoutManager(new LinearLayoutManager(getContext()));

        commonAdapter = new Myadapter(getContext(), R.layout.organ_item1, list);
        recycleList.setAdapter(commonAdapter);

        brandAdapter = new BrandAdapter(getContext(),R.layout.brand_item,brandList);
        //设置布局管理器，三列的GridLayoutManager。
        GridLayoutManager manager = new GridLayoutManager(getContext(),3);
        recycleGrid.setLayoutManager(manager);
        recycleGrid.setAdapter(brandAdapter);

        // Called last so that both adapters are attached before any response can try to notify
        // them.
        initData();
    }

    /**
     * Single entry point for loading, shared by the first setup and by pull-to-refresh.
     */
    public void initData() {
        loadOrganList();
    }

    @Override
    public void loadData() {

    }


    private void loadOrganList() {
        // Both requests are tagged with this fragment so they can be cancelled together by tag;
        // they run independently, so either list may update first.
        OkHttpUtils.post()
                .url("https://app.example/api/org/theme")
                .tag(this)
                .addParams("tokenkey", "YOUR_TOKEN_KEY")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("获取机构头条失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i(response);
                        OrganBeanList organBeanList = JsonHelper.fromJson(response, OrganBeanList.class);
                        // A response is accepted only when it parses, has code 200 and a non-empty
                        // data list; anything else, an empty list included, leaves the current
                        // rows in place and shows a toast.
                        if (organBeanList != null && organBeanList.getCode() == 200 && organBeanList.getData() != null && organBeanList.getData().size() > 0) {
                            list.clear();
                            list.addAll(organBeanList.getData());
                            commonAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show("栏目解析异常");
                        }

                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // Runs after the request ends; since both requests call finishRefresh, the
                        // indicator stops as soon as the first of them finishes.
                        swipe.finishRefresh();
                    }
                });

        OkHttpUtils.post()
                .url("https://app.example/api/org/brandList")
                .tag(this)
                .addParams("tokenkey", "YOUR_TOKEN_KEY")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("获取品牌金融机构失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i(response);
                        BrandBeanList organBeanList = JsonHelper.fromJson(response, BrandBeanList.class);
                        // Same acceptance test as the organisation list, applied to the brand grid
                        // data.
                        if (organBeanList != null && organBeanList.getCode() == 200 && organBeanList.getData() != null && organBeanList.getData().size() > 0) {
                            brandList.clear();
                            brandList.addAll(organBeanList.getData());
                            brandAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show("栏目解析异常");
                        }

                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        swipe.finishRefresh();
                    }
                });
    }


    /**
     * Binds one organisation row: its name plus a horizontal nested list of that organisation's
     * themes.
     */
    class Myadapter extends CommonAdapter<OrganBeanList.DataBean> {

        public Myadapter(Context context, int layoutId, List<OrganBeanList.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder,  OrganBeanList.DataBean item, int position) {
            holder.setText(R.id.main_tv, item.getOrgName());
            LogUtils.i(item.getOrgName());
            // A new horizontal layout manager and a new Myadapter2 over a copy of the item's theme
            // list are attached on every bind, so a recycled row never keeps the previous
            // organisation's themes.
            RecyclerView recyclerView = holder.getView(R.id.recycle_gird);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            List list = new ArrayList();
            list.addAll(item.getThemeList());
            Myadapter2 myadapter2 = new Myadapter2(getActivity(), R.layout.organ_item2, list);
            recyclerView.setAdapter(myadapter2);
            holder.getView(R.id.main_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), BankListActivity.class);
                    // Passes the whole organisation item to the bank list screen under the key
                    // item.
                    intent.putExtra("item", item);
                    startActivity(intent);

                }
            });

        }
    }

    /**
     * Binds one theme title inside an organisation row; the click listener sits on the whole row
     * view, not only on the text.
     */
    class Myadapter2 extends CommonAdapter<OrganBeanList.DataBean.ThemeListBean> {

        public Myadapter2(Context context, int layoutId, List<OrganBeanList.DataBean.ThemeListBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, OrganBeanList.DataBean.ThemeListBean themeListBean, int position) {
            holder.setText(R.id.branch_tv, themeListBean.getTitle());
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), BanDetialActivity.class);
                    // The detail screen receives only the theme id, under the key themeId.
                    intent.putExtra("themeId", themeListBean.getThemeID());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Binds one cell of the three-column brand grid with its title and logo image.
     */
    class BrandAdapter extends CommonAdapter<BrandBeanList.DataBean>{

        public BrandAdapter(Context context, int layoutId, List<BrandBeanList.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, BrandBeanList.DataBean dataBean, int position) {
                holder.setText(R.id.brand_title_item,dataBean.getTitle());
                // Picasso shows the placeholder image until the logo from the brand's URL has
                // loaded.
                Picasso.with(getContext())
                        .load(dataBean.getLogo())
                        .placeholder(R.mipmap.album_photobackground)
                        .into((ImageView) holder.getView(R.id.brand_img_item));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   Intent intent = new Intent(getContext(), BanDetialActivity.class);
                   // Brand cells open the same detail activity as theme rows, keyed by the brand's
                   // own themeId extra.
                   intent.putExtra("themeId", dataBean.getThemeID());
                    startActivity(intent);
                }
            });
        }
    }
}
