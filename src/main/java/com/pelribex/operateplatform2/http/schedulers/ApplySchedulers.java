/*
 * Builds reusable RxJava transformers that subscribe upstream on the IO scheduler and deliver
 * items on the Android main thread. Three of them first pass each BaseResponse through a flatMap
 * function. Each transformer is created once as a static field and handed out by an instance
 * method that casts the raw type to the caller's generic types. Every call therefore shares one
 * object.
 */
package com.pelribex.operateplatform2.http.schedulers;

import com.pelribex.operateplatform2.bean.wx.BaseResponse;
import com.pelribex.operateplatform2.http.ResFlatFun;
import com.pelribex.operateplatform2.http.ResNullFlatFun;
import com.pelribex.operateplatform2.http.ResWxFlatFun;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApplySchedulers {
    /**
     * Declared raw so the getter's unchecked cast compiles; it works because generic types are
     * erased at runtime.
     */
    private static final ObservableTransformer nullTransformer = new ObservableTransformer<BaseResponse, String>() {
        @Override
        public ObservableSource<String> apply(Observable<BaseResponse> upstream) {
            // flatMap comes before subscribeOn, so ResNullFlatFun also runs on the IO thread; only
            // downstream observers move to the main thread.
            return upstream.flatMap(new ResNullFlatFun())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        }
    };

    public ObservableTransformer<BaseResponse, String> applyNullSchedulers() {
        return (ObservableTransformer<BaseResponse, String>) nullTransformer;
    }

    private static final ObservableTransformer transformer = new ObservableTransformer() {

        @Override
        public ObservableSource apply(Observable upstream) {
            return upstream.flatMap(new ResFlatFun())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    /**
     * T is fixed only by the cast, and the same transformer object is returned for every T.
     */
    public <T> ObservableTransformer<BaseResponse<T>, T> applyDataSchedulers() {
        return (ObservableTransformer<BaseResponse<T>, T>) transformer;
    }

    private static final ObservableTransformer wxTransformer = new ObservableTransformer() {

        @Override
        public ObservableSource apply(Observable upstream) {
            return upstream.flatMap(new ResWxFlatFun())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    public <T> ObservableTransformer<T, T> applyWxSchedulers() {
        return (ObservableTransformer<T, T>) wxTransformer;
    }

    /**
     * Only switches threads, with no flatMap step, so items pass through unchanged.
     */
    private static final ObservableTransformer former = new ObservableTransformer() {

        @Override
        public ObservableSource apply(Observable upstream) {
            return upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    public <T> ObservableTransformer<T, T> applySchedulers() {
        return (ObservableTransformer<T, T>) former;
    }
}
