/*
 * Turns any upstream Throwable into an error Observable carrying the result of
 * ExceptionHandle.handleException. The stream still fails, but with the converted exception.
 */
package com.meldetra.finance.base.ioslate.retrofit.errorhandler;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class HttpErrorHandler<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        return Observable.error(ExceptionHandle.handleException(throwable));
    }
}
