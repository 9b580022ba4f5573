/*
 * Builds ResetPasswordViewModel with the phone number and code it was given, and throws
 * IllegalArgumentException for any requested class that ResetPasswordViewModel cannot be assigned
 * to.
 */
package com.pelribex.operateplatform2.page.forgetpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ResetPasswordViewModelFactory(private val phoneNum: String, private val code:String) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ResetPasswordViewModel::class.java)) {
            return ResetPasswordViewModel(phoneNum,code) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
