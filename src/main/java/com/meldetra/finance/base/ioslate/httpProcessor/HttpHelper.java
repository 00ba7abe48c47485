/*
 * A process-wide facade that forwards each post variant to the IHttpProcessor passed to init. The
 * delegate starts as null, so init must run before any post. obtain does no locking, so two
 * threads that call it first at the same time could each build an instance.
 */
package com.meldetra.finance.base.ioslate.httpProcessor;

import io.reactivex.Observable;

import java.util.Map;

public class HttpHelper implements IHttpProcessor {
    private static HttpHelper httpHelper;
    private IHttpProcessor iHttpProcessor;

    private HttpHelper() {
    }

    public static HttpHelper obtain() {
        if (httpHelper == null) {
            httpHelper = new HttpHelper();
        }
        return httpHelper;
    }

    public void init(IHttpProcessor httpProcessor) {
        iHttpProcessor = httpProcessor;
    }

    @Override
    public void post(String url, Map<String, String> headers, ICallBack callBack) {
        iHttpProcessor.post(url, headers, callBack);
    }

    @Override
    public void post(String url, Map<String, String> headers, Map<String, String> params, ICallBack callBack) {
        // Only this variant catches the delegate's checked exception. The exception is printed,
        // and the callback receives no onFailure.
        try {
            iHttpProcessor.post(url, headers, params, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void post(Observable observable, ICallBack callBack) {
        iHttpProcessor.post(observable, callBack);
    }

}
