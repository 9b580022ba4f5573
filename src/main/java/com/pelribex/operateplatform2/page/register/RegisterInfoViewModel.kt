/*
 * Backs the second registration step: three data-bound text fields, each with a clear-icon flag,
 * feed one shared submit-button flag, and register checks them before calling the signup service.
 * The phone number and code come in through the constructor and go into the SignUpRequest
 * unchanged. Each TextWatcher recomputes btnEnable from its own new text plus the other two
 * fields' stored values, so the button follows whichever field changed last. Results go out
 * through BaseViewModel's tip LiveData and registerSuccess for an observer to act on.
 */
package com.pelribex.operateplatform2.page.register

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.http.SignUpRequest
import com.pelribex.operateplatform2.http.ExceptionEngine
import com.pelribex.operateplatform2.http.NormalObservable
import com.pelribex.operateplatform2.http.schedulers.ApplySchedulersKt
import com.pelribex.operateplatform2.util.RegexUtils

class RegisterInfoViewModel(var phoneNum: String, private var code: String) : BaseViewModel() {
    var userName = ObservableField("")
    var ivClearUserNameEnable = ObservableField(false)

    var enterpriseName = ObservableField("")
    var ivClearEnterpriseNameEnable = ObservableField(false)


    var passWord = ObservableField("")
    var ivClearPassWordEnable = ObservableField(false)


    var btnEnable = ObservableField(false)
    /**
     * Starts false and is set true only by a successful signup response; nothing here resets it.
     */
    var registerSuccess = MutableLiveData(false)

    fun register(view: View) {
        // The blank check runs first so that the later !! reads and the password rule never see
        // null or whitespace-only input; a failure shows a tip and sends no request.
        if (userName.get().isNullOrBlank() || passWord.get().isNullOrBlank() || enterpriseName.get().isNullOrBlank()) {
            showTip.postValue("请完善信息！")
            return
        }
        // The request goes ahead only when isPasswordIllegal returns true for the password; on
        // false the enter_correct_password string is shown and nothing is sent.
        if (!RegexUtils.isPasswordIllegal(passWord.get()!!)) {
            showTipRes.postValue(R.string.enter_correct_password)
            return
        }
        // NormalObservable is given mComposite and showLoading, which ties the subscription and
        // the loading indicator to the base class; the response string becomes the success tip.
        serviceKt!!.signup(SignUpRequest(phoneNum,userName.get()!!,passWord.get()!!,code,enterpriseName = enterpriseName.get()!!)).compose(ApplySchedulersKt().applyNullSchedulers()).subscribe(object :NormalObservable<String>(mComposite,showLoading){
            override fun onNext(t: String) {
                showTipSuccess.postValue(t)
                registerSuccess.postValue(true)
            }

            override fun onError(e: Throwable) {
                // Loading is switched off before the error text from ExceptionEngine is posted.
                showLoading?.postValue(false)
                showTipFailed.postValue(ExceptionEngine.handleException(e))
            }
        })
    }

    fun getRealNameWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Takes the user name from s and the other two fields from their stored values.
                // For example, typing 'a' with password 'x' and an empty enterprise name leaves
                // the button disabled.
                if (s.isNotEmpty() && passWord.get()!!.isNotEmpty() && enterpriseName.get()!!.isNotEmpty()) {
                    btnEnable.set(true)
                } else {
                    btnEnable.set(false)
                }
                if (s.isNotEmpty()) {
                    ivClearUserNameEnable.set(true)
                } else {
                    ivClearUserNameEnable.set(false)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        }
    }

    fun getEnterpriseNameWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same rule as the name watcher, with s standing for the enterprise name.
                if (s.isNotEmpty() && passWord.get()!!.isNotEmpty() && userName.get()!!.isNotEmpty()) {
                    btnEnable.set(true)
                } else {
                    btnEnable.set(false)
                }
                if (s.isNotEmpty()) {
                    ivClearEnterpriseNameEnable.set(true)
                } else {
                    ivClearEnterpriseNameEnable.set(false)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        }
    }

    fun getPassWordWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same rule again; password length or pattern is not checked here, only in
                // register.
                if (s.isNotEmpty() && userName.get()!!.isNotEmpty() && enterpriseName.get()!!.isNotEmpty()) {
                    btnEnable.set(true)
                } else {
                    btnEnable.set(false)
                }
                if (s.isNotEmpty()) {
                    ivClearPassWordEnable.set(true)
                } else {
                    ivClearPassWordEnable.set(false)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        }
    }

    /**
     * Only resets the field; btnEnable and the clear-icon flag change only if the bound watcher
     * sees the text change.
     */
    fun clearUserName(view:View){
        userName.set("")
    }
    fun clearEnterpriseName(view:View){
        enterpriseName.set("")
    }
    fun clearPassWord(view:View){
        passWord.set("")
    }
}
