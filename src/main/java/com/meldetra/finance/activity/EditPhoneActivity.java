/*
 * Lets the user replace the phone number bound to their account by requesting a verification code
 * for a new number and confirming with that code. init masks the stored number for display. It
 * also attaches watchers that enable the confirm button only while the new number has 11
 * characters and the code has 6. A successful code request saves the number in telephone and
 * starts a countdown in handler, during which the request button is disabled. Confirming posts the
 * saved number with the code and, on success, stores it in preferences and closes the screen.
 */
package com.meldetra.finance.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.domain.dto.BaseDto;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.meldetra.finance.view.TitleLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class EditPhoneActivity extends NewBaseActivity {

    private EditText editTextPhone;
    private EditText editTextYZM;
    /**
     * Number the last code was requested for, set only in sendYZM. bindPhone sends this value, not
     * the field's current text, so editing the number after requesting a code does not change what
     * gets bound. It is null if no code was requested.
     */
    private String telephone;

    private TextView textViewPhone;
    private TextView textViewYZM;

    @Override
    protected View setBodyView() {
        return layoutInflater.inflate(R.layout.activity_edit_phone, null);
    }

    @Override
    protected void init() {
        super.init();

        titlelayout.setTitle("更换手机号");
        titlelayout.setRightTitleDesc("确定");
        // The 50 alpha prefix draws the confirm text faded while it is disabled, and the watchers
        // switch it to full alpha (FF) when it is enabled.
        titlelayout.getRightTitle().setTextColor(Color.parseColor("#50DB4641"));
        titlelayout.getRightTitle().setEnabled(false);
        titlelayout.setRightTextListener(new TitleLayout.RightTextViewClickListener() {
            @Override
            public void onClick(View v) {
                bindPhone();

            }
        });

        textViewPhone = (TextView) findViewById(R.id.text_edit_phone);
        textViewYZM = (TextView) findViewById(R.id.text_get_yzm);

        String mPhone = SpUtil.getString(this, "Telephone", "");
        // Masks the middle four digits of an 11-digit run, so 12345678901 becomes 123****8901. A
        // string without such a run is shown unchanged.
        mPhone = mPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        textViewPhone.setText(mPhone);

        editTextPhone = (EditText) findViewById(R.id.edit_input_phone);
        editTextYZM = (EditText) findViewById(R.id.edit_input_yzm);

        //监听输入
        editTextYZM.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This is the same check the phone watcher runs, so editing either field
                // re-evaluates the confirm button.
                if (isSelect()){
                    //能选中
                    titlelayout.getRightTitle().setEnabled(true);
                    titlelayout.getRightTitle().setTextColor(Color.parseColor("#FFDB4641"));
                }else{
                    //选不中
                    titlelayout.getRightTitle().setEnabled(false);
                    titlelayout.getRightTitle().setTextColor(Color.parseColor("#50DB4641"));
                }
            }
        });

        textViewYZM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click checks only that the field is not empty and differs from the stored
                // number. The 11-character rule affects only the button color.
                if(editTextPhone.getText() == null || editTextPhone.getText().toString().equals("")){
                    ToastUtil.show("请输入手机号");
                }else{
                    if(editTextPhone.getText().toString().equals(SpUtil.getString(EditPhoneActivity.this, "Telephone", ""))){
                        ToastUtil.show("新手机号与旧手机号一致");
                    }else{
                        sendYZM();
                    }
                }
            }
        });

        editTextPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The 11-digit check only changes the color here. The request button stays
                // clickable either way, except while a countdown is running.
                if (editTextPhone.getText() != null && editTextPhone.getText().toString().length() == 11){
                    //能选中
                    textViewYZM.setTextColor(Color.parseColor("#FF333333"));
                    // time equals 60 only when no countdown is running, because the handler resets
                    // it to 60 when it reaches 0.
                    textViewYZM.setEnabled(time == 60);
                }else{
                    //选不中
                    textViewYZM.setTextColor(Color.parseColor("#FFCCCCCC"));
                    textViewYZM.setEnabled(time == 60);
                }

                if (isSelect()){
                    //能选中
                    titlelayout.getRightTitle().setEnabled(true);
                    titlelayout.getRightTitle().setTextColor(Color.parseColor("#FFDB4641"));
                }else{
                    //选不中
                    titlelayout.getRightTitle().setEnabled(false);
                    titlelayout.getRightTitle().setTextColor(Color.parseColor("#50DB4641"));
                }
            }
        });
    }


    /**
     * Checks lengths only: 11 characters for the number and 6 for the code. The characters
     * themselves are not checked here.
     */
    private boolean isSelect(){
        return (editTextPhone.getText() != null && editTextPhone.getText().toString().length() == 11)&&
                (editTextYZM.getText() != null && editTextYZM.getText().toString().length() == 6);
    }

    private void sendYZM() {
        // The dialog is closed in both onError and onResponse.
        showProgressDialog();

        telephone = editTextPhone.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("telephone", telephone);
        OkHttpUtils.post()
                .url("https://finance-app.example/api/sendMsgCodeTencent")
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        closeProgressDialog();
                        ToastUtil.show("发送失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        closeProgressDialog();
                        BaseDto baseDto = JsonHelper.fromJson(response, BaseDto.class);
                        if (baseDto != null && baseDto.getCode() == 200){
                            ToastUtil.show(baseDto.getMsg());
                            // Starts the countdown. The first message is handled at once and shows
                            // 59 seconds.
                            handler.sendEmptyMessage(0);
                        }else{
                            ToastUtil.show("发送失败");
                        }
                    }
                });

    }

    private void bindPhone(){
        showProgressDialog();

        Map<String, String> params = new HashMap<>();
        params.put("Telephone", telephone);
        params.put("Code", editTextYZM.getText().toString());
        params.put("UCode", SpUtil.getString(this, "UCode", ""));
        OkHttpUtils.post()
                .url("https://finance-app.example/api/bingTelephone")
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        closeProgressDialog();
                        ToastUtil.show("新手机号绑定失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        closeProgressDialog();
                        BaseDto baseDto = JsonHelper.fromJson(response, BaseDto.class);
                        if (baseDto != null && baseDto.getCode() == 200){
                            ToastUtil.show(baseDto.getMsg());
                            // Saving the new number makes it the one the request-code click
                            // compares against, and the one shown masked the next time this screen
                            // opens.
                            SpUtil.putString(getApplicationContext(), "Telephone", telephone);
                            finish();
                        }else{
                            ToastUtil.show("新手机号绑定失败");
                        }
                    }
                });
    }

    /**
     * Countdown state shared by the handler and the phone watcher. A value of 60 means idle, and
     * 59 down to 1 mean a countdown is running.
     */
    int time = 60;

    // Counts down once per second until the code can be requested again
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Each message decrements first, so a run shows 59 down to 1 and then the resend
                // text. Messages come one second apart, so the button is re-enabled about 59
                // seconds after the code was sent.
                time--;
                textViewYZM.setText(time + "秒后重新发送");
                textViewYZM.setTextColor(Color.parseColor("#FFCCCCCC"));
                textViewYZM.setEnabled(false);
                // Reaching 0 stops rescheduling and restores time to 60, which the phone watcher
                // reads as idle.
                if (time == 0) {
                    textViewYZM.setText("重新发送");
                    textViewYZM.setTextColor(Color.parseColor("#FF333333"));
                    textViewYZM.setEnabled(true);
                    time = 60;
                } else {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };

}
