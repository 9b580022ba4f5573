/*
 * Loads the enterprise list and exposes it as view items whose checked flag marks the current
 * code. queryAllENTs sends the request and pushes the mapped result into companies for observers.
 */
package com.pelribex.operateplatform2.page.web

import androidx.lifecycle.MutableLiveData
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.http.BusinessGroup
import com.pelribex.operateplatform2.bean.http.GroupViewBean
import com.pelribex.operateplatform2.http.NormalObservable
import com.pelribex.operateplatform2.http.schedulers.ApplySchedulersKt

class BusinessSelectViewModel : BaseViewModel() {

    val companies = MutableLiveData<List<GroupViewBean>>()

    fun queryAllENTs(currentCode: String?) {
        // If serviceKt is null the whole chain is skipped and companies never emits.
        serviceKt?.queryEntList()
            ?.compose(ApplySchedulersKt().applyListDataSchedulers())
            ?.subscribe(object : NormalObservable<List<BusinessGroup>>(mComposite, showLoading) {
                override fun onNext(t: List<BusinessGroup>) {
                    companies.value = toCompanies(t, currentCode)
                }
            })
    }

    fun toCompanies(
        list: List<BusinessGroup>,
        currentCode: String?
    ): List<GroupViewBean> {
        val arrayList = ArrayList<GroupViewBean>()
        for (businessGroup in list) {
            // With currentCode "X", entries coded X and Y map to checked true and false; a null
            // currentCode leaves every item unchecked, and an empty list yields an empty one.
            arrayList.add(
                GroupViewBean(
                    businessGroup.entCode, businessGroup.entName,
                    currentCode != null && businessGroup.entCode == currentCode
                )
            )
        }
        return arrayList
    }

}
