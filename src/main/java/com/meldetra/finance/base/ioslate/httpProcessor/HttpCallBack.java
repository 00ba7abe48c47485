/*
 * Turns the raw string callback into a typed one: Gson parses the JSON body into the type argument
 * that the concrete subclass binds. Any parse or type error goes to onFailure with the exception's
 * message, and the default onFailure does nothing.
 */
package com.meldetra.finance.base.ioslate.httpProcessor;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class HttpCallBack<Result> implements ICallBack {
    @Override
    public void onSuccess(String t) {
        try {
            Gson gson = new Gson();
            Result result = (Result) gson.fromJson(t, analysisclassinfo(this));
            onSuccess(result);
        } catch (Exception e) {
            onFailure(e.getMessage());
        }
    }

    @Override
    public void onFailure(String t) {

    }

    // Resolves the concrete Result type declared by the subclass
    private Class<?> analysisclassinfo(Object object) {
        Type genType = object.getClass().getGenericSuperclass();
        // The type comes from the direct superclass, so the subclass must bind Result to a plain
        // class; a generic argument such as a List makes a cast here fail, and onSuccess then
        // reports it as a failure.
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        return (Class<?>) params[0];
    }

    public abstract void onSuccess(Result t);
}
