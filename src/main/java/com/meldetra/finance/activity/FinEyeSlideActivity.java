/*
 * Shows a paged list of photo posts from the finance API in one of two modes, picked by the "type"
 * extra: type 0 gives a vertical list that snaps one item at a time, and any other type gives a
 * two-column staggered grid under a title bar. The four start overloads pack the extras that init
 * reads back into fields, and those fields, along with page and isRefresh, shape the request that
 * getList builds. Both modes share one list. getList replaces that list on refresh or extends it
 * on load-more, then notifies whichever adapter init created. The refresh and load-more listeners
 * of the SmartRefreshLayout drive page and isRefresh, and onComplete ends whichever of the two
 * gestures is running.
 */
package com.meldetra.finance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meldetra.finance.R;
import com.meldetra.finance.adapter.PagerSnapHelperAdapter;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpCallBack;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpHelper;
import com.meldetra.finance.base.ioslate.retrofit.FinanceApiInterface;
import com.meldetra.finance.base.ioslate.retrofit.FinanceNetworkApi;
import com.meldetra.finance.domain.bean.PhotoListXBean;
import com.meldetra.finance.utils.SpUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 财眼FinEyeSlideActivity
 */
public class FinEyeSlideActivity extends NewBaseActivity {
    @BindView(R.id.recyclerview_vertical)
    RecyclerView mRecyclerView;
    @BindView(R.id.chankan_more)
    ImageView chankanMore;//查看更多
    @BindView(R.id.back)
    ImageView back;//返回
    @BindView(R.id.lin_back)
    RelativeLayout linBack;//最顶部去掉头部的布局
    /**
     * Only one of these two adapters is ever created: initUI builds mMyadapter for type 0, and
     * initUI2 builds adapter for any other type, so the other one stays null.
     */
    private PagerSnapHelperAdapter mMyadapter;//用pagerSnapHelper
    private MyAdapter adapter;//用staggerGridLayout
    /**
     * Both are read from the intent extras and stay null when absent, which makes getList leave
     * them out; pull-to-refresh also sets tCode to null for every later request.
     */
    private String typeId, tCode;
    @BindView(R.id.lin_main)
    FrameLayout lin_main;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * The same list instance is handed to whichever adapter exists and is changed in place, so a
     * notify call is enough for the adapter to see new items.
     */
    private List<PhotoListXBean.DataBean> list = new ArrayList<>();
    /**
     * The page number sent as "page"; it starts at 1, is reset to 1 by refresh, and is raised by
     * load-more.
     */
    private int page = 1;
    private int type = 0;//判断从哪进入，0,财眼 1，主页更多
    private boolean isTop, isMine;//判断是否从顶部进入,判断更多是不是我关注的财眼，是的话，再进去也显示我点击的那个库的图文
    private boolean isRecommend;//判断是不是每日推荐
    /**
     * Starts true, so the first getList call from initUI or initUI2 clears the list before adding
     * and ends with finishRefresh; load-more sets it to false so results are appended.
     */
    private boolean isRefresh = true;

    //每日推荐
    public static void start(Context context, String typeId, boolean isTop, boolean isRecommend) {
        // No "type" extra is set, so init reads 0 and opens the snapping list; isTop and
        // isRecommend are sent to the server as "1" when true.
        Intent intent = new Intent(context, FinEyeSlideActivity.class);
        intent.putExtra("isTop", isTop);
        intent.putExtra("isRecommend", isRecommend);
        intent.putExtra("typeId", typeId);
        context.startActivity(intent);
    }

    //点击图片进来
    public static void start(Context context, String typeId, String tCode, boolean isTop, boolean isRecommend) {
        // Like the overload above, plus tCode, which getList sends until the first pull-to-refresh
        // clears it; MyAdapter's item clicks use this overload, so tapping a grid cell opens the
        // snapping view.
        Intent intent = new Intent(context, FinEyeSlideActivity.class);
        intent.putExtra("isTop", isTop);
        intent.putExtra("isRecommend", isRecommend);
        intent.putExtra("typeId", typeId);
        intent.putExtra("tCode", tCode);
        context.startActivity(intent);
    }

    //我关注的
    public static void start(Context context, String typeId, int type, String tCode, boolean isMine) {
        // Sets isMine, which switches getList to getMyphotoSpeaklist; isTop and isRecommend are
        // not set and read as false, so isRecommend goes out as "0".
        Intent intent = new Intent(context, FinEyeSlideActivity.class);
        intent.putExtra("isMine", isMine);
        intent.putExtra("typeId", typeId);
        intent.putExtra("type", type);
        intent.putExtra("tCode", tCode);
        context.startActivity(intent);
    }

