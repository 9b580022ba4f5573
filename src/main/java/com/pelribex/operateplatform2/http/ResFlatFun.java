package com.pelribex.operateplatform2.http;

import com.pelribex.operateplatform2.bean.wx.BaseResponse;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Unwraps a BaseResponse into its payload for use in flatMap; the checks are done in
 * ResponseFlatMap.result.
 */
public class ResFlatFun<T> implements Function<BaseResponse<T>, ObservableSource<T>> {
    @Override
    public ObservableSource<T> apply(BaseResponse<T> baseResponse) {
        // Adds no checks of its own; whatever ResponseFlatMap.result returns flows on unchanged.
        return ResponseFlatMap.result(baseResponse);
    }
}
