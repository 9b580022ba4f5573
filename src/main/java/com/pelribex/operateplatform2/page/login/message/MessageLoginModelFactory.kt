/*
 * Lets a ViewModelProvider create MessageLoginViewModel carrying the wxUuid given here, which may
 * be null; asking for any other class throws IllegalArgumentException.
 */
package com.pelribex.operateplatform2.page.login.message

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MessageLoginModelFactory(private val wxUuid: String?) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MessageLoginViewModel::class.java)) {
            return MessageLoginViewModel(wxUuid) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
