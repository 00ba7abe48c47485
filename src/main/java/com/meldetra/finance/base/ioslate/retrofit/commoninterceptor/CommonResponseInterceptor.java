/*
 * An OkHttp interceptor that times each call through the rest of the chain and logs the elapsed
 * milliseconds with the response. The response is returned unchanged.
 */
package com.meldetra.finance.base.ioslate.retrofit.commoninterceptor;

import com.meldetra.finance.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonResponseInterceptor implements Interceptor {
    private static final String TAG = "ResponseInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        long startTime = System.currentTimeMillis();
        Request request = chain.request();
        // The timing spans proceed, so it covers the interceptors further down the chain and the
        // network exchange. If proceed throws, nothing is logged.
        Response response = chain.proceed(request);
        long endTime = System.currentTimeMillis();
        LogUtils.e("requestTime=" + (endTime - startTime) + "   " + response);
        return response;
    }
}
