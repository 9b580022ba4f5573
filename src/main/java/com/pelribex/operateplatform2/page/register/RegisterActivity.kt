/*
 * Runs the first step of registration: it binds RegisterViewModel to the layout and reacts to two
 * of its observables. When phoneNumObserver emits, an AuthDialog is shown, and only its success
 * callback asks the model for an SMS code. When getCodeSuccess emits, the verify-code screen is
 * opened for a result. The phone number and code it returns are then handed to
 * RegisterInfoActivity, and this screen closes.
 */
package com.pelribex.operateplatform2.page.register

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.databinding.ActivityRegisterBinding
import com.pelribex.operateplatform2.page.login.AuthDialog
import com.pelribex.operateplatform2.page.login.OnAuthSuccessListener
import com.pelribex.operateplatform2.page.verifycode.VerifyCodeActivity
import com.pelribex.operateplatform2.util.SmartJump
import com.pelribex.operateplatform2.util.setParams

/**
 * The default layoutId gives Kotlin a no-argument constructor, which Android needs to create the
 * activity.
 */
class RegisterActivity(private val layoutId: Int=R.layout.activity_register)
    : BaseBindingActivity<ActivityRegisterBinding, RegisterViewModel>() {
    override fun getLayoutId(): Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(mBinding){
            setModel(mModel)
            ivBack.setOnClickListener {
                finish()
            }
            // Pushes the model into the views at once instead of waiting for the next frame.
            executePendingBindings()
        }

        mModel.phoneNumObserver.observe(this, Observer {
            // Each emission builds a fresh dialog, so two emissions mean two dialogs.
            var dialog= AuthDialog()
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogStyle)
            dialog.onAuthSuccessListener=object : OnAuthSuccessListener{
                override fun onSuccess() {
                    mModel.getSmsVerifyCode()
                }
            }
            dialog.show(supportFragmentManager,"AuthDialog")
        })
        mModel.getCodeSuccess.observe(this, Observer {
            // taken once: the model outlives a rotation and would open the code screen again
            if (it == null) return@Observer
            mModel.getCodeSuccess.value = null
            val verifyIntent = Intent(this, VerifyCodeActivity::class.java)
            setParams(arrayOf<Pair<String, Any?>>(
                Pair(VerifyCodeActivity.PHONENUM,mModel.phoneNum.get()),
                Pair(VerifyCodeActivity.TYPE,"SINGN_UP")), verifyIntent)
            // The extras for the next screen come from the result Intent rather than from the
            // model, and data must be non-null here or the !! throws.
            SmartJump.from(this).startForResult(verifyIntent, object : SmartJump.OkCallback{
                override fun onActivityResult(data: Intent?) {
                    var nextIntent= Intent(this@RegisterActivity,RegisterInfoActivity::class.java)
                    nextIntent.putExtra(VerifyCodeActivity.PHONENUM,data!!.getStringExtra(VerifyCodeActivity.PHONENUM))
                    nextIntent.putExtra(VerifyCodeActivity.CODE,data!!.getStringExtra(VerifyCodeActivity.CODE))
                    startActivity(nextIntent)
                    // Finishing here means pressing back on the info screen skips this step.
                    finish()
                }
            })
        })
    }
    override fun getViewModel(): RegisterViewModel {
        // Scoping the model to this activity keeps it across rotation, which is why getCodeSuccess
        // is cleared after use.
        return ViewModelProviders.of(this).get(RegisterViewModel::class.java)
    }
}
