/*
 * Reduces the four RxJava Observer callbacks to two: values go to onSuccess and errors go to
 * onFailure, while subscription and completion are ignored. Subclasses implement only those two.
 */
package com.meldetra.finance.base.ioslate.retrofit.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: each value goes to onSuccess, an error to onFailure.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e);
}
