/*
 * Singleton helper for third-party login and link sharing through the Umeng social SDK.
 * registerTool fetches a platform profile and hands it, as a ThirdUserInfo, to an IUmengUserInfo
 * callback. Each showShare method stores the title, url, image and description in shareContent,
 * binds the share layout's buttons to onMyclick and onCancelclick, and shows the layout as a
 * full-width dialog at the bottom of the screen. A button click then picks the platform,
 * optionally posts an article share count, and passes the stored content to ShareLink. The dialog,
 * activity, content and article id are fields of the one shared instance, so each show call
 * overwrites what the previous call left.
 */
package com.meldetra.finance.utils.umeng;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldetra.finance.R;
import com.meldetra.finance.utils.L;
import com.meldetra.finance.utils.LogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class UmengUtil {


    /**
     * Created eagerly when the class loads, and the constructor is private, so every caller shares
     * this instance's dialog, activity and share state.
     */
    private static UmengUtil ourInstance = new UmengUtil();
    private Dialog dialog;
    private Activity mActivity;


    private Map<String, String> shareContent;

    /**
     * Static, yet set in the constructor from the runtime class name; it is the log tag used by
     * umShareListener.
     */
    private static String TAG;
    Bitmap bitmap;
    private SHARE_MEDIA mShare_media;
    /**
     * Article id for the share-count request; an empty or null value means no request. Only the
     * six-argument showShareArticleDialog sets it, and the request callbacks in onMyclick reset it
     * to empty.
     */
    private String Aid = "";


    public static UmengUtil getInstance() {
        return ourInstance;
    }

    private UmengUtil() {
        TAG = getClass().getSimpleName();
    }


    /**
     * 登录第三方账号
     */
    public void registerTool(Activity activity, SHARE_MEDIA platformwe, final IUmengUserInfo iUmengUserInfo) {
        // mActivity is overwritten here, so a later ShareLink reads its resources from whichever
        // activity was most recently passed to any method.
        this.mActivity = activity;
        UMShareConfig config = new UMShareConfig();
        // Requests authorization as part of fetching user info; the config is applied to the SDK
        // instance before getPlatformInfo runs.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mActivity).setShareConfig(config);
        //授权，回调结果在监听中实现，返回值为授权信息
        UMShareAPI.get(mActivity).getPlatformInfo(activity, platformwe, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
                //授权开始的回调

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Copies six keys from the SDK's result map into a ThirdUserInfo; a key the
                // platform does not return leaves that field null. The callback is invoked here
                // without the null check that onError and onCancel apply, so callers must pass
                // one.
                ThirdUserInfo thirdUserInfo = new ThirdUserInfo();
                thirdUserInfo.setUid(data.get("uid"));
                thirdUserInfo.setName(data.get("name"));
                thirdUserInfo.setGender(data.get("gender"));
                thirdUserInfo.setIconurl(data.get("iconurl"));
                thirdUserInfo.setUnionid(data.get("unionid"));
                thirdUserInfo.setOpenid(data.get("openid"));
                iUmengUserInfo.getUmengUserInfo(thirdUserInfo);

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
//授权错误的回调
                LogUtils.e(t.getMessage());
                if (iUmengUserInfo != null) {
                    iUmengUserInfo.getUmengUserFailInfo(t.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                LogUtils.i(action);
//授权取消的回调
                if (iUmengUserInfo != null) {
                    // Cancellation reaches the caller through the same failure method as errors,
                    // with a fixed message in place of an exception text.
                    iUmengUserInfo.getUmengUserFailInfo("授权取消");
                }
            }

        });
    }


    /**
     * 自定义分享的dialog
     */
    public void showShareCustomDialog(Activity activity, String TITLE, String URL,
                                      String image, String CONTENT) {
        this.mActivity = activity;

        View view = View.inflate(this.mActivity, R.layout.layout_share, null);
        // Binding must happen before the dialog shows, so that the layout's buttons already route
        // to onMyclick and onCancelclick.
        ButterKnife.bind(this, view);

        // A fresh map replaces the content of any earlier dialog; onMyclick reads these four keys
        // back when a platform is chosen.
        shareContent = new HashMap<>();
        shareContent.put("title", TITLE);   //标题
        shareContent.put("url", URL);       //资源路径
        shareContent.put("image", image);       //资源路径
        shareContent.put("desc", CONTENT);       //表述


        dialog = new Dialog(mActivity);
        dialog.setContentView(view);
        // The window is shown first and then restyled, so the background, gravity and size set
        // below apply to the dialog already on screen.
        dialog.show();
        Window window = dialog.getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // 设置dialog由底部弹出
        window.setGravity(Gravity.BOTTOM);
        // 获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口宽度
        lp.width = d.getWidth();

        // The width is the display's full width, and y = 0 combined with bottom gravity places the
        // dialog against the bottom edge.
        lp.y = 0;

        window.setAttributes(lp);
    }


    /**
     * Same dialog as showShareCustomDialog, plus the article id that makes the next platform click
     * post a share-count request.
     */
    public void showShareArticleDialog(Activity mActivity, String TITLE, String URL,
                                       String image, String CONTENT, String aid) {

        this.mActivity = mActivity;
        View view = View.inflate(this.mActivity, R.layout.layout_share, null);
        ButterKnife.bind(this, view);
        shareContent = new HashMap<>();
        shareContent.put("title", TITLE);   //标题
        shareContent.put("url", URL);       //资源路
        shareContent.put("image", image);       //资源路径
        shareContent.put("desc", CONTENT);       //表述

        Aid = aid;

        dialog = new Dialog(mActivity);
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 设置dialog由底部弹出
        window.setGravity(Gravity.BOTTOM);
        // 获得window窗口的属
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口宽度
        lp.width = d.getWidth();
        lp.y = 0;
        window.setAttributes(lp);
    }

    /**
     * Variant without an image or article id: the image is stored as an empty string, and Aid
     * keeps whatever value an earlier call left.
     */
    public void showShareArticleDialog(Activity mActivity, String TITLE, String URL, String CONTENT) {
        this.mActivity = mActivity;
        View view = View.inflate(this.mActivity, R.layout.layout_share, null);
        ButterKnife.bind(this, view);
        shareContent = new HashMap<>();
        shareContent.put("title", TITLE);   //标题
        shareContent.put("url", URL);       //资源路径
        shareContent.put("image", "");       //资源路径
        shareContent.put("desc", CONTENT);       //表述

        dialog = new Dialog(mActivity);
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 设置dialog由底部弹出
        window.setGravity(Gravity.BOTTOM);
        // 获得window窗口的属
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口宽度
        lp.width = d.getWidth();
        lp.y = 0;
        window.setAttributes(lp);
    }


    /**
     * Handles all five platform buttons, with the view id selecting the SHARE_MEDIA; for example,
     * iv_pengyouquan gives WEIXIN_CIRCLE. An id outside the five leaves mSHARE null.
     */
    @OnClick({R.id.iv_weibo, R.id.iv_wx, R.id.iv_pengyouquan, R.id.iv_qq, R.id.iv_qqzone})
    public void onMyclick(View view) {
        SHARE_MEDIA mSHARE = null;

        switch (view.getId()) {
            case R.id.iv_weibo:
                //分享到微博
                mSHARE = SHARE_MEDIA.SINA;
                break;
            case R.id.iv_wx:
                //分享到微信
                mSHARE = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.iv_pengyouquan:
                //分享到微信朋友圈
                mSHARE = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.iv_qq:
                //分享到QQ
                mSHARE = SHARE_MEDIA.QQ;
                break;
            case R.id.iv_qqzone:
                //分享到QQ空间
                mSHARE = SHARE_MEDIA.QZONE;
                break;
        }

        // The share-count post is asynchronous and independent of the share itself. The share
        // starts right below, and Aid is cleared only when the request finishes, successfully or
        // not, so a second click before then posts again.
        if (Aid != null && !Aid.equals("")) {
            OkHttpUtils.post()
                    .url("https://news-app.example/api/articles/addArticleShareNum")
                    .addParams("Aid", Aid)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Aid = "";
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Aid = "";
                        }
                    });
        }

        // Reads the content stored by the last show call, so a show method must run first; the
        // dialog closes as soon as the share is started, not when it completes.
        ShareLink(mActivity, mSHARE, shareContent.get("url"), shareContent.get("title"),
                shareContent.get("image"), shareContent.get("desc"));
        dialog.dismiss();//分享完成关闭dialog
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelclick(View view) {
        // Closes the dialog without sharing; shareContent and Aid are left unchanged, so a pending
        // article id carries into the next dialog.
        dialog.dismiss();
    }

    /**
     * 将Drawable转换为Bitmap
     */
    private Bitmap drawableToBitamp(Drawable drawable) {
        // Draws the drawable onto a bitmap of its intrinsic size. An opaque drawable gets RGB_565
        // at 2 bytes per pixel, and anything else gets ARGB_8888 at 4 bytes to keep alpha, so a
        // 100×100 image takes 20,000 or 40,000 bytes.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        System.out.println("Drawable转Bitmap");
        Bitmap.Config config =
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 :
                        Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * 获取网络图片
     */
    public Bitmap returnBitMap(final String url) {
        // The download runs on a background thread; the method waits for it to finish.
        final Bitmap[] result = new Bitmap[1];
        // The one-element array lets the worker thread hand the decoded bitmap back, since a local
        // captured by the Runnable must be effectively final.
        Thread loader = new Thread(new Runnable() {
            @Override
            public void run() {
                URL fileUrl = null;
                try {
                    fileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // decodeStream returns null for data it cannot decode, and an IOException also
                    // leaves result[0] null, so callers receive null on failure.
                    result[0] = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        loader.start();
        try {
            loader.join();
        } catch (InterruptedException e) {
            // If the waiting thread is interrupted, its interrupt flag is restored and the method
            // returns whatever result[0] holds at that moment, possibly null while the download
            // continues.
            Thread.currentThread().interrupt();
        }
        // Returns the image downloaded by this call.
        bitmap = result[0];
        return result[0];
    }


    /**
     * 分享链接
     */
    public void ShareLink(Activity activity, SHARE_MEDIA social_media, String msgUrl, String shareTitle,
                          String movielogo, String sharecontent) {
        // Remembered so that umShareListener logs only the callbacks for the platform of the
        // latest share.
        mShare_media = social_media;
        UMWeb web = new UMWeb(msgUrl);           //连接地址
        // Resources come from mActivity, the activity stored by the last show or login call, not
        // from the activity parameter.
        Resources res = mActivity.getResources();
        Drawable draw = res.getDrawable(R.drawable.ic_launcher);
        web.setTitle(shareTitle);       //标题
        //缩略图
        web.setThumb(new UMImage(activity, "http://img.news-app.example/logo/logo.png"));
        // The thumbnail is always the fixed remote logo, not movielogo; the description is set
        // only when sharecontent is non-empty.
        if (!TextUtils.isEmpty(sharecontent)) {
            web.setDescription(sharecontent);//描述
        }
        new ShareAction(activity).setPlatform(social_media)
                .setCallback(umShareListener)
                .withMedia(web)//分享内容
                .share();
    }


    /**
     * 友盟分享返回的状态
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Each callback logs only when the reported platform matches mShare_media, the
            // platform of the most recent ShareLink call; results for other platforms are ignored.
            if (mShare_media != null) {
                if (mShare_media == share_media) {
                    //分享成功
                    L.e(TAG, "分享成功啦");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (mShare_media != null) {
                if (mShare_media == share_media) {
                    L.e(TAG, "分享失败啦" + throwable.getMessage());
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (mShare_media != null) {
                if (mShare_media == share_media) {
                    //分享取消
                    L.e(TAG, "分享取消了");
                }
            }
        }
    };
}
