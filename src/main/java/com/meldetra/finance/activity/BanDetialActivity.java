/*
 * Shows one theme's detail screen for the "themeId" intent extra. The screen has a header image
 * and description, a vertical list of articles that pages by creation time, and a horizontal strip
 * of special topics. Pull-to-refresh and load-more both run getData, which sends three independent
 * POST requests whose responses may arrive in any order. The isrefresh flag and the creatTime
 * cursor are set by the refresh listener and read later by the detail callback, and together they
 * decide whether the article list is replaced or appended. Scrolling fades the title bar in over
 * the header image's height, which is measured once after layout.
 */
package com.meldetra.finance.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.meldetra.finance.R;
import com.meldetra.finance.domain.dto.ADModelDto;
import com.meldetra.finance.domain.dto.BaseDto;
import com.meldetra.finance.domain.model.BanBeanDetail;
import com.meldetra.finance.domain.model.SpecialBeanList;
import com.meldetra.finance.utils.LogUtils;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UIUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.meldetra.finance.utils.umeng.UmengUtil;
import com.meldetra.finance.view.GradationScrollView;
import com.gyf.immersionbar.ImmersionBar;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BanDetialActivity extends BaseActivity implements GradationScrollView.ScrollViewListener {
    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_more)
    ImageView titleMore;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.bank_img)
    ImageView bankImg;
    @BindView(R.id.bank_tv)
    TextView bankTv;
    @BindView(R.id.scrollview)
    GradationScrollView scrollview;
    @BindView(R.id.recycleview_new_article)
    RecyclerView recycleviewNewArticle;
    @BindView(R.id.recycleview_special_article)
    RecyclerView recycleviewSpecialArticle;
    @BindView(R.id.special_lin)
    LinearLayout specialLin;
    @BindView(R.id.new_lin)
    LinearLayout newLin;
    @BindView(R.id.swipe)
    MaterialRefreshLayout swipe;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Theme key from the launching intent; it is sent with the detail and topic requests and
     * passed on to the topic list screen and the share link.
     */
    String themeId;
    /**
     * Last detail payload that parsed with code 200; null until the first such response, so a
     * share tap before then does nothing.
     */
    BanBeanDetail.DataBean mDataBean;
    /**
     * Backing list for MyAdapter; it is mutated in place (cleared or appended) so the adapter sees
     * the changes after notifyDataSetChanged.
     */
    List<BanBeanDetail.DataBean.ArtListBean> listBeans = new ArrayList<>();
    private Context mContext;
    List<SpecialBeanList.DataBean> specials = new ArrayList<>();
    MyAdapter adapter;
    SpecialAdapter specialAdapter;
    /**
     * Paging cursor: the createTime of the last article in the most recent non-empty page, or
     * empty when there is no bound yet (set again on each refresh).
     */
    String creatTime = "";
    /**
     * True for a pull-to-refresh (replace the list, send maxCreateTime), false for load-more
     * (append, send minCreateTime); read when the detail response arrives, not when the request is
     * sent.
     */
    boolean isrefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_ban_detial);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
        ButterKnife.bind(this);

        themeId = getIntent().getStringExtra("themeId");
        mContext = this;
        adapter = new MyAdapter(mContext, R.layout.ban_detilal_item, listBeans);
        recycleviewNewArticle.setLayoutManager(new LinearLayoutManager(mContext));
        recycleviewNewArticle.setAdapter(adapter);

        // Topics scroll sideways and reuse the article item layout; SpecialAdapter hides the parts
        // of that layout it does not need.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleviewSpecialArticle.setLayoutManager(manager);
        specialAdapter = new SpecialAdapter(mContext, R.layout.ban_detilal_item, specials);
        recycleviewSpecialArticle.setAdapter(specialAdapter);
        // Giving the header image focus moves focus away from the two nested RecyclerViews when
        // the screen opens.
        bankImg.setFocusable(true);
        bankImg.setFocusableInTouchMode(true);
        bankImg.requestFocus();
        // Must run after both adapters are attached, because it ends with autoRefresh, whose
        // callbacks notify these adapters.
        initListeners();
    }


    /**
     * On API 21 and above asks for dark status-bar icons over a transparent bar; below that only
     * requests a stable layout. Then hides the support action bar if one exists.
     */
    private void setWindow() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 21) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * Binds article rows from listBeans, using the outer mContext for image loading and navigation
     * and the outer zan for the like action.
     */
    class MyAdapter extends CommonAdapter<BanBeanDetail.DataBean.ArtListBean> {

        public MyAdapter(Context context, int layoutId, List<BanBeanDetail.DataBean.ArtListBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final BanBeanDetail.DataBean.ArtListBean artListBean, int position) {
            holder.setText(R.id.tv_title, artListBean.getTitle());
            //显示图片
            if (!artListBean.getCoverImg().isEmpty()) {
                Picasso.with(mContext)
                        .load(artListBean.getCoverImg().get(0))
                        .placeholder(R.mipmap.album_photobackground)
                        .into((ImageView) holder.getView(R.id.imgArticle));
            } else {
                holder.setImageResource(R.id.imgArticle, R.mipmap.album_photobackground);
            }

            holder.setText(R.id.tv_article_source, artListBean.getKeywords());
            holder.setText(R.id.tv_num_zan, artListBean.getZan() + "");
            holder.setText(R.id.tv_num_read, artListBean.getVisitshow() + "");
            ImageView ivZan = holder.getView(R.id.iv_zan);
            // An iszan of "0" means not yet liked and shows the off icon; the icon and count are
            // then hidden together with the count text.
            ivZan.setImageResource(artListBean.getIszan().equals("0") ? R.mipmap.praise_off : R.mipmap.praise_on);
            holder.getView(R.id.iv_zan).setVisibility(View.GONE);
            holder.getView(R.id.tv_num_zan).setVisibility(View.GONE);

            holder.getView(R.id.iv_zan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    zan(artListBean);
                }
            });

            // Opening an article passes its page URL and its Aid to WebActivity.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("url", artListBean.getH5Url());
                    intent.putExtra("Aid", artListBean.getAid());
                    mContext.startActivity(intent);
                }
            });

        }
    }

    /**
     * Binds special topics from the specials list into the horizontal strip.
     */
    class SpecialAdapter extends CommonAdapter<SpecialBeanList.DataBean> {

        public SpecialAdapter(Context context, int layoutId, List<SpecialBeanList.DataBean> datas) {
            super(context, layoutId, datas);

        }

        @Override
        protected void convert(ViewHolder holder, final SpecialBeanList.DataBean artListBean, int position) {
            holder.setText(R.id.tv_title, artListBean.getThemeTitle());
            //显示图片
            if (artListBean.getCoverImg() != null && !artListBean.getCoverImg().equals("")) {
                Picasso.with(mContext)
                        .load(artListBean.getCoverImg())
                        .placeholder(R.mipmap.album_photobackground)
                        .into((ImageView) holder.getView(R.id.imgArticle));
            }

            holder.setText(R.id.tv_article_source, artListBean.getFirstPart());
            // The "more" label is turned on only for the last topic; for example, with 5 topics
            // only position 4 shows it.
            if (position == specials.size() - 1) {
                holder.setVisible(R.id.tv_more, true);
            }
            holder.setVisible(R.id.linearLayout, false);

            // "More" opens the full topic list for the same theme and carries the title currently
            // shown in the header.
            holder.setOnClickListener(R.id.tv_more, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SpecilNewsActivity.class);
                    intent.putExtra("themeId", themeId);
                    intent.putExtra("title", titleTv.getText().toString());
                    startActivity(intent);
                }
            });

            // Tapping a topic opens its detail by themeAid.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SpecialDetailActivity.class);
                    intent.putExtra("themeAid", artListBean.getThemeAid());
                    startActivity(intent);
                }
            });

        }
    }

    /**
     * Likes an article once: it returns at once unless iszan is "0". On code 200 it parses the zan
     * count as an int and adds one ("12" becomes "13"), sets iszan to "1" and redraws the whole
     * list. A network error or a non-200 reply shows the failure toast and leaves the item
     * unchanged.
     */
    public void zan(final BanBeanDetail.DataBean.ArtListBean artListBean) {
        if (!artListBean.getIszan().equals("0")) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", "YOUR_TOKEN_KEY");
        // The user code comes from shared preferences and is empty when none is stored.
        params.put("UCode", SpUtil.getString(UIUtil.getContext(), "UCode", ""));
        params.put("aid", artListBean.getAid());

        OkHttpUtils.post().url("https://app-api.example/index.php?c=Article&a=zan")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("点赞失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i(response);
                        BaseDto baseDto = JsonHelper.fromJson(response, BaseDto.class);
                        if (baseDto != null && baseDto.getCode() == 200) {
                            artListBean.setZan(Integer.parseInt(artListBean.getZan()) + 1 + "");
                            artListBean.setIszan("1");
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show("点赞失败");
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }
                });
    }

    /**
     * Sends the detail, topic and ad requests back to back, each tagged with this activity. Only
     * the detail callback ends the refresh and load-more spinners.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", "YOUR_TOKEN_KEY");
        params.put("uid", SpUtil.getString(UIUtil.getContext(), "UCode", ""));
        params.put("themeID", themeId);
        // Detail pages hold 10 articles; the topic strip requests 5.
        params.put("pageSize", "10");
        // On refresh creatTime has just been reset to empty, so maxCreateTime goes out empty; on
        // load-more the last page's cursor is sent as minCreateTime.
        if (isrefresh) {
            params.put("maxCreateTime", creatTime);
        } else {
            params.put("minCreateTime", creatTime);
        }
        OkHttpUtils.post().url("https://app-api.example/api/Portal/themeDetail")
                .tag(this)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("获取详情失败");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i(response);
                        BanBeanDetail banBeanDetail = JsonHelper.fromJson(response, BanBeanDetail.class);
                        // A reply is used only when it parses, has code 200 and carries data;
                        // anything else, including an empty body, shows the parse-error toast.
                        if (banBeanDetail != null && banBeanDetail.getCode() == 200 && banBeanDetail.getData() != null) {
                            mDataBean = banBeanDetail.getData();
                            // Four leading tabs indent the description's first line.
                            bankTv.setText("\t\t\t\t" + mDataBean.getDescrip());
                            titleTv.setText(mDataBean.getTitle());

                            // The header fields and image are set again on every successful page,
                            // load-more included.
                            Picasso.with(mContext).load(mDataBean.getCoverImg()).into(bankImg);

                            List<BanBeanDetail.DataBean.ArtListBean> artList = mDataBean.getArtList();
                            // A missing article list hides the article section, whether this was a
                            // refresh or a load-more.
                            if (artList == null) {
                                newLin.setVisibility(View.GONE);
                            } else {
                                // An empty page on refresh hides the whole article section; on
                                // load-more the earlier items stay shown. The cursor stays
                                // unchanged.
                                if (artList.size() == 0) {
                                    if (isrefresh) {
                                        newLin.setVisibility(View.GONE);
                                    }
                                } else {

                                    if (isrefresh) {
                                        // Clearing happens only on a non-empty refresh page, so a
                                        // refresh that returns nothing keeps the old items but
                                        // hides the section.
                                        listBeans.clear();
                                    }
                                    // Advances the cursor to the last article's createTime. For
                                    // example, if the last of 10 items has createTime 1500, the
                                    // next load-more sends minCreateTime "1500".
                                    creatTime = artList.get(artList.size() - 1).getCreateTime() + "";
                                    listBeans.addAll(artList);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            ToastUtil.show("栏目解析异常");
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        // onAfter runs after both success and error, so whichever gesture started
                        // the request always has its indicator stopped.
                        super.onAfter(id);
                        swipe.finishRefresh();
                        swipe.finishRefreshLoadMore();
                    }
                });

        // Topics are always the first page of 5 with no cursor, which is why each response
        // replaces the strip.
        OkHttpUtils.post().url("https://app-api.example/api/Portal/themeArtList")
                .tag(this)
                .addParams("tokenkey", "YOUR_TOKEN_KEY")
                .addParams("themeID", themeId)
                .addParams("pageSize", "5")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("获取专题列表失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SpecialBeanList specialList = JsonHelper.fromJson(response, SpecialBeanList.class);
                        if (specialList != null && specialList.getCode() == 200 && specialList.getData() != null) {
                            // An empty list hides the section, but the clear below still runs so
                            // stale topics are dropped.
                            if (specialList.getData().size() == 0) {
                                specialLin.setVisibility(View.GONE);
                            }
                            // the same first page is fetched on every refresh, so replace the old items
                            specials.clear();
                            specials.addAll(specialList.getData());
                            specialAdapter.notifyDataSetChanged();
                        } else {
                            // A parse failure or non-200 reply hides the topic section and leaves
                            // the existing items in the list.
                            specialLin.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }
                });

        // The ad request sends only Type "orgDetail"; its error callback is empty, so a failure
        // gives no feedback.
        Map<String, String> adParams = new HashMap<>();
        adParams.put("Type", "orgDetail");
        OkHttpUtils.post().url("https://app-api.example/api/getADs")
                .tag(this)
                .params(adParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i(response);
                        ADModelDto adaModelData = JsonHelper.fromJson(response, ADModelDto.class);
                        if (adaModelData != null && adaModelData.getCode() == 200) {

                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }
                });
    }


    /**
     * Wires the header-height measurement, the back and share buttons and the paging gestures,
     * then starts the first load.
     */
    private void initListeners() {
        //获取高度
        bankImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                titleTv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = bankImg.getHeight();
                scrollview.setScrollViewListener(BanDetialActivity.this);
            }
        });

        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBean != null) {
                    // Sharing needs loaded detail data; the link is built from themeId, and the
                    // dialog uses the loaded title, cover and description.
                    UmengUtil.getInstance().showShareCustomDialog(BanDetialActivity.this, mDataBean.getTitle(), "http://share.example/News/Theme/" + themeId, mDataBean.getCoverImg(), mDataBean.getDescrip());
                }
            }
        });
        // Enables the pull-up load-more gesture alongside pull-to-refresh.
        swipe.setLoadMore(true);
        swipe.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Resetting the cursor before getData makes a refresh fetch from the newest end
                // again.
                isrefresh = true;
                creatTime = "";
                getData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Load-more keeps creatTime from the last non-empty page, so it continues after
                // the last shown article.
                isrefresh = false;
                getData();
            }
        });

        // Triggers onRefresh programmatically, which performs the first getData.
        swipe.autoRefresh();

    }


    /**
     * Header image height in pixels; 0 until the first layout callback sets it.
     */
    private int height;


    /**
     * Fades the bar in over the header height. For example, with height 600 and y 150, scale is
     * 0.25 and alpha is 63, so the title is black and the bar white, both at alpha 63. At y <= 0
     * both are transparent, and past the header the bar uses the solid white resource.
     */
    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {
            relative.setBackgroundColor(Color.argb(0, 228, 77, 50));
            titleTv.setTextColor(Color.argb(0, 255, 255, 255));
        } else if (y > 0 && y <= height) {
            float scale = (float) y / height;
            float currentValue = 255 * scale;
            titleTv.setTextColor(Color.argb((int) currentValue, 0, 0, 0));
            relative.setBackgroundColor(Color.argb((int) currentValue, 255, 255, 255));
        } else {
            relative.setBackgroundResource(R.color.white);
        }
    }

    /**
     * Image loader for the Banner view; each path is cast to String before Picasso loads it.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Picasso.with(context)
                    .load((String) path)
                    .into(imageView);

        }
    }
}
