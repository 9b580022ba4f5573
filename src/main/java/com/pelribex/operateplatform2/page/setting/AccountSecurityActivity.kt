/*
 * Shows the account-security screen and connects its binding to AccountSecurityViewModel. It
 * handles the back button, the WeChat name row and the account-deactivation icon. Tapping an empty
 * name row starts a WeChat login; the code that comes back through the "wx_code" bus channel is
 * passed to the view model's authLogin, which may then bind the account. Tapping a filled row asks
 * for confirmation before unbinding. Confirming deactivation calls loginCancel, and when
 * loginCancelFlag turns true the activity calls forceReLogin(true).
 */
package com.pelribex.operateplatform2.page.setting

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProviders
import com.example.eventbusdemo.LiveDataBus
import com.pelribex.operateplatform2.MyApplication
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.databinding.ActivityAccountSecurityBinding
import com.pelribex.operateplatform2.page.wxapi.WXEntryActivity
import com.pelribex.operateplatform2.widget.ConfirmCancelNewDialog

class AccountSecurityActivity(
    private val layoutId: Int = R.layout.activity_account_security
) : BaseBindingActivity<ActivityAccountSecurityBinding, AccountSecurityViewModel>() {

    override fun getLayoutId() = layoutId

    override fun getViewModel() =
        ViewModelProviders.of(this).get(AccountSecurityViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The model is assigned before executePendingBindings so that binding expressions can read
        // the view model's observable fields from the first frame.
        mBinding.model = mModel

        mBinding.apply {
            actionbar.ivBack.setOnClickListener { finish() }
            actionbar.tvTitle.setText(R.string.user_account)
            tvWxName.setOnClickListener {
                // An empty name is treated as no linked WeChat account, so the tap starts a login
                // instead of offering to unbind.
                if (TextUtils.isEmpty(tvWxName.text)){
                    WXEntryActivity.loginWeixin(MyApplication.mWxApi)
                }else{
                    val dialog = ConfirmCancelNewDialog.newInstance()
                    dialog.textTitle = "解除微信绑定"
                    dialog.textTip = "解绑后将无法使用此微信帐号登录龙管家"
                    dialog.cancelText = "取消"
                    dialog.confirmText = "解绑"
                    dialog.cancelBgDrawable = resources.getDrawable(R.drawable.shape_login_out_bg)
                    dialog.confirmBgDrawable = resources.getDrawable(R.drawable.shape_round_yellow_6)
                    dialog.show(supportFragmentManager, "loginOutDialog")

                    // The listener is attached only after show(), and unbindingWx runs only if the
                    // user picks the confirm button.
                    dialog.setmConfirmListener {
                        mModel.unbindingWx()
                    }
                }

            }

            ivAccountCancellation.setOnClickListener {
                val dialog = ConfirmCancelNewDialog.newInstance()
                dialog.textTitle = "确定注销"
                dialog.textTip = "注销后您的个人信息和数据将会被清空且无法找回"
                dialog.cancelText = "注销"
                dialog.confirmText = "取消"
                // Here the red background and white text mark the cancel slot, not the confirm
                // slot, as the destructive choice.
                dialog.cancelBgDrawable = resources.getDrawable(R.drawable.shape_round_red_6)
                dialog.confirmBgDrawable = resources.getDrawable(R.drawable.shape_login_out_bg)
                dialog.cancelTextColor = resources.getColor(R.color.white)
                dialog.show(supportFragmentManager, "loginOutDialog")

                // Here the cancel button is the one that deactivates the account
                dialog.setmCancelListener {
                    mModel.loginCancel()
                }


            }

        }
        // Applying bindings now means the first layout pass already shows the current names.
        mBinding.executePendingBindings()

        initObserve()
    }

    private fun initObserve() {
        // The flag starts false and only a successful deactivation request sets it to true, so a
        // forced re-login follows only a server-accepted deactivation.
        mModel.loginCancelFlag.observe(this) {
            if (it) {
                forceReLogin(true)
            }
        }

        // A null value on the channel is skipped, so authLogin runs only with a real code, and
        // only while this activity's lifecycle is active.
        LiveDataBus.getInstance().with("wx_code", String::class.java).observe(this) {
            it?.let {
                mModel.authLogin(it, "WECHAT_OPEN")
            }
        }
    }
}
