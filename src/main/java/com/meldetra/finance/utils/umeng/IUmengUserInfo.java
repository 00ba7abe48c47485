/*
 * Callback that receives either the fetched third-party profile or a failure message.
 */
package com.meldetra.finance.utils.umeng;

public interface IUmengUserInfo {

    void getUmengUserInfo(ThirdUserInfo thirdUserInfo);
    void getUmengUserFailInfo(String msg);
}
