/*
 * Runs SMS-code entry for a phone number and hands the outcome back to the caller as an activity
 * result. The phone and the flow type come in as intent extras and go into the view model. From
 * then on the screen reacts to the model's LiveData. Countdown values drive a one-second timer on
 * the resend label, and a completed code is passed to the model. A passed check or a successful
 * login ends the screen with RESULT_OK, carrying the phone plus either the code or the login
 * response.
 */
package com.pelribex.operateplatform2.page.verifycode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.databinding.ActivityVerifyCodeBinding
import com.pelribex.operateplatform2.widget.VerificationCodeView

class VerifyCodeActivity(private val layoutId: Int = R.layout.activity_verify_code) : BaseBindingActivity<ActivityVerifyCodeBinding, VerifyCodeViewModel>() {

    /**
     * Keys for intent extras: PHONENUM and TYPE are read when the model is built, and PHONENUM
     * together with either CODE or LOGINDATA is written into the result.
     */
    companion object {
        val PHONENUM = "phoneNum"
        val TYPE = "type"
        val CODE = "code"
        val LOGINDATA = "loginData"  //传输登录信息
    }

    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * The timer is cancelled before the screen is torn down, so no later tick writes to the
     * binding of a finished activity.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //获取验证码的倒计时
        mBinding.model = mModel
        initVerificationCodeView()
        // Each countdown value restarts the resend timer, whether it is the full 60000 after a
        // send or the remainder when the screen reopens within the minute.
        mModel.countDown.observe(this, Observer {
            countDownTime(it)
        })
        // A failed send never starts a countdown, so the resend label is re-enabled at once.
        mModel.isFail.observe(this, Observer {
            //发送短信失败
            mBinding.tvRegain.isEnabled = true
            mBinding.tvRegain.text = getString(R.string.regain_code)
        })

        mModel.isRegisteredObserver.observe(this, Observer {
            // taken once: the model outlives a rotation and would hand the value to the new screen
            if (it == null) return@Observer
            mModel.isRegisteredObserver.value = null
            //手机号校验通过：登录走短信登录，其余核验验证码
            if (mModel.type == "LOGIN") {
                mModel.loginCode()

            } else {
                mModel.getSmsVerifyCodeResult()
            }
        })

        // On the login path the caller gets the phone and the LoginResponse under LOGINDATA, not
        // the code.
        mModel.loginSuccess.observe(this, Observer {
            val data = Intent()
            data.putExtra(PHONENUM, mModel.phoneNum.get())
            data.putExtra(LOGINDATA, it)
            setResult(Activity.RESULT_OK, data)
            finish()
        })

        mBinding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    private fun initVerificationCodeView() {
        mBinding.verificationCodeView.setOnVerificationCodeCompleteListener(object : VerificationCodeView.OnVerificationCodeCompleteListener {
            override fun verificationCodeComplete(verificationCode: String?) {
                // Only a complete, non-empty code starts the type-specific registration check;
                // partial input is ignored.
                if (!verificationCode.isNullOrEmpty()) {
                    mModel.isRegisteredMobile(verificationCode)
                }
            }

            override fun verificationCodeIncomplete(verificationCode: String?) {
            }
        })


        mModel.verifySuccess.observe(this, Observer {
            // On false the entry box is emptied so the code can be typed again; the model posts
            // the error text separately.
            if (it) {
                //验证码验证通过
                val data = Intent()
                data.putExtra(PHONENUM, mModel.phoneNum.get())
                data.putExtra(CODE, mModel.verificationCode)
                setResult(Activity.RESULT_OK, data)
                finish()
            } else {
                //验证码验证不通过
                mBinding.verificationCodeView.setInputData("")
            }
        })
    }

    private fun countDownTime(time: Long) {

        // A new timer is created on each countdown emission and replaces the one before, which is
        // cancelled. Example: 45000 ms shows 44, 43, … seconds.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val result = (millisUntilFinished / 1000).toString()
                // Integer division makes the last second read "0". For example, 800 ms left gives
                // 0, so the label is re-enabled one tick before onFinish sets the same state.
                if (result != "0") {
                    mBinding.tvRegain.text = getString(R.string.regain_code_with_second,result)
                }else{
                    mBinding.tvRegain.isEnabled=true
                    mBinding.tvRegain.text =  getString(R.string.regain_code)
                }

            }

            override fun onFinish() {
                mBinding.tvRegain.isEnabled = true
                mBinding.tvRegain.text = getString(R.string.regain_code)
                cancel()
            }
        }

        countDownTimer?.start()
        // The label stays disabled until the last tick, onFinish or a failed send turns it back
        // on.
        mBinding.tvRegain.isEnabled=false

    }

    override fun getViewModel(): VerifyCodeViewModel {
        // A missing extra reaches the factory as the text "null" through toString(). The provider
        // keeps the model across rotation, so its constructor, including the SMS send in it, runs
        // once rather than on every rotation.
        val phone = intent.getStringExtra(VerifyCodeActivity.PHONENUM)
        val type = intent.getStringExtra(VerifyCodeActivity.TYPE)

        return ViewModelProviders.of(this,
                VerifyCodeViewModelFactory(phone.toString(), type.toString())).get(VerifyCodeViewModel::class.java)
    }

}
