/*
 * Builds the home screen. onCreateView wires the title bar, the search entry points and the
 * publish button, sets the button's visibility, and then requests the channel list. When the list
 * arrives, showChannels creates one page per channel, hands both lists to the pager adapter and
 * binds the tab strip to the pager. The publish button opens a popup menu that leads to the photo
 * picker, the picture-post dialog or the video publisher, and the window is dimmed while the menu
 * shows. onResume checks the admin flag again each time the screen comes back.
 */
package com.meldetra.finance.newstart.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.PublicfineyeActivity;
import com.meldetra.finance.activity.search.SearchActivity;
import com.meldetra.finance.domain.dto.ChannelDto;
import com.meldetra.finance.domain.model.ChannelModel;
import com.meldetra.finance.newstart.ui.video.activity.PubVideoActivity;
import com.meldetra.finance.newstart.ui.video.fragment.FragmentVideo;
import com.meldetra.finance.selectphoto.SelectPhotoActivity;
import com.meldetra.finance.ui.fragment.BaseFragment;
import com.meldetra.finance.utils.ActivityUtil;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * The home tab: title, search, the admin publish menu, and one page per server channel (TId -1
 * the picture posts, -5 the videos, any other an article channel) under a tab strip.
 */
public class HomeFragmentNew extends BaseFragment {
    /**
     * Kept in step with pages: entry i is the channel for page i, and the adapter receives both
     * lists.
     */
    private final ArrayList<ChannelModel> channels = new ArrayList<>();
    /**
     * Fragments for the pager, rebuilt each time showChannels runs.
     */
    private final ArrayList<Fragment> pages = new ArrayList<>();
    private ViewPager viewPager;
    private SmartTabLayout tabLayout;
    private ImageView imagePub;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        viewPager = rootView.findViewById(R.id.viewPager);
        tabLayout = rootView.findViewById(R.id.home_tabLayout);
        imagePub = rootView.findViewById(R.id.image_pub);
        initTitleBar(rootView);
        setTitle("资讯头条");
        showSearchBar();
        // Both the search icon and the search field open SearchActivity, so either tap has the
        // same effect.
        onSearchIconClick(new OnMyClickListener() {
            @Override
            public void OnClick() {
                ActivityUtil.goToActivity(getActivity(), SearchActivity.class);
            }
        });
        rootView.findViewById(R.id.etSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.goToActivity(getActivity(), SearchActivity.class);
            }
        });
        imagePub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPublishMenu();
            }
        });
        // loadData only sets the publish button's visibility; loadChannels fetches the channel
        // list separately.
        loadData();
        loadChannels();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The admin flag is read from preferences again here, so a change made on another screen
        // takes effect when the user returns.
        loadData();
    }

    /** Shows the publish button to admins only. */
    @Override
    public void loadData() {
        // imagePub is null until onCreateView has found it, so a call before then does nothing.
        if (imagePub != null) {
            imagePub.setVisibility(isAdmin() ? View.VISIBLE : View.GONE);
        }
    }

    private boolean isAdmin() {
        // Only the exact string "1" counts; a missing key gives "" and so hides the button.
        return "1".equals(SpUtil.getString(getContext(), "IsAdmin", ""));
    }

    private void loadChannels() {
        OkHttpUtils.post().url("https://news-portal.example/api/portal/getType").tag(this)
                .addHeader("version", "8").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show("获取栏目失败");
            }

            @Override
            public void onResponse(String response, int id) {
                ChannelDto dto = JsonHelper.fromJson(response, ChannelDto.class);
                // A reply that cannot be parsed, a code other than 200, or an empty list all end
                // here, and no adapter is set on the pager.
                if (dto == null || dto.getCode() != 200 || dto.getData() == null || dto.getData().isEmpty()) {
                    ToastUtil.show("栏目解析异常");
                    return;
                }
                showChannels(dto.getData());
            }
        });
    }

    private void showChannels(ArrayList<ChannelModel> data) {
        // Both lists are cleared first so they stay the same length if this runs again.
        channels.clear();
        channels.addAll(data);
        pages.clear();
        // Example: channels with TId -1, 3 and -5 give a picture-post page, the article page for
        // channel 3 and a video page, in that order.
        for (ChannelModel channel : data) {
            switch (channel.getTId()) {
                case -1:
                    pages.add(new FinanceEyeHolderNew());
                    break;
                case -5:
                    pages.add(FragmentVideo.newInstance(1, 1));
                    break;
                default:
                    pages.add(ColumHolderNew.newInstance(channel.getTId()));
                    break;
            }
        }
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        viewPager.setAdapter(new ArticleListFragmentAdapterNew(getChildFragmentManager(), channels, pages));
        // This must come after setAdapter, because the tab strip reads its tab count and titles
        // from the pager's adapter.
        tabLayout.setViewPager(viewPager);
    }

    private void showPublishMenu() {
        View menu = LayoutInflater.from(getContext()).inflate(R.layout.home_pop, null);
        // The last argument makes the popup focusable, so it receives touches and the back key
        // while it is open.
        final PopupWindow popup = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        // A background drawable is set so that a touch outside the popup, or the back key, can
        // dismiss it.
        popup.setBackgroundDrawable(new ColorDrawable());
        // These four views are made visible each time the menu is built; lin_pop_video keeps the
        // visibility set in its layout.
        for (int id : new int[]{R.id.lin_pop_news, R.id.lin_pop_eyes, R.id.view_line1, R.id.view_line2}) {
            menu.findViewById(id).setVisibility(View.VISIBLE);
        }
        menu.findViewById(R.id.lin_pop_news).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each item dismisses the popup first, which fires the dismiss listener and
                // restores the window's brightness.
                popup.dismiss();
                Intent intent = new Intent();
                intent.putExtra("max_select_count", 100);
                intent.putExtra("action", 1);
                ActivityUtil.goToActivity(getActivity(), intent, SelectPhotoActivity.class);
            }
        });
        menu.findViewById(R.id.lin_pop_eyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                showPicturePostKinds();
            }
        });
        menu.findViewById(R.id.lin_pop_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                ActivityUtil.goToActivity(getActivity(), PubVideoActivity.class);
            }
        });
        // Registered before the popup shows, so every way of closing it (an item tap, a touch
        // outside, or back) resets the alpha to 1.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        // Dims the window to half opacity while the menu is up.
        setWindowAlpha(0.5f);
        popup.showAsDropDown(imagePub, 0, 0);
    }

    private void setWindowAlpha(float alpha) {
        // Changes the attributes of the whole activity window, so the dimming covers the entire
        // screen, not just this fragment.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /** Asks which of the two picture-post templates (type 0 or 1) to open the editor with. */
    private void showPicturePostKinds() {
        final Dialog dialog = new Dialog(getContext(), R.style.BottomDialogStyle1);
        dialog.setContentView(R.layout.dialog_home);
        // One listener serves both choices and tells them apart by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping lin_dialog_wu opens the editor with 0; the other view wired to this
                // listener, lin_dialog_jiu, gives 1.
                PublicfineyeActivity.start(getContext(), v.getId() == R.id.lin_dialog_wu ? 0 : 1);
                dialog.dismiss();
            }
        };
        dialog.findViewById(R.id.lin_dialog_wu).setOnClickListener(listener);
        dialog.findViewById(R.id.lin_dialog_jiu).setOnClickListener(listener);
        dialog.show();
    }
}
