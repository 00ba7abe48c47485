/*
 * The transport contract behind HttpHelper: a post with URL and headers, a form post with params
 * that may throw, and a post of a prepared RxJava Observable, each reporting through ICallBack.
 */
package com.meldetra.finance.base.ioslate.httpProcessor;

import io.reactivex.Observable;

import java.util.Map;

public interface IHttpProcessor {
    void post(String url, Map<String, String> headers, ICallBack callBack);
    void post(String url, Map<String, String> headers, Map<String, String> params , ICallBack callBack) throws Exception;
    void post(Observable observable , ICallBack callBack);
}
