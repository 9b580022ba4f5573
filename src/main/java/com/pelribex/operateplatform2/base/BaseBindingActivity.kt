/*
 * Base activity for data-binding screens: it owns a layout binding and a view model, and turns the
 * model's LiveData events into UI actions. Both the binding and the model are created lazily. The
 * first read of the binding, in onCreate, inflates the layout. onCreate then subscribes to the
 * model's streams and registers the model for lifecycle callbacks, and onDestroy calls its
 * destroy. A login-expired event goes through a confirm dialog to forceReLogin.
 */
package com.pelribex.operateplatform2.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.jpush.android.api.JPushInterface
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.page.login.password.LoginActivity
import com.pelribex.operateplatform2.util.MMkvConstant
import com.tencent.mmkv.MMKV

abstract class BaseBindingActivity<T : ViewDataBinding, V : BaseViewModel> : BaseActivity() {
    val TAG: String = javaClass.simpleName
    protected abstract fun getLayoutId(): Int

    abstract fun getViewModel(): V

    /**
     * The first read calls setContentView, so the layout is attached to the activity as a side
     * effect of the first access.
     */
    val mBinding: T by lazy { DataBindingUtil.setContentView(this, getLayoutId()) }

    val mModel: V by lazy { getViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreateBase: ")
        // This is the first access, so it inflates the layout; setting the lifecycle owner lets
        // LiveData bound in the layout update the views.
        mBinding.lifecycleOwner = this
        setStatusBarColor(getStatusBarColor())
        // true shows the loading dialog and false dismisses it.
        mModel.showLoading.observe(this, {
            if (it) {
                showNewDialog()
            } else {
                dismissNewDialog()
            }
        })
        mModel.close.observe(this, {
            finish()
        })
        mModel.showTip.observe(this, {
            showToast(it)
        })
        mModel.showConfirm.observe(this, {
            showConfirmDialog(it, null)
        })
        mModel.showTipRes.observe(this, {
            showToast(getString(it))
        })
        mModel.showTipSuccess.observe(this, {
            showToastCenterOk(it)
        })
        mModel.showTipFailed.observe(this, {
            showToastCenterFailed(it)
        })
        mModel.loginExpired.observe(this, {
            showConfirmDialog(getString(R.string.login_expired), View.OnClickListener {
                forceReLogin()
            })
        })
        // This runs after all observers are attached, so from here on the model receives this
        // activity's lifecycle callbacks.
        lifecycle.addObserver(mModel)
    }

    protected open fun getStatusBarColor() :Int{
        return resources.getColor(R.color.white)
    }

    /**
     * 设置状态栏颜色
     * @param statusColor Int
     */
    open fun setStatusBarColor(statusColor: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusColor
        // This assignment replaces every other system UI flag and gives dark status bar icons,
        // which suit the default white color.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        var mContentView = this.window.findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
        var mChildView = mContentView.getChildAt(0)
        if (mChildView != null) {
            // Turning off fitsSystemWindows on the layout root and requesting insets again stops
            // the root from padding itself below the status bar.
            ViewCompat.setFitsSystemWindows(mChildView, false)
            ViewCompat.requestApplyInsets(mChildView)
        }
    }

    /**
     * Makes the status bar transparent and lets content draw behind it; the light-bar icons are
     * set only on API 23 and above.
     */
    fun setStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= 23) {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            window.statusBarColor = Color.TRANSPARENT
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.attributes.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mModel.destroy()
    }

    /**
     * 强制离开登录,并跳转到登录页
     */
    fun forceReLogin(removePhone: Boolean = false) {
        // Removes the push alias with sequence 1, clears notifications and the badge, and records
        // the logout time under OVERTIME. It then blanks the stored group and login response and
        // destroys the session before opening the login screen.
        JPushInterface.deleteAlias(this, 1)
        JPushInterface.clearAllNotifications(this)
        JPushInterface.setBadgeNumber(this, 0)
        MMKV.defaultMMKV().encode(MMkvConstant.OVERTIME, System.currentTimeMillis())
        MMKV.defaultMMKV().encode(MMkvConstant.DEF_GROUP,"")
        MMKV.defaultMMKV().encode(MMkvConstant.BEAN_LOGIN_RESPONSE,"")
        LoginSession.destroy()
        finish()
        startActivity(LoginActivity::class.java)
    }
}
