/*
 * Shows a finance photo page with a banner of top items, ten category icons and a paged
 * recommended list inside a pull-to-refresh layout. initData sizes the banner and wires the
 * refresh and load-more listeners, then posts init to a later message so the adapter and the
 * category request follow it. loadData sends the first banner and list requests once. Every list
 * request goes through getList, which shares the page counter and the isRefresh flag with the
 * listeners and sends results either to setBanner or into dataBeans. The category response is kept
 * in data, and onViewClicked maps each icon's fixed position in it to a category screen.
 */
package com.meldetra.finance.newstart.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.FinEyeSlideActivity;
import com.meldetra.finance.activity.PublicfineyeActivity;
import com.meldetra.finance.adapter.FinceEyeAdapter;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpCallBack;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpHelper;
import com.meldetra.finance.base.ioslate.retrofit.FinanceApiInterface;
import com.meldetra.finance.base.ioslate.retrofit.FinanceNetworkApi;
import com.meldetra.finance.domain.bean.PhotoListXBean;
import com.meldetra.finance.domain.bean.PhotoSpeakBean;
import com.meldetra.finance.newstart.base.BaseFragment;
import com.meldetra.finance.utils.ScreenUtils;
import com.meldetra.finance.utils.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinanceEyeHolderNew extends BaseFragment {


    /**
     * Stays null until the posted init runs; it wraps dataBeans, the same list that getList fills,
     * and is told to redraw after each list response.
     */
    FinceEyeAdapter adapter = null;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.neican)
    ImageView neican;
    @BindView(R.id.jianguan)
    ImageView jianguan;
    @BindView(R.id.caijing)
    ImageView caijing;
    @BindView(R.id.yinhang)
    ImageView yinhang;
    @BindView(R.id.zhengquan)
    ImageView zhengquan;
    @BindView(R.id.baoxian)
    ImageView baoxian;
    @BindView(R.id.renwu)
    ImageView renwu;
    @BindView(R.id.keji)
    ImageView keji;
    @BindView(R.id.yishu)
    ImageView yishu;
    @BindView(R.id.haowai)
    ImageView haowai;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Backing list shared with the adapter: a refresh clears it before adding the new items, and a
     * load-more appends to it.
     */
    List<PhotoListXBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * 1-based page sent with each list request. A refresh resets it to 1, and a load-more
     * increments it before sending. A failed load-more decrements it again, so the same page is
     * asked for next time.
     */
    int page = 1;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.nestscrollview)
    NestedScrollView nestscrollview;


    @Override
    protected void init(Bundle savedInstanceState) {
        initData();
    }

    @Override
    public void lazyLoad() {
        loadData();
    }

    /**
     * True for the first load and for pull-to-refresh, false for load-more. getList reads it when
     * a response arrives to choose which indicator to stop and whether dataBeans is cleared first.
     */
    boolean isRefresh = true;

    /**
     * Stops and releases all Jzvd players when the page pauses, so playback started from the list
     * does not keep running.
     */
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

   @Override
    protected int getResRootViewId() {
        return R.layout.holder_finaance_eye;
    }


    /**
     * The banner fills the screen width, and its height is that width divided by
     * PublicfineyeActivity.radio. For example, a 1080 px screen and a value of 1.8 give a 600 px
     * tall banner.
     */
    protected void initData() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = (int) (layoutParams.width / PublicfineyeActivity.radio);
        banner.setLayoutParams(layoutParams);
        //给recycleviiew放在嵌套scrollview中时将数据加载完
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()) {
            // The NestedScrollView around the list does the scrolling, so the list itself never
            // takes vertical scroll gestures.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Together with the layout manager above, these keep the list out of nested scrolling and
        // keep it from taking focus when it is filled.
        recycle.setNestedScrollingEnabled(false);
        recycle.setHasFixedSize(true);
        recycle.setFocusable(false);
        // A refresh reloads both sections at page 1: three banner items (isTop) and ten
        // recommended items. Each response runs its own onComplete, so finishRefresh is called
        // once per response.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            page = 1;
            getList(null, null, true, false, 3);
            getList(null, null, false, true, 10);
        });
        // Only the recommended list pages; the banner keeps its slides. Setting isRefresh to false
        // makes the response append to the list instead of replacing it.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            page++;
            getList(null, null, false, true, 10);
        });
        // 延后到下一次消息循环再初始化列表和分类
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });
    }

    /**
     * Categories from getTagList. It is null until that request succeeds, and onViewClicked checks
     * for that before using it.
     */
    List<PhotoSpeakBean.DataBean> data;

    public static void getLoadId(int loadUId, boolean isLoad) {


    }

    /**
     * Makes loadData send its requests only once per fragment instance; refresh and load-more do
     * not check it.
     */
    boolean isInit = false;

    /**
     * Sends the same pair of requests as a pull-to-refresh but does not reset them, using the
     * current page and isRefresh values, which are 1 and true on first use.
     */
    public void loadData() {
        if (isInit) {
            return;
        }
        isInit = true;
        getList(null, null, true, false, 3);
        getList(null, null, false, true, 10);
    }

    /**
     * Binds dataBeans to the item layout and attaches it to the list before asking for categories.
     */
    private void init() {
        adapter = new FinceEyeAdapter(getActivity(), R.layout.item_tab_tushuo, dataBeans);
        recycle.setAdapter(adapter);
        getTagList();
    }

    /**
     * Loads the icons of the first ten categories into the ten image views by position: entry 0
     * goes to neican and entry 9 to haowai, and later entries are not shown. onStart, onComplete
     * and onFailure do nothing, so after a failure the icons and data stay as they were.
     */
    private void getTagList() {
        HttpHelper.obtain().post(FinanceNetworkApi.getService(FinanceApiInterface.class).getPhotoSpeakType(), new HttpCallBack<PhotoSpeakBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(PhotoSpeakBean model) {
                data = model.getData();
                // A null list, or one with fewer than ten entries, throws at the first missing
                // index. The catch stops the loading there, so icons before that index are loaded
                // and the rest keep their layout images.
                try {
                    Glide.with(getActivity())
                            .load(data.get(0).getTypeIcon()).placeholder(R.mipmap.default_img)
                            .error(R.mipmap.default_img)
                            .into(neican);
                    Glide.with(getActivity())
                            .load(data.get(1).getTypeIcon()).placeholder(R.mipmap.default_img)
                            .error(R.mipmap.default_img)
                            .into(jianguan);
                    Glide.with(getActivity())
                            .load(data.get(2).getTypeIcon()).placeholder(R.mipmap.default_img)
                            .error(R.mipmap.default_img)
                            .into(caijing);

                    Glide.with(getActivity())
                            .load(data.get(3).getTypeIcon()).placeholder(R.mipmap.default_img)
                            .error(R.mipmap.default_img)
                            .into(yinhang);
                    Glide.with(getActivity())
                            .load(data.get(4).getTypeIcon()).placeholder(R.mipmap.default_img)
                            .error(R.mipmap.default_img)
                            .into(zhengquan);
                    Glide.with(getActivity())
                            .load(data.get(5).getTypeIcon()).placeholder(R.mipmap.default_img)
                            .error(R.mipmap.default_img)
                            .into(baoxian);
                    Glide.with(getActivity())
                            .load(data.get(6).getTypeIcon()).placeholder(R.mipmap.default_img)
                            .error(R.mipmap.default_img)
                            .into(renwu);
                    Glide.with(getActivity())
                            .load(data.get(7).getTypeIcon()).placeholder(R.mipmap.default_img)
                            .error(R.mipmap.default_img)
                            .into(keji);
                    Glide.with(getActivity())
                            .load(data.get(8).getTypeIcon()).placeholder(R.mipmap.default_img)
                            .error(R.mipmap.default_img)
                            .into(yishu);
                    Glide.with(getActivity())
                            .load(data.get(9).getTypeIcon()).placeholder(R.mipmap.default_img)
                            .error(R.mipmap.default_img)
                            .into(haowai);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * Builds the form fields for one list request. tCode and typeId are sent only when non-null,
     * and every call in this class passes null for both. For example, the load-more after a
     * refresh sends uCode, page=2, pageSize=10 and isRecommend=1.
     */
    private void getList(String tCode, String typeId, boolean isTop, boolean isRecommend, int pageSize) {
        Map<String, String> map = new HashMap<>();
        // User code read from shared preferences, sent as an empty string when none is stored.
        map.put("uCode", SpUtil.getString(getActivity(), "UCode", ""));
        if (tCode != null) {
            map.put("tCode", tCode);
        }
        if (isTop) {
            //轮播
            map.put("isTop", "1");
        }
        if (typeId != null) {
            map.put("typeId", typeId);
        }
        // The banner request is made only after page is 1 (the first load or a refresh), so it
        // always asks for the first page.
        map.put("page", page + "");
        map.put("pageSize", pageSize + "");
        if (isRecommend) {
            //列表
            map.put("isRecommend", "1");
        } else {
            map.put("isRecommend", "0");
        }
        HttpHelper.obtain().post(FinanceNetworkApi.getService(FinanceApiInterface.class).getPhotoSpeakList(map), new HttpCallBack<PhotoListXBean>() {
            @Override
            public void onStart() {

            }

            // Reads isRefresh when the response arrives, not when the request was sent, to decide
            // which indicator to stop.
            @Override
            public void onComplete() {
                if (isRefresh) {
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                }
            }

            // A response with a code other than 200 or with an empty list changes nothing. The
            // isTop value captured from the call sends the items to the banner or to the list. For
            // the list, a refresh replaces the contents and a load-more appends.
            @Override
            public void onSuccess(PhotoListXBean model) {
                List<PhotoListXBean.DataBean> data = model.getData();
                if (model.getCode() == 200 && data != null && data.size() > 0) {
                    if (isTop) {
                        setBanner(data);
                    } else {
                        if (isRefresh) {
                            dataBeans.clear();
                        }
                        dataBeans.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // Undoing the increment means the next load-more asks for the same page again; a
                // failed refresh leaves page at 1.
                if (!isRefresh) {
                    page--;
                }
            }
        });
    }

    /**
     * Takes one image URL and one title from each item in order, so banner position i matches
     * listBanner index i, which the click handler relies on.
     */
    private void setBanner(List<PhotoListXBean.DataBean> listBanner) {
        List<String> images = new ArrayList<>();
        List<String> imageTitle = new ArrayList<>();
        for (PhotoListXBean.DataBean dataBean : listBanner) {
            images.add(dataBean.getPhotoList().getPicImgUrl());
            imageTitle.add(dataBean.getTitle());
        }
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The paths handed to the loader are the URL strings collected above, hence the
                // cast to String.
                Glide.with(getActivity()).load((String) path).into(imageView);
            }
        });
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(imageTitle);
        //设置轮播间隔和是否自动轮播
        banner.setDelayTime(3000);
        // With a single slide there is nothing to rotate to, so auto-play is on only for two or
        // more slides.
        if (listBanner.size() > 1) {
            banner.isAutoPlay(true);
        } else {
            banner.isAutoPlay(false);
        }
        banner.setIndicatorGravity(7)
                .setBannerStyle(5)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Opens the slide screen with the tCode of the clicked item, found by the
                        // same index the slide was built from.
                        if (listBanner != null && listBanner.size() > 0) {
                            FinEyeSlideActivity.start(getActivity(), null, listBanner.get(position).getTCode(), true, false);
                        }
                    }
                }).start();
    }

    /**
     * Each icon opens FinEyeSlideActivity with the typeId at the same fixed index that getTagList
     * used for its image; for example, a tap on caijing uses entry 2. Taps do nothing before the
     * categories arrive. If the list is shorter than an icon's index, the
     * IndexOutOfBoundsException is caught and the tap is ignored.
     */
    @OnClick({R.id.neican, R.id.jianguan, R.id.caijing, R.id.yinhang, R.id.zhengquan, R.id.baoxian,
            R.id.renwu, R.id.keji, R.id.yishu, R.id.haowai})
    public void onViewClicked(View view) {
        if (data == null) {
            return;
        }
        try {
        switch (view.getId()) {
            case R.id.neican://内参
                FinEyeSlideActivity.start(getActivity(), data.get(0).getTypeId(), false,true);
                break;
            case R.id.jianguan://监管
                FinEyeSlideActivity.start(getActivity(), data.get(1).getTypeId(), false,true);
                break;
            case R.id.caijing://财经
                FinEyeSlideActivity.start(getActivity(), data.get(2).getTypeId(), false,true);
                break;
            case R.id.yinhang://银行
                FinEyeSlideActivity.start(getActivity(), data.get(3).getTypeId(), false,true);
                break;
            case R.id.zhengquan://证券
                FinEyeSlideActivity.start(getActivity(), data.get(4).getTypeId(), false,true);
                break;
            case R.id.baoxian://保险
                FinEyeSlideActivity.start(getActivity(), data.get(5).getTypeId(), false,true);
                break;
            case R.id.renwu://人物
                FinEyeSlideActivity.start(getActivity(), data.get(6).getTypeId(), false,true);
                break;
            case R.id.keji://科技
                FinEyeSlideActivity.start(getActivity(), data.get(7).getTypeId(), false,true);
                break;
            case R.id.yishu://艺术
                FinEyeSlideActivity.start(getActivity(), data.get(8).getTypeId(), false,true);
                break;
            case R.id.haowai://号外
                FinEyeSlideActivity.start(getActivity(), data.get(9).getTypeId(), false,true);
                break;
            default:
                break;
        }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
