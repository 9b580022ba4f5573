/*
 * Drives a phone-and-password login that ends in binding the WeChat open-platform uuid `wxUuid` to
 * the account. `login` checks the phone, fetches an RSA public key and sends the encrypted
 * credentials, then looks up the account's WECHAT_OPEN auth info. A found uuid is exposed through
 * `isAlreadyBinding`; a `DataNullException` goes straight to `bindingWx`. `bindingWx`, called
 * directly or after `unbindingWx` succeeds, saves the phone and token, and for orgType 1 accounts
 * first runs `changeCompanies` before `bindingSuccess` becomes true. `loginResponse` is shared
 * state that `login` must fill before the binding calls read its token.
 */
package com.pelribex.operateplatform2.page.binding

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.GetAuthUserInfoRequest
import com.pelribex.operateplatform2.bean.GetAuthUserInfoResponse
import com.pelribex.operateplatform2.bean.LoginRequest
import com.pelribex.operateplatform2.bean.LoginResponse
import com.pelribex.operateplatform2.bean.http.BindingRequest
import com.pelribex.operateplatform2.bean.http.ChangeRequest
import com.pelribex.operateplatform2.http.DataNullException
import com.pelribex.operateplatform2.http.ExceptionEngine
import com.pelribex.operateplatform2.http.NormalObservable
import com.pelribex.operateplatform2.http.ResFlatFunKt
import com.pelribex.operateplatform2.http.ResListFlatFunKt
import com.pelribex.operateplatform2.http.schedulers.ApplySchedulersKt
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.util.GsonUtil
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.util.RSAUtils

/**
 * 绑定微信时登录页的 ViewModel
 */
class WxBingdingViewModel(var wxUuid: String) : BaseViewModel() {
    /**
     * Starts from whatever session is held; login replaces it with the fresh login result, and
     * changeCompanies with the group-switched result.
     */
    var loginResponse = LoginSession.loginResponse
    var phoneNum = ObservableField("")
    var passWord = ObservableField("")
    var btnEnable = ObservableField(false)
    var ivClearEnable = ObservableField(false)
    var ivClearPassWordEnable = ObservableField(false)

    var isAlreadyBinding = MutableLiveData<String>()//已绑定微信的 uuid
    var bindingSuccess = MutableLiveData<Boolean>()//绑定成功

    /**
     * 登录
     * @param view
     */
    fun login(view: View) {
        // Example: "13800000000" passes, with 11 characters starting with "1"; "23800000000" fails
        // on its first character; a blank field fails before the !! calls run. The password is not
        // checked here.
        if (phoneNum.get().isNullOrBlank() || phoneNum.get()!!.length != 11 || !phoneNum.get()!!.startsWith("1")) {
            showTipRes.postValue(R.string.input_correct_phone)
            return
        }
        // Each flatMap(ResFlatFunKt()) stands between two requests, and its output is what the
        // next lambda receives as it, such as the object carrying publicKey.
        serviceKt!!.getPublicKey().flatMap(ResFlatFunKt()).flatMap {
            // A null or empty key throws, which skips the rest of the chain and ends in onError
            // with a failure tip.
            if (it.publicKey.isNullOrEmpty()) {
                throw Exception("密钥为空")
            }
            // The LoginRequest JSON is encrypted with the server's public key; the password is
            // trimmed but the phone is not.
            val sourceData = GsonUtil.GsonString(LoginRequest(phoneNum.get()!!, passWord.get()!!.trim()))
            val encryptData = RSAUtils.encryptByPublic(sourceData, it.publicKey!!)
            serviceKt!!.login(encryptData)
        }.flatMap(ResFlatFunKt()).flatMap {
            // Kept before the auth lookup so that bindingWx, reached from onError, can use this
            // token.
            loginResponse = it
            serviceKt!!.getAuthUserInfo(it.token!!, GetAuthUserInfoRequest("WECHAT_OPEN"))
        }.compose(ApplySchedulersKt().applyNullProbablySchedulers())
            .subscribe(object : NormalObservable<GetAuthUserInfoResponse>(mComposite, showLoading) {
                override fun onNext(t: GetAuthUserInfoResponse) {
                    // LiveData setValue must run on the main thread, so this depends on the
                    // scheduler transformer delivering onNext there.
                    isAlreadyBinding.value = t.uuid
                    LoginSession.startAuthInfo(t)
                    mmkv.encode(MMkvConstant.BEAN_AUTH_INFO_RESPONSE, Gson().toJson(t))//存储authInfoResponse用于判断逻辑
                }

                override fun onError(e: Throwable) {
                    // This exception means no WECHAT_OPEN auth info exists, so binding starts at
                    // once and loading is left for bindingWx to finish.
                    if (e is DataNullException) {
                        bindingWx()//数据为空就直接绑定
                    } else {
                        showLoading?.postValue(false)
                        showTipFailed.postValue(ExceptionEngine.handleException(e))
                    }
                }
            })
    }

