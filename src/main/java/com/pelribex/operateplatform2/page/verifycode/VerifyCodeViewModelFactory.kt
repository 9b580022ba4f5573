/*
 * Builds VerifyCodeViewModel with the given phone number and type, which a default no-argument
 * provider cannot pass; any other requested class is rejected.
 */
package com.pelribex.operateplatform2.page.verifycode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VerifyCodeViewModelFactory(
    private val phoneNum: String,
    private val type: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(VerifyCodeViewModel::class.java)) {
            return VerifyCodeViewModel(phoneNum, type) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
