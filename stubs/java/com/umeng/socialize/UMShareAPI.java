// Stand-in for Umeng share (not served by any registry): signs in locally, answering at once with an identity derived from the platform and this device, so the app's own login runs against its server.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * The config is dropped in this stub.
     */
    public void setShareConfig(UMShareConfig config) {
    }

    /** Completes with uid "local-PLATFORM-ID", ID being the device's Android id (else the app's package name). */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String uid = "local-" + platform.name() + "-" + (id != null ? id : activity.getPackageName());
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("openid", uid);
        data.put("unionid", uid);
        data.put("name", "local " + platform.name());
        data.put("gender", "");
        data.put("iconurl", "");
        listener.onComplete(platform, 2, data);
    }

    /**
     * Empty in this stub, while the library uses it to deliver a platform's sign-in or share
     * result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
