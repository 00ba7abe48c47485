// Stand-in for Umeng share (not served by any registry): sign-in options, which the local sign-in has no use for.
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
