/*
 * Lets the user pick an organization and hand it back to the calling screen. onCreate starts the
 * load, builds both fragments, then observes the model. Each organs emission puts OrganFragment in
 * fl_content, while companies is only cached for when clChoose opens GroupFragment. A pick in
 * GroupFragment goes through changeOrgan, whose emissions swap the organ list back in and relabel
 * tvChoose; a commit in OrganFragment finishes the screen with RESULT_OK.
 */
package com.pelribex.operateplatform2.page.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.bean.http.GroupViewBean
import com.pelribex.operateplatform2.databinding.ActivitySearchOrganBinding
import com.pelribex.operateplatform2.page.login.LoginSession

/*
** Description:  搜索组织
*/
class SearchOrganActivity(private val layoutId: Int = R.layout.activity_search_organ) :
    BaseBindingActivity<ActivitySearchOrganBinding, SearchOrganViewModel>() {

    /**
     * Both lists stay empty until the load delivers, so a fragment opened before that gets an
     * empty list.
     */
    private var groupList: List<GroupViewBean> = ArrayList()
    private var organList: List<GroupViewBean> = ArrayList()

    private lateinit var organFragment: OrganFragment
    private lateinit var groupFragment: GroupFragment

    /**
     * True while GroupFragment fills fl_content; clChoose reads it to decide which fragment to
     * show next.
     */
    private var groupIsShow:Boolean = false


    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModel(): SearchOrganViewModel {
        return ViewModelProviders.of(this).get(SearchOrganViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mModel.queryAllGroup()
        // The fragments are built before the observers because the organs observer hands lists to
        // organFragment, a lateinit that throws if it is still unset.
        initFragment()
        initObserver()
        initListener()
    }

    private fun initFragment() {
        organFragment = OrganFragment().apply {
            setOnCommitGroupListener(object :OrganFragment.CommitGroupListener{
                override fun onCommitGroupListener(groupId: String) {
                    val intent = Intent()
                    // The caller reads the chosen id from the "group_id" extra.
                    intent.putExtra("group_id", groupId)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            })
        }
        groupFragment = GroupFragment().apply {
            setOnChangeGroupListener(object : GroupFragment.ChangeGroupListener {
                override fun onChangeGroupListener(groupId: String, groupName: String) {
                    // Resets the toggle because changeOrgan makes organs emit, which puts
                    // OrganFragment back in fl_content.
                    arrowViewShow(false)
                    this@SearchOrganActivity.mModel.changeOrgan(groupId, groupName)
                }

            })
        }
    }

    private fun initListener() {
        // Shows the session's current group name until change emits a new one.
        mBinding.tvChoose.text = LoginSession.getCurrentGroup()?.orgName
        mBinding.imgBack.setOnClickListener {
            finish()
        }
        mBinding.clChoose.setOnClickListener {
            if(groupIsShow){
                showOrganFragment()
                arrowViewShow(false)
            }else{
                showGroupFragment()
                arrowViewShow(true)
            }
        }

    }

    private fun initObserver() {
        mModel.companies.observe(this, Observer {
            groupList = it
        })

        mModel.organs.observe(this, Observer {
            organList = it
            showOrganFragment()
        })

        mModel.change.observe(this, Observer {
            mBinding.tvChoose.text = it.groupName
        })

    }

    private fun arrowViewShow(isGroup:Boolean) {
        mBinding.imgTop.isSelected = isGroup
        groupIsShow = isGroup
    }

    private fun showOrganFragment() {
        // The cached list is set before the replace so that the attached fragment shows the latest
        // data.
        organFragment.setOrganList(organList)

        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, organFragment)
            .commit()
    }

    private fun showGroupFragment() {
        groupFragment.setGroupList(groupList)

        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, groupFragment)
            .commit()
    }
}
