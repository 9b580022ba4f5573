/*
 * Runs an SMS code login and then links the account to the WeChat open-platform id given to the
 * constructor. loginCode encrypts the phone and code with a server public key and logs in, keeping
 * the LoginResponse whose token the later calls send. getAuthUserInfo then either reports an
 * existing binding or calls bindingWx, which stores the phone and token and ends by setting
 * bindingSuccess, in some cases after a group switch through changeCompanies. Two TextWatchers
 * keep the clear icons and the login button in step with the phone and code fields.
 */
package com.pelribex.operateplatform2.page.login.message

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
import com.pelribex.operateplatform2.bean.LoginResponse
import com.pelribex.operateplatform2.bean.http.BindingRequest
import com.pelribex.operateplatform2.bean.http.ChangeRequest
import com.pelribex.operateplatform2.bean.http.SendRequest
import com.pelribex.operateplatform2.bean.http.SmsLoginRequest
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
import com.pelribex.operateplatform2.util.RegexUtils

class MessageLoginViewModel(wxUuid: String?) : BaseViewModel() {
    /**
     * Receives 60000 only after a code is sent successfully, to start the countdown on the screen.
     */
    var countDown: MutableLiveData<Long> = MutableLiveData()
    var phoneCode: ObservableField<String> = ObservableField("")
    /**
     * Carries the uuid of an existing binding found by getAuthUserInfo.
     */
    var isAlreadyBinding: MutableLiveData<String> = MutableLiveData()
    var isFail: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Null until loginCode succeeds; while null, every token argument below falls back to an empty
     * string.
     */
    var loginResponse: LoginResponse? = null
    var wxUuid = ""
    var phoneNum = ObservableField<String>()
    var ivClearCodeEnable = ObservableField(false)
    var ivClearPhoneEnable = ObservableField(false)
    /**
     * Set true only when both the phone and code fields hold text, by the two watchers below.
     */
    var btnEnable = ObservableField(false)
    var bindingSuccess =   MutableLiveData<Boolean>()
    /**
     * A null wxUuid leaves the empty default in place, and bindingWx then sends that empty id.
     */
    init {
        if (wxUuid != null) {
            this.wxUuid = wxUuid
        }
    }

     /**
      * Asks, with the SMS login token, for the account's WECHAT_OPEN auth info; found info is
      * posted, handed to LoginSession and persisted as JSON.
      */
     fun getAuthUserInfo(){
        serviceKt!!.getAuthUserInfo(loginResponse?.token?:"", GetAuthUserInfoRequest("WECHAT_OPEN"))
            .compose(ApplySchedulersKt().applyNullProbablySchedulers())
            .subscribe(object :NormalObservable<GetAuthUserInfoResponse>(mComposite, showLoading){
                override fun onNext(t: GetAuthUserInfoResponse) {
                     isAlreadyBinding.value = t.uuid
                    LoginSession.startAuthInfo(t)
                    mmkv.encode(MMkvConstant.BEAN_AUTH_INFO_RESPONSE, Gson().toJson(t))
                }

                override fun onError(e: Throwable) {
                    // A DataNullException means the server returned no auth info, so no binding
                    // exists yet; the account is bound to wxUuid instead of showing an error.
                    if (e is DataNullException){
                        bindingWx()
                    }else{
                        showLoading?.postValue(false)
                        showTipFailed.postValue(ExceptionEngine.handleException(e))
                    }

                }

            })
    }

