/*
 * Runs a screen, laid out from activity_wx_bingding, whose data-bound form works against a
 * WxBingdingViewModel built by getViewModel from the "uuid" intent extra. onCreate wires the back,
 * password-visibility and message-login clicks, then observes two view model LiveData values.
 * bindingSuccess true opens MainActivity and closes this screen. A non-empty isAlreadyBinding
 * value opens a confirm dialog that either calls unbindingWx or closes the screen.
 */
package com.pelribex.operateplatform2.page.binding

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.databinding.ActivityWxBingdingBinding
import com.pelribex.operateplatform2.page.login.message.MessageLoginActivity
import com.pelribex.operateplatform2.page.main.MainActivity
import com.pelribex.operateplatform2.util.SmartJump
import com.pelribex.operateplatform2.util.setParams

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor the
 * framework needs to create the activity.
 */
class WxBingdingActivity(private val layoutId: Int = R.layout.activity_wx_bingding) :
    BaseBindingActivity<ActivityWxBingdingBinding, WxBingdingViewModel>() {
    override fun getLayoutId() = layoutId


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.run {
            model = mModel
            ivBack.setOnClickListener { finish() }
            // The icon's selected state records the visibility: selected means plain text is
            // shown, unselected means masked.
            ivEye.setOnClickListener {
                if (ivEye.isSelected) {
                    ivEye.isSelected = false
                    etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    // Changing the transformation method moves the cursor, so it is put back at
                    // the end of the text.
                    etPassword.setSelection(etPassword.text.toString().length)
                } else {
                    ivEye.isSelected = true
                    etPassword.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    etPassword.setSelection(etPassword.text.toString().length)
                }
            }
            tvAuthCodeLogin.setOnClickListener {
                val intent = Intent(this@WxBingdingActivity, MessageLoginActivity::class.java)
                // The uuid is forwarded to MessageLoginActivity, and an OK result from that screen
                // also finishes this one.
                setParams(arrayOf("uuid" to mModel.wxUuid), intent)
                SmartJump.from(this@WxBingdingActivity)
                    .startForResult(intent, SmartJump.OkCallback {
                        finish()
                    })
            }
            // Applies the model binding now rather than on the next frame.
            executePendingBindings()
        }

        mModel.bindingSuccess.observe(this, Observer {
            if (it) {
                // The tip is posted before navigating away.
                mModel.showTipSuccess.value = getString(R.string.binding_success)
                startActivity(MainActivity::class.java)
                finish()
            }
        })

        mModel.isAlreadyBinding.observe(
            this,
            Observer { uuid ->
                if (!uuid.isNullOrEmpty()) {
                    showConfirmCancelDialog(
                        getString(R.string.wx_tip),
                        getString(R.string.error_account_already_blinding), {
                            // Confirming passes the observed uuid to unbindingWx, while declining
                            // closes the screen.
                            mModel.unbindingWx(uuid)
                        }, {
                            finish()
                        },
                        getString(R.string.continue_binding),
                        getString(R.string.no)
                    )
                }
            }

        )
    }

    override fun getViewModel(): WxBingdingViewModel {
        // A missing extra reaches the factory as an empty string.
        val  code :String = intent.getStringExtra("uuid") ?: ""
        return  ViewModelProviders.of(
            this,
            WxBindingViewModelFactory(code)
        ).get(WxBingdingViewModel::class.java)
    }

}
