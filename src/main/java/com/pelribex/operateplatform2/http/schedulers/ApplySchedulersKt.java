/*
 * Provides the same pattern for the Kt response beans. Static raw transformers are built once and
 * cast to generic types by each getter. Four of them flatMap the response through a matching
 * function before switching threads: null, data, possibly-null data, or list data. The plain
 * thread-switching transformer is shared by two getters. Subscription and the flatMap step run on
 * the IO scheduler, and results are observed on the Android main thread.
 */
package com.pelribex.operateplatform2.http.schedulers;

import com.pelribex.operateplatform2.bean.http.BaseResponseKt;
import com.pelribex.operateplatform2.bean.http.BaseResponseListDataKt;
import com.pelribex.operateplatform2.bean.http.ThirdStateResponse;
import com.pelribex.operateplatform2.http.ResFlatFunKt;
import com.pelribex.operateplatform2.http.ResListFlatFunKt;
import com.pelribex.operateplatform2.http.ResNuProbablyFlatFunKt;
import com.pelribex.operateplatform2.http.ResNullFlatFunKt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ApplySchedulersKt {
    private static final ObservableTransformer nullTransformer = new ObservableTransformer<BaseResponseKt, String>() {
        @Override
        public ObservableSource<String> apply(Observable<BaseResponseKt> upstream) {
            // Converts BaseResponseKt to String through ResNullFlatFunKt before the scheduling
            // operators.
            return upstream.flatMap(new ResNullFlatFunKt())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        }
    };

    public ObservableTransformer<BaseResponseKt, String> applyNullSchedulers() {
        return (ObservableTransformer<BaseResponseKt, String>) nullTransformer;
    }

    private static final ObservableTransformer transformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable upstream) {
            return upstream.flatMap(new ResFlatFunKt())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    public <T> ObservableTransformer<BaseResponseKt<T>, T> applyDataSchedulers() {
        return (ObservableTransformer<BaseResponseKt<T>, T>) transformer;
    }

    /**
     * Differs from transformer only in its flatMap function, ResNuProbablyFlatFunKt, while keeping
     * the same input and output types.
     */
    private static final ObservableTransformer nullProbablyTransformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable upstream) {
            return upstream.flatMap(new ResNuProbablyFlatFunKt())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    public <T> ObservableTransformer<BaseResponseKt<T>, T> applyNullProbablySchedulers() {
        return (ObservableTransformer<BaseResponseKt<T>, T>) nullProbablyTransformer;
    }

    private static final ObservableTransformer listTransformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable upstream) {
            // Turns a BaseResponseListDataKt<T> into a List<T> through ResListFlatFunKt, on the IO
            // thread.
            return upstream.flatMap(new ResListFlatFunKt())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    public <T> ObservableTransformer<BaseResponseListDataKt<T>, List<T>> applyListDataSchedulers() {
        return (ObservableTransformer<BaseResponseListDataKt<T>, List<T>>) listTransformer;
    }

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


    /**
     * Reuses former, which has no mapping step, so each ThirdStateResponse is emitted unchanged on
     * the main thread. The output type T holds only by the unchecked cast.
     */
    public <T> ObservableTransformer<ThirdStateResponse, T> thirdStateResponse() {
        return (ObservableTransformer<ThirdStateResponse, T>) former;
    }

}
