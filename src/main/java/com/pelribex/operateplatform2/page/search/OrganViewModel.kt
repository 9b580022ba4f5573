/*
 * Holds a companies LiveData of GroupViewBean lists; OrganFragment obtains this view model through
 * ViewModelProviders.
 */
package com.pelribex.operateplatform2.page.search

import androidx.lifecycle.MutableLiveData

import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.http.GroupViewBean

class OrganViewModel : BaseViewModel() {
    fun loadOrgan() {
    }

    val companies= MutableLiveData<List<GroupViewBean>>()
}
