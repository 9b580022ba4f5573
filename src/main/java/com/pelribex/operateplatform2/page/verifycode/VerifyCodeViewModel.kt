/*
 * Carries out the server calls for the SMS-code screen and reports each outcome through LiveData
 * that the activity observes. Construction sends an SMS unless one went to the same phone less
 * than a minute ago, judged by a send time and phone kept in MMKV. A completed code enters through
 * isRegisteredMobile, which stores it and, depending on type, posts to isRegisteredObserver. The
 * activity then calls loginCode or getSmsVerifyCodeResult, and both read the stored code, so
 * isRegisteredMobile must run first.
 */
package com.pelribex.operateplatform2.page.verifycode

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.IsRegisteredMobileRequest
import com.pelribex.operateplatform2.bean.LoginResponse
import com.pelribex.operateplatform2.bean.http.BaseResponseKt
import com.pelribex.operateplatform2.bean.http.PublicKeyResponse
import com.pelribex.operateplatform2.bean.http.SendRequest
import com.pelribex.operateplatform2.bean.http.SmsLoginRequest
import com.pelribex.operateplatform2.bean.http.ValidateRequest
import com.pelribex.operateplatform2.http.ExceptionEngine
import com.pelribex.operateplatform2.http.NormalObservable
import com.pelribex.operateplatform2.http.ResFlatFunKt
import com.pelribex.operateplatform2.http.schedulers.ApplySchedulersKt
import com.pelribex.operateplatform2.util.GsonUtil
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.util.RSAUtils
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class VerifyCodeViewModel(phone: String, type: String) : BaseViewModel() {
    //不同页面进来需要走不同的验证接口，所以这里需要一个type
    var verificationCode: String? = "" //验证码缓存
    /**
     * Compared with the literals "SINGN_UP", "FORGET_PASSWORD" and "LOGIN", and also sent in the
     * send and validate requests. Any other value makes isRegisteredMobile store the code and do
     * nothing more.
     */
    var type: String = ""
    var phoneNum = ObservableField<String>()
    /**
     * Display form only; every request uses phoneNum.
     */
    var phoneNumShow = ObservableField<String>()
    var verifySuccess = MutableLiveData<Boolean>()
    var countDown = MutableLiveData<Long>() //发送短信成功倒计时
    var isFail = MutableLiveData<Boolean>() //发送短信回调错误
    /**
     * Carries a passed registration check as true or false. The activity resets it to null after
     * reading it, and any non-null value moves on to login or validation.
     */
    val isRegisteredObserver = MutableLiveData<Boolean>()
    var loginSuccess= MutableLiveData<LoginResponse>() //登录成功

    init {
        //来校验验证码
        this.type = type
        phoneNum.set(phone)
        //电话号码按 3-4-4 分组显示
        val sb1 = phone.substring(0, 3)
        val sb2 = phone.substring(3, 7)
        val sb3 = phone.substring(7, 11)
        phoneNumShow.set("$sb1 $sb2 $sb3")

        //判断是否在发送时间内，如果是则直接走短信倒计时并回显电话号码，如果不在时间内则
        //需要重新调接口
        val timeInterval=System.currentTimeMillis() - mmkv.decodeLong(MMkvConstant.GETSMSTIME)
        if (timeInterval > 60000 || phone != mmkv.decodeString(MMkvConstant.LAST_RECEIVE_PHONE)) {
            getSmsVerifyCode()
        } else {
            countDown.postValue(60000 - timeInterval)
        }

    }

    //获取短信验证码
    fun getSmsVerifyCode() {
        // The countdown and the stored send time and phone are written only after the server
        // accepts the send, so a failed send leaves the previous record in place.
        serviceKt!!.send(SendRequest(phoneNum.get()!!, type))
                .compose(ApplySchedulersKt().applyNullSchedulers())
                .subscribe(object : NormalObservable<String>(mComposite, showLoading) {
                    override fun onNext(t: String) {
                        //写入倒计时，倒计时开始
                        countDown.postValue(60000L)
                        //记录发送时间并写入本地
                        mmkv.encode(MMkvConstant.GETSMSTIME, System.currentTimeMillis())
                        mmkv.encode(MMkvConstant.LAST_RECEIVE_PHONE, phoneNum.get()!!)
                        showTip.value = getString(R.string.auth_code_success)

                    }
                    // isFail lets the activity re-enable the resend label without a countdown.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        isFail.postValue(true)
                    }
                })
    }

    fun loginCode() {
        // Two-stage chain: fetch a public key and unwrap it with ResFlatFunKt, then send the SMS
        // login request as JSON encrypted with that key.
        serviceKt!!.getPublicKey()
                .flatMap (ResFlatFunKt())
                .flatMap(object : Function<PublicKeyResponse, ObservableSource<out BaseResponseKt<LoginResponse>>> {
                    override fun apply(t: PublicKeyResponse): ObservableSource<out BaseResponseKt<LoginResponse>> {

                        // An empty key stops the chain before any login call; the thrown message
                        // reaches onError and is shown as a tip.
                        if (t.publicKey.isNullOrEmpty()) {
                            throw Exception("密钥为空")
                        }
                        val loginRequest = SmsLoginRequest(phoneNum.get()!!, verificationCode!!)
                        val jsonString = GsonUtil.GsonString(loginRequest)
                        val encryptByPublic = RSAUtils.encryptByPublic(jsonString, t.publicKey!!)
                        return serviceKt!!.smslogin(encryptByPublic)
                    }
                })
                .compose(ApplySchedulersKt().applyDataSchedulers())
                .subscribe(object : NormalObservable<LoginResponse>(mComposite, showLoading) {
                    override fun onNext(result: LoginResponse) {
                        // loginSuccess makes the activity finish with this response.
                        loginSuccess.setValue(result)

                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showTip.postValue(e.message)
                    }
                })
    }

    //核验短信验证码是否成功
    fun getSmsVerifyCodeResult() {

        // Validates the code stored by isRegisteredMobile for the same phone and type. Success
        // sets verifySuccess to true, and failure sets it to false, which makes the activity clear
        // the entry box.
        serviceKt!!.validate(
                ValidateRequest(phoneNum.get()!!, verificationCode!!, type))
                .compose(ApplySchedulersKt().applyNullSchedulers())
                .subscribe(
                        object : NormalObservable<String>(mComposite, showLoading) {
                            override fun onNext(t: String) {
                                verifySuccess.setValue(true)
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                verifySuccess.setValue(false)
                                showTip.postValue(e.message)
                            }
                        }
                )
    }


    fun isRegisteredMobile(verificationCode: String) {
        //先判断用户是否注册，用户注册和忘记密码需要判断，一键登录不需要判断
        this.verificationCode = verificationCode
        // SINGN_UP passes only when the phone is not yet registered (false is posted, which is
        // still non-null), and FORGET_PASSWORD passes only when it is registered. LOGIN skips the
        // server check.
        if (type == "SINGN_UP") {
            //判断用户是否注册
            serviceKt!!.isRegisteredMobile(IsRegisteredMobileRequest(phoneNum.get()!!, verificationCode))
                    .compose(ApplySchedulersKt().applyDataSchedulers())
                    .subscribe(object : NormalObservable<Boolean>(mComposite, showLoading) {
                        override fun onNext(t: Boolean) {
                            if (t) {
                                showTipFailed.postValue("用户已存在")
                            } else {
                                isRegisteredObserver.postValue(t)
                            }

                        }

                        // super.onError is not called here, so the loading flag is cleared
                        // directly and the error text goes out through showTipFailed.
                        override fun onError(e: Throwable) {
                            showLoading?.postValue(false)
                            showTipFailed.postValue(ExceptionEngine.handleException(e))
                        }
                    })

        } else if (type == "FORGET_PASSWORD") {
            //判断用户是否注册
            serviceKt!!.isRegisteredMobileForForget(IsRegisteredMobileRequest(phoneNum.get()!!, verificationCode))
                    .compose(ApplySchedulersKt().applyDataSchedulers())
                    .subscribe(object : NormalObservable<Boolean>(mComposite, showLoading) {
                        override fun onNext(t: Boolean) {
                            if (t) {
                                isRegisteredObserver.postValue(t)
                            } else {
                                showTipFailed.postValue("用户不存在")
                            }

                        }

                        override fun onError(e: Throwable) {
                            showLoading?.postValue(false)
                            showTipFailed.postValue(ExceptionEngine.handleException(e))
                        }
                    })

        } else if (type == "LOGIN") {
            // LOGIN needs no registration check; posting true sends the activity straight to
            // loginCode.
            isRegisteredObserver.postValue(true)
        }
    }


}
