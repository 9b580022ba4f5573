/*
 * Base RxJava observer that adds each subscription to an optional CompositeDisposable and toggles
 * an optional loading LiveData, setting it true on subscribe and false on error or completion.
 * Errors are converted by ExceptionEngine and shown as a short tip, and subclasses supply onNext.
 */
package com.pelribex.operateplatform2.http

import androidx.lifecycle.MutableLiveData
import com.pelribex.operateplatform2.util.Tip
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class NormalObservable<T> (
        private val mComposite: CompositeDisposable?,
        private val showLoading: MutableLiveData<Boolean>?
) : Observer<T> {

    // 记录订阅以便统一取消，并显示加载状态
    override fun onSubscribe(d: Disposable) {
        mComposite?.add(d)
        // The code uses postValue rather than setValue, so these callbacks may run on any thread.
        showLoading?.postValue(true)
    }

    // 隐藏加载状态并提示异常信息
    override fun onError(e: Throwable) {
        showLoading?.postValue(false)
        val engine = ExceptionEngine.handleException(e)
        Tip.showShort(engine)
    }

    override fun onComplete() {
        showLoading?.postValue(false)
    }
}
