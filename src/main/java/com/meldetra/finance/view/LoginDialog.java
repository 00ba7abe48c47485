/*
 * Presents a bottom-anchored login sheet with three third-party sign-in buttons and runs the whole
 * sign-in flow. A button click records the chosen platform and its numeric type. Then, only if the
 * agreement checkbox is ticked, it asks UmengUtil for that platform's user profile. The profile is
 * posted to the thirdLogin endpoint, and a successful reply either sends the user to
 * BindPhoneActivity to link a phone or continues to getUserInfo. getUserInfo stores the returned
 * profile through SpUtil, posts a sticky EventModel and writes straight into ProfileFragment's
 * static views, while platform and THIRDTYPE are shared state set in onClick and read by the later
 * callbacks.
 */
package com.meldetra.finance.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.BindPhoneActivity;
import com.meldetra.finance.activity.WebActivity;
import com.meldetra.finance.domain.dto.LoginDto;
import com.meldetra.finance.domain.dto.UserInfoDto;
import com.meldetra.finance.domain.model.EventModel;
import com.meldetra.finance.domain.model.LoginModel;
import com.meldetra.finance.ui.fragment.ProfileFragment;
import com.meldetra.finance.utils.LogUtils;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.meldetra.finance.utils.umeng.IUmengUserInfo;
import com.meldetra.finance.utils.umeng.ThirdUserInfo;
import com.meldetra.finance.utils.umeng.UmengUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click listener for the close and platform buttons; the two agreement links get their
 * own anonymous listeners.
 */
public class LoginDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {
    private Context context;
    private ImageView imageViewWX;
    private ImageView imageViewQQ;
    private ImageView imageViewSign;
    private ImageView imageViewClose;
    private TextView textViewHttp;
    private TextView textViewHttp1;
    private CheckBox checkBox;
    /**
     * Numeric platform code sent as thirdType, assigned together with platform in onClick: 1 for
     * WEIXIN, 2 for QQ, 3 for SINA; it stays 0 until a platform button is pressed.
     */
    private int THIRDTYPE;
    SHARE_MEDIA platform;
    private TextView textViewService;
    /**
     * Created on the first showProgressDialog call and reused for later login attempts.
     */
    private Dialog dialogProgress;

