/*
 * Static helpers that post form requests with OkHttpUtils, parse the JSON reply with Gson and
 * report a result through the OnSuccess callback. guanzhu shows a progress dialog from APP.mApp
 * for the life of the call, passes the returned attention state on code "200", and toasts the
 * server message for any parsed reply. dianzan sends its request only when APP.isLogin is true and
 * passes "1" on code "200". Both send the current user's code from APP.getUcode, and both catch
 * and log parse failures.
 */
package com.meldetra.finance.newstart.utils;

import android.content.Context;
import android.util.Log;

import cc.shinichi.library.tool.LogUtils;
import cc.shinichi.library.tool.ToastUtils;

import com.meldetra.finance.newstart.entity.video.BeanGuanzhu;
import com.meldetra.finance.newstart.entity.video.BeanTopicZan;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.PrintWriter;
import java.io.StringWriter;

import okhttp3.Call;
import okhttp3.Request;

public class FragmentTab {

    /**
     * Sends an attention request for FCode on behalf of the current user; onSuccess may be null,
     * in which case only the toast is shown.
     */
    public  static void guanzhu(Context context,String FCode, OnSuccess onSuccess){
       OkHttpUtils
                .post()
                .url("https://api.example/api/attentionOption")
                .addParams("tokenkey","")
                .addParams("FCode",FCode)
                .addParams("PCode", APP.getUcode(context))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // Shown before the request goes out and closed in onAfter once the call
                        // has finished.
                        APP.mApp.showDialog(context);
                    }


                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        APP.mApp.dismissDialog();
                    }

                    @Override
                    public void onError(Call call, java.lang.Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Gson gson = new Gson();
                            // Any malformed body throws here and lands in the catch below, so
                            // neither the callback nor the toast runs.
                            BeanGuanzhu beanGuanzhu = gson.fromJson(response,BeanGuanzhu.class);
                            // Only code "200" reaches the callback; a missing code makes equals
                            // throw a NullPointerException, which the catch logs.
                            if (beanGuanzhu.getCode().equals("200")){
                                if (onSuccess!=null){
                                    // The callback receives the isAttention string exactly as the
                                    // server returned it.
                                    onSuccess.onsuccess(beanGuanzhu.getData().getIsAttention());
                                }
                            }
                            // Runs for success and failure codes alike, so the user sees the
                            // server's message either way.
                            ToastUtils.showToast(context,beanGuanzhu.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Writes the full stack trace into a string so it appears in logcat as
                            // a single error entry.
                            StringWriter sw = new StringWriter();
                            e.printStackTrace(new PrintWriter(sw, true));
                            Log.e("这是json错误信息", sw.toString());
                        }

                    }


                });


    }

   public interface OnSuccess{
        void onsuccess(String type);
   }
    /**
     * GType is sent as its decimal text, so GType 2 is sent as "2".
     */
    public static void dianzan(Context context,String FCode,String TUCode,int GType,OnSuccess onSuccess){
            // When the user is not logged in, only a toast appears: no request is sent and the
            // callback is not called.
            if (!APP.isLogin(context)) {
                ToastUtils.showToast(context,"请您登录后在点赞" ,false);
            }else {
                OkHttpUtils
                        .post()
                        .url("https://api.example/api/zan")
                        .addParams("UCode",APP.getUcode(context))
                        .addParams("FCode",FCode)
                        .addParams("TUCode",TUCode)
                        .addParams("GType",GType+"")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, java.lang.Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try{
                                    Gson gson = new Gson();
                                    // Logs the request parameters and the raw reply, for tracing
                                    // requests against responses.
                                    LogUtils.e(APP.getUcode(context)+"   "+FCode+"  "+TUCode+"  "+GType);
                                    LogUtils.e(response);
                                    BeanTopicZan beanZhan = gson.fromJson(response, BeanTopicZan.class);
                                    if (beanZhan.getCode().equals("200")){
                                        // Unlike guanzhu, the callback receives the fixed value
                                        // "1" rather than a field taken from the response.
                                        onSuccess.onsuccess("1");
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }
                        });
            }
        }
}
