/*
 * Runs the app's main screen: a four-page ViewPager of fragments, switched by four image tabs,
 * plus checks made at startup. onCreate first sends the user to the guide screen until the stored
 * guide version reaches 3. After that it binds views, builds the pages, asks the server whether a
 * newer version exists and, while the stored consent flag is still true, shows a privacy consent
 * dialog. That dialog's title, body and link live in fields shared by getPrivacy,
 * handleFirstEnterApp and startDialog, so they must be filled before startDialog runs. Back must
 * be pressed twice within three seconds to leave.
 */
package com.meldetra.finance.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldetra.finance.R;
import com.meldetra.finance.databinding.DialogUpdatePromptBinding;
import com.meldetra.finance.domain.model.TabEntity;
import com.meldetra.finance.domain.model.VersionUpdateBean;
import com.meldetra.finance.newstart.home.HomeFragmentNew;
import com.meldetra.finance.selectphoto.SelectPhotoActivity;
import com.meldetra.finance.ui.fragment.BaseFragment;
import com.meldetra.finance.ui.fragment.OrganFragment;
import com.meldetra.finance.ui.fragment.ProfileFragment;
import com.meldetra.finance.ui.fragment.VoteFragment;
import com.meldetra.finance.utils.ActivityUtil;
import com.meldetra.finance.utils.AppUtils;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.meldetra.finance.view.CustomDialog;
import com.meldetra.finance.view.LoginDialog;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class MainActivity extends BaseActivity {
    /**
     * Static, so the back-press state is shared by every instance; the first back press sets it
     * and a timer clears it three seconds later.
     */
    private static Boolean isExit = false;
    private static final String SP_IS_FIRST_ENTER_APP = "SP_IS_FIRST_ENTER_APP";
    /**
     * Page order 0 to 3 must match mTitles, both icon arrays and the indices passed to
     * setCurrentItem in onViewClicked.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Entry i pairs with mTitles[i]; initView walks these arrays by the length of mTitles, so they
     * must be at least that long.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.tab_home_uncheck, R.mipmap.organization_normal,
            R.mipmap.tab_vote_uncheck,R.mipmap.tab_my_uncheck};
    private int[] mIconSelectIds = {
            R.mipmap.tab_home_checked, R.mipmap.organization_select,
            R.mipmap.tab_vote_checked,R.mipmap.tab_my_checked};
    private String[] mTitles = {"首页", "机构头条", "投票", "我的"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.btnPublish)
    ImageView btnPublish;
    @BindView(R.id.home_shouye)
    ImageView homeShouye;
    @BindView(R.id.home_organ)
    ImageView homeOrgan;
    @BindView(R.id.home_vote)
    ImageView homeVote;
    @BindView(R.id.home_mine)
    ImageView homeMine;
    private ImmersionBar immersionBar;
    private boolean showDialog = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning before setContentView means the ButterKnife fields stay unbound on this path,
        // so nothing after this point may run once the guide screen is started.
        if (SpUtil.getInt(this, "GUIDE_VERSION", 0) < 3) {
            ActivityUtil.goToActivity(this, GuideActivity.class);
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        immersionBar = ImmersionBar.with(this);
        // Light status-bar text on the primary colour is the home-tab look; the home_shouye case
        // restores it through this same ImmersionBar instance.
        immersionBar.statusBarDarkFont(false).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init();
        initView();
        requestUpdate();
        // The consent flag defaults to true, so a fresh install shows the dialog; the server text
        // is tried only when a network is connected, and the built-in text is used otherwise.
        if (isFirstAgreeApp()) {
            if (isNetworkAvailable(this)) getPrivacy(); else handleFirstEnterApp();
        }
    }

    /**
     * Reads the consent flag with a default of true; only the agree button in startDialog stores
     * false, which stops the dialog from appearing on later launches.
     */
    public static boolean isFirstAgreeApp() {
        return SpUtil.getBoolean(MyApp.getContext(), "isFirstAgreeApp", true);
    }

    /**
     * Returns false when the service is missing or there is no active network; otherwise it
     * requires both isConnected and a CONNECTED state.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED;
        }
        return false;
    }

    /**
     * Fallback used when offline or when the server gives no usable text; it fills the shared
     * fields with built-in values, then shows the dialog.
     */
    private void handleFirstEnterApp() {
        linkPrivacy = "http://www.guidehost.example/userGuideDetail.html?Ugcode=DD28DDAE-E578-4F5E-A19D-D595CB830B78";
        titlePrivacy = "个人信息保护指引";
        strPrivacy = "欢迎您使用示例资讯APP，请您充分阅读并理解《用户协议》和《隐私政策》，点击“同意”按钮代表你已同意前述协议及以下约定：\n1.在仅浏览时，我们可能会申请系统设备权限、手机设备信息、日志信息、用于图片浏览，信息推送和安全风控，并申请存储权限，用于下载及缓存相关文件。\n"
                + "2.摄像机、麦克风、通讯录、相册、位置信息等敏感权限均不会默认开启，只有经过明示授权才会在实现功能或者服务时使用，不会在功能服务不需要时通过您授权的权限收集信息。\n"
                + "3.为帮助你在APP中拨打投诉电话或其他合作资讯热线，我们会申请拨打电话权限，该权限不会收集隐私信息\n"
                + "4.我们会遵循隐私政策收集，使用信息，但不会因同意了隐私政策而进行强制捆绑式的信息收集，会努力采取各种安全技术保护您的个人信息，未经您的同意，我们不会从第三方获取、，共享或对外提供您的信息。";
        // The fields must be assigned first because startDialog reads them directly.
        startDialog();
    }

    /**
     * Builds the consent dialog from titlePrivacy, strPrivacy and linkPrivacy; the window content
     * can only be set after show(), which is why show() comes before the layout work.
     */
    private void startDialog() {
        alertDialog = new AlertDialog.Builder(MainActivity.this).create();
        alertDialog.show();
        // Not cancelable, so back or an outside tap cannot dismiss it; only the two buttons close
        // it.
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        if (window != null) {
            Display d = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
            // The width is 80% of the display; for example, a 1080-pixel-wide screen gives a
            // dialog 864 pixels wide.
            p.width = (int) (d.getWidth() * 0.8);
            window.setAttributes(p);
            window.setContentView(R.layout.dialog_privacy);
            window.setGravity(Gravity.CENTER);
            TextView tvContent = window.findViewById(R.id.text_privacy_content);
            TextView tvTitle = window.findViewById(R.id.text_privacy_title);
            TextView tvUnAgree = window.findViewById(R.id.text_unAgree);
            Button btnAgree = window.findViewById(R.id.btn_agree);
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(strPrivacy);
            // Both links are placed by offset from the first '《'. If it is at index i, the first
            // span covers i to i+6 and the second covers i+7 to i+13, which fits two six-character
            // bracketed titles joined by one character, as in the built-in text. Both spans open
            // the same linkPrivacy page.
            int index = strPrivacy.indexOf("《");
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Clears the selection highlight so the tapped link does not keep a coloured
                    // background.
                    avoidHintColor(widget);
                    Intent intent = new Intent(MainActivity.this, WebActivity.class);
                    intent.putExtra("url", linkPrivacy);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.blue_5dc6ff));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, index, index + 6, 0);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    avoidHintColor(widget);
                    Intent intent = new Intent(MainActivity.this, WebActivity.class);
                    intent.putExtra("url", linkPrivacy);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.blue_5dc6ff));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, index + 7, index + 13, 0);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans; it
            // also lets the text scroll inside the 200dp height cap.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setMaxHeight(MyApp.dpToPx(this, 200));
            tvContent.setText(spannableString, TextView.BufferType.SPANNABLE);
            tvTitle.setText(titlePrivacy);
            tvUnAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining keeps the flag true, so the dialog returns on the next launch, and
                    // finishes this activity.
                    SpUtil.putBoolean(MainActivity.this, "isFirstAgreeApp", true);
                    alertDialog.cancel();
                    finish();
                }
            });
            btnAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storing false is what makes isFirstAgreeApp return false on later launches.
                    SpUtil.putBoolean(MainActivity.this, "isFirstAgreeApp", false);
                    alertDialog.cancel();
                }
            });
        }
    }

    private void avoidHintColor(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * Posts a request for the consent text. A network error goes straight to the built-in text; a
     * reply is used only when its code is 200 and its data is present.
     */
    private void getPrivacy() {
        OkHttpUtils.post().url("http://api-dev.guidehost.example/api/getWeishootPrivacyProtectGuide").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                handleFirstEnterApp();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        Gson gson = new Gson();
                        PrivacyBean privacyBean = gson.fromJson(response, PrivacyBean.class);
                        if (privacyBean.getCode() == 200) {
                            if (privacyBean.getData() != null) {
                                PrivacyBean.DataBean dataBean = privacyBean.getData();
                                titlePrivacy = dataBean.getTitle();
                                List<PrivacyBean.DataBean.TextBean> textBeans = dataBean.getText();
                                // The body is the text pieces joined in order with no separator.
                                // If several pieces carry links, the last non-null one wins; for
                                // example, links on pieces 1 and 3 leave linkPrivacy set to piece
                                // 3's link.
                                StringBuilder sb = new StringBuilder();
                                for (int i = 0; i < textBeans.size(); i++) {
                                    sb.append(textBeans.get(i).getText());
                                    if (textBeans.get(i).getLink() != null) {
                                        linkPrivacy = "" + textBeans.get(i).getLink();
                                    }
                                }
                                strPrivacy = "" + sb.toString();
                                startDialog();
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The fallback runs only if no dialog has been created yet, which keeps a second
                // consent dialog from stacking on the first.
                if (alertDialog == null) {
                    handleFirstEnterApp();
                }
            }
        });
    }

    AlertDialog alertDialog;
    String titlePrivacy = "";
    String strPrivacy = "";
    String linkPrivacy = "";

    /**
     * Creates the four pages in tab order. The vote page receives its list address, the value 10
     * and an empty string through getInstance.
     */
    public void initView() {
        mFragments.add(new HomeFragmentNew());
        mFragments.add(new OrganFragment());
        mFragments.add(VoteFragment.getInstance("http://vote.newsapp.example/app/./index.php?i=1&c=entry&do=list&m=tyzm_diamondvote", 10, ""));
        mFragments.add(new ProfileFragment());
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page loads its data when it is selected, not when it is created.
                mFragments.get(position).loadData();
            }
        });
        mViewPager.setCurrentItem(0);
        // A limit of 3 with four pages keeps every page alive, so switching tabs does not destroy
        // fragments.
        mViewPager.setOffscreenPageLimit(3);
        btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                // Opens photo selection allowing up to 100 images, with an action value of 1.
                it.putExtra("max_select_count", 100);
                it.putExtra("action", 1);
                ActivityUtil.goToActivity(MainActivity.this, it, SelectPhotoActivity.class);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar = null;
        }
    }

    /**
     * Serves pages straight from mFragments, so the count and titles follow that list and mTitles
     * by the same index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is taken over and consumed here; every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true;
                Toast.makeText(this, getResources().getString(R.string.keyback_double), Toast.LENGTH_SHORT).show();
                // A new Timer is made on each first press; it resets isExit after 3000 ms, so a
                // second press within that window calls exitApp.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isExit = false;
                    }
                }, 3000);
            } else {
                ActivityUtil.exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each tab sets the checked icon on itself and unchecked icons on the other three, adjusts the
     * status bar, then moves the pager to its index. Swiping pages does not change these icons.
     */
    @OnClick({R.id.home_mine, R.id.home_organ, R.id.home_shouye, R.id.home_vote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_mine:
                ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).init();
                homeShouye.setImageResource(R.mipmap.tab_home_uncheck);
                homeOrgan.setImageResource(R.mipmap.organization_normal);
                homeVote.setImageResource(R.mipmap.tab_vote_uncheck);
                homeMine.setImageResource(R.mipmap.tab_my_checked);
                mViewPager.setCurrentItem(3);
                break;
            case R.id.home_organ:
                ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).init();
                homeShouye.setImageResource(R.mipmap.tab_home_uncheck);
                homeOrgan.setImageResource(R.mipmap.organization_select);
                homeVote.setImageResource(R.mipmap.tab_vote_uncheck);
                homeMine.setImageResource(R.mipmap.tab_my_uncheck);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.home_shouye:
                // The home tab reuses the stored ImmersionBar, while the other tabs build a new
                // one with dark text on white.
                immersionBar.statusBarDarkFont(false).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init();
                homeShouye.setImageResource(R.mipmap.tab_home_checked);
                homeOrgan.setImageResource(R.mipmap.organization_normal);
                homeVote.setImageResource(R.mipmap.tab_vote_uncheck);
                homeMine.setImageResource(R.mipmap.tab_my_uncheck);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.home_vote:
                // The vote tab opens only when the stored is_login flag is true; otherwise a login
                // dialog appears and the page and icons stay as they were.
                if (SpUtil.getBoolean(getApplicationContext(), "is_login", false)) {
                    ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).init();
                    homeShouye.setImageResource(R.mipmap.tab_home_uncheck);
                    homeOrgan.setImageResource(R.mipmap.organization_normal);
                    homeVote.setImageResource(R.mipmap.tab_vote_checked);
                    homeMine.setImageResource(R.mipmap.tab_my_uncheck);
                    mViewPager.setCurrentItem(2);
                } else {
                    LoginDialog loginDialog = new LoginDialog(MainActivity.this);
                    loginDialog.show();
                }
                break;
        }
    }

    /**
     * Fetches version information and ignores errors. A dialog appears only when isUpdateApp
     * reports that the server version is newer than the installed version name.
     */
    public void requestUpdate() {
        OkHttpUtils.get().url("http://api.newsapp.example/app/version.php").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                VersionUpdateBean d = JsonHelper.fromJson(response, VersionUpdateBean.class);
                // A reply that does not parse to a bean stops the check with no dialog.
                if (d == null) return;
                String currentVersion = AppUtils.getAppVersionName(getApplicationContext(), getPackageName());
                boolean isUpdate = AppUtils.isUpdateApp(currentVersion, d.getVersion());
                if (isUpdate) {
                    // The dialog is cancelable unless the server marks the update as forced.
                    boolean isQuiet = true;
                    if (d.isForce()) {
                        isQuiet = false;
                    }
                    showUpdateDialog(d, isQuiet);
                }
            }
        });
    }

    /**
     * Inflates the prompt layout and binds it to the version bean. The update button asks for
     * storage-write permission before it starts the download service.
     */
    public void showUpdateDialog(VersionUpdateBean d, boolean isQuiet) {
        View layout = View.inflate(this, R.layout.dialog_update_prompt, null);
        DialogUpdatePromptBinding binding = DataBindingUtil.bind(layout);
        binding.setVersionUpdateBean(d);
        //创建对话框
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // When the update is forced, back and outside taps cannot dismiss the dialog, so only the
        // update button can act.
        dialog.setCancelable(isQuiet);
        dialog.show();
        MainActivity activity = this;
        binding.updateButton.setOnClickListener((v) -> {
            // The target path is finance.apk in the public Downloads directory; any existing file
            // there is deleted before the service starts.
            File updateFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() +
                    File.separator + "finance.apk");
            Map<String, Boolean> map = new HashMap<>();
            map.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            activity.checkAndRequestPermissions(map, (grant, deniedList) -> {
                // A grant value of 0 leads to the download; any other value shows a notice and
                // leaves the update dialog open.
                if (grant == 0) {
                    updateFile.delete();
                    activity.startUpdateService(d, dialog);
                } else {
                    CustomDialog.showDialog(activity, "提示", "不开启权限将升级失败", new CustomDialog.Button("确定") {
                        @Override
                        public void onClick(View view, AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    }, null);
                }
            });
        });
    }

    //更新服务启动
    public void startUpdateService(VersionUpdateBean d, Dialog dialog) {
        // Passes the whole version bean to the update service under the key "updateapp", then
        // closes the prompt.
        Intent serviceIntent = new Intent(this, UpdateAppService.class);
        serviceIntent.putExtra("updateapp", d);
        startService(serviceIntent);
        dialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share SDK so that its login and share callbacks
        // can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
