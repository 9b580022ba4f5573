/*
 * Fetches the user's groups from the service and publishes them as SwitchCompanyItem rows through
 * companies. initSelection links that list to the group last saved under MMkvConstant.DEF_GROUP.
 * It returns that group's row index and records its id for the activity to compare on back.
 */
package com.pelribex.operateplatform2.page.setting

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.convert.SwitchCompanyItem
import com.pelribex.operateplatform2.bean.http.GroupResponse
import com.pelribex.operateplatform2.http.AuthObservable
import com.pelribex.operateplatform2.http.schedulers.ApplySchedulersKt
import com.pelribex.operateplatform2.util.MMkvConstant
import com.tencent.mmkv.MMKV

class SwitchCompanyViewModel: BaseViewModel(){

    /**
     * Assigned only when the stored group parses; otherwise it keeps its previous value.
     */
    var mStartGroupId:String?= null

    var companies = MutableLiveData<List<SwitchCompanyItem>>()

    fun getCompanies_2() {
        // Nothing is requested when serviceKt is null; each onNext replaces the whole list.
        serviceKt?.getGroupList()?.compose(ApplySchedulersKt().applyListDataSchedulers())
            ?.subscribe(object : AuthObservable<List<GroupResponse>>(mComposite, showLoading, loginExpired) {
            override fun onNext(t: List<GroupResponse>) {
                companies.value = toCompanies(t)
            }
        })
    }

     private fun toCompanies(groupList: List<GroupResponse>): List<SwitchCompanyItem> {
        val list = mutableListOf<SwitchCompanyItem>()
        groupList.forEach {
            list.add(SwitchCompanyItem(it.groupName,it))
        }
        return list
    }

    fun initSelection(list: List<SwitchCompanyItem>): Int {
        try{
            // With nothing stored, decodeString yields null, Gson returns null, and reading
            // groupId throws, so the catch returns -1.
            val groupResponse = Gson().fromJson<GroupResponse>(MMKV.defaultMMKV().decodeString(MMkvConstant.DEF_GROUP), GroupResponse::class.java)
            mStartGroupId = groupResponse.groupId
            list.forEachIndexed { index, it ->
                if (it.bean.groupId == mStartGroupId) {
                    // The first matching row wins; for example, a stored id equal to the third
                    // item's id gives 2.
                    return index
                }
            }
            return -1
        }catch (e:Throwable){
            return -1
        }

    }
}
