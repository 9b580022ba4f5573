/*
 * Shows the reset-password screen. The phone number and code from the starting Intent go through a
 * factory into the view model, and the layout binds to that view model. The activity itself only
 * wires the back button and two eye toggles, each of which switches one password field between
 * masked and plain text. It also observes the view model and, once success is reported, opens the
 * login screen with the phone number and closes itself.
 */
package com.pelribex.operateplatform2.page.forgetpassword

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.databinding.ActivityResetPasswordBinding
import com.pelribex.operateplatform2.page.login.password.LoginActivity
import com.pelribex.operateplatform2.page.verifycode.VerifyCodeActivity

class ResetPasswordActivity(private val layoutId:Int = R.layout.activity_reset_password) :
    BaseBindingActivity<ActivityResetPasswordBinding, ResetPasswordViewModel>() {

    override fun getLayoutId(): Int = layoutId

    override fun getViewModel(): ResetPasswordViewModel {
        // A missing extra gives null here, and toString() then turns it into the text "null"
        // rather than failing.
        val phoneNum = intent.getStringExtra(VerifyCodeActivity.PHONENUM)
        val code = intent.getStringExtra(VerifyCodeActivity.CODE)
        return ViewModelProviders.of(this,
            ResetPasswordViewModelFactory(
                phoneNum.toString(),
                code.toString()
            )
        ).get(ResetPasswordViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.model = mModel
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivEye1.setOnClickListener {
            // The icon's selected state records whether the text is shown: selected means plain
            // text, so tapping a selected icon masks the field again.
            if (mBinding.ivEye1.isSelected) {
                mBinding.ivEye1.isSelected = false
                mBinding.etNewPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                mBinding.ivEye1.isSelected = true
                mBinding.etNewPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance();
            }
        }
        mBinding.ivEye.setOnClickListener {
            if (mBinding.ivEye.isSelected) {
                mBinding.ivEye.isSelected = false
                mBinding.etEnsurePassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                mBinding.ivEye.isSelected = true
                mBinding.etEnsurePassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance();
            }
        }
        // Forces the binding to apply the model now instead of waiting for the next frame.
        mBinding.executePendingBindings()
        // The live data starts as false, so the observer ignores its first delivery and navigates
        // only after the request reports success.
        mModel.registerSuccess.observe(this, Observer {
            if (it){
                val i = Intent(this, LoginActivity::class.java)
                i.putExtra(VerifyCodeActivity.PHONENUM, mModel.phoneNum)
                startActivity(i)
                finish()
            }
        })
    }


}
