package com.pelribex.operateplatform2.page.main.message

import androidx.lifecycle.MutableLiveData
import com.pelribex.operateplatform2.base.BaseViewModel

/**
 * The message page's model (fragment_main): its second title switches the list between all
 * messages and the unread ones.
 */
class MainFragmenViewModel : BaseViewModel() {
    val showAll = MutableLiveData(true)

    fun exchange() {
        // A null value counts as false, so toggling from null gives true, i.e. all messages.
        showAll.value = showAll.value != true
    }
}
