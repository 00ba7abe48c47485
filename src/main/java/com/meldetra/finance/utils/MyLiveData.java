/*
 * One shared accessor that forwards each channel request to the library's bus. Every channel is
 * typed as Object, so observers must cast the values they receive.
 */
package com.meldetra.finance.utils;

import android.arch.lifecycle.MutableLiveData;

/**
 * The app's name for the library LiveData bus; channels are shared with it.
 */
public class MyLiveData {
    private static final MyLiveData INSTANCE = new MyLiveData();

    public static MyLiveData get() {
        return INSTANCE;
    }

    public MutableLiveData<Object> getChannel(String key) {
        return cc.shinichi.library.utils.MyLiveData.get().getChannel(key, Object.class);
    }
}
