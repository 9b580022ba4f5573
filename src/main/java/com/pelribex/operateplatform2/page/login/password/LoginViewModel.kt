/*
 * Backs the login screen: it holds the phone, password and SMS-code fields, toggles the submit and
 * clear states from two text watchers, and runs the sign-in requests. Password and SMS sign-in
 * both fetch a public key first, serialize the credentials to JSON, pass that JSON with the key
 * through RSAUtils.encryptByPublic and send the result. On success, the password, SMS and
 * group-switch flows store the response, phone and token in mmkv, call LoginSession.start and post
 * to loginSuccess. Every request subscribes with a NormalObservable given mComposite, and saved
 * passwords are read and written through loginRecordDao keyed by mobile.
 */
package com.pelribex.operateplatform2.page.login.password

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.example.eventbusdemo.LiveDataBus
import com.google.gson.Gson
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.AuthLoginRequest
import com.pelribex.operateplatform2.bean.AuthUser
import com.pelribex.operateplatform2.bean.GetAuthUserInfoRequest
import com.pelribex.operateplatform2.bean.GetAuthUserInfoResponse
import com.pelribex.operateplatform2.bean.LoginRequest
import com.pelribex.operateplatform2.bean.LoginResponse
import com.pelribex.operateplatform2.bean.http.ChangeRequest
import com.pelribex.operateplatform2.bean.http.SendRequest
import com.pelribex.operateplatform2.bean.http.SmsLoginRequest
import com.pelribex.operateplatform2.http.ExceptionEngine
import com.pelribex.operateplatform2.http.NormalObservable
import com.pelribex.operateplatform2.http.ResFlatFunKt
import com.pelribex.operateplatform2.http.ResListFlatFunKt
import com.pelribex.operateplatform2.http.schedulers.ApplySchedulersKt
import com.pelribex.operateplatform2.model.db.tables.DbLoginRecord
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.page.mechanism.NavTreeBean
import com.pelribex.operateplatform2.util.GsonUtil
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.util.RSAUtils
import com.pelribex.operateplatform2.util.RegexUtils
import com.tencent.mmkv.MMKV

/**
 * mobile goes straight into phoneNum in init, so the screen can open with the number filled in.
 */
class LoginViewModel(mobile:String?) : BaseViewModel() {

    /**
     * These three start as empty strings, so get() returns non-null until something sets null.
     */
    var phoneNum: ObservableField<String> = ObservableField("")
    var passWord: ObservableField<String> = ObservableField("")
    var phoneCode: ObservableField<String> = ObservableField("")
    /**
     * Set by both watchers: true only when the phone and the field checked by that watcher are
     * both non-empty.
     */
    lateinit var btnEnable: ObservableField<Boolean>
    lateinit var ivClearEnable: ObservableField<Boolean>
    /**
     * Set to true on every password edit; nothing in this class sets it back to false.
     */
    lateinit var ivClearPassWordEnable: MutableLiveData<Boolean>
    /**
     * Starts true; the phone watcher treats true as password mode and false as SMS-code mode when
     * choosing which field must be filled.
     */
    lateinit var isEtPasswordVisiable: ObservableField<Boolean>
    /**
     * Receives 60000L once a verification code has been sent.
     */
    lateinit var countDown : MutableLiveData<Long>
    lateinit var isFail:MutableLiveData<Boolean>
    /**
     * Emits the saved record when an 11-character phone is typed that already has a non-empty
     * stored password.
     */
    var isContainPassword = MutableLiveData<DbLoginRecord>()
    var loginSuccess = MutableLiveData<LoginResponse>()
    /**
     * Receives the third-party user when authLogin returns an unauthenticated response with a
     * non-null authUser.
     */
    lateinit var authenticated: MutableLiveData<AuthUser>

    init {
        ivClearPassWordEnable = MutableLiveData(false)
        isEtPasswordVisiable = ObservableField(true)
        btnEnable = ObservableField(false)
        ivClearEnable = ObservableField(false)
        countDown = MutableLiveData()
        isFail = MutableLiveData<Boolean>()

        phoneNum.set(mobile)
        authenticated= MutableLiveData()

    }

