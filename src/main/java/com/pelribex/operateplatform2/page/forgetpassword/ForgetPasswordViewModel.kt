/*
 * Keeps the phone-number state for the forgot-password screen and requests the SMS code.
 * getVerifyCode only checks the number's format and then posts it to phoneNumObserver, leaving
 * authentication to the activity. The activity then calls getSmsVerifyCode to send the
 * FORGET_PASSWORD request and record the send in mmkv. On success it also posts getCodeSuccess.
 * btnEnable follows whether the input box is empty, through the watcher from getPhoneWatcher.
 */
package com.pelribex.operateplatform2.page.forgetpassword

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.http.SendRequest
import com.pelribex.operateplatform2.http.ExceptionEngine
import com.pelribex.operateplatform2.http.NormalObservable
import com.pelribex.operateplatform2.http.schedulers.ApplySchedulersKt
import com.pelribex.operateplatform2.util.MMkvConstant

class ForgetPasswordViewModel : BaseViewModel() {
    var phoneNum: ObservableField<String> = ObservableField()//用户手机号码
    var btnEnable: ObservableField<Boolean> = ObservableField(false)

    val phoneNumObserver = MutableLiveData<String>()
    var getCodeSuccess:MutableLiveData<Boolean> = MutableLiveData()

    fun getVerifyCode(view: View) {
        // Requires exactly 11 characters starting with 1. For example, 12345678901 passes, while
        // the 10-character 1234567890 or the 11-character 22345678901 shows the
        // input_correct_phone tip. The other characters are not checked.
        if (phoneNum.get().isNullOrBlank() || phoneNum.get()!!.length != 11 || !phoneNum.get()!!.startsWith("1")) {
            showTipRes.postValue(R.string.input_correct_phone)
            return
        }
        phoneNumObserver.postValue(phoneNum.get())
    }


    fun clearPhoneNum(view: View) {
        phoneNum.set("")
    }

    fun getPhoneWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable) {


            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            /**
             * Any non-empty text enables the button, so a single digit already enables it. The
             * full format check waits until getVerifyCode runs.
             */
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    btnEnable.set(true)
                } else {
                    btnEnable.set(false)
                }

            }

        }
    }

    /**
     * 获取手机验证码
     */
    fun getSmsVerifyCode() {
        val sendRequest =
            SendRequest(phoneNum.get()!!, "FORGET_PASSWORD")
        serviceKt!!.send(sendRequest)
            .compose(ApplySchedulersKt().applyNullSchedulers())
            .subscribe(object : NormalObservable<String>(mComposite, showLoading) {
                override fun onNext(telephone: String) {
                    // Saves when, and to which number, the last code was sent, before the success
                    // tip and the navigation signal are posted.
                    mmkv.encode(MMkvConstant.GETSMSTIME, System.currentTimeMillis())
                    mmkv.encode(MMkvConstant.LAST_RECEIVE_PHONE, phoneNum.get()!!)
                    showTip.value = getString(R.string.auth_code_success)
                    getCodeSuccess.postValue(true)
                }
                override fun onError(throwable: Throwable) {
                    // Turns the loading indicator off. The failure text comes from
                    // ExceptionEngine's handling of the thrown error.
                    showLoading?.postValue(false)
                    showTipFailed.postValue(ExceptionEngine.handleException(throwable))
                }
            })
    }

}