    public LoginDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogStyle1);
        this.context = context;
        // Clearing the decor view padding and setting MATCH_PARENT width with BOTTOM gravity makes
        // the sheet span the full screen width and sit on the bottom edge.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);
        // The views only exist after setContentView, so initView must run after it.
        initView();
    }

    private void initView() {
        checkBox = (CheckBox) findViewById(R.id.checkbox_login);
        imageViewClose = (ImageView) findViewById(R.id.login_dialog_close);
        imageViewQQ = (ImageView) findViewById(R.id.login_dialog_qq);
        imageViewSign = (ImageView) findViewById(R.id.login_dialog_sign);
        imageViewWX = (ImageView) findViewById(R.id.login_dialog_wx);
        textViewHttp = (TextView) findViewById(R.id.dialog_http);
        textViewHttp1 = (TextView) findViewById(R.id.dialog_http1);

        imageViewClose.setOnClickListener(this);
        imageViewQQ.setOnClickListener(this);
        imageViewSign.setOnClickListener(this);
        imageViewWX.setOnClickListener(this);

        // Each agreement link opens WebActivity with its own page address in the url extra, using
        // the context given to the constructor.
        textViewHttp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", "http://www.guide-site.example/userGuideDetail.html?Ugcode=82776F34-950B-4C69-8B5D-3791ACB45F9C");
                context.startActivity(intent);
            }
        });
        textViewHttp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", "http://www.guide-site.example/userGuideDetail.html?Ugcode=F4F57195-4FA3-4070-B1A6-9C92A8BB971E");
                context.startActivity(intent);
            }
        });
    }

    /**
     * On first use the progress dialog comes from CustomDialog.showProgressDialog; later it is
     * shown again only if hidden, with its txtMsg view hidden so no message text appears.
     */
    private void showProgressDialog() {
        if (dialogProgress != null) {
            if (!dialogProgress.isShowing()) {
                dialogProgress.show();
                TextView text_msg = (TextView) dialogProgress.findViewById(R.id.txtMsg);
                text_msg.setVisibility(View.GONE);
            }
        } else  {
            dialogProgress = CustomDialog.showProgressDialog(context);
        }
    }

    /**
     * Relies on showProgressDialog having run first so that dialogProgress is set; thirdLogin
     * calls them in that order.
     */
    private void dissProgressDialog() {
        if (dialogProgress.isShowing()) {
            dialogProgress.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public void onClick(View v) {
        // Each platform branch sets platform and THIRDTYPE before checkLogin, because the
        // asynchronous callbacks read both fields later; e.g. pressing login_dialog_qq sends
        // thirdType "2" and gives the bind screen the QQ label.
        switch (v.getId()) {
            case R.id.login_dialog_close:
                dismiss();
                break;
            case R.id.login_dialog_qq:
                platform = SHARE_MEDIA.QQ;
                THIRDTYPE = 2;
                checkLogin();
                break;
            case R.id.login_dialog_sign:
                platform = SHARE_MEDIA.SINA;
                THIRDTYPE = 3;
                checkLogin();
                break;
            case R.id.login_dialog_wx:
                platform = SHARE_MEDIA.WEIXIN;
                THIRDTYPE = 1;
                checkLogin();
                break;
        }
    }

    private void checkLogin() {
        // The profile request runs only when the agreement checkbox is ticked, otherwise a toast
        // asks the user to agree first; context is cast to Activity, so the dialog must be built
        // with an Activity.
        if (checkBox.isChecked()) {
            UmengUtil.getInstance().registerTool((Activity) context, platform, new IUmengUserInfo() {
                @Override
                public void getUmengUserInfo(ThirdUserInfo info) {
                    LogUtils.i(info.toString());
                    // A successful profile lookup continues straight into the server login.
                    thirdLogin(info);
                }

                @Override
                public void getUmengUserFailInfo(String message) {

                }
            });
        } else {
            ToastUtil.show("您还没有同意注册协议和隐私服务条款");
        }

    }

    public void thirdLogin(ThirdUserInfo info) {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        // THIRDTYPE goes out as a decimal string, for example "1" for WEIXIN.
        params.put("thirdType", THIRDTYPE + "");
        // only WeChat supplies a union id
        if (THIRDTYPE == 1) {
            params.put("unionId", info.getUnionid());
        }
        params.put("headUrl", info.getIconurl());
        params.put("openId", info.getOpenid());
        params.put("userName", info.getName());
        params.put("gender", info.getGender());
        params.put("uId", info.getUid());
        String thirdLoginUrl = "https://finance-app.example/api/thirdLogin";
        ((PostFormBuilder) OkHttpUtils.post().url(thirdLoginUrl).tag(this)).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dissProgressDialog();
                ToastUtil.show("登录失败，请稍后重试");
            }

            @Override
            public void onResponse(String data, int i) {
                // Both the progress indicator and the login sheet close before the body is parsed,
                // so any failure toast appears after the sheet is gone.
                dissProgressDialog();
                dismiss();
                LoginDto loginDto = JsonHelper.fromJson(data, LoginDto.class);
                // Only a parsed body with code 200 and a non-null user counts as success; every
                // other case shows the same failure toast.
                if (loginDto != null && loginDto.getCode() == 200) {
                    LoginModel loginModel = loginDto.getUser();
                    if (loginModel != null) {
                        // An isBandMobile of 1 means a phone is already linked, so the flow loads
                        // the profile with the returned UCode; any other value goes to phone
                        // binding.
                        if (loginModel.getIsBandMobile() == 1) {
                            getUserInfo(loginModel.getUCode());

                        } else {
                            // The label stored in the static BindPhoneActivity.loginFrom follows
                            // THIRDTYPE: 1 gives the WeChat label, 2 QQ and 3 Weibo.
                            if (THIRDTYPE == 1) {
                                BindPhoneActivity.loginFrom = "微信";
                            }
                            if (THIRDTYPE == 2) {
                                BindPhoneActivity.loginFrom = "QQ";
                            }
                            if (THIRDTYPE == 3) {
                                BindPhoneActivity.loginFrom = "微博";
                            }
                            // Sets the static fields and also passes the same values, plus UCode,
                            // as intent extras.
                            BindPhoneActivity.loginName = info.getName();
                            Intent intent = new Intent(context, BindPhoneActivity.class);
                            intent.putExtra("UCode", loginModel.getUCode());
                            intent.putExtra("loginFrom", BindPhoneActivity.loginFrom);
                            intent.putExtra("loginName", BindPhoneActivity.loginName);
                            context.startActivity(intent);
                        }
                    } else {
                        ToastUtil.show("登录失败，请稍后重试");

                    }
                } else {
                    ToastUtil.show("登录失败，请稍后重试");
                    return;
                }
            }
        });
    }

    /**
     * Loads the full profile for UCode, saves it and refreshes the profile screen; unlike
     * thirdLogin it shows no progress indicator.
     */
    public void getUserInfo(String UCode) {
        Map<String, String> params = new HashMap<>();
        params.put("UCode", UCode);
        String getUserInfoByUCode = "https://finance-app.example/api/getUserInfoByUCode";
        ((PostFormBuilder) OkHttpUtils.post().url(getUserInfoByUCode)).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtil.show("获取用户信息失败");
                Log.e("IOException", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(String data, int i) {
                LogUtils.i(data);
                UserInfoDto userInfoDto = JsonHelper.fromJson(data, UserInfoDto.class);
                // A null body, missing data or a code other than 200 all stop here with a toast,
                // leaving the stored values and is_login unchanged.
                if (userInfoDto == null || userInfoDto.getData() == null || userInfoDto.getCode() != 200) {
                    ToastUtil.show("获取用户信息失败");
                    return;
                }
                SpUtil.putString(context.getApplicationContext(), "UCode", userInfoDto.getData().getUCode());
                SpUtil.putString(context.getApplicationContext(), "addresses", userInfoDto.getData().getAddresses());
                SpUtil.putString(context.getApplicationContext(), "NickName", userInfoDto.getData().getNickName());
                SpUtil.putString(context.getApplicationContext(), "Sex", userInfoDto.getData().getSex());
                SpUtil.putString(context.getApplicationContext(), "Introduction", userInfoDto.getData().getIntroduction());
                SpUtil.putString(context, "IsAdmin", userInfoDto.getData().getIsAdmin());
                SpUtil.putString(context.getApplicationContext(), "birthday", userInfoDto.getData().getBirthday());
                SpUtil.putString(context.getApplicationContext(), "UserHead", userInfoDto.getData().getUserHead());
                SpUtil.putString(context, "Telephone", userInfoDto.getData().getTelephone());
                // is_login is written after the profile fields, and the sticky EventModel(true)
                // lets subscribers that register later still receive the logged-in state.
                SpUtil.putBoolean(context.getApplicationContext(), "is_login", true);
                EventBus.getDefault().postSticky(new EventModel(true));
                dismiss();
                // ProfileFragment's static views are updated directly, so they must already be
                // initialised when this response arrives.
                ProfileFragment.linearLayoutIsLogin.setVisibility(View.VISIBLE);
                ProfileFragment.linearLayoutUnLogin.setVisibility(View.GONE);
                // Values are read back from preferences rather than taken from the DTO; an empty
                // avatar address skips the Glide load.
                String userHead = SpUtil.getString(context, "UserHead", "");
                String nickName = SpUtil.getString(context, "NickName", "");
                String introduction = SpUtil.getString(context, "Introduction", "");
                if (!TextUtils.isEmpty(userHead)) {
                    Glide.with(context).load(userHead).into(ProfileFragment.iv_avatar);
                }
                // An empty nickname or introduction is shown as blank text.
                ProfileFragment.tv_nickname.setText(TextUtils.isEmpty(nickName) ? "" : nickName);
                ProfileFragment.tv_autograph.setText(TextUtils.isEmpty(introduction) ? "" : introduction);

            }

            @Override
            protected void finalize() throws Throwable {
                // Only delegates to the superclass.
                super.finalize();
            }
        });
    }
}
