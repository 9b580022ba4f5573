/*
 * Shows the signed-in user's profile screen and routes its taps to account, permission, feedback
 * and setting screens, offline-file clearing, a version check or logout. initValues must run
 * first: it fetches the activity-scoped MainViewModel that the logout paths dereference with !!,
 * wires every listener, loads the avatar and then registers observers. Logout flows from the
 * confirm dialog into UserViewModel.logOut. Its logoutFinished signal then makes the fragment flag
 * logout on MainViewModel and force a re-login on the host activity.
 */
package com.pelribex.operateplatform2.page.user

import android.text.TextUtils
import android.view.LayoutInflater

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.eventbusdemo.LiveDataBus
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.base.BaseBindingFragment
import com.pelribex.operateplatform2.databinding.FragmentUserBinding
import com.pelribex.operateplatform2.page.feedback.FeedBackActivity
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.page.main.MainViewModel
import com.pelribex.operateplatform2.page.setting.AccountSecurityActivity
import com.pelribex.operateplatform2.page.setting.PermissionSettingActivity
import com.pelribex.operateplatform2.page.setting.SettingActivity
import com.pelribex.operateplatform2.util.AppVersionUtils
import com.pelribex.operateplatform2.util.FileUtils
import com.pelribex.operateplatform2.util.install.DownloadInstaller
import com.pelribex.operateplatform2.widget.ConfirmCancelDialog

class UserFragment : BaseBindingFragment<FragmentUserBinding,UserViewModel>(), AppVersionUtils.ValueCallback<Boolean> {
    /**
     * Scoped to the host activity, so flags set here reach other screens sharing that activity;
     * null until initValues runs.
     */
    var mainViewModel: MainViewModel? = null

    var downloadInstaller: DownloadInstaller? = null

    companion object {
        fun newInstance(
        ): UserFragment =
            UserFragment()
    }

    override fun initValues() {
        mainViewModel = ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)


        mBinding?.model = mModel

        mBinding?.clAccount?.setOnClickListener {
            startActivity(AccountSecurityActivity::class.java)
        }

        mBinding?.clAuth?.setOnClickListener {
            startActivity(PermissionSettingActivity::class.java)
        }

        mBinding?.clLog?.setOnClickListener {
            //记录日志
            startActivity(FeedBackActivity::class.java)
        }

        mBinding?.clSetting?.setOnClickListener {
            //设置
            startActivity(SettingActivity::class.java)
        }

        mBinding?.clClearStorage?.setOnClickListener {
            //清除离线包
            try {
                // Any exception from clearing is caught and its message shown instead of the
                // success toast.
                FileUtils.clearLocalLxdFile()
                showToast("清除成功")
            }catch (ex:Exception){
                showToast("异常：${ex.message}")
            }
        }

        mBinding?.btnLogout?.setOnClickListener {
            //退出登录

            val dialog = ConfirmCancelDialog.newInstance()
            dialog.cancelText = "取消"
            dialog.confirmText = "确定"
            dialog.setText("是否退出登录？")
            dialog.setmConfirmListener {// 确定的回调
                // The H5 side is told before the logout request starts; cancelling the dialog does
                // neither.
                mainViewModel!!.notifyH5Logout.value = true//通知h5退出登录
                //退出登录接口
                mModel.logOut()
            }
            dialog.show(childFragmentManager, "loginOutDialog")
        }

        mBinding?.clVersion?.setOnClickListener {
            // The result arrives in onReceiveValue, which updates the new-version flag on the view
            // model.
            AppVersionUtils.checkAppVersion(requireActivity(),true,this)
        }

        // The avatar comes from the stored auth info; a null or empty URL falls back to the
        // default icon.
        val userImg = LoginSession.authInfoResponse?.imageUrl
        processUserImg(userImg)

        initObserver()

    }
    /**
     * Observers are tied to this fragment's lifecycle. The logout observer ignores its Boolean, so
     * success and failure both end in a forced re-login. The host activity must be a
     * BaseBindingActivity or the cast throws.
     */
    private fun initObserver() {
        //退出成功
        mModel.logoutFinished.observe(this, Observer { result: Boolean ->
            mainViewModel!!.logout.value = true
            (activity as BaseBindingActivity<*, *>).forceReLogin(true)
        })
        LiveDataBus.instance.with("wx_image",String::class.java).observe(this){
            // A null payload on the wx_image channel is ignored and the current avatar kept.
            if (it!=null){
                processUserImg(it)
            }
        }
        LiveDataBus.instance.with("refresh_user",String::class.java).observe(this){
            // The refresh_user payload is unused; name and org are reread from LoginSession.
            mModel.refreshOrgName()
        }
    }

    private fun processUserImg(img:String?) {
        if (!TextUtils.isEmpty(img)){
            // Both branches load into ivUser with a circle crop, so remote and default avatars
            // match; mBinding must be non-null here.
            Glide.with(this).asBitmap().load(img).apply(RequestOptions().circleCrop()).into(mBinding!!.ivUser)
        }else{
            Glide.with(this).asBitmap().load(resources.getDrawable(R.mipmap.ic_user)).apply(RequestOptions().circleCrop()).into(mBinding!!.ivUser)
        }
    }

    //开始后台下载升级包
    private fun showDown(url: String?, force: Boolean) {
        if (url.isNullOrEmpty()){
            showToast("下载地址为空")
            return
        }
        if (downloadInstaller == null) {
            downloadInstaller = DownloadInstaller(
                activity,
                url,
                force,
                null
            )
        }
        downloadInstaller?.start()
        showToast(getString(R.string.background_downloading_upgrading))
    }

    override fun getBinding(inflater: LayoutInflater): FragmentUserBinding {
        return FragmentUserBinding.inflate(layoutInflater)
    }

    /**
     * Installs only if an installer exists and the status map holds 2 under its downloadApkUrlMd5;
     * any other or missing status does nothing.
     */
    fun onResult() {
        val map = DownloadInstaller.downLoadStatusMap
        val code = downloadInstaller?.downloadApkUrlMd5 ?: ""
        val num = map[code]
        if (num != null && num == 2) {
            downloadInstaller?.installProcess(activity)
        }
    }

    override fun onReceiveValue(value: Boolean) {
        mModel.isHasNewApp.set(value)
    }

    /**
     * Scoped to this fragment, unlike mainViewModel, which is shared through the activity.
     */
    override fun getViewModel(): UserViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
}
