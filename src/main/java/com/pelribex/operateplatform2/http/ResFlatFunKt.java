/*
 * RxJava Function for a flatMap step that hands a response wrapper to ResponseFlatMapKt.result and
 * returns the stream it builds.
 */
package com.pelribex.operateplatform2.http;

import com.pelribex.operateplatform2.bean.http.BaseResponseKt;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ResFlatFunKt<T> implements Function<BaseResponseKt<T>, ObservableSource<T>> {
    @Override
    public ObservableSource<T> apply(BaseResponseKt<T> baseResponse) {
        return ResponseFlatMapKt.INSTANCE.result(baseResponse);
    }
}
