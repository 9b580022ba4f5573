/*
 * flatMap step that turns a BaseResponse into a String stream through
 * ResponseFlatMap.resultNullData, which fails unless result is 1.
 */
package com.pelribex.operateplatform2.http;

import com.pelribex.operateplatform2.bean.wx.BaseResponse;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ResNullFlatFun implements Function<BaseResponse, ObservableSource<String>> {

    @Override
    public ObservableSource<String> apply(BaseResponse response) {
        return ResponseFlatMap.resultNullData(response);
    }
}
