/*
 * Turns decoded response wrappers into Observables, so a chain either continues with a value or
 * fails. Each check runs only at subscription. Observable.create delivers a RuntimeException
 * thrown inside subscribe as onError. resultNullData and result treat a result of 1 as success,
 * while resultWxData treats 0 as success.
 */
package com.pelribex.operateplatform2.http;

import com.pelribex.operateplatform2.bean.wx.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ResponseFlatMap {

    public static Observable<String> resultNullData(final BaseResponse baseResponse) {
        return Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> e) {
                if (baseResponse.getResult() != 1) {
                    throw new RuntimeException(baseResponse.getErrorText());
                }
                // On success the error text itself is emitted, with null replaced by "", because
                // RxJava 2 rejects null in onNext.
                e.onNext(baseResponse.getErrorText()==null?"":baseResponse.getErrorText());
                e.onComplete();
            }
        });
    }

    public static <T> Observable<T> result(final BaseResponse<T> baseResponse) {
        return Observable.create(new ObservableOnSubscribe<T>() {

            @Override
            public void subscribe(ObservableEmitter<T> e) {
                if (baseResponse.getResult() != 1) {
                    throw new RuntimeException(baseResponse.getErrorText());
                }
                // Null data becomes an error instead of an emission, since RxJava 2 does not allow
                // null values in onNext.
                if (baseResponse.getData() == null) {
                    throw new RuntimeException("data is null!");
                }
                e.onNext(baseResponse.getData());
                e.onComplete();
            }
        });
    }

    public static <T> Observable<T> resultWxData(T baseResponse) {
        return Observable.create(new ObservableOnSubscribe<T>() {

            @Override
            public void subscribe(ObservableEmitter<T> e){
                // A value that is not a BaseResponse gives a stream that neither emits nor
                // completes.
                if (baseResponse instanceof BaseResponse) {
                    if (((BaseResponse) baseResponse).getResult() != 0) {
                        throw new RuntimeException(((BaseResponse) baseResponse).getErrorText());
                    }
                    e.onNext(baseResponse);
                    e.onComplete();
                }
            }
        });
    }
}
