/*
 * Loads the organization tree from the network, turns it into expandable rows and keeps a flat
 * list of every shop for name search. getNavTreeV3 posts the rows to treeList and fills shopBeans
 * as it goes. queryOrderByKey then filters shopBeans and posts the matches to shopList. Both use
 * postValue, so observers get results on the main thread.
 */
package com.pelribex.operateplatform2.page.mechanism

import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.http.NormalObservable
import com.pelribex.operateplatform2.http.schedulers.ApplySchedulersKt
import com.pelribex.operateplatform2.page.login.LoginSession

class SwitchMechanismViewModel : BaseViewModel(){

    /**
     * Top-level rows: TreeOne for owned top nodes, and TreeTwo for middle nodes whose top node is
     * not owned.
     */
    var treeList = MutableLiveData<List<MultiItemEntity>>()

    //机构列表数据集合
    var shopList = MutableLiveData<List<NewShopBean>>()

    // 所有的机构集合数据
    private var shopBeans = ArrayList<NewShopBean>()

    /**
     * 过滤机构查找数据
     */
    fun queryOrderByKey(str: String) {
        // Before the tree has loaded, or when it holds no shops, an empty list is posted, and the
        // activity shows it as no results.
        val newShops = ArrayList<NewShopBean>()

        if (shopBeans.isNotEmpty()){
            // Case-sensitive substring match via String.contains; an empty key matches every shop.
            newShops.addAll(shopBeans.filter { it.name.contains(str) })
            shopList.postValue(newShops)
        }else{
            shopList.postValue(newShops)
        }
    }

    fun getNavTreeV3(){
        serviceKt!!.getNavTreeV3()
            .compose(ApplySchedulersKt().applyListDataSchedulers())
            .subscribe(object : NormalObservable<List<NavTreeBean>>(mComposite, null) {
                override fun onNext(t: List<NavTreeBean>) {
                    // An empty response posts nothing and leaves treeList unset.
                    if (t.isNotEmpty()){
                        val oneList = mutableListOf<MultiItemEntity>()

                        t.forEach{
                            val one = TreeOne(it.name.toString(),it.code.toString(),it.id,it.owned)
                            if (!it.children.isNullOrEmpty()){
                                it.children.forEach{bean ->
                                    val two = TreeTwo(bean.name.toString(),bean.code.toString(),bean.id,bean.owned)
                                    bean.children.forEach{ shopBean ->

                                        val newName = "${it.name}-${bean.name}-${shopBean.name}"
                                        // Each shop keeps its middle node's id and a joined path
                                        // name; for example, top A, middle B and shop C give
                                        // A-B-C.
                                        val newShopBean = NewShopBean(bean.id,
                                            shopBean.name.toString(),shopBean.code.toString(),shopBean.id,newName,shopBean.owned)

                                        // A shop matching the current group marks both of its
                                        // ancestors selected, so the activity expands down to it.
                                        if (LoginSession.getCurrentGroup()?.orgId == shopBean.id.toString()){
                                            one.isSelect = true
                                            two.isSelect = true
                                        }

                                        two.addSubItem(newShopBean)

                                    }



                                    // A middle node matching the current group marks only its top
                                    // node selected.
                                    if (LoginSession.getCurrentGroup()?.orgId == two.id.toString()){
                                        one.isSelect = true
                                    }

                                    // Under an owned top node the middle node nests. Otherwise it
                                    // becomes a top-level row itself, and its shops are indexed
                                    // here because the TreeOne is dropped.
                                    if (it.owned){
                                        one.addSubItem(two)
                                    }else{
                                        oneList.add(two)

                                        val children = two.subItems
                                        if (!children.isNullOrEmpty()){
                                            shopBeans.addAll(two.subItems)
                                        }
                                    }
                                }
                            }

                            // Only owned top nodes are shown; their shops are indexed through
                            // their middle nodes.
                            if (it.owned){
                                oneList.add(one)
                                val children = one.subItems
                                if (!children.isNullOrEmpty()){

                                    children.forEach{ two ->
                                        val subItems = two.subItems
                                        if (!subItems.isNullOrEmpty()){
                                            shopBeans.addAll(subItems)
                                        }

                                    }
                                }
                            }

                        }

                        // Posted once, after the whole response has been walked.
                        treeList.postValue(oneList)

                    }
                }
            })
    }
}
