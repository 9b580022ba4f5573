/*
 * Loads the company list for a selection screen, marks the account's current company, and saves a
 * new choice. queryCurrentEnt fetches the account's company, stores its entCode in currentCode,
 * then fetches the full list and maps it into companies. If that first lookup fails with the
 * message "data is null!", the list is loaded anyway with no company marked. saveSelectEnt sets
 * saveState to true once the save call emits.
 */
package com.pelribex.operateplatform2.page.search

import androidx.lifecycle.MutableLiveData
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.http.BaseResponseListDataKt
import com.pelribex.operateplatform2.bean.http.BusinessGroup
import com.pelribex.operateplatform2.bean.http.GroupViewBean
import com.pelribex.operateplatform2.http.AuthObservable
import com.pelribex.operateplatform2.http.NormalObservable
import com.pelribex.operateplatform2.http.ResponseFlatMapKt
import com.pelribex.operateplatform2.http.schedulers.ApplySchedulersKt
import io.reactivex.Observable

class SearchBusinessViewModel : BaseViewModel() {
    val companies = MutableLiveData<List<GroupViewBean>>()
    val saveState = MutableLiveData<Boolean>()
    /**
     * Unlike the public overload, this returns the raw stream for chaining and throws
     * NullPointerException when serviceKt is null.
     */
    private fun queryAllENTs(): Observable<BaseResponseListDataKt<BusinessGroup>> =
        serviceKt?.queryEntList()!!

    /**
     * Written as a side effect inside the flatMap chain and read later in onNext.
     */
    var currentCode: String? = null
    fun queryCurrentEnt() {
        // When serviceKt is null nothing runs and companies never emits.
        serviceKt?.apply {
            queryEntByAccount()
                .flatMap { ResponseFlatMapKt.resultProbablyNullData(it) }
                .flatMap { t -> currentCode = t.entCode; queryAllENTs() }
                .compose(ApplySchedulersKt().applyListDataSchedulers())
                .subscribe(object : NormalObservable<List<BusinessGroup>>(mComposite, showLoading) {
                    override fun onNext(t: List<BusinessGroup>) {
                        companies.value = toCompanies(t, currentCode)
                    }

                    override fun onError(e: Throwable) {
                        // Exact, case-sensitive match. A null message compares unequal and goes to
                        // the default error handling.
                        if (e.message.equals("data is null!")) {
                            queryAllENTs(null)
                        } else {
                            super.onError(e)
                        }
                    }
                })
        }
    }

    fun queryAllENTs(currentCode: String?) {
        serviceKt?.apply {
            queryEntList()
                .compose(ApplySchedulersKt().applyListDataSchedulers())
                .subscribe(object :
                    AuthObservable<List<BusinessGroup>>(mComposite, showLoading, loginExpired) {
                    override fun onNext(t: List<BusinessGroup>) {
                        companies.value = toCompanies(t, currentCode)
                    }
                })
        }
    }

    /**
     * Example: entries (A,"x") and (B,"y") with currentCode "y" become [(A,x,false),(B,y,true)]. A
     * null currentCode leaves every entry unchecked.
     */
    fun toCompanies(
        list: List<BusinessGroup>,
        currentCode: String?
    ): List<GroupViewBean> {
        val result = ArrayList<GroupViewBean>()
        list.mapTo(result) { it: BusinessGroup ->
            GroupViewBean(
                it.entCode,
                it.entName,
                currentCode != null && it.entCode.equals(currentCode)
            )
        }
        return result
    }

    /**
     * On success saveState becomes true, which makes the Activity finish.
     */
    fun saveSelectEnt(code: String) {
        serviceKt?.apply {
            saveEnt(code)
                .compose(ApplySchedulersKt().applyNullSchedulers())
                .subscribe(object : NormalObservable<Any>(mComposite, showLoading) {
                    override fun onNext(t: Any) {
                        saveState.value = true
                    }
                })
        }
    }
}
