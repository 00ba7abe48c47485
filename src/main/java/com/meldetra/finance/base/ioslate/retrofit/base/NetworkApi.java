/*
 * Template for a concrete API. A subclass supplies its reply check and an optional interceptor.
 * getRetrofit builds one Retrofit from them the first time it is called. applySchedulers wires
 * each request's observable to a caller's observer, with the threading and the error mapping
 * applied.
 */
package com.meldetra.finance.base.ioslate.retrofit.base;

import com.meldetra.finance.base.ioslate.HttpClients;
import com.meldetra.finance.base.ioslate.retrofit.commoninterceptor.CommonResponseInterceptor;
import com.meldetra.finance.base.ioslate.retrofit.errorhandler.HttpErrorHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Base of the app's Retrofit APIs. The Retrofit targets the formal base URL through the app's one
 * OkHttp client (plus the subclass interceptor and the timing log); replies are read as Strings.
 */
public abstract class NetworkApi implements IEnvironment {
    private Retrofit retrofit;

    /** Checks each reply on the main thread; throwing turns the reply into an error. */
    protected abstract <T> Function<T, T> getAppErrorHandler();

    /** An extra interceptor for this API, or null. */
    protected abstract Interceptor getInterceptor();

    public synchronized Retrofit getRetrofit(Class<?> service) {
        // Built on the first call and cached for this instance, so getInterceptor and getFormal
        // are read only that once.
        if (retrofit == null) {
            // newBuilder keeps the shared client's server-redirect interceptor. The order is
            // therefore redirect, then the subclass interceptor, then CommonResponseInterceptor.
            OkHttpClient.Builder client = HttpClients.client().newBuilder();
            Interceptor interceptor = getInterceptor();
            if (interceptor != null) {
                client.addInterceptor(interceptor);
            }
            client.addInterceptor(new CommonResponseInterceptor());
            // The scalars converter hands bodies over as raw Strings, and the RxJava2 adapter lets
            // service methods return Observables.
            retrofit = new Retrofit.Builder()
                    .baseUrl(getFormal())
                    .client(client.build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Runs the request on the io scheduler, checks and delivers the reply on the main thread, maps
     * errors with ExceptionHandle, and subscribes the given observer itself (callers drop the
     * result of compose).
     */
    public <T> ObservableTransformer<T, T> applySchedulers(final Observer<T> observer) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // onErrorResumeNext sits after the map so that an exception thrown by the app
                // error handler reaches HttpErrorHandler along with network failures.
                Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(NetworkApi.this.<T>getAppErrorHandler())
                        .onErrorResumeNext(new HttpErrorHandler<T>());
                // Subscribing here starts the request; subscribing again to the returned
                // observable would start it a second time.
                observable.subscribe(observer);
                return observable;
            }
        };
    }
}
