/*
 * Lets a ViewModelProvider create LoginViewModel carrying the mobile given here, possibly null;
 * asking it for any other ViewModel class throws.
 */
package com.pelribex.operateplatform2.page.login.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LoginViewModelFactory(private val mobile: String?) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            return LoginViewModel(mobile) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
