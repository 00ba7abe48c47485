/*
 * Shows one organisation's themes as a three-column grid of logos and titles, taken from the
 * serialized "item" extra without any network call. Tapping a theme opens BanDetialActivity with
 * that theme's id.
 */
package com.meldetra.finance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldetra.finance.R;
import com.meldetra.finance.domain.model.OrganBeanList;
import com.gyf.immersionbar.ImmersionBar;
import com.squareup.picasso.Picasso;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BankListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bank_list_rv)
    RecyclerView bankListRv;
    Context context;

    private List<OrganBeanList.DataBean.ThemeListBean> listBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
        ButterKnife.bind(this);
        context = this;
        showBackBar();
        // The "item" extra must be present and hold this type; its theme list and name are read on
        // the following lines with no null check.
        OrganBeanList.DataBean dataBean = (OrganBeanList.DataBean) getIntent().getSerializableExtra("item");
        // Three columns per row; for example, 7 themes fill 3 rows with one item in the last.
        bankListRv.setLayoutManager(new GridLayoutManager(this, 3));
        listBeans.addAll(dataBean.getThemeList());
        tvTitle.setText(dataBean.getOrgName());

        // Each cell shows the placeholder until Picasso loads the theme logo.
        CommonAdapter<OrganBeanList.DataBean.ThemeListBean> adapter = new CommonAdapter<OrganBeanList.DataBean.ThemeListBean>(this, R.layout.brand_item, listBeans) {
            @Override
            protected void convert(ViewHolder holder, final OrganBeanList.DataBean.ThemeListBean dataBean, int position) {
                holder.setText(R.id.brand_title_item, dataBean.getTitle());
                Picasso.with(context).load(dataBean.getLogo())
                        .placeholder(R.mipmap.album_photobackground)
                        .into((ImageView) holder.getView(R.id.brand_img_item));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "themeId" key matches the extra that BanDetialActivity reads in
                        // onCreate.
                        Intent intent = new Intent(context, BanDetialActivity.class);
                        intent.putExtra("themeId", dataBean.getThemeID());
                        startActivity(intent);
                    }
                });
            }
        };
        bankListRv.setAdapter(adapter);
        // Back closes only this screen and returns to whatever launched it.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
