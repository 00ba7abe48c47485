/*
 * Holds the signed-in user's profile. Some fields are private behind getters and setters, and
 * others are public and read or written directly. getBeanWithValue rebuilds an instance from
 * values kept through SpUtil, and three ObservableField members hold values for data binding.
 */
package com.meldetra.finance.domain.model;

import android.databinding.ObservableField;

import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.UIUtil;

/**
 * 登录结果 model ,放入sp中使用
 */

public class LoginUserInfoModel {
    private String BirthDay;
    private String Uid;
    private String UTokenkey;
    private String Sex;
    public String NickName;
    public String Headportrait;
    public String autograph;
    public String RegistTime;
    public int RoleId;
    public String Addresses;
    public String MobilePhone;
    public String CoverImg;//用户空间背景图
    public String openid;
    /**
     * Starts at 150 and is not changed anywhere in this class.
     */
    public ObservableField<Integer> wordCount = new ObservableField<>(150);//个人简介的最大输入个数
    /**
     * Built while the object is constructed, before any code can assign NickName, so it starts
     * holding null; later writes to NickName do not update it. The same holds for inputAutograph
     * and autograph.
     */
    public ObservableField<String> inputName = new ObservableField<>(NickName);//个人昵称
    public ObservableField<String> inputAutograph = new ObservableField<>(autograph);//个人简介

    public void setUTokenkey(String UTokenkey) {
        this.UTokenkey = UTokenkey;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getBirthDay() {
        return BirthDay;
    }

    public void setBirthDay(String birthDay) {
        BirthDay = birthDay;
    }

    public String getUTokenkey() {
        return UTokenkey;
    }


    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        Uid = uid;
    }

    public String getNickName() {
        return NickName;
    }

    public String getHeadportrait() {
        return Headportrait;
    }

    /**
     * Each value is read with "" as the default, so a missing key yields an empty string rather
     * than null. Uid is filled from the "UCode" key and autograph from "Introduction". UTokenkey,
     * Headportrait and the other fields stay null, and inputName and inputAutograph keep the null
     * they got during construction.
     */
    public static LoginUserInfoModel getBeanWithValue() {
        LoginUserInfoModel model = new LoginUserInfoModel();
        model.setUid(SpUtil.getString(UIUtil.getContext(),"UCode",""));
        model.setSex(SpUtil.getString(UIUtil.getContext(), "Sex", ""));
        model.setBirthDay(SpUtil.getString(UIUtil.getContext(), "birthday", ""));
        model.Addresses = SpUtil.getString(UIUtil.getContext(), "addresses", "");
        model.autograph = SpUtil.getString(UIUtil.getContext(), "Introduction", "");
        model.NickName = SpUtil.getString(UIUtil.getContext(), "NickName", "");
        return model;
    }


}
