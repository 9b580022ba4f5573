/*
 * Lets the user pick an organization level from a tree or from a name search, and returns the pick
 * to the caller. On creation it asks the view model for the tree, then builds both lists, wires
 * the listeners and observes the model. Each text change calls queryOrderByKey, and the shopList
 * it posts swaps the tree for the search list or an empty-result message. Clearing the text brings
 * the tree back. Every enter tap sets RESULT_OK with a group_id extra, stores ORG_TYPE 1, 2 or 3
 * by row kind in MMKV, blanks SHOPBEAN there and finishes.
 */
package com.pelribex.operateplatform2.page.mechanism

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.databinding.ActivitySwitchMechanismBinding
import com.pelribex.operateplatform2.util.MMkvConstant
import com.tencent.mmkv.MMKV

//切换机构
class SwitchMechanismActivity(private val layoutId: Int = R.layout.activity_switch_mechanism)
    :BaseBindingActivity<ActivitySwitchMechanismBinding, SwitchMechanismViewModel>(){


    /**
     * Expandable tree of TreeOne, TreeTwo and NewShopBean rows fed by treeList; it is assigned in
     * initView, so nothing may touch it before that runs.
     */
    lateinit var adapter: MechanismTreeAdapter

    /**
     * Flat list of search matches fed by shopList, shown in place of the tree while the search box
     * has text.
     */
    lateinit var shopAdapter: MechanismShopAdapter


    /**
     * Every constructor parameter has a default, so Kotlin emits the no-argument constructor the
     * system uses to create activities; on that path this returns activity_switch_mechanism.
     */
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request starts before the views exist; its result arrives through treeList, which
        // LiveData hands to the observer registered later in initObserver.
        mModel.getNavTreeV3()
        initView()
        // Must follow initView, because it attaches listeners to the lateinit adapters, which
        // would throw if not yet assigned.
        initListener()
        initObserver()
    }

    private fun initView() {
        // The clear icon stays hidden until the search text is non-empty.
        mBinding.imgClear.visibility = View.INVISIBLE

        mBinding.treeRv.layoutManager = LinearLayoutManager(this)
        adapter = MechanismTreeAdapter(mutableListOf())
        mBinding.treeRv.adapter = adapter

        mBinding.treeSearchRv.layoutManager = LinearLayoutManager(this)
        shopAdapter = MechanismShopAdapter(mutableListOf())
        mBinding.treeSearchRv.adapter = shopAdapter

    }

    private fun initObserver() {
        mModel.treeList.observe(this,object : Observer<List<MultiItemEntity>>{
            override fun onChanged(t: List<MultiItemEntity>?) {
                adapter.setNewData(t)


                // Re-expands the branch holding the current group; the range is fixed at the
                // starting size, so rows inserted by expand are not walked.
                for (index in 0 until  adapter.data.size){
                    val bean = adapter.data[index]
                    if (bean is TreeOne){
                        val treeOne = bean
                        if (treeOne.isSelect){
                            //展开连级
                            adapter.expand(index)
                        }
                        val itemList = treeOne.subItems
                        if (itemList!= null&&itemList.isNotEmpty()){

                            for (itemIndex in itemList.indices){
                                val itemBean = itemList[itemIndex]
                                if (itemBean.isSelect){
                                    // Expanding the TreeOne places its TreeTwo children right
                                    // after it, so child itemIndex sits at index + itemIndex + 1;
                                    // for a TreeOne at row 0, its second child (itemIndex 1) is
                                    // row 2.
                                    adapter.expand(index + itemIndex + 1)
                                }
                            }
                        }
                    }else if (bean is TreeTwo){
                        val treeTwo = bean
                        if (treeTwo.isSelect){
                            adapter.expand(index)
                        }
                    }
                }
            }
        })

        mModel.shopList.observe(this, object : Observer<List<NewShopBean>>{
            override fun onChanged(t: List<NewShopBean>?) {

                // Ignores results while the box is empty: clearing still runs a query, and an
                // empty key matches every name, so that result must not hide the tree that
                // processRvVisible just restored.
                if ("" == mBinding.etKey.text.toString()){
                    return
                }

                // No matches, or no cached shops yet, hides both lists and shows the empty-result
                // text.
                if (t == null||t.isEmpty()){
                    mBinding.treeSearchRv.visibility  = View.GONE
                    mBinding.treeRv.visibility = View.GONE
                    mBinding.searchNoEmptyTv.visibility = View.VISIBLE
                    return
                }

                mBinding.treeSearchRv.visibility  = View.VISIBLE
                mBinding.treeRv.visibility = View.GONE
                mBinding.searchNoEmptyTv.visibility = View.GONE
                shopAdapter.setNewData(t)


            }
        })

    }

    private fun initListener() {
        mBinding.imgBack.setOnClickListener { finish() }
        // Each view id belongs to one row kind; the cast below throws ClassCastException if a row
        // of another kind carries that id.
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val bean = adapter.getItem(position)
                when (view.id) {
                    // This row is a NewShopBean, so it stores ORG_TYPE 3, the same as a pick from
                    // the search list.
                    R.id.tv_item_tree_enter_two -> {
                        bean as NewShopBean
                        val intent = Intent()
                        intent.putExtra("group_id",
                            bean.id.toString())
                        // The caller gets the id as a string under group_id; ORG_TYPE and the
                        // emptied SHOPBEAN entry go to the default MMKV store before finish().
                        setResult(RESULT_OK,intent)
                        val mmkv = MMKV.defaultMMKV()
                        mmkv.encode(MMkvConstant.ORG_TYPE, 3)
                        MMKV.defaultMMKV().encode(MMkvConstant.SHOPBEAN,"")
                        finish()

                    }
                    R.id.tv_item_tree_enter_one -> {
                        bean as TreeOne
                        val intent = Intent()
                        intent.putExtra("group_id",
                            bean.id.toString())
                        setResult(RESULT_OK,intent)
                        val mmkv = MMKV.defaultMMKV()
                        // Top-level node: ORG_TYPE 1.
                        mmkv.encode(MMkvConstant.ORG_TYPE, 1)
                        MMKV.defaultMMKV().encode(MMkvConstant.SHOPBEAN,"")
                        finish()

                    }
                    R.id.tv_item_tree_enter -> {
                        bean as TreeTwo
                        val intent = Intent()
                        intent.putExtra("group_id",
                            bean.id.toString())
                        setResult(RESULT_OK,intent)
                        val mmkv = MMKV.defaultMMKV()
                        // Middle-level node: ORG_TYPE 2.
                        mmkv.encode(MMkvConstant.ORG_TYPE, 2)
                        MMKV.defaultMMKV().encode(MMkvConstant.SHOPBEAN,"")
                        finish()

                    }
                }
            }
        })
        mBinding.imgClear.setOnClickListener{



            // setText fires the TextWatcher, which already calls processRvVisible for empty text;
            // the call below repeats that reset.
            mBinding.etKey.setText("")

            hideSoftKeyBoard(mBinding.etKey)
            processRvVisible()
        }

        mBinding.etKey.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Empty text returns to the tree. Any other text only reveals the clear icon,
                // because the shopList observer switches the lists.
                if (s.toString().isEmpty()){
                    processRvVisible()
                }else{
                    mBinding.imgClear.visibility = View.VISIBLE
                }

            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Queries on every change, including deletion down to an empty string.
                mModel.queryOrderByKey(s.toString())
            }
        })

        shopAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // This adapter is filled only from shopList, a list of NewShopBean, which is what
                // the cast expects.
                val newShopBean = adapter.getItem(position) as NewShopBean
                when (view.id) {
                    R.id.tv_item_shop_enter -> {
                        val intent = Intent()
                        intent.putExtra("group_id",
                            newShopBean.id.toString())
                        setResult(RESULT_OK,intent)
                        val mmkv = MMKV.defaultMMKV()
                        // Same result as picking a shop row from the tree: ORG_TYPE 3.
                        mmkv.encode(MMkvConstant.ORG_TYPE, 3)
                        MMKV.defaultMMKV().encode(MMkvConstant.SHOPBEAN,"")
                        finish()}
                }
            }
        })
    }


    /**
     * Resets to the browse state: tree shown; search list, empty text and clear icon hidden.
     */
    private fun processRvVisible() {
        mBinding.treeRv.visibility = View.VISIBLE
        mBinding.imgClear.visibility = View.INVISIBLE
        mBinding.treeSearchRv.visibility  = View.GONE

        mBinding.searchNoEmptyTv.visibility = View.GONE
    }

    /**
     * Does nothing for a null view; otherwise hides the keyboard through the view's window token
     * with no flags.
     */
    private fun hideSoftKeyBoard(view: View?) {
        if (view != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * ViewModelProviders keeps the instance in this activity's store, so the same model and its
     * cached shops survive configuration changes.
     */
    override fun getViewModel(): SwitchMechanismViewModel {
        return ViewModelProviders.of(this,null).get(SwitchMechanismViewModel::class.java)
    }


}
