package com.example.eventbusdemo;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * An event bus of LiveData channels named by key. An observer gets only the values set after it
 * started observing, not the last one set before (so a WeChat code or a refresh is not handed
 * again to a screen opened later).
 */
public final class LiveDataBus {
    public static final LiveDataBus instance = new LiveDataBus();

    private final Map<String, BusLiveData<?>> channels = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus getInstance() {
        return instance;
    }

    /** The channel named {@code key}; every caller of the same key gets the same channel. */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        // Synchronized because channels is a plain HashMap. The type is not checked: one key asked
        // with two classes gives the same channel cast to both.
        BusLiveData<?> channel = channels.get(key);
        if (channel == null) {
            channel = new BusLiveData<T>();
            channels.put(key, channel);
        }
        return (MutableLiveData<T>) channel;
    }

    private static final class BusLiveData<T> extends MutableLiveData<T> {
        /** Counts the values set; an observer skips those counted before it came. */
        private int version;

        @Override
        public void setValue(T value) {
            // Counted before super.setValue, which delivers at once, so every observer already
            // sees the new version. postValue also ends in setValue and is counted.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // The version at subscription; values set before it are skipped, so a late observer
            // does not receive the current value.
            int startVersion = version;
            super.observe(owner, value -> {
                if (version > startVersion) {
                    observer.onChanged(value);
                }
            });
        }
    }
}
