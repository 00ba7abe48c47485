/*
 * Lets a user who signed in through another account attach a phone number: the user requests an
 * SMS code, then submits the number, the code and the account code to the server. Text watchers
 * keep the code button and the submit button in step with the two inputs. A message handler runs a
 * one-second countdown that blocks resending. A successful bind leads to a user-info fetch, whose
 * result is saved to preferences, announced through a sticky event and written into the profile
 * fragment's static views before the screen closes. The number sent when binding is the one
 * captured by the last code request, so the code must be requested first.
 */
package com.meldetra.finance.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meldetra.finance.R;
import com.meldetra.finance.domain.dto.BaseDto;
import com.meldetra.finance.domain.dto.UserInfoDto;
import com.meldetra.finance.domain.model.EventModel;
import com.meldetra.finance.ui.fragment.ProfileFragment;
import com.meldetra.finance.utils.LogUtils;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号页面
 */
public class BindPhoneActivity extends BaseActivity {

    /**
     * Number captured when a code was last requested. bindPhone and the preference write reuse it,
     * so it stays empty until sendYZM has run.
     */
    private String telephone = "";
    private TextInputLayout textInputLayoutPhone;
    private TextInputLayout textInputLayoutYzm;

    private TextView textViewLogin;
    private TextView textViewYzm;
    private TextView textViewName;
    private TextView textViewFrom;
    private ImageView imageView;

    private EditText editTextPhone;
    private EditText editTextYzm;

