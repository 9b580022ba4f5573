/*
 * Builds a RegisterInfoViewModel with the phone number and code held here, because the default
 * provider cannot pass constructor arguments; asking for any other class throws
 * IllegalArgumentException.
 */
package com.pelribex.operateplatform2.page.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RegisterInfoViewModelFactory(private val phoneNum:String,private val code:String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(RegisterInfoViewModel::class.java)) {
            RegisterInfoViewModel(phoneNum,code) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