    fun bindingWx(){
        serviceKt!!.wxBinding(loginResponse?.token?:"", BindingRequest("WECHAT_OPEN", wxUuid))
            .compose( ApplySchedulersKt().applyNullSchedulers())
            .subscribe(object : NormalObservable<String>(mComposite, showLoading) {
                override fun onNext(data: String) {
                    mmkv.encode(MMkvConstant.PHONE, phoneNum.get().toString())
                    // The group switch asks with this login's token, which requests take from
                    // storage; the token kept in the end comes from changeGroup.
                    loginResponse?.let { mmkv.encode(MMkvConstant.TOKEN, it.token) }
                    // With orgType 1 the session is started later by changeCompanies with the
                    // group's response; any other value, or a null response, starts it here with
                    // the SMS login.
                    if (loginResponse?.principal?.orgType == 1) {
                        changeCompanies()
                    } else {
                        loginResponse?.let {
                            mmkv.encode(MMkvConstant.TOKEN, it.token)
                            LoginSession.start(it)
                        }
                        bindingSuccess.value = true
                    }
                }

                // Errors hide the loading state and show the mapped message; bindingSuccess stays
                // unset.
                override fun onError(e: Throwable) {
                    showLoading?.postValue(false)
                    showTipFailed.postValue(ExceptionEngine.handleException(e))
                }
            })
    }
    /**
     * Fetches the group list, switches to a group and stores the resulting login, which becomes
     * the active session.
     */
    fun changeCompanies() {
        serviceKt?.apply {
            getGroupList().flatMap(ResListFlatFunKt()).flatMap {
                // An empty list aborts the chain with an exception, whose message reaches showTip
                // in onError.
                if(it.isEmpty()){
                    throw Exception("请先去商龙云后台创建集团")
                }else{
                    // Always takes the first group, so with groups A and B the session switches to
                    // A.
                    changeGroup(ChangeRequest(it.first().corpId))
                }
            }. compose(ApplySchedulersKt().applyDataSchedulers())
                . subscribe(object : NormalObservable<LoginResponse>(mComposite, showLoading) {
                    override fun onNext(data: LoginResponse) {
                        // The group's response replaces the SMS login response, so later token
                        // reads use the switched token.
                        loginResponse = data
                        loginResponse?.let {
                            mmkv.encode(MMkvConstant.TOKEN, it.token)
                            LoginSession.start(it)
                            mmkv.encode(MMkvConstant.BEAN_LOGIN_RESPONSE, Gson().toJson(data))
                            mmkv.encode(MMkvConstant.TOKEN, data.token)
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
      * Removes the binding for the given uuid and, on success, binds wxUuid to this account in its
      * place.
      */
     fun unbindingWx(unBindingWxUuid: String){
         serviceKt!!.unBingding(loginResponse?.token?:"", BindingRequest("WECHAT_OPEN", unBindingWxUuid))
            .compose( ApplySchedulersKt().applyNullSchedulers())
            .subscribe(object : NormalObservable<String>(mComposite, showLoading) {
                override fun onNext(data: String) {
                    bindingWx()
                }
                override fun onError(e: Throwable) {
                    showLoading?.postValue(false)
                    showTipFailed.postValue(ExceptionEngine.handleException(e))
                }
            })
    }

    fun clearPhoneNum(view: View) {
        phoneNum.set("")
    }

    /**
     * Each read of this property builds a new watcher object.
     */
    val phoneWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Enables the button only when the phone has text and phoneCode is non-empty; for
            // example phone "138" with no code keeps it off, and clearing the phone also hides its
            // clear icon.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty().not()) {
                    ivClearPhoneEnable.set(true)
                    if (phoneCode.get().isNullOrEmpty()){
                        btnEnable.set(false)
                    }else{
                        btnEnable.set(true)
                    }
                } else {
                    ivClearPhoneEnable.set(false)
                    btnEnable.set(false)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
    val codeWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Mirrors the phone watcher from the code side, checking phoneNum; it reacts after the
            // edit is applied.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isEmpty().not()) {
                    if (phoneNum.get().isNullOrEmpty()){
                        btnEnable.set(false)
                    }else{
                        btnEnable.set(true)
                    }

                } else {
                    btnEnable.set(false)
                }
                if (s.toString().isEmpty().not()) {
                    ivClearCodeEnable.set(true)
                } else {
                    ivClearCodeEnable.set(false)
                }
            }
        }

    fun clearCode(view: View) {
        phoneCode.set("")
    }

   /**
    * Validates the number first, so an invalid one never reaches the server and only shows a tip.
    */
   fun getSmsVerifyCode() { //获取短信验证码
        if (RegexUtils.phoneVerify(
                phoneNum.get()
            )
        ) {
            serviceKt!!.send(SendRequest(phoneNum.get()!!, "LOGIN"))
                .compose( ApplySchedulersKt().applyNullSchedulers())
                .subscribe(object : NormalObservable<String>(mComposite, showLoading) {
                    override fun onNext(data: String) {
                        //成功后开启倒计时
                        countDown.postValue(60000L)
                        showTip.setValue(getString(R.string.auth_code_success))
                    }

                    // Runs the base error handling, then posts isFail so the screen can react to
                    // the failed send.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        isFail.postValue(true)
                    }
                })
        } else {
            showTipRes.postValue(R.string.input_correct_phone)
        }
    }

    /**
     * Fetches the public key, encrypts the credentials with it and logs in, with both requests
     * chained into one subscription.
     */
    fun loginCode(view: View) {
        //短信验证码登录
        serviceKt!!.getPublicKey()
            .flatMap(ResFlatFunKt())
            .flatMap {
                // An empty key aborts the chain before any credentials are sent; onError shows the
                // exception message.
                if (it.publicKey.isNullOrEmpty()) {
                    throw Exception("密钥为空")
                } else {
                    val s = GsonUtil.GsonString(
                        SmsLoginRequest(phoneNum.get()!!, phoneCode.get()!!)
                    )
                    // The JSON of phone and code is RSA-encrypted with the server key, and the
                    // ciphertext alone is the smslogin body.
                    val body: String = RSAUtils.encryptByPublic(`s`, it.publicKey!!)
                    serviceKt!!.smslogin(body)
                }
            }
            .compose(ApplySchedulersKt().applyDataSchedulers())
            .subscribe(object : NormalObservable<LoginResponse>(mComposite, showLoading) {
                override fun onNext(data: LoginResponse) {
                    loginResponse = data
                    loginResponse?.let {

                        // Login alone does not start the session; the auth info check decides
                        // between reporting an existing binding and binding wxUuid.
                        getAuthUserInfo()

                    }
                }

                // After the base handling, the raw exception message is also posted as a tip.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    showTip.postValue(e.message)
                }
            })
    }


}