    //查看更多
    public static void start(Context context, String typeId, int type, String title, boolean isTop, boolean isRecommend) {
        // Carries the title that initUI2 shows in the title bar; the callers in onViewClicked pass
        // type 1 so this opens grid mode.
        Intent intent = new Intent(context, FinEyeSlideActivity.class);
        intent.putExtra("isTop", isTop);
        intent.putExtra("isRecommend", isRecommend);
        intent.putExtra("typeId", typeId);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected View setBodyView() {
        return layoutInflater.inflate(R.layout.activity_fin_eye_slide, null);
    }

    @Override
    protected void init() {
        super.init();
        // Missing extras fall back to type 0, false for the booleans and null for the strings.
        type = getIntent().getIntExtra("type", 0);
        typeId = getIntent().getStringExtra("typeId");
        isTop = getIntent().getBooleanExtra("isTop", false);
        isRecommend = getIntent().getBooleanExtra("isRecommend", false);
        tCode = getIntent().getStringExtra("tCode");
        isMine = getIntent().getBooleanExtra("isMine", false);

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Dropping tCode means the refreshed first page, and every page loaded after it,
                // is requested without tCode.
                tCode = null;
                isRefresh = true;
                page = 1;
                getList();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page and appends; a failed request rolls the page back,
                // so the next pull asks for that page again.
                isRefresh = false;
                page = page + 1;
                getList();
            }
        });
        //判断从哪进入，0,财眼 1，主页更多
        if (type == 0) {
            // Type 0 hides the shared title layout and keeps linBack and chankanMore visible;
            // initUI2 does the reverse and sets a title instead.
            ImmersionBar.with(this).init();
            titlelayout.setVisibility(View.GONE);
            initUI();
        } else {
            initUI2();
        }
    }

    private void initUI2() {
        // With chankanMore hidden in grid mode, only type 0 can reach the chankan_more branch of
        // onViewClicked.
        linBack.setVisibility(View.GONE);
        chankanMore.setVisibility(View.GONE);

        titlelayout.setTitle(getIntent().getStringExtra("title"));
        adapter = new MyAdapter(mContext, R.layout.more_fin_eye_item, list);
        mRecyclerView.setAdapter(adapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The span count of 2 passed to the decoration must match the layout manager's span count,
        // or the spacing is computed for the wrong column count.
        int spacing = MyApp.dpToPx(mContext, 10);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2, spacing, true);
        mRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        // Grid mode can load at once because MyAdapter does not need the RecyclerView's measured
        // size, unlike PagerSnapHelperAdapter.
        getList();
    }

    private void initUI() {
        mRecyclerView.setNestedScrollingEnabled(false);
        //定义居中方式，就是需要滑动的item怎么样居中，这里为居中方式
        new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                Log.e("pagerSnap: ", "targetPos: " + targetPos);
                return targetPos;
            }


            @Override
            public @Nullable
            View findSnapView(RecyclerView.LayoutManager layoutManager) {
                Log.e("pagerSnap: ", "---findSnapView---");
                View view = super.findSnapView(layoutManager);
                Log.e("pagerSnap: ", "tag: " + (view == null ? null : view.getTag()));
                return view;

            }
        }.attachToRecyclerView(mRecyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // 等布局完成拿到宽高后再创建适配器并加载数据
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so its body runs only once; without this,
                // every later layout pass would call getList again and add duplicate pages.
                // Removal uses the older method name below API 16.
                if (Build.VERSION.SDK_INT < 16) {
                    mRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                if (mMyadapter == null) {
                    // The adapter takes the RecyclerView's measured width and height, which are
                    // only known once layout has run, and that is why creation waits for this
                    // callback.
                    mMyadapter = new PagerSnapHelperAdapter(FinEyeSlideActivity.this, list,
                            mRecyclerView.getWidth(), mRecyclerView.getHeight());
                    mRecyclerView.setAdapter(mMyadapter);
                }
                // For type 0 the first request is made only here, after mMyadapter exists, so that
                // notifyDataSetChanged in onSuccess has an adapter to notify.
                getList();
            }
        });
    }

    private void getList() {
        Map map = new HashMap();
        // uCode comes from shared preferences and defaults to an empty string; every value in the
        // map is a string.
        map.put("uCode", SpUtil.getString(mContext, "UCode", ""));
        if (tCode != null) {
            map.put("tCode", tCode);
        }
        // isTop is added only when true, while isRecommend below is always sent, as "1" or "0".
        if (isTop) {
            map.put("isTop", "1");
        }
        if (typeId != null) {
            map.put("typeId", typeId);
        }
        map.put("page", page + "");
        map.put("pageSize", 10 + "");
        if (isRecommend) {
            map.put("isRecommend", "1");
        } else {
            map.put("isRecommend", "0");
        }
        //获取图片说吧列表
        Observable<String> observable = isMine ? FinanceNetworkApi.getService(FinanceApiInterface.class)
                .getMyphotoSpeaklist(map) : FinanceNetworkApi.getService(FinanceApiInterface.class).getPhotoSpeakList(map);
        HttpHelper.obtain().post(observable, new HttpCallBack<PhotoListXBean>() {
            @Override
            public void onSuccess(PhotoListXBean data) {
                // A null or empty data list leaves the list untouched even on refresh, so the
                // items already shown stay, and after a load-more the page counter stays advanced.
                List<PhotoListXBean.DataBean> listData = data.getData();
                if (data.getCode() == 200) {
                    if (listData != null && listData.size() > 0) {
                        if (isRefresh) {
                            list.clear();
                        }
                        list.addAll(listData);
                        // type 0 uses the paging adapter and any other type uses the grid adapter,
                        // matching which one init created.
                        if (type == 0) {
                            mMyadapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {
                // The first load also lands here with isRefresh true, so finishRefresh is called
                // even though no pull gesture started it.
                if (isRefresh) {
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String message) {
                // A failed refresh leaves page at 1.
                if (!isRefresh) {
                    page = page - 1;
                }
            }
        });
    }

    @Override
    protected void requestTask() {
        super.requestTask();


    }

    @OnClick({R.id.chankan_more, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chankan_more:
                // The first item's typeId and typeName stand for the whole category in the grid
                // that opens; an empty list does nothing.
                if (list != null && list.size() > 0) {
                    PhotoListXBean.DataBean bean = list.get(0);
                    if (isTop) {//如果是从头部进入
                        // Opened from the top, the grid keeps isTop true, so its requests still
                        // carry isTop=1.
                        FinEyeSlideActivity.start(mContext, bean.getTypeId(), 1, bean.getTypeName(), true, false);
                    } else {
                        if (isMine) {//当从我关注的进入
                            // From followed items, the grid opens with typeId "0" and no tCode,
                            // and because isMine is true it fetches from getMyphotoSpeaklist.
                            FinEyeSlideActivity.start(mContext, "0", 1, null, isMine);
                        } else {
                            FinEyeSlideActivity.start(mContext, bean.getTypeId(), 1, bean.getTypeName(), false, false);
                        }
                    }
                }

                break;
            case R.id.back:
                finish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passes the result on to UMShareAPI so that share flows started from this screen get
        // their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Grid cell binder for modes other than 0; CommonAdapter supplies the item view from layoutId
     * and calls convert for each item.
     */
    static class MyAdapter extends CommonAdapter<PhotoListXBean.DataBean> {
        public MyAdapter(Context context, int layoutId, List<PhotoListXBean.DataBean> datas) {
            super(context, layoutId, datas);
        }

        //在此方法中设置控件的值
        @Override
        protected void convert(ViewHolder holder, final PhotoListXBean.DataBean dataBean, int position) {
            // The cell image comes from each item's getPhotoList().getPicImgUrl(), and the avatar
            // shows default_head until it loads.
            Glide.with(mContext).load(dataBean.getPhotoList().getPicImgUrl()).into((ImageView) holder.getView(R.id.item_find_image));
            Glide.with(mContext).load(dataBean.getUserHead()).placeholder(R.mipmap.default_head).into((ImageView) holder.getView(R.id.item_find_head));
            holder.setText(R.id.item_find_name, dataBean.getNickName());
            holder.setText(R.id.item_find_desc, dataBean.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap opens the snapping view filtered to this item's typeId and tCode, with
                    // isTop and isRecommend both false.
                    FinEyeSlideActivity.start(mContext, dataBean.getTypeId(), dataBean.getTCode(), false, false);
                }
            });
        }
    }

}
