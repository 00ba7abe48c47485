/*
 * Sends all editable profile fields of a LoginUserInfoModel in one update request, with
 * updateFiled listing the five names sent. On code 200 it copies the same values into SpUtil under
 * the keys the activity reads, then calls updateFinish(true). A network error, a non-200 code or
 * an unparseable body calls updateFinish(false).
 */
package com.meldetra.finance.activity.mydata;

import com.meldetra.finance.base.BasePresenter;
import com.meldetra.finance.domain.dto.BaseDto;
import com.meldetra.finance.domain.model.LoginUserInfoModel;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UIUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MyDataPresenter extends BasePresenter<MyDataContract.View> implements MyDataContract.Presenter {

    /**
     * Static, yet reassigned from the runtime class's simple name on each construction.
     */
    private static String TAG;

    public MyDataPresenter(MyDataContract.View view) {
        super(view);
        TAG = this.getClass().getSimpleName();
    }

    @Override
    public void start() {

    }

    /**
     * 修改对应内容
     *
     * @param loginUserInfoModel
     */
    @Override
    public void UpdateMyData(LoginUserInfoModel loginUserInfoModel) {
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", "YOUR_TOKEN_KEY");
        params.put("UCode", SpUtil.getString(UIUtil.getContext(), "UCode", ""));
        // Server keys differ from cache keys: BirthDay is cached as birthday, autograph as
        // Introduction and Addresses as addresses.
        params.put("updateFiled", "NickName,Sex,BirthDay,Addresses,autograph");


        params.put("NickName", loginUserInfoModel.inputName.get());
        params.put("Sex", loginUserInfoModel.getSex());
        params.put("BirthDay", loginUserInfoModel.getBirthDay());
        params.put("Addresses", loginUserInfoModel.Addresses);
        params.put("autograph", loginUserInfoModel.inputAutograph.get());
        OkHttpUtils.post().url("https://app.example/api/account/updateUser").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show("修改用户信息失败");
                getView().updateFinish(false);
            }

            @Override
            public void onResponse(String response, int id) {
                BaseDto myDataDto = JsonHelper.fromJson(response, BaseDto.class);
                if (myDataDto != null && myDataDto.getCode() == 200) {
                    // The cache changes only on code 200, so a failed save leaves the previously
                    // stored profile in place.
                    SpUtil.putString(UIUtil.getContext(), "addresses", loginUserInfoModel.Addresses);
                    SpUtil.putString(UIUtil.getContext(), "NickName", loginUserInfoModel.inputName.get());
                    SpUtil.putString(UIUtil.getContext(), "Sex", loginUserInfoModel.getSex());
                    SpUtil.putString(UIUtil.getContext(), "Introduction", loginUserInfoModel.inputAutograph.get());
                    SpUtil.putString(UIUtil.getContext(), "birthday", loginUserInfoModel.getBirthDay());

                    getView().updateFinish(true);
                } else {
                    getView().updateFinish(false);
                }
                // The server message is shown on success and on failure alike, whenever the body
                // parsed.
                if (myDataDto != null) {
                    ToastUtil.show(myDataDto.getMessage());
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }
        });
    }

}
