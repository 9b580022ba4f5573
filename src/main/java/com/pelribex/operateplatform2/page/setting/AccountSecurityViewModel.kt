/*
 * Holds the account-security state and performs its server calls. The init block fills displayName
 * from the current group's mobile and authInfoName from the stored auth info. Binding takes two
 * steps: authLogin exchanges a WeChat code for a LoginResponse, and only an unauthenticated result
 * reaches bindingWx. bindingWx links the user's uuid to the logged-in token. On success it updates
 * authInfoName, LoginSession and the MMKV entry, and publishes the image on "wx_image".
 * unbindingWx clears those same four places, and loginCancel reports success through
 * loginCancelFlag.
 */
package com.pelribex.operateplatform2.page.setting

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.example.eventbusdemo.LiveDataBus
import com.google.gson.Gson
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.AuthLoginRequest
import com.pelribex.operateplatform2.bean.GetAuthUserInfoResponse
import com.pelribex.operateplatform2.bean.LoginResponse
import com.pelribex.operateplatform2.bean.http.BindingRequest
import com.pelribex.operateplatform2.bean.http.LoginCancelRequest
import com.pelribex.operateplatform2.http.AuthObservable
import com.pelribex.operateplatform2.http.NormalObservable
import com.pelribex.operateplatform2.http.schedulers.ApplySchedulersKt
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.util.MMkvConstant
import com.tencent.mmkv.MMKV

class AccountSecurityViewModel : BaseViewModel() {
    /**
     * The activity observes this flag and forces a re-login once it becomes true.
     */
    var loginCancelFlag = MutableLiveData(false)
    var displayName = ObservableField<String>()
    var authInfoName = ObservableField<String>()

    init {
        // If there is no current group or no stored auth info, the matching field stays unset.
        LoginSession.getCurrentGroup()?.apply {
            displayName.set(mobile)
        }

        LoginSession.authInfoResponse?.apply {
            authInfoName.set(displayName)
        }
    }


    fun loginCancel() {
        val loginCancelRequest = LoginCancelRequest(phone)

        // If serviceKt is null, no request is sent and the flag stays false. postValue is used so
        // the update is legal from any thread.
        serviceKt?.loginCancel(loginCancelRequest)
            ?.compose(ApplySchedulersKt().applyNullSchedulers())
            ?.subscribe(object :
                AuthObservable<String>(mComposite, showLoading, loginExpired) {
                override fun onNext(t: String) {
                    loginCancelFlag.postValue(true)
                }

            })
    }

    fun authLogin(wxCode: String, source: String) {

        val authLoginRequest = AuthLoginRequest(wxCode, source)
        serviceKt!!.authLogin(authLoginRequest)
            .compose(ApplySchedulersKt().applyDataSchedulers())
            .subscribe(object : NormalObservable<LoginResponse>(mComposite, showLoading) {
                override fun onNext(t: LoginResponse) {
                    // An authenticated response means this WeChat account is already bound, so the
                    // user only gets a tip and no binding request is sent.
                    if (!t.authenticated) {
                        bindingWx(t)
                    } else {
                        showTip("当前微信账号已绑定")
                    }
                }
            })
    }

    fun bindingWx(data: LoginResponse) {
        // A missing token or uuid is sent as an empty string rather than stopping the request.
        val observable = serviceKt!!.wxBinding(
            LoginSession.loginResponse?.token ?: "",
            BindingRequest("WECHAT_OPEN", data.authUser?.uuid ?: "")
        ).compose(ApplySchedulersKt().applyNullSchedulers())

        observable.subscribe(object : NormalObservable<String>(mComposite, showLoading) {
            override fun onNext(t: String) {
                // wxBinding returns only a String, so the auth info to store is built from the
                // LoginResponse that authLogin received.
                val getAuthUserInfoResponse = GetAuthUserInfoResponse(
                    data.authUser?.userId,
                    data.authUser?.uuid,
                    data.authUser?.displayName,
                    data.authUser?.imageUrl
                )

                // This uses setValue rather than postValue, so this callback must run on the main
                // thread.
                LiveDataBus.getInstance().with("wx_image", String::class.java)
                    .value = data.authUser?.imageUrl

                authInfoName.set(getAuthUserInfoResponse.displayName)

                LoginSession.startAuthInfo(getAuthUserInfoResponse)
                // The info is stored as JSON under the same key that unbindingWx overwrites with
                // an empty string.
                mmkv.encode(MMkvConstant.BEAN_AUTH_INFO_RESPONSE, Gson().toJson(getAuthUserInfoResponse))
            }
        })
    }

    fun unbindingWx() {
        // With no auth info held, an empty uuid is sent.
        val uuid = if (LoginSession.authInfoResponse == null) "" else LoginSession.authInfoResponse?.uuid.toString()
        serviceKt!!.unBingding(
            LoginSession.loginResponse?.token ?: "",
            BindingRequest("WECHAT_OPEN", uuid)
        ).compose(ApplySchedulersKt().applyNullSchedulers())
            .subscribe(object : NormalObservable<String>(mComposite, showLoading) {
                override fun onNext(t: String) {
                    // This reverses each effect of bindingWx: the MMKV entry, the "wx_image"
                    // value, the displayed name and the LoginSession auth info.
                    MMKV.defaultMMKV()
                        .encode(MMkvConstant.BEAN_AUTH_INFO_RESPONSE, "")

                    LiveDataBus.getInstance().with("wx_image", String::class.java).value = ""
                    authInfoName.set("")
                    LoginSession.destroyAuthInfo()
                }
            })
    }
}