    /**
     * A false result from isPasswordIllegal posts the tip and stops before any request is made.
     */
    fun loginPassword(){
        if (!RegexUtils.isPasswordIllegal(passWord.get()!!)) {
            showTipRes.postValue(R.string.enter_correct_password)
            return
        }
        // The key request runs first; its result goes through ResFlatFunKt, and the login call is
        // chained inside the next flatMap.
        serviceKt!!.getPublicKey()
            .flatMap(ResFlatFunKt())
            .flatMap {
                // Throwing inside flatMap ends the stream in onError below, which shows the
                // message mapped by ExceptionEngine.
                if(it.publicKey.isNullOrEmpty()) {
                    throw Exception("密钥为空")
                }
                // The password is trimmed before serializing, but the phone is sent as typed.
                var post = GsonUtil.GsonString(LoginRequest(phoneNum.get()!!,
                    passWord.get()!!.trim()))
                var encryptResp = RSAUtils.encryptByPublic(post, it.publicKey!!)
                serviceKt!!.login(encryptResp)
            }
            .compose(ApplySchedulersKt().applyDataSchedulers())
            .subscribe(object : NormalObservable<LoginResponse>(mComposite, showLoading) {
                override fun onNext(t: LoginResponse) {
                    showTipSuccess.postValue("登录成功")
                    // The whole response is kept as JSON alongside the phone and token, and the
                    // session starts before loginSuccess is posted.
                    mmkv.encode(MMkvConstant.BEAN_LOGIN_RESPONSE, Gson().toJson(t))
                    mmkv.encode(MMkvConstant.PHONE, phoneNum.get().toString())
                    mmkv.encode(MMkvConstant.TOKEN, t.token)
                    LoginSession.start(t)
                    loginSuccess.postValue(t)
                }

                // Overrides without calling super, so loading is hidden here by hand.
                override fun onError(e: Throwable) {
                    showLoading?.postValue(false)
                    showTip.postValue(ExceptionEngine.handleException(e))
                }
            })
    }

    /**
     * If serviceKt is null, nothing is requested and no state changes.
     */
    fun changeCompanies() {
        serviceKt?.let {
            it.getGroupList().flatMap(ResListFlatFunKt())
                    .flatMap { groups ->
                        if (groups.isEmpty()) {
                            throw Exception("请先去商龙云后台创建集团")
                        }
                        it.changeGroup(ChangeRequest(groups.first().corpId))
                    }
                    .compose(ApplySchedulersKt().applyDataSchedulers())
                    .subscribe(object : NormalObservable<LoginResponse>(mComposite, showLoading) {
                        override fun onNext(t: LoginResponse) {
                            // Stores the token returned by changeGroup and restarts the session
                            // with that response.
                            mmkv.encode(MMkvConstant.TOKEN, t.token)
                            LoginSession.start(t)
                            mmkv.encode(MMkvConstant.BEAN_LOGIN_RESPONSE, Gson().toJson(t))
                            mmkv.encode(MMkvConstant.PHONE, phoneNum.get().toString())
                            loginSuccess.postValue(t)
                        }

                        override fun onError(e: Throwable) {
                            showLoading?.postValue(false)
                            showTip.postValue(ExceptionEngine.handleException(e))
                        }
                    })
        }
    }


