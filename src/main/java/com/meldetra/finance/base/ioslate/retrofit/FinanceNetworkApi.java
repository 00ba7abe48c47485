/*
 * Configures the shared NetworkApi base for this service. It provides a double-checked singleton,
 * the same base URL for both environments and no extra interceptor. It also adds an app-level
 * check that turns any BaseResponse with a nonzero code into a ServerException. getService builds
 * Retrofit proxies, such as FinanceApiInterface, from this instance.
 */
package com.meldetra.finance.base.ioslate.retrofit;

import com.meldetra.finance.base.ioslate.retrofit.base.BaseResponse;
import com.meldetra.finance.base.ioslate.retrofit.base.NetworkApi;
import com.meldetra.finance.base.ioslate.retrofit.errorhandler.ExceptionHandle;

import io.reactivex.functions.Function;

import okhttp3.Interceptor;

public class FinanceNetworkApi extends NetworkApi {

    /**
     * volatile lets the double-checked locking in getInstance hand a fully built instance to other
     * threads.
     */
    private static volatile FinanceNetworkApi sInstance = null;

    public static FinanceNetworkApi getInstance() {
        if (sInstance == null) {
            synchronized (FinanceNetworkApi.class) {
                if (sInstance == null) sInstance = new FinanceNetworkApi();
            }
        }
        return sInstance;
    }

    public static <T> T getService(final Class<T> service) {
        return getInstance().getRetrofit(service).create(service);
    }

    @Override
    protected <T> Function<T, T> getAppErrorHandler() {
        return new Function<T, T>() {
            @Override
            public T apply(T response) throws Exception {
                // Only BaseResponse values are checked, and anything else passes through
                // unchanged. For example, code 3 with a null msg throws a ServerException with
                // code 3 and an empty message.
                if (response instanceof BaseResponse) {
                    BaseResponse r = (BaseResponse) response;
                    if (r.code != 0) {
                        ExceptionHandle.ServerException serverException = new ExceptionHandle.ServerException();
                        serverException.code = r.code;
                        serverException.message = r.msg == null ? "" : r.msg;

                        throw serverException;
                    }
                }
                return response;
            }
        };
    }

    @Override
    public String getTest() {
        return "https://finance-app.meldetra.com";
    }

    @Override
    public String getFormal() {
        return "https://finance-app.meldetra.com";
    }

    @Override
    protected Interceptor getInterceptor() {
        return null;
    }
}
