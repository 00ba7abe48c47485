/*
 * Search screen that first shows hot terms and the user's search history, fetched for the UCode
 * stored in SpUtil; pull-to-refresh fetches them again. A search can start from the keyboard's
 * Enter key, a hot term or a history entry. Each of these sets key, hides the refresh layout,
 * shows the results container, and posts a sticky EventSearch carrying the term and "1" on
 * EventBus. Below the tabs, a three-page ViewPager holds the result fragments. The tabs are bolded
 * while selected and resized by reflection to fit their text.
 */
package com.meldetra.finance.activity.search;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.adapter.MyFragmentPagerAdapter;
import com.meldetra.finance.adapter.SearchHotAdapter;
import com.meldetra.finance.adapter.SearchRecordsAdapter;
import com.meldetra.finance.activity.BaseActivity;
import com.meldetra.finance.newstart.ui.video.fragment.FragmentVideo;
import com.meldetra.finance.ui.fragment.MyFinEyeFragment;
import com.meldetra.finance.ui.fragment.SearchNewFragment;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UIUtil;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEtSearch;

    private RelativeLayout searchRecordsLl;
    private ImageView imageView;
    private TextView clearAllRecordsTv;
    private RecyclerView recordsListLv;

    private SearchRecordsAdapter recordsAdapter;
    private TabLayout tabLayout;
    /**
     * Replaced by the server's history list when one arrives; the clear-all button empties it.
     */
    private List<String> searchRecordsList = new ArrayList<>();
    private TextView textViewCancel;
    private SmartRefreshLayout smartRefreshLayout;
    private ViewPager pager;
    private LinearLayout linearLayoutContent;
    /**
     * Built in setViewpager in the same order as titles, so index i pairs a fragment with
     * titles[i].
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] titles = {"资讯内容", "金融眼","金融视频"};
    private RecyclerView recyclerViewHot;
    private List<String> hotList = new ArrayList<>();
    /**
     * The last search term. It is still "" when setViewpager runs inside onCreate, so the second
     * and third fragments are created with an empty key.
     */
    private String key="";
    /**
     * History panel, made visible only when the server returns a non-empty history list.
     */
    private LinearLayout linHistory;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        initView();
        // Called after initView because the response handler uses recyclerViewHot, recordsListLv
        // and linHistory, which initView assigns.
        getHotList();

    }

    /**
     * Shows the progress dialog and posts the stored UCode, which defaults to "" when none is
     * saved. The dialog is closed on both success and error. Only a successful HTTP response whose
     * parsed code is 200 changes the lists; any other outcome leaves the screen as it was.
     */
    private void getHotList() {
        showProgressDialog();
        OkGo.<String>post("https://finance-app.example/api/Meldetra/searchRecommand")
                .tag(this)
                .params("UCode",SpUtil.getString(this,"UCode",""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        closeProgressDialog();
                        if(response.isSuccessful()){

                            SearchBean bean=new Gson().fromJson(response.body(),SearchBean.class);
                            if(bean.getCode()==200){
                                // The hot list and its adapter are replaced only when the server
                                // sends a non-empty list, so after a refresh an empty or missing
                                // hot list keeps the previous adapter on screen.
                                if(bean.getData().getHot()!=null&&bean.getData().getHot().size()>0){
                                    hotList=bean.getData().getHot();
                                    SearchHotAdapter hotAdapter=new SearchHotAdapter(SearchActivity.this,hotList,1);
                                    recyclerViewHot.setAdapter(hotAdapter);
                                    hotAdapter.setOnItemClick(new SearchHotAdapter.OnItemClick() {
                                        @Override
                                        public void onItemClick(View view, int position, String data) {
                                            // Hides the hot and history area and shows the result
                                            // pages, then posts the term. Because the event is
                                            // posted sticky, a subscriber that registers later
                                            // still receives the latest EventSearch.
                                            smartRefreshLayout.setVisibility(View.GONE);
                                            linearLayoutContent.setVisibility(View.VISIBLE);
                                            key = data;
                                            mEtSearch.setText(key);
                                            EventBus.getDefault().postSticky(new EventSearch(key,"1"));
                                        }
                                    });
                                }
                                // Unlike the hot list, an empty or missing history explicitly
                                // hides the history panel.
                                if(bean.getData().getHistory()!=null&&bean.getData().getHistory().size()>0){
                                    linHistory.setVisibility(View.VISIBLE);
                                    searchRecordsList=bean.getData().getHistory();
                                    SearchRecordsAdapter adapter = new SearchRecordsAdapter(SearchActivity.this, searchRecordsList);
                                    // History rows share the listener field, which searches the
                                    // tapped entry in the same way as a hot term.
                                    adapter.setOnItemClicklistener(listener);
                                    recordsListLv.setAdapter(adapter);
                                }else{
                                    linHistory.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        closeProgressDialog();
                    }

                });
    }

    private void initView() {

        imageView = findViewById(R.id.search_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mEtSearch = (EditText) findViewById(R.id.search_et);
        tabLayout = findViewById(R.id.search_tab);
        linHistory=findViewById(R.id.lin_history);
        pager = findViewById(R.id.search_vp);
        linearLayoutContent = (LinearLayout) findViewById(R.id.lin_search_content);
        textViewCancel = findViewById(R.id.search_cancel);
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        smartRefreshLayout = findViewById(R.id.smart_new_search);
        // finishRefresh is called right after getHotList starts the request, so the refresh
        // indicator stops before the response arrives, while the progress dialog stays up until
        // the request ends.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getHotList();
                smartRefreshLayout.finishRefresh();
            }
        });
        searchRecordsLl = (RelativeLayout) findViewById(R.id.rel_search_content);
        //初始化历史搜索记录列表
        recordsListLv = (RecyclerView) findViewById(R.id.search_records_lv);
        // The records list gets its layout manager here; its adapter only arrives with
        // getHotList's response.
        recordsListLv.setLayoutManager(new LinearLayoutManager(SearchActivity.this));

        //初始化清空搜索历史按钮并设置监听事件
        clearAllRecordsTv = (TextView) findViewById(R.id.clear_all_records_tv);
        // This is the only view that registers the activity as its click listener, which is why
        // onClick does not check the view id.
        clearAllRecordsTv.setOnClickListener(this);
        //键盘搜索事件

        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int pos, KeyEvent event) {
                // Only the ACTION_DOWN of Enter triggers a search, so one press searches once and
                // not a second time on key up.
                if (pos == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager inputManager = (InputMethodManager) SearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus supplies the window token needed to close the soft keyboard
                    // before the results are shown.
                    inputManager.hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty field only shows a prompt toast; key and the visible panels stay
                    // unchanged.
                    if(mEtSearch.getText()!=null&&!mEtSearch.getText().toString().equals("")){
                        key=mEtSearch.getText().toString();
                        smartRefreshLayout.setVisibility(View.GONE);
                        linearLayoutContent.setVisibility(View.VISIBLE);
                        EventBus.getDefault().postSticky(new EventSearch(mEtSearch.getText().toString(),"1"));
                    }else{
                        ToastUtil.show("请输入要搜索的内容");
                    }


                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // normal handling.
                return false;
            }

        });
        recyclerViewHot=findViewById(R.id.search_hot_recycler);
        recyclerViewHot.setLayoutManager(new LinearLayoutManager(this));
        // Each change rebuilds the tab text as a SpannableString, setting a bold style span on the
        // selected tab and a normal style span on the one being left.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String str = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(str);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD); // 粗体
                    // With SPAN_EXCLUSIVE_EXCLUSIVE over 0 to length, the style covers the whole
                    // trimmed text.
                    spannableString.setSpan(styleSpan, 0, str.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
//到此前為止就已经将文本变为加粗了，但是要添加到tab显示处才能看到效果
                    tab.setText(spannableString);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String str = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(str);
                    StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                    spannableString.setSpan(styleSpan, 0, str.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // reflex only posts its work to tabLayout's message queue, so it runs after onCreate
        // returns, by which time setViewpager below has created the tabs.
        reflex(tabLayout);
        setViewpager();

    }


    /**
     * Sizes each tab to its text plus 10dp on each side. It takes the tab strip as TabLayout's
     * first child and reads each tab view's private mTextView field by reflection. If that field
     * is missing or inaccessible, the stack trace is printed and the loop stops, so tabs already
     * handled keep their new size and the rest keep their defaults.
     */
    public void reflex(final TabLayout tabLayout) {
        //把每个tabView的宽度设为其文字的宽度
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int dp10 = UIUtil.dip2px(10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        // One line keeps the measured width equal to the single-line text width.
                        mTextView.setMaxLines(1);

                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        // A width of 0 means the text has not been laid out yet. measure(0, 0)
                        // passes unspecified specs, so the view reports its natural size.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距为10dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // The tab becomes exactly as wide as its text. For example, if dip2px(10)
                        // returns 30, a 120px label takes 30 + 120 + 30 = 180px in the strip.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * viewpager 设置
     */
    private void setViewpager() {
        // Page order must match titles: news results, the finance-eye list and videos. The last
        // two receive key as it is now, which is "" when this runs from initView.
        fragmentList = new ArrayList<>();
        fragmentList.add(new SearchNewFragment());
        fragmentList.add(MyFinEyeFragment.newInstance(key,"search"));
        fragmentList.add(FragmentVideo.newInstance(key,"search"));
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(fragmentList, titles, getSupportFragmentManager());
        pager.setAdapter(myFragmentPagerAdapter);
        // Links the tabs to the pager and rebuilds them from the adapter's page titles.
        tabLayout.setupWithViewPager(pager);
    }

    /**
     * Only the in-memory list is cleared and the panel hidden; no request is sent here.
     */
    @Override
    public void onClick(View view) {
        // The clear-all button empties the shown history and hides its panel, as with no history.
        searchRecordsList.clear();
        linHistory.setVisibility(View.GONE);
    }
    /**
     * Puts the tapped history entry into the search field first, then runs the same search flow as
     * a tapped hot term.
     */
    SearchRecordsAdapter.OnitemClickListener listener=new  SearchRecordsAdapter.OnitemClickListener() {
        @Override
        public void onItemclick(View view, int position, String data) {
            mEtSearch.setText(data);
            smartRefreshLayout.setVisibility(View.GONE);
            linearLayoutContent.setVisibility(View.VISIBLE);
            key=data;
            EventBus.getDefault().postSticky(new EventSearch(mEtSearch.getText().toString(),"1"));
        }
    };
}
