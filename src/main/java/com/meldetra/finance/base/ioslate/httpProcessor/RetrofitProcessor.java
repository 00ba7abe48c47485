/*
 * Implements the transport with two libraries. The params variant builds a form POST through
 * OkHttpUtils and maps its before, response, error and after callbacks onto ICallBack. The
 * Observable variant runs a Retrofit stream through the scheduler transformer from
 * FinanceNetworkApi and a BaseObserver. Success bodies reach the callback as raw strings, so typed
 * parsing happens in callers such as HttpCallBack.
 */
package com.meldetra.finance.base.ioslate.httpProcessor;

import android.annotation.SuppressLint;

import com.meldetra.finance.base.ioslate.retrofit.FinanceNetworkApi;
import com.meldetra.finance.base.ioslate.retrofit.observer.BaseObserver;
import com.meldetra.finance.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class RetrofitProcessor implements IHttpProcessor {

    @SuppressLint("CheckResult")
    @Override
    public void post(String url, Map<String, String> headers, ICallBack callBack) {
        // This variant only logs the URL and headers. No request is made and the callback is never
        // called, so callers get no onStart, no result and no onComplete.
        LogUtils.i("-----------------------------------" + url + "  " + headers);
    }

    @Override
    public void post(String url, Map<String, String> headers, Map<String, String> params , final ICallBack iCallBack) throws Exception {
        PostFormBuilder postFormBuilder = OkHttpUtils.
                post().
                url(url);
        // Null headers or params are skipped instead of being passed to the builder, so either map
        // may be omitted.
        if (headers != null) {
            postFormBuilder.headers(headers);
        }
        if (params != null) {
            postFormBuilder.params(params);
        }

        postFormBuilder
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        iCallBack.onComplete();
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        iCallBack.onStart();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        iCallBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cc.shinichi.library.tool.LogUtils.i(response);
                        iCallBack.onSuccess(response);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void post(Observable observable, final ICallBack iCallBack) {
        // onStart runs synchronously here, before the stream is composed. Success and failure each
        // call onComplete themselves, right after delivering their result.
        iCallBack.onStart();
        observable.compose(FinanceNetworkApi.getInstance()
                .applySchedulers(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String t) {
                        LogUtils.i(t);
                        iCallBack.onSuccess(t);
                        iCallBack.onComplete();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.i(e.getMessage());
                        iCallBack.onFailure(e.getMessage());
                        iCallBack.onComplete();
                    }
                }));
    }
}
