/*
 * onCreate runs before any activity and fills the static fields the other helpers read. The
 * remaining static methods forward to APP, TimeUtil or the Fresco view.
 */
package com.meldetra.finance.activity;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;
import com.meldetra.finance.base.ioslate.HttpClients;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpHelper;
import com.meldetra.finance.base.ioslate.httpProcessor.RetrofitProcessor;
import com.meldetra.finance.newstart.utils.APP;
import com.meldetra.finance.newstart.utils.TimeUtil;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * The Application: keeps the app context for the static helpers and starts the image and HTTP
 * libraries once per process.
 */
public class MyApp extends Application {
    /**
     * Null until onCreate runs, so before that getContext returns null and isLogin passes null on.
     */
    private static MyApp application;
    /**
     * Read once at start-up, so it keeps the width of the orientation the app launched in.
     */
    public static int screenWidth;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Fresco must be initialised before any SimpleDraweeView is used, which is why this
        // happens here.
        Fresco.initialize(this);
        // OkHttpUtils and OkGo are both handed the client returned by HttpClients.client().
        OkHttpUtils.initClient(HttpClients.client());
        OkGo.getInstance().setOkHttpClient(HttpClients.client());
        // HttpHelper gets its processor here, before any screen calls HttpHelper.obtain().post.
        HttpHelper.obtain().init(new RetrofitProcessor());
    }

    public static Context getContext() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * dpToPx and dp2px give the same result, because both forward to APP.dpToPx.
     */
    public static int dpToPx(Context context, int dp) {
        return APP.dpToPx(context, dp);
    }

    public static int dp2px(Context context, int dp) {
        return APP.dpToPx(context, dp);
    }

    /**
     * The context is not used; Fresco loads the URL into the view.
     */
    public static void setImg(Context context, SimpleDraweeView view, String url) {
        view.setImageURI(url);
    }

    public static String timet(String time) {
        return TimeUtil.timet(time);
    }

    public static boolean isLogin() {
        return APP.isLogin(application);
    }
}
