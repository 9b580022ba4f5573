/*
 * Loads the group list and turns it into the two LiveData lists the search screen shows. companies
 * holds every group, with the session's current group checked, and organs starts as one checked
 * entry for the current group. changeOrgan replaces organs with the picked group and also emits
 * that group on change.
 */
package com.pelribex.operateplatform2.page.search

import androidx.lifecycle.MutableLiveData

import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.http.GroupResponse
import com.pelribex.operateplatform2.bean.http.GroupViewBean
import com.pelribex.operateplatform2.http.AuthObservable
import com.pelribex.operateplatform2.http.schedulers.ApplySchedulersKt
import com.pelribex.operateplatform2.page.login.LoginSession

class SearchOrganViewModel : BaseViewModel() {

    val companies = MutableLiveData<List<GroupViewBean>>()
    val organs = MutableLiveData<List<GroupViewBean>>()
    val change = MutableLiveData<GroupViewBean>()

    private val organList = mutableListOf<GroupViewBean>()

    fun queryAllGroup(){
         serviceKt
            ?.getGroupList()
            ?.compose(ApplySchedulersKt().applyListDataSchedulers())
            ?.subscribe(object :AuthObservable<List<GroupResponse>>(mComposite,showLoading,loginExpired){
                override fun onNext(t: List<GroupResponse>) {
                    // companies is set before organs, so the screen already has the group list
                    // cached when the organs emission shows OrganFragment.
                    companies.value = toCompanies(t)
                    organs.value = toOrgans()
                }
            })
    }

    /**
     * 格式化组织列表
     */
    internal fun toCompanies(groupList: List<GroupResponse>): List<GroupViewBean> {
        val bean = mutableListOf<GroupViewBean>()
        groupList.forEach {
            bean.add(
                GroupViewBean(
                    it.corpId,
                    it.corpName,
                    false
                )
            )
        }
        toGroupViewList(bean)
        return bean
    }

    /**
     * 标记当前组织为选中
     */
    private fun toGroupViewList(list: List<GroupViewBean>) {
        list.forEach {
            // For example, with current orgId "A" and corps A and B, only A is checked; with no
            // current group, every groupId is compared with null.
            it.isChecked = it.groupId == LoginSession.getCurrentGroup()?.orgId
        }
    }

    /**
     * 生成当前组织的列表数据
     */
    internal fun toOrgans(): List<GroupViewBean> {
        with(LoginSession.getCurrentGroup()){
            // Adds an entry only if both orgId and orgName are non-null; the list is appended to
            // and not cleared, so only changeOrgan resets it.
            this?.orgId?.let { orgId ->
                LoginSession.getCurrentGroup()?.orgName?.let { orgName ->
                    GroupViewBean(
                        orgId,
                        orgName,
                        true
                    )
                }?.apply { organList.add(this) }
            }
        }
        return organList
    }

    fun changeOrgan(groupId: String, groupName: String) {
        organList.clear()
        val item = GroupViewBean(groupId, groupName, true)
        organList.add(item)
        // organs is posted before change, so the screen swaps in OrganFragment first and then
        // relabels tvChoose.
        organs.value = organList
        change.value = item
    }
}
