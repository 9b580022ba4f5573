/*
 * Runs the first step of password recovery. When the model accepts the typed phone number, this
 * activity shows an AuthDialog, and only a successful authentication asks the model to send the
 * SMS code. After the send succeeds, getCodeSuccess opens VerifyCodeActivity with the phone number
 * and the FORGET_PASSWORD type. The phone and code from its OK result are then handed to
 * ResetPasswordActivity, and this screen closes. All of this is driven by the two LiveData
 * observers registered in onCreate.
 */
package com.pelribex.operateplatform2.page.forgetpassword

import android.content.Intent
import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment.STYLE_NORMAL
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.databinding.ActivityForgetPasswordBinding
import com.pelribex.operateplatform2.page.login.AuthDialog
import com.pelribex.operateplatform2.page.login.OnAuthSuccessListener
import com.pelribex.operateplatform2.page.verifycode.VerifyCodeActivity
import com.pelribex.operateplatform2.page.verifycode.VerifyCodeActivity.Companion.CODE
import com.pelribex.operateplatform2.page.verifycode.VerifyCodeActivity.Companion.PHONENUM
import com.pelribex.operateplatform2.page.verifycode.VerifyCodeActivity.Companion.TYPE
import com.pelribex.operateplatform2.util.SmartJump
import com.pelribex.operateplatform2.util.intentAny

class ForgetPasswordActivity(@LayoutRes private val layoutId: Int = R.layout.activity_forget_password) :
    BaseBindingActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel>() {


    override fun getLayoutId(): Int = layoutId

    override fun getViewModel(): ForgetPasswordViewModel {
        val viewModelFactory =
            ViewModelProviders.of(this, null)
        return viewModelFactory.get(
            ForgetPasswordViewModel::class.java
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            model = mModel
            ivBack.setOnClickListener { finish() }
            executePendingBindings()
        }

        // 点击获取验证码
        mModel.phoneNumObserver.observe(this, Observer {
            // A new dialog is built for every emission of phoneNumObserver. Its success listener
            // is the only path to getSmsVerifyCode, so no code is requested until authentication
            // passes.
            val authDialog = AuthDialog()
            authDialog.setStyle(
                STYLE_NORMAL,
                R.style.CustomDialogStyle
            )
            authDialog.onAuthSuccessListener = (object : OnAuthSuccessListener {
                override fun onSuccess() {
                    mModel.getSmsVerifyCode()
                }
            })
            authDialog.show(supportFragmentManager, "AuthDialog")
        })

        mModel.getCodeSuccess.observe(this, Observer {
            // taken once: the model outlives a rotation and would open the code screen again
            if (it == null) return@Observer
            // Resetting to null makes the early return skip the value that is delivered again when
            // a new activity re-observes after recreation.
            mModel.getCodeSuccess.value = null
            SmartJump.from(this).startForResult(
                intentAny<VerifyCodeActivity>(
                    PHONENUM to mModel.phoneNum.get(),
                    TYPE to "FORGET_PASSWORD"
                ),
                SmartJump.OkCallback { it ->
                    val intent = Intent(this@ForgetPasswordActivity, ResetPasswordActivity::class.java)
                    // Both extras are copied as they are, so a missing PHONENUM or CODE is passed
                    // on as null.
                    intent.putExtra(PHONENUM, it.getStringExtra(PHONENUM))
                    intent.putExtra(CODE, it.getStringExtra(CODE))
                    startActivity(intent)
                    // Finishing removes this screen, so pressing back from ResetPasswordActivity
                    // skips past it.
                    this@ForgetPasswordActivity.finish()
                })
        })

    }
}
