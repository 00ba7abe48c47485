/*
 * Plain holder for the profile fields returned by a third-party login. It has a getter and a
 * setter for each field and a toString that lists all six.
 */
package com.meldetra.finance.utils.umeng;

/**
 * The user profile a third-party login (WeChat, QQ, Weibo) hands back through Umeng.
 */
public class ThirdUserInfo {
    private String uid;
    private String name;
    private String gender;
    private String iconurl;
    private String unionid;
    private String openid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    @Override
    public String toString() {
        // Prints every field, identifiers included. A null field appears as the word null.
        return "ThirdUserInfo{uid=" + uid + ", name=" + name + ", gender=" + gender + ", iconurl="
                + iconurl + ", unionid=" + unionid + ", openid=" + openid + "}";
    }
}
