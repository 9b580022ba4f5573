/*
 * flatMap step that passes a raw BaseResponseKt to ResponseFlatMapKt.resultNullData and returns
 * the String stream that method builds.
 */
package com.pelribex.operateplatform2.http;

import com.pelribex.operateplatform2.bean.http.BaseResponseKt;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ResNullFlatFunKt implements Function<BaseResponseKt, ObservableSource<String>> {

    @Override
    public ObservableSource<String> apply(BaseResponseKt response) {
        return ResponseFlatMapKt.INSTANCE.resultNullData(response);
    }
}
