/*
 * Holds the group list and publishes a keyword-filtered view of it through companies. Matching is
 * a case-insensitive substring test on groupName. Each matched bean is tagged with the keyword and
 * isSearch, and these beans are the same instances the fragment displays.
 */
package com.pelribex.operateplatform2.page.search

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.http.GroupViewBean

import io.reactivex.disposables.CompositeDisposable

class GroupViewModel : BaseViewModel() {
    private var currentGroupList: List<GroupViewBean> = ArrayList()
    val companies = MutableLiveData<List<GroupViewBean>>()
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    fun setGroupList(groupList: List<GroupViewBean>) {
        currentGroupList = groupList
    }

    fun queryOrderByKey(keyword: String) {
        compositeDisposable!!.clear()
        // Characters up to and including space are trimmed, so a keyword of only spaces counts as
        // blank and restores the full list.
        if (TextUtils.isEmpty(keyword.trim { it <= ' ' })) {
            clearGroupKeyword()
            companies.value = currentGroupList
        } else {
            val tempGroupList = ArrayList<GroupViewBean>()
            for (bean in currentGroupList) {
                // Resets every bean first, so a bean that matched an earlier keyword does not keep
                // its tag.
                bean.keyword = ""
                bean.isSearch = false
                // Example: the keyword "ab" matches the name "XAby". The stored keyword keeps the
                // user's original case and spacing.
                if (bean.groupName.toLowerCase().contains(keyword.toLowerCase())){
                    bean.keyword = keyword
                    bean.isSearch = true
                    tempGroupList.add(bean)
                }
            }
            // Publishes with setValue, which relies on being called from the TextWatcher on the
            // main thread.
            companies.setValue(tempGroupList)
        }
    }

    private fun clearGroupKeyword() {
        for (bean in currentGroupList) {
            bean.keyword = ""
            bean.isSearch = false
        }
    }
}