    /**
     * The SMS code is sent as entered, with no local format check before the request.
     */
    fun loginCode(){
        serviceKt!!.getPublicKey()
            .flatMap(ResFlatFunKt())
            .flatMap {
                if(it.publicKey.isNullOrEmpty()) {
                    throw Exception("密钥为空")
                }
                var post = GsonUtil.GsonString(SmsLoginRequest(phoneNum.get()!!,
                    phoneCode.get()!!))
                var encryptResp = RSAUtils.encryptByPublic(post, it.publicKey!!)
                serviceKt!!.smslogin(encryptResp)
            }
            .compose(ApplySchedulersKt().applyDataSchedulers())
            .subscribe(object : NormalObservable<LoginResponse>(mComposite, showLoading) {
                override fun onNext(t: LoginResponse) {
                    mmkv.encode(MMkvConstant.TOKEN, t.token)
                    LoginSession.start(t)
                    // Only this flow stores the authenticated flag in mmkv.
                    mmkv.encode(MMkvConstant.AUTHENTICATED, t.authenticated)
                    mmkv.encode(MMkvConstant.BEAN_LOGIN_RESPONSE, Gson().toJson(t))
                    mmkv.encode(MMkvConstant.PHONE, phoneNum.get().toString())
                    // setValue delivers synchronously and must run on the main thread, unlike the
                    // postValue used by the other flows.
                    loginSuccess.setValue(t)
                }

                // Calls super, then posts the raw exception message instead of an ExceptionEngine
                // mapping.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    showTip.postValue(e.message)
                }
            })
    }

    /**
     * Sends the code and source without fetching a key or encrypting the request.
     */
    fun authLogin(wxCode: String, source: String) {
        serviceKt!!.authLogin(AuthLoginRequest(wxCode, source))
                .compose(ApplySchedulersKt().applyDataSchedulers())
                .subscribe(object : NormalObservable<LoginResponse>(mComposite, showLoading) {
                    override fun onNext(data: LoginResponse) {
                        // Auth info is stored in the session on every response; each field is null
                        // when authUser is null.
                        val response = GetAuthUserInfoResponse(
                                data.authUser?.userId,
                                data.authUser?.uuid,
                                data.authUser?.displayName,
                                data.authUser?.imageUrl
                        )
                        LoginSession.startAuthInfo(response)
                        // Authenticated with a non-empty principal mobile gives a full login;
                        // authenticated without a mobile posts nothing; unauthenticated posts
                        // authUser when it is present.
                        if (data.authenticated) {
                            if (data.principal?.mobile?.isNotEmpty() == true) {
                                showTipSuccess.postValue("登录成功")
                                mmkv.encode(MMkvConstant.TOKEN, data.token)
                                LoginSession.start(data)
                                loginSuccess.postValue(data)
                                mmkv.encode(MMkvConstant.BEAN_LOGIN_RESPONSE, Gson().toJson(data))
                                // The phone saved here comes from the response principal, not from
                                // the phoneNum field.
                                mmkv.encode(MMkvConstant.PHONE, data.principal?.mobile ?: null)
                            }
                        } else {
                            if (data.authUser != null) {
                                authenticated.postValue(data.authUser)
                            }
                        }
                    }
                })
    }

    /**
     * Clears the password along with the phone number.
     */
    fun clearPhoneNum(view: View) {
        passWord.set("")
        phoneNum.set("")
    }

    fun clearPassWord(){
        passWord.set("")
    }

    fun clearPhoneCode(){
        phoneCode.set("")
    }

    /**
     * The returned watcher is attached to the phone input.
     */
    fun getPhoneWatcher(): TextWatcher? {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Picks the field that must be non-empty for the button: the password in password
                // mode, the SMS code otherwise.
                var pass = if(isEtPasswordVisiable.get() == true){
                    passWord.get().toString()
                }else{
                    phoneCode.get().toString()
                }
                if (s.toString().isEmpty()||pass.isEmpty()){
                    btnEnable.set(false)
                }else{
                    btnEnable.set(true)
                }
                if (s.toString().isNotEmpty()){
                    ivClearEnable.set(true)
                    // Only an 11-character entry triggers the lookup; typing the 11th digit
                    // queries the database synchronously inside onTextChanged.
                    if (s.length == 11) {
                        val byMobile = appDataBase.loginRecordDao().selectMobile(s.toString())
                        //判断是否存过密码
                        if (byMobile != null) {
                            if (!byMobile.passWord.isNullOrEmpty()) {
                                // Set directly rather than posted, and only when a password
                                // exists, so a number without one leaves the previous value in
                                // place.
                                isContainPassword.value = byMobile
                            }
                        }
                    }
                }else{
                    ivClearEnable.set(false)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
    }

    /**
     * The password watcher checks only the phone and ignores the current mode.
     */
    fun getPassWordWatcher(): TextWatcher? {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    if (phoneNum.get().isNullOrEmpty()){
                        btnEnable.set(false)
                    }else{
                        btnEnable.set(true)
                    }
                } else {
                    btnEnable.set(false)
                }
                // Runs on every edit, including one that empties the field.
                ivClearPassWordEnable.value = true
            }
        }
    }

    /**
     * The request type is fixed to "LOGIN"; phoneNum must be non-null here.
     */
    fun getSmsVerifyCode() {
        val map = SendRequest(phoneNum.get()!!, "LOGIN")
        serviceKt!!.send(map).compose(ApplySchedulersKt().applyNullSchedulers()).subscribe(object : NormalObservable<String>(mComposite, showLoading) {
            override fun onNext(value: String) {
                // Posts the countdown value and records the send time and the phone it was sent
                // to.
                countDown.postValue(60000L)
                mmkv.encode(MMkvConstant.GETSMSTIME, System.currentTimeMillis())
                mmkv.encode(MMkvConstant.LAST_RECEIVE_PHONE, phoneNum?.get()!!)
                showTip.value = getString(R.string.auth_code_success)
            }

            // Calls super, then flags the failure through isFail.
            override fun onError(e: Throwable) {
                super.onError(e)
                isFail.postValue(true)
            }
        })
    }

    /**
     * Stores the current phone and password as a login record; both fields must be non-null.
     */
    fun savePassword(){
        appDataBase.loginRecordDao().insertLoginRecord(DbLoginRecord(phoneNum.get()!!,passWord.get()!!))
    }

    /**
     * Returns an empty string when there is no record for the mobile or its password is null.
     */
    fun getPassword(mobile:String):String{
        return appDataBase.loginRecordDao().selectMobile(mobile)?.passWord?: ""
    }

    fun getAuthInfo() {
        // Uses the session token, or an empty string when no login response exists yet.
        serviceKt!!.getAuthUserInfo(LoginSession.loginResponse?.token ?: "", GetAuthUserInfoRequest("WECHAT_OPEN"))
                .compose(ApplySchedulersKt().applyNullProbablySchedulers())
                .subscribe(object : NormalObservable<GetAuthUserInfoResponse>(mComposite, null) {
                    // Errors are ignored, and no loading indicator is passed in for this request.
                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(authUserInfo: GetAuthUserInfoResponse) {
                        LoginSession.startAuthInfo(authUserInfo)
                        mmkv.encode(MMkvConstant.BEAN_AUTH_INFO_RESPONSE, Gson().toJson(authUserInfo))
                    }
                })
    }


    /**
     * Decides whether the account has only one group and then fires "group_refresh" on LiveDataBus
     * exactly once, whether it succeeds, returns early or fails.
     */
    fun getNavTree() {
        serviceKt!!.getNavTreeV3()
            .compose(ApplySchedulersKt().applyListDataSchedulers())
            .subscribe(object :
                NormalObservable<List<NavTreeBean>>(mComposite, null) {
                override fun onNext(list: List<NavTreeBean>) {
                    // The flag is reset to false first, so only the cases below can turn it on.
                    MMKV.defaultMMKV().encode(MMkvConstant.IS_ONE_GROUP, false)
                    try {
                        if (list.isNotEmpty()) {
                            // More than one top-level node means more than one group: refresh and
                            // return with the flag left false.
                            if (list.size > 1) {
                                LiveDataBus.getInstance().with("group_refresh", String::class.java)
                                    .value = "group_refresh"
                                return
                            }
                            // Example: one node with one child that has at most one child sets
                            // true, and one node with no children sets true; an empty list leaves
                            // false.
                            if (list[0].children?.size!! != 0) {
                                // A null children list on either level throws here, and the catch
                                // leaves the flag false.
                                if (list[0].children?.size!! <= 1
                                    && list[0].children?.get(0)?.children?.size!! <= 1) {
                                    MMKV.defaultMMKV().encode(MMkvConstant.IS_ONE_GROUP, true)
                                }
                            } else {
                                MMKV.defaultMMKV().encode(MMkvConstant.IS_ONE_GROUP, true)
                            }
                        }
                    } catch (e: Throwable) {
                    }
                    // Reached after every non-early path, including a caught exception.
                    LiveDataBus.getInstance().with("group_refresh", String::class.java).value = "group_refresh"
                }

                override fun onError(e: Throwable) {
                    // On failure the flag stays false and the refresh still fires.
                    MMKV.defaultMMKV().encode(MMkvConstant.IS_ONE_GROUP, false)
                    LiveDataBus.getInstance().with("group_refresh", String::class.java).value = "group_refresh"
                }
            })
    }
}
