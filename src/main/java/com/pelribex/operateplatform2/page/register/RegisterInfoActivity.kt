/*
 * Runs the second registration step. The model is built by RegisterInfoViewModelFactory from the
 * phone number and code in the launching Intent. The screen toggles password visibility and
 * restricts the enterprise-name and real-name fields with a character filter and a length cap. A
 * true registerSuccess opens LoginActivity with the phone number and finishes this screen.
 */
package com.pelribex.operateplatform2.page.register

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.databinding.ActivityRegisterInfoBinding
import com.pelribex.operateplatform2.page.login.password.LoginActivity
import com.pelribex.operateplatform2.page.verifycode.VerifyCodeActivity
import java.util.regex.Pattern

class RegisterInfoActivity(private val layoutId: Int=R.layout.activity_register_info)
    : BaseBindingActivity<ActivityRegisterInfoBinding, RegisterInfoViewModel>() {
    override fun getLayoutId(): Int = layoutId
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(mBinding){
            setModel(mModel)
            ivBack.setOnClickListener {
                finish()
            }
            ivEye.setOnClickListener {
                // The icon's selected state doubles as the visibility flag: selected means the
                // password is shown as plain text.
                if (ivEye.isSelected){
                    ivEye.isSelected=false
                    etPassword.transformationMethod= PasswordTransformationMethod.getInstance()
                }else{
                    ivEye.isSelected=true
                    etPassword.transformationMethod= HideReturnsTransformationMethod.getInstance()
                }
            }
            // Filters run in array order, so an insertion must first pass textFilter and is then
            // cut to fit 50 characters here or 20 for the real name.
            etEnterpriseName.filters = arrayOf(textFilter, InputFilter.LengthFilter(50))
            etRealName.filters= arrayOf(textFilter, InputFilter.LengthFilter(20))
            executePendingBindings()
        }
        mModel.registerSuccess.observe(this, Observer {
            // Only true moves on, and a false value leaves the user on this screen.
            if(it){
                var intent= Intent(this,LoginActivity::class.java)
                intent.putExtra(VerifyCodeActivity.PHONENUM,mModel.phoneNum)
                startActivity(intent)
                finish()
            }
        })
    }
    // Drops any inserted text that contains characters other than digits, Latin letters, '|' and CJK ideographs
    val textFilter=InputFilter { charSequence, _, _, _, _, _ ->
        val p = Pattern.compile("[0-9a-zA-Z|\u4e00-\u9fa5]+")
        val m = p.matcher(charSequence.toString())
        // Only the inserted text is tested, and returning "" discards all of it. For example,
        // pasting "Acme Ltd" is dropped entirely because of the space, while typing "A" is kept.
        if (!m.matches()) "" else null
    }
    override fun getViewModel(): RegisterInfoViewModel {
        // Both extras are the ones RegisterActivity copies from the verify screen's result.
        val phoneNum = intent.getStringExtra(VerifyCodeActivity.PHONENUM)
        val code = intent.getStringExtra(VerifyCodeActivity.CODE)
        return ViewModelProviders.of(this,RegisterInfoViewModelFactory(phoneNum.toString(),code.toString())).get(RegisterInfoViewModel::class.java)
    }
}
