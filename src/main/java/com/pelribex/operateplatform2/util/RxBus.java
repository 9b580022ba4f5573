package com.pelribex.operateplatform2.util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An app-wide event bus: send() posts an event, subscribe() receives the events of one type on
 * the main thread until the returned Disposable is disposed.
 */
public class RxBus {
    private static volatile RxBus instance;
    /**
     * toSerialized lets send() be called from any thread. A PublishSubject gives each subscriber
     * only the events sent after it subscribed.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public <T> Disposable subscribe(Class<T> type, Consumer<T> consumer) {
        // ofType also matches subclasses of type. The consumer runs on the main thread whichever
        // thread sent the event.
        return bus.ofType(type).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }
}