    /**
     * 切换集团
     */
    fun changeCompanies() {
        // If serviceKt is null nothing runs, and bindingSuccess is never set.
        serviceKt?.run {
            getGroupList().flatMap(ResListFlatFunKt()).flatMap {
                // With no groups the chain stops here, and the message reaches showTip through
                // onError.
                if (it.isEmpty()) {
                    //未创建集团
                    throw Exception("请先去商龙云后台创建集团")
                }
                // Example: groups [A, B] switch the session to A's corpId.
                changeGroup(ChangeRequest(it.first().corpId))//默认跳转到第一个集团
            }.compose(ApplySchedulersKt().applyDataSchedulers()).subscribe(object :
                NormalObservable<LoginResponse>(mComposite, showLoading) {
                // The group-switched response replaces the login one: its token and JSON are
                // stored and the session restarts from it.
                override fun onNext(t: LoginResponse) {
                    loginResponse = t
                    loginResponse?.let {
                        mmkv.encode(MMkvConstant.TOKEN, t.token)
                        LoginSession.start(it)
                        mmkv.encode(MMkvConstant.TOKEN, it.token)
                        mmkv.encode(MMkvConstant.BEAN_LOGIN_RESPONSE, Gson().toJson(t))
                        mmkv.encode(MMkvConstant.TOKEN, t.token)
                    }
                    bindingSuccess.value = true
                }

                override fun onError(e: Throwable) {
                    showLoading?.postValue(false)
                    showTip.postValue(ExceptionEngine.handleException(e))
                }
            })
        }
    }


    /**
     * 绑定公众号 uuid
     */
    fun bindingWx() {
        // Binds wxUuid under the current login token; onNext receives a String, and errors show a
        // failure tip.
        serviceKt!!.wxBinding(loginResponse?.token ?: "", BindingRequest("WECHAT_OPEN", wxUuid)).compose(ApplySchedulersKt().applyNullSchedulers()).subscribe(object : NormalObservable<String>(mComposite, showLoading) {
            override fun onNext(t: String) {
                // The phone is stored only after a bind succeeds.
                mmkv.encode(MMkvConstant.PHONE, phoneNum.get().toString())
                // The group switch asks with this login's token, which requests take from storage.
                loginResponse?.let { mmkv.encode(MMkvConstant.TOKEN, it.token) }
                // Example: orgType 1 goes to changeCompanies, which sets bindingSuccess after the
                // switch; any other orgType, or a null principal, starts the session here instead.
                if (loginResponse?.principal?.orgType == 1) {
                    changeCompanies()//集团用户先切换集团
                    return
                }
                if (loginResponse != null) {
                    mmkv.encode(MMkvConstant.TOKEN, loginResponse!!.token)
                    LoginSession.start(loginResponse!!)
                }
                bindingSuccess.value = true
            }

            override fun onError(e: Throwable) {
                showLoading?.postValue(false)
                showTipFailed.postValue(ExceptionEngine.handleException(e))
            }
        })
    }


    /**
     * 解绑并重新绑定公众号
     */
    fun unbindingWx(unBindingWxUuid: String) {
        // Removes the older binding under the same token, then binds wxUuid, so the new binding
        // happens only if unbinding succeeds.
        serviceKt!!.unBingding(loginResponse?.token ?: "", BindingRequest("WECHAT_OPEN", unBindingWxUuid)).compose(ApplySchedulersKt().applyNullSchedulers()).subscribe(object : NormalObservable<String>(mComposite, showLoading) {
            override fun onNext(t: String) {
                bindingWx()
            }
        })
    }

    /**
     * 清除手机号
     * @param view
     */
    fun clearPhoneNum(view: View) {
        phoneNum.set("")
    }

    fun clearPassWord(view: View) {
        passWord.set("")
    }

    /**
     * Enables the button only when both fields are non-empty, and shows the phone clear icon for
     * any non-empty text.
     */
    fun getPhoneWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The new text s is checked against the stored password. Example: phone "138" with
                // an empty password gives false, and typing one character of password then gives
                // true through the other watcher.
                if (s.toString().isNotEmpty()) {
                    if (passWord.get().isNullOrEmpty())
                        btnEnable.set(false)
                    else
                        btnEnable.set(true)
                } else {
                    btnEnable.set(false)
                }

                // Only emptiness matters here; the 11-digit rule is applied in login.
                if (s.toString().isNotEmpty()) {
                    ivClearEnable.set(true)
                } else {
                    ivClearEnable.set(false)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
    }

    /**
     * Mirrors the phone watcher: the new password text is checked against the stored phone, and
     * the icon controls clearing the password.
     */
    fun getPassWordWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Example: password "a" with an empty phone gives false; once the phone has any
                // text, either watcher sets true.
                if (s.toString().isNotEmpty()) {
                    if (phoneNum.get().isNullOrEmpty())
                        btnEnable.set(false)
                    else
                        btnEnable.set(true)
                } else {
                    btnEnable.set(false)
                }
                if (s.toString().isNotEmpty()) {
                    ivClearPassWordEnable.set(true)
                } else {
                    ivClearPassWordEnable.set(false)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
    }
}
