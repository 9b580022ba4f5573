/*
 * Lets a ViewModelProvider create WxBingdingViewModel with the wxUuid passed in, which a default
 * no-argument factory could not supply.
 */
package com.pelribex.operateplatform2.page.binding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WxBindingViewModelFactory(private val wxUuid: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WxBingdingViewModel::class.java)) {
            return WxBingdingViewModel(wxUuid) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
