/*
 * Backs the first registration step: a phone field with a button flag, a format check that
 * publishes the number, and a call that asks the server for an SMS code. getVerifyCode sends
 * nothing itself and only posts the number to phoneNumObserver. On success, getSmsVerifyCode
 * records the send time and number in mmkv and sets getCodeSuccess.
 */
package com.pelribex.operateplatform2.page.register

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

class RegisterViewModel : BaseViewModel() {
    var phoneNum = ObservableField<String>()
    var btnEnable = ObservableField(false)
    val phoneNumObserver = MutableLiveData<String>()
    var getCodeSuccess = MutableLiveData<Boolean>()
    fun getVerifyCode(view: View) {
        // Accepts only 11-character input that starts with '1'. For example, '13800000000' passes
        // but '23800000000' shows the tip. The other characters are not checked.
        if (phoneNum.get().isNullOrBlank() || phoneNum.get()!!.length != 11 || !phoneNum.get()!!.startsWith(
                "1"
            )
        ) {
            showTip.postValue("请输入正确手机号")
            return
        }
        phoneNumObserver.postValue(phoneNum.get())
    }

    fun clearPhoneNum(view: View) {
        phoneNum.set("")
    }

    fun getPhoneWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only emptiness enables the button; the format rule is applied when the button is
                // pressed.
                if (s.isNotEmpty()) {
                    btnEnable.set(true)
                } else {
                    btnEnable.set(false)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        }
    }

    fun getSmsVerifyCode() {
        // The !! means phoneNum must already be set when this is called.
        serviceKt!!.send(SendRequest(phoneNum.get()!!, "SINGN_UP"))
            .compose(ApplySchedulersKt().applyNullSchedulers()).subscribe(object : NormalObservable<String>(mComposite, showLoading){
                override fun onNext(t: String) {
                    mmkv.encode(MMkvConstant.GETSMSTIME,System.currentTimeMillis())
                    mmkv.encode(MMkvConstant.LAST_RECEIVE_PHONE,phoneNum.get()!!)
                    // This assigns value instead of posting it, which LiveData allows only on the
                    // main thread.
                    showTip.value = getString(R.string.auth_code_success)
                    getCodeSuccess.postValue(true)
                }

                override fun onError(e: Throwable) {
                    showLoading?.postValue(false)
                    showTipFailed.postValue(ExceptionEngine.handleException(e))
                }
            })
    }

}
