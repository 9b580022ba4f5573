/*
 * Holds the two password fields, their clear-icon flags and the submit button state for the reset
 * screen, and sends the reset request. The text watchers recompute the flags on every edit, and
 * the clear handlers empty a field. forgetPassword validates both entries, then calls the service
 * with the phone number and code given at construction. A successful response posts a tip and sets
 * registerSuccess, which the screen observes.
 */
package com.pelribex.operateplatform2.page.forgetpassword

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.http.ForgetPasswordRequest
import com.pelribex.operateplatform2.http.NormalObservable
import com.pelribex.operateplatform2.http.schedulers.ApplySchedulersKt
import com.pelribex.operateplatform2.util.RegexUtils

class ResetPasswordViewModel(var phoneNum: String, private var code:String) : BaseViewModel() {

    var newPassword = ObservableField<String>("")
    var ivClearNewPassWordEnable = ObservableField<Boolean>(false)

    var ensurePassword = ObservableField<String>("")
    var ivClearEnsurePassWordEnable = ObservableField<Boolean>(false)

    var btnEnable = ObservableField<Boolean>(false)

    var registerSuccess = MutableLiveData<Boolean>(false)


    /**
     * Does nothing when either field is null or blank. Otherwise the format check runs before the
     * equality check, so a badly formatted pair gets the format tip even when the two entries also
     * differ.
     */
    fun forgetPassword(view: View) {
        if (!newPassword.get().isNullOrBlank() && !ensurePassword.get().isNullOrBlank()){
            // The format tip is shown when isPasswordIllegal returns false for either entry.
            if (!RegexUtils.isPasswordIllegal(newPassword.get()) || !RegexUtils.isPasswordIllegal(ensurePassword.get())){
                //密码格式不对
                showTipRes.postValue(R.string.enter_correct_password_format)
            }else if (newPassword.get() != ensurePassword.get()){
                //密码不一致
                showTipRes.postValue(R.string.password_inconsistent)
            }else{
                serviceKt!!.forgetPassword(ForgetPasswordRequest(phoneNum,newPassword.get()!!,code))
                    .compose(ApplySchedulersKt().applyNullSchedulers())
                    .subscribe(object : NormalObservable<String>(mComposite, showLoading) {
                        override fun onNext(t: String) {
                            showTipSuccess.postValue(t)
                            registerSuccess.postValue(true)
                        }
                    })
            }
        }
    }



    /**
     * The button is enabled only when this field is non-empty and the stored ensurePassword value
     * is non-empty. For example, typing "a" while ensurePassword holds "" keeps it disabled. The
     * clear icon follows this field alone.
     */
    fun getNewPasswordWatcher() = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.toString().length>0){
                if (ensurePassword.get()!!.isNotEmpty()){
                    btnEnable.set(true)
                }else{
                    btnEnable.set(false)
                }
            }else{
                btnEnable.set(false)
            }
            if (s.toString().length>0){
                ivClearNewPassWordEnable.set(true)
            }else{
                ivClearNewPassWordEnable.set(false)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    /**
     * Mirrors the new-password watcher with the roles of the two fields swapped.
     */
    fun getEnsurePassWordWatcher() = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.toString().length>0){
                if (newPassword.get()!!.isNotEmpty()){
                    btnEnable.set(true)
                }else{
                    btnEnable.set(false)
                }
            }else{
                btnEnable.set(false)
            }
            if (s.toString().length>0){
                ivClearEnsurePassWordEnable.set(true)
            }else{
                ivClearEnsurePassWordEnable.set(false)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
        }
    }


    fun clearNewPassWord(view: View){
        newPassword.set("")
    }

    fun clearEnsurePassword(view: View){
        ensurePassword.set("")
    }




}
