/*
 * flatMap step that sends any value through ResponseFlatMap.resultWxData, which checks
 * BaseResponse results.
 */
package com.pelribex.operateplatform2.http;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ResWxFlatFun<T> implements Function<T, ObservableSource<T>> {
    @Override
    public ObservableSource<T> apply(T t) {
        return ResponseFlatMap.resultWxData(t);
    }

}
