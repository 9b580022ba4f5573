/*
 * RxJava Function for a flatMap step that turns a list-data response wrapper into a stream of a
 * List by delegating to ResponseFlatMapKt.resultListData.
 */
package com.pelribex.operateplatform2.http;

import com.pelribex.operateplatform2.bean.http.BaseResponseListDataKt;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class ResListFlatFunKt<T> implements Function<BaseResponseListDataKt<T>, ObservableSource<List<T>>> {

    @Override
    public ObservableSource<List<T>> apply(BaseResponseListDataKt<T> response) {
        return ResponseFlatMapKt.INSTANCE.resultListData(response);
    }
}