    /**
     * Account code from the launching intent; it is sent with the bind request and used to look
     * the user up afterwards.
     */
    private String UCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The extras are read before initView, which writes loginFrom and loginName into the
        // header labels.
        UCode = getIntent().getStringExtra("UCode");
        loginFrom = getIntent().getStringExtra("loginFrom");
        loginName = getIntent().getStringExtra("loginName");
        initView();
    }

    /**
     * 初始化页面
     */
    private void initView() {
        textInputLayoutPhone = (TextInputLayout) findViewById(R.id.input_phone);
        textInputLayoutYzm = (TextInputLayout) findViewById(R.id.input_yzm);
        imageView = (ImageView) findViewById(R.id.image_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        textViewLogin = (TextView) findViewById(R.id.text_login);
        textViewFrom = (TextView) findViewById(R.id.text_login_from);
        textViewName = (TextView) findViewById(R.id.text_name);
        textViewYzm = (TextView) findViewById(R.id.text_yzm);
        editTextPhone = (EditText) findViewById(R.id.edit_phone);
        editTextYzm = (EditText) findViewById(R.id.edit_yzm);
        textViewFrom.setText("已登录" + loginFrom + "账户:");
        textViewName.setText(loginName);
        editTextPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only the text color reflects whether the number has 11 characters. Both branches
                // enable the code button only when time is 60, meaning no countdown is running, so
                // an edit made mid-countdown cannot re-enable it.
                if (editTextPhone.getText() != null && editTextPhone.getText().toString().length() == 11) {
                    textViewYzm.setTextColor(Color.parseColor("#FF333333"));
                    textViewYzm.setEnabled(time == 60);
                } else {
                    textViewYzm.setTextColor(Color.parseColor("#FFCCCCCC"));
                    textViewYzm.setEnabled(time == 60);
                }
                // The submit button is recomputed here and in the code field's watcher, so editing
                // either field can unlock or lock it.
                if (isSelect()) {
                    textViewLogin.setBackgroundResource(R.drawable.shape_login_btn1);
                    textViewLogin.setEnabled(true);
                } else {
                    textViewLogin.setBackgroundResource(R.drawable.shape_login_btn);
                    textViewLogin.setEnabled(false);
                }
            }
        });

        editTextYzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isSelect()) {
                    textViewLogin.setBackgroundResource(R.drawable.shape_login_btn1);
                    textViewLogin.setEnabled(true);
                } else {
                    textViewLogin.setBackgroundResource(R.drawable.shape_login_btn);
                    textViewLogin.setEnabled(false);
                }
            }
        });

        textViewLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindPhone();
            }
        });

        textViewYzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty number is rejected here; a number of any other length is still
                // sent to the server.
                if (editTextPhone.getText() != null && !editTextPhone.getText().toString().equals("")) {
                    sendYZM();
                } else {
                    ToastUtil.show("请输入手机号");
                }
            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendYZM() {
        // Stored before the request goes out, so a later edit to the field does not change the
        // number used for binding.
        telephone = editTextPhone.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("telephone", telephone);
        OkHttpUtils
                .post()
                .url("https://app.example/api/sendMsgCodeTencent")
                .tag(this)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("发送失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        BaseDto baseDto = JsonHelper.fromJson(response, BaseDto.class);
                        // A reply counts as success only when it parses and its code is 200.
                        // Anything else, including text that does not parse, shows the generic
                        // failure toast.
                        if (baseDto != null && baseDto.getCode() == 200) {
                            ToastUtil.show(baseDto.getMsg());
                            // Starts the countdown; the first message takes time from 60 to 59 at
                            // once.
                            handler.sendEmptyMessage(0);
                        } else {
                            ToastUtil.show("发送失败");
                        }
                    }
                });
    }

    /**
     * 绑定手机号
     */
    private void bindPhone() {
        // Both callbacks close the dialog before handling the outcome, so it does not stay up
        // after a reply or an error.
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        // Uses the stored number from the last code request rather than the field's current text.
        params.put("Telephone", telephone);
        params.put("Code", editTextYzm.getText().toString());
        params.put("UCode", UCode);
        OkHttpUtils
                .post()
                .url("https://app.example/api/bingTelephone")
                .tag(this)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        closeProgressDialog();
                        ToastUtil.show("手机号绑定失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        closeProgressDialog();
                        BaseDto baseDto = JsonHelper.fromJson(response, BaseDto.class);
                        if (baseDto != null && baseDto.getCode() == 200) {
                            ToastUtil.show(baseDto.getMsg());
                            // Only a successful bind goes on to fetch the profile; otherwise the
                            // screen stays open so the user can retry.
                            getUserInfo(UCode);
                        } else {
                            ToastUtil.show("手机号绑定失败");
                        }
                    }
                });
    }

    // 验证码倒计时，每秒一次
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message lowers time by one and reschedules itself after 1000 ms, so a full run
            // is 60 ticks. At 0 the button is re-enabled and time resets to 60 instead of
            // scheduling another tick.
            if (msg.what == 0) {
                time--;
                textViewYzm.setText(time + "秒后重新发送");
                textViewYzm.setTextColor(Color.parseColor("#FFCCCCCC"));
                textViewYzm.setEnabled(false);
                if (time == 0) {
                    textViewYzm.setText("重新发送");
                    textViewYzm.setTextColor(Color.parseColor("#FF333333"));
                    textViewYzm.setEnabled(true);
                    time = 60;
                } else {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };
    /**
     * Seconds left in the countdown; 60 doubles as the idle value that the phone watcher checks
     * before enabling the code button.
     */
    int time = 60;

    /**
     * 检测EditText是否填写完整
     *
     * @return 返回true归为填写完整 ， 返回false认为没有填写完整
     */
    private boolean isSelect() {

        // Both lengths must match exactly, 11 and 6, with no check that the characters are digits;
        // for example an 11-character number with a 5-character code gives false.
        boolean valPhone = editTextPhone.getText() != null &&
                editTextPhone.getText().toString().length() == 11;
        boolean valYzm = editTextYzm.getText() != null &&
                editTextYzm.getText().toString().length() == 6;
        return valPhone && valYzm;
    }

    /**
     * Static, so the values are shared across instances and overwritten by each onCreate from the
     * launching intent.
     */
    public static String loginFrom;//登录方式
    public static String loginName;//三方登录名

    /**
     * 获取用户信息
     */
    public void getUserInfo(String uCode) {
        Log.e("firstUcode", uCode);
        Map<String, String> pp = new HashMap<>();
        pp.put("UCode", uCode);

        OkHttpClient client = com.meldetra.finance.base.ioslate.HttpClients.client();

        OkHttpUtils
                .post()
                .tag(this)
                .params(pp)
                .url("https://app.example/api/getUserInfoByUCode")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("获取用户信息失败");
                        Log.e("FirstException", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i(response);
                        UserInfoDto userInfo = JsonHelper.fromJson(response, UserInfoDto.class);
                        // Success needs a parsed body, a non-null data object and code 200; the
                        // fields below are stored only in that case.
                        if (userInfo != null && userInfo.getData() != null && userInfo.getCode() == 200) {
                            // This first Telephone entry is replaced a few lines down by the
                            // server's number under the same key, so the server value is what
                            // remains.
                            SpUtil.putString(getApplicationContext(), "Telephone", telephone);
                            SpUtil.putString(getApplicationContext(), "UCode", userInfo.getData().getUCode());
                            SpUtil.putString(getApplicationContext(), "IsAdmin", userInfo.getData().getIsAdmin());
                            SpUtil.putString(getApplicationContext().getApplicationContext(), "addresses", userInfo.getData().getAddresses());
                            SpUtil.putString(getApplicationContext(), "NickName", userInfo.getData().getNickName());
                            SpUtil.putString(getApplicationContext(), "Sex", userInfo.getData().getSex());
                            SpUtil.putString(getApplicationContext(), "Introduction", userInfo.getData().getIntroduction());
                            SpUtil.putString(getApplicationContext().getApplicationContext(), "birthday", userInfo.getData().getBirthday());
                            SpUtil.putString(getApplicationContext(), "UserHead", userInfo.getData().getUserHead());
                            SpUtil.putString(getApplicationContext(), "Telephone", userInfo.getData().getTelephone());
                            // Posted as sticky, so a subscriber that registers after this screen
                            // closes still receives the logged-in event.
                            SpUtil.putBoolean(getApplicationContext(), "is_login", true);
                            EventBus.getDefault().postSticky(new EventModel(true));
                            // Writes straight into ProfileFragment's static views, so those fields
                            // must already be set when this callback runs.
                            ProfileFragment.linearLayoutIsLogin.setVisibility(View.VISIBLE);
                            ProfileFragment.linearLayoutUnLogin.setVisibility(View.GONE);
                            // Values are read back from preferences rather than from userInfo, so
                            // the views show what was just stored; a missing entry comes back as
                            // an empty string.
                            String userHead = SpUtil.getString(BindPhoneActivity.this, "UserHead", "");
                            String nickName = SpUtil.getString(BindPhoneActivity.this, "NickName", "");
                            String introduction = SpUtil.getString(BindPhoneActivity.this, "Introduction", "");
//只要获取不为空
                            if (!TextUtils.isEmpty(userHead)) {
                                // With no stored head image the avatar view is left as it was.
                                Glide.with(BindPhoneActivity.this).load(userHead).into(ProfileFragment.iv_avatar);
                            }
                            // Null or empty values become an empty string, so the labels are
                            // cleared rather than left with old text.
                            ProfileFragment.tv_nickname.setText(TextUtils.isEmpty(nickName) ? "" : nickName);
                            ProfileFragment.tv_autograph.setText(TextUtils.isEmpty(introduction) ? "" : introduction);
                            // Closing only on success keeps the screen open when the profile fetch
                            // fails.
                            finish();
                        } else {
                            ToastUtil.show("获取用户信息失败");
                        }
                    }

                    @Override
                    protected void finalize() throws Throwable {
                        super.finalize();
                    }
                });

    }
}
