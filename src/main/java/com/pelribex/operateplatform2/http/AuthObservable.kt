/*
 * Extends NormalObservable so that a LoginExpiredException sets the loginExpired LiveData to true
 * instead of going through the tip path. Every other error goes to notAuthError, which subclasses
 * may override and which by default uses the base error handling.
 */
package com.pelribex.operateplatform2.http

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

abstract class AuthObservable<T>(var mComposite: CompositeDisposable, var showLoading: MutableLiveData<Boolean>, var loginExpired: MutableLiveData<Boolean>) : NormalObservable<T>(mComposite, showLoading) {


    override fun onError(e: Throwable) {
        if (e is LoginExpiredException) {
            loginExpired.value = true
        } else {
            notAuthError(e)
        }

    }

    /**
     * 非登录过期的异常时调用
     */
    open fun notAuthError(e: Throwable) {
        super.onError(e)
    }

}
