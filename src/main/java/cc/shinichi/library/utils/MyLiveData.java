/*
 * A single process-wide instance hands out MutableLiveData objects by key. Each one is created on
 * the first request for its key and returned on every later request.
 */
package cc.shinichi.library.utils;

import android.arch.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * A bus of named LiveData channels: whoever asks for the same name gets the same channel.
 */
public class MyLiveData {
    private static final MyLiveData INSTANCE = new MyLiveData();
    private final Map<String, MutableLiveData<?>> channels = new HashMap<>();

    public static MyLiveData get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> getChannel(String key, Class<T> type) {
        MutableLiveData<?> channel = channels.get(key);
        if (channel == null) {
            channel = new MutableLiveData<T>();
            channels.put(key, channel);
        }
        return (MutableLiveData<T>) channel;
    }
}
