/*
 * Home screen that fetches the list of news columns from the server and shows one swipeable page
 * per column under a tab strip. onCreateView inflates and binds the layout and starts the column
 * request, and onViewCreated then sets the title, the search entry points and the publish button.
 * On a successful response, mChannelModels and mColumHolders are rebuilt in the same loop, so
 * index i of one matches index i of the other, and each page's holder loads its column when that
 * page is selected. Users whose stored IsAdmin value is "1" see a publish button, whose popup and
 * dialog lead to publishing screens.
 */
package com.meldetra.finance.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.PublicfineyeActivity;
import com.meldetra.finance.activity.search.SearchActivity;
import com.meldetra.finance.adapter.ArticleListFragmentAdapter;
import com.meldetra.finance.domain.dto.ChannelDto;
import com.meldetra.finance.domain.model.ChannelModel;
import com.meldetra.finance.holder.BaseHolder;
import com.meldetra.finance.holder.ColumHolder;
import com.meldetra.finance.holder.FinanceEyeHolder;
import com.meldetra.finance.newstart.ui.video.activity.PubVideoActivity;
import com.meldetra.finance.newstart.ui.video.fragment.FragmentVideoHolder;
import com.meldetra.finance.selectphoto.SelectPhotoActivity;
import com.meldetra.finance.utils.ActivityUtil;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * Both views are looked up in initVew, which runs from onViewCreated; loadData and onResume
     * rely on imageViewPub having been set there.
     */
    EditText editText;
    ImageView imageViewPub;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

            // Inflated without a parent, so the root element's layout params are not resolved
            // against the container.
            rootView = inflater.inflate(R.layout.fragment_home, null);
            ButterKnife.bind(this, rootView);
            initTitleBar(rootView);
            // The column request starts here; its callback uses the ViewPager and tab layout,
            // which ButterKnife has already bound two lines above.
            initData();
        return rootView;
    }

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.home_tabLayout)
    SmartTabLayout mTabLayout;

    @Override
    public void loadData() {
        // Shows the publish button for admins; nothing in this class hides it again, so once shown
        // it stays visible.
        if(SpUtil.getString(getContext(), "IsAdmin", "").equals("1")){
            imageViewPub.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The admin check is repeated on every resume, so a flag stored while the fragment was in
        // the background takes effect on return.
        if(SpUtil.getString(getContext(), "IsAdmin", "").equals("1")){
            imageViewPub.setVisibility(View.VISIBLE);
        }
    }

    PopupWindow rulePop;

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Dims or restores the whole host window: 0.5 is used while the publish popup is open, and
        // 1 restores full opacity.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    private void setDialog() {

        // The window is dimmed before the popup is built; the dismiss listener below sets it back
        // to 1.
        backgroundAlpha(0.5f);
        View ll = LayoutInflater.from(getContext()).inflate(R.layout.home_pop, null);


        LinearLayout ll_pop_news = (LinearLayout) ll.findViewById(R.id.lin_pop_news);
        LinearLayout ll_pop_eyes = (LinearLayout) ll.findViewById(R.id.lin_pop_eyes);
        LinearLayout lin_pop_video = (LinearLayout) ll.findViewById(R.id.lin_pop_video);

        View line1 = ll.findViewById(R.id.view_line1);
        View line2 = ll.findViewById(R.id.view_line2);

        // The news and finance-eye entries and their dividers appear only for admins; the video
        // entry has no such check.
        if(SpUtil.getString(getContext(), "IsAdmin", "").equals("1")){
            ll_pop_news.setVisibility(View.VISIBLE);
            ll_pop_eyes.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        }

        ll_pop_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every entry dismisses the popup first, which also fires the dismiss listener
                // that restores the window's alpha.
                rulePop.dismiss();
                Intent intent = new Intent();
                // Opens photo selection allowing up to 100 images, with action 1 passed through to
                // that screen.
                intent.putExtra("max_select_count", 100);//图片的最大选择数量
                intent.putExtra("action", 1);
                ActivityUtil.goToActivity(getActivity(),intent,
                        SelectPhotoActivity.class);
            }
        });
        ll_pop_eyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rulePop.dismiss();
                setJinRongDialog();
            }
        });

        lin_pop_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rulePop.dismiss();
                ActivityUtil.goToActivity(getActivity(), PubVideoActivity.class);
            }
        });

        // Created non-focusable, then made focusable and outside-touchable; with a background
        // drawable set, a tap outside the popup closes it.
        rulePop = new PopupWindow(ll, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        rulePop.setOutsideTouchable(true);
        rulePop.setFocusable(true);
        rulePop.setBackgroundDrawable(new ColorDrawable());
        // Anchored directly below the publish button with no offset.
        rulePop.showAsDropDown(imageViewPub, 0, 0);
        rulePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    private void setJinRongDialog() {

        // Builds a fresh dialog on each call that spans the full screen width and is centred
        // vertically, with the window padding removed so the content reaches the edges.
        final Dialog dialog = new Dialog(getContext(), R.style.BottomDialogStyle1);
        dialog.setContentView(R.layout.dialog_home);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        window.setAttributes(layoutParams);

        LinearLayout wu_layout = (LinearLayout) window.findViewById(R.id.lin_dialog_wu);
        LinearLayout jiu_layout = (LinearLayout) window.findViewById(R.id.lin_dialog_jiu);

        View.OnClickListener mOnlick = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // lin_dialog_wu starts PublicfineyeActivity with 0 and lin_dialog_jiu starts it
                // with 1; any other id starts nothing, but the dialog is still dismissed.
                switch (v.getId()) {

                    case R.id.lin_dialog_wu:
                        PublicfineyeActivity.start(getContext(), 0);

                        break;
                    case R.id.lin_dialog_jiu:
                        PublicfineyeActivity.start(getContext(), 1);

                        break;
                }

                dialog.dismiss();
            }
        };
        wu_layout.setOnClickListener(mOnlick);
        jiu_layout.setOnClickListener(mOnlick);
        dialog.show();
    }

    /**
     * Runs from onViewCreated, after onCreateView has set rootView, so the findViewById calls
     * below can resolve.
     */
    public void initVew() {
        setTitle("资讯头条");
        showSearchBar();

        // Registers the shared title-bar callback so the search icon opens SearchActivity; the
        // search field below opens the same screen.
        onSearchIconClick(new OnMyClickListener() {
            @Override
            public void OnClick() {
                ActivityUtil.goToActivity(getActivity(), SearchActivity.class);
            }
        });
        imageViewPub = (ImageView) rootView.findViewById(R.id.image_pub);
        if(SpUtil.getString(getContext(), "IsAdmin", "").equals("1")){
            imageViewPub.setVisibility(View.VISIBLE);
        }

        // The listener is attached even while the button is hidden, so it matters only once the
        // admin check has made the button visible.
        imageViewPub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDialog();
            }
        });
        editText = (EditText) rootView.findViewById(R.id.etSearch);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.goToActivity(getActivity(), SearchActivity.class);
            }
        });
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initVew();
    }


    /**
     * Filled from the column response; tab titles and page column ids are read from here by
     * position.
     */
    private ArrayList<ChannelModel> mChannelModels = new ArrayList<>();
    /**
     * Holds one holder per column, in the same order as mChannelModels; the holder's type depends
     * on the column id.
     */
    private ArrayList<BaseHolder> mColumHolders = new ArrayList<>();
    private ArticleListFragmentAdapter listFragmentAdapter;


    /**
     * Called only after a response with at least one column, so index 0 below always exists.
     */
    public void initAdapter() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        listFragmentAdapter = new ArticleListFragmentAdapter(mChannelModels, mColumHolders);
        mViewPager.setAdapter(listFragmentAdapter);
        mViewPager.addOnPageChangeListener(this);
        // ViewPager does not call onPageSelected for the initial page, so the first column is
        // loaded here explicitly.
        mColumHolders.get(0).loadData(mChannelModels.get(0).getTId(),true);
        mTabLayout.setViewPager(mViewPager);
        // Each tab shows its column's name; the modulo keeps the index inside the list, for
        // example position 4 with 3 columns reads column 1.
        mTabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup viewGroup, int i, PagerAdapter pagerAdapter) {
                View view = inflater.inflate(R.layout.widget_tab_text_item, viewGroup, false);
                TextView textView = (TextView) view.findViewById(R.id.txt_title);
                textView.setText(mChannelModels.get(i % mChannelModels.size()).getTCName());
                return view;
            }
        });
    }

    /**
     * Records the last page the user selected; it starts at the first page.
     */
    private int currentPosition = 0;

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int index) {
        currentPosition = index;
        // Each selection asks the matching holder to load its column; with column ids 7, -1, -5,
        // selecting page 2 calls FragmentVideoHolder.loadData(-5, true).
        mColumHolders.get(index).loadData(mChannelModels.get(index).getTId(),true);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Also runs again from onActivityResult to refetch the columns.
     */
    public void initData() {
        loadColums();
    }

    /**
     * 获取栏目
     */

    private void loadColums() {

        // Sent with no form fields, so the request is identified only by its url and header.
        HashMap<String, String> params = new HashMap<>();


        // Tagged with this fragment so that BaseFragment.onPause cancels it, and sent with a
        // version header of 8.
        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                // 地址
                .url("https://news-portal.example/api/portal/getType")
                .tag(this)
                .addHeader("version","8");

        postFormBuilder
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("获取栏目失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        ChannelDto channelDto = JsonHelper.fromJson(response, ChannelDto.class);

                        // A parse failure or a code other than 200 leaves the current columns and
                        // pages untouched and only shows a toast.
                        if (channelDto != null && channelDto.getCode() == 200 && channelDto.getData() != null) {
                            if (channelDto.getData().size() > 0) {
                                ArrayList<ChannelModel> data = channelDto.getData();
                                // Both lists are cleared and refilled together so their indices
                                // stay aligned for the adapter and for page selection.
                                mChannelModels.clear();
                                mChannelModels.addAll(data);

                                mColumHolders.clear();
                                for (int i = 0; i < data.size(); i++) {

                                    int id1 = data.get(i).getTId();

                                    // 按栏目id选择对应的holder
                                    switch (id1) {
                                        // For example, ids 3, -1, -5 produce a ColumHolder, a
                                        // FinanceEyeHolder and a FragmentVideoHolder, in that
                                        // order.
                                        case -1:
                                            mColumHolders.add(new FinanceEyeHolder(getContext()));
                                            break;
                                        case -5:
                                            mColumHolders.add(new FragmentVideoHolder(getContext()));
                                            break;
                                        default:
                                            mColumHolders.add(new ColumHolder(getContext()));
                                            break;
                                    }
                                }

                                // A new adapter is created on every successful fetch, including
                                // refreshes triggered through onActivityResult.
                                initAdapter();
                            } else {
                                // An empty column list is reported the same way as a parse
                                // failure, and the previous pages stay in place.
                                ToastUtil.show("栏目解析异常");
                            }
                        } else {
                            ToastUtil.show("栏目解析异常");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1000 refetches the columns; every other request code is ignored.
            case 1000:
                initData();
                break;
        }
    }
}
