/*
 * The lifecycle hooks a request reports through: start, then a raw string on success or a failure
 * message, then complete.
 */
package com.meldetra.finance.base.ioslate.httpProcessor;

public interface ICallBack {
    void onStart();

    void onSuccess(String t);

    void onFailure(String t);

    void onComplete();
}
