/*
 * Signs a user in through a third-party social account and caches their profile on the device. A
 * click on one of three platform icons goes ahead only when the agreement box is ticked. It picks
 * the platform and asks the Umeng helper for that account's info, and the success callback passes
 * the data to thirdLogin, which posts it to the login endpoint. A 200 reply that carries a user
 * triggers getUserInfo, which fetches the profile by that user's code, writes its fields and an
 * is_login flag to shared preferences, and closes the screen. Two other handlers open the service
 * and privacy agreements in a web page.
 */
package com.meldetra.finance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldetra.finance.R;
import com.meldetra.finance.domain.dto.LoginDto;
import com.meldetra.finance.domain.dto.UserInfoDto;
import com.meldetra.finance.utils.LogUtils;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.meldetra.finance.utils.umeng.IUmengUserInfo;
import com.meldetra.finance.utils.umeng.ThirdUserInfo;
import com.meldetra.finance.utils.umeng.UmengUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LoginActivity extends BaseActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.checkbox)
    CheckBox checkBox;//同意注册协议

    /**
     * Set on each icon click just before the Umeng request, so it holds the most recently chosen
     * platform.
     */
    SHARE_MEDIA platform;
    private String mOpenId = "";
    private String mNickName = "";
    private int mSex = 0;
    private String mHeadPic = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binds the checkbox and the three icon click handlers; it must run after setContentView
        // so the views already exist.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.imgLoginWX, R.id.imgLoginQQ, R.id.imgLoginWeibo})
    public void OnViewClick(View view) {
        // Checked before the platform is chosen, so an unticked box sends no request and leaves
        // platform unchanged.
        if (!checkBox.isChecked()) {
            ToastUtil.show("请先同意注册协议和隐私协议");
            return;
        }
        switch (view.getId()) {
            case R.id.imgLoginWX:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.imgLoginQQ:
                platform = SHARE_MEDIA.QQ;
                break;
            case R.id.imgLoginWeibo:
                platform = SHARE_MEDIA.SINA;
                break;
        }
        // Umeng hands back the account data through this callback, and only the success path
        // continues to thirdLogin.
        UmengUtil.getInstance().registerTool(this,
                platform, new IUmengUserInfo() {
                    @Override
                    public void getUmengUserInfo(ThirdUserInfo mThirdUserInfo) {
                        LogUtils.i(mThirdUserInfo.toString());
                        thirdLogin(mThirdUserInfo);
                    }

                    @Override
                    public void getUmengUserFailInfo(String errorMessage) {

                    }
                });
    }

    /**
     * 三方登录
     *
     * @param mThirdUserInfo 三方平台返回的用户信息
     */
    public void thirdLogin(ThirdUserInfo mThirdUserInfo) {
        // Both requests send a channel and a token key alongside their own fields as form
        // parameters.
        Map<String, String> params = new HashMap<>();
        params.put("channel", "APP_Android");
        params.put("tokenkey", "YOUR_TOKEN_KEY");
        // The account id sent here is the uid from the platform data, and the name, gender and
        // icon URL fill the profile fields.
        params.put("openId", mThirdUserInfo.getUid());
        params.put("userName", mThirdUserInfo.getName());
        params.put("sex", mThirdUserInfo.getGender());
        params.put("headportrait", mThirdUserInfo.getIconurl());
        OkHttpUtils.post().url("https://api.example/api/thirdLogin")
                .tag(this)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("登录失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null parse result, a code other than 200 and a missing user object all
                        // end in the same failure toast. Only the user's code moves on to the
                        // profile request.
                        LoginDto result = JsonHelper.fromJson(response, LoginDto.class);
                        if (result != null && result.getCode() == 200) {
                            if (result.getUser() == null) {
                                ToastUtil.show("登录失败，请稍后重试");
                                return;
                            }
                            // getUserInfo does not read its second argument.
                            getUserInfo(result.getUser().getUCode(), mThirdUserInfo.getOpenid());
                        } else {
                            ToastUtil.show("登录失败，请稍后重试");
                        }
                    }
                });
    }

    /**
     * 根据uid获取用户信息
     *
     * @param uid    用户标识
     * @param openId 未使用
     */
    public void getUserInfo(String uid, String openId) {
        // The uid value is the user code taken from the login reply.
        Map<String, String> params = new HashMap<>();
        params.put("channel", "APP_Android");
        params.put("tokenkey", "YOUR_TOKEN_KEY");
        params.put("uid", uid);
        OkHttpUtils.post().url("https://api.example/api/getUserInfoByUCode")
                .tag(this)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("获取用户信息失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i(response);
                        UserInfoDto result = JsonHelper.fromJson(response, UserInfoDto.class);
                        // The profile is cached only when the data object is present and the code
                        // is 200. Either miss shows the same toast and keeps the screen open.
                        if (result != null && result.getData() != null) {
                            if (result.getCode() == 200) {
                                // Each profile field goes under its own preference key, and
                                // is_login is written only after all of them are stored.
                                SpUtil.putString(getApplicationContext(), "UCode", result.getData().getUCode());
                                SpUtil.putString(getApplicationContext(), "addresses", result.getData().getAddresses());
                                SpUtil.putString(getApplicationContext(), "NickName", result.getData().getNickName());
                                SpUtil.putString(getApplicationContext(), "Sex", result.getData().getSex());
                                SpUtil.putString(getApplicationContext(), "Introduction", result.getData().getIntroduction());
                                SpUtil.putString(getApplicationContext(), "IsAdmin", result.getData().getIsAdmin());
                                SpUtil.putString(getApplicationContext(), "birthday", result.getData().getBirthday());
                                SpUtil.putString(getApplicationContext(), "UserHead", result.getData().getUserHead());
                                SpUtil.putString(getApplicationContext(), "Telephone", result.getData().getTelephone());
                                SpUtil.putBoolean(getApplicationContext(), "is_login", true);
                                // Closing the activity returns to the screen that started it.
                                finish();
                            } else {
                                ToastUtil.show("获取用户信息失败");
                            }
                        } else {
                            ToastUtil.show("获取用户信息失败");
                        }
                    }

                    // Calls only the superclass finalizer and adds no cleanup of its own.
                    @Override
                    protected void finalize() throws Throwable {
                        super.finalize();

                    }
                });
    }

    /**
     * Opens the service agreement in WebActivity, passing the page address as the "url" extra. Its
     * View parameter fits the android:onClick handler signature.
     */
    public void zhuce(View v) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", "http://site.example/webapp/Agreement/serviceAgreement");
        startActivity(intent);
    }

    /**
     * Works the same way as zhuce but opens the privacy agreement page.
     */
    public void yinsi(View v) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", "http://site.example/webapp/Agreement/privateAgreement");
        startActivity(intent);
    }

}
