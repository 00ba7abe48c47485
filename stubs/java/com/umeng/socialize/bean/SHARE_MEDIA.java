// Stand-in for Umeng share (not served by any registry): the platforms one signs in with or shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only a handful of the library's platforms.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
