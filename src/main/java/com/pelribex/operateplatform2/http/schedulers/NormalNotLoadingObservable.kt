/*
 * Base RxJava observer for calls that show no loading indicator. Each subscription is added to the
 * given composite so that its owner can dispose it. Any error becomes a short toast with the text
 * from ExceptionEngine.
 */
package com.pelribex.operateplatform2.http.schedulers

import com.pelribex.operateplatform2.http.ExceptionEngine
import com.pelribex.operateplatform2.util.Tip

import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 *
 * RxJava 没有loading
 * 普通异步回调处理
 */
abstract class NormalNotLoadingObservable<T>(private val mComposite: CompositeDisposable?) : Observer<T> {


    override fun onSubscribe(d: Disposable) {
        // With a null composite, the disposable is not tracked anywhere.
        mComposite?.add(d)
    }

    override fun onError(e: Throwable) {
        Tip.showShort(ExceptionEngine.handleException(e))
    }

    override fun onComplete() {
    }
}
