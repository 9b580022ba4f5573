/*
 * Drives an SMS-code login screen that also handles rebinding an account. A phone number must pass
 * RegexUtils.phoneVerify before an AuthDialog opens, and only that dialog's success callback asks
 * the view model for an SMS code. The view model answers through LiveData: a countdown length
 * starts a CountDownTimer that disables the code button, a failure re-enables it, a non-empty uuid
 * prompts an unbind-or-cancel dialog, and a true binding result opens MainActivity. The timer is
 * the only state the activity keeps, and it is cancelled before each restart and in onDestroy.
 */
package com.pelribex.operateplatform2.page.login.message

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.databinding.ActivityMessageLoginBinding
import com.pelribex.operateplatform2.page.login.AuthDialog
import com.pelribex.operateplatform2.page.login.OnAuthSuccessListener
import com.pelribex.operateplatform2.page.main.MainActivity
import com.pelribex.operateplatform2.util.RegexUtils

/**
 * 消息登陆页面，也用来解绑绑定页面
 */
class MessageLoginActivity(private val layoutId: Int =R.layout.activity_message_login):
    BaseBindingActivity<ActivityMessageLoginBinding, MessageLoginViewModel>() {

    /**
     * Holds the running countdown so that a restart or destruction can cancel it; it is null
     * before the first code request.
     */
    private var countDownTimer: CountDownTimer? = null


    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onDestroy() {
        // Cancelling here stops onTick and onFinish from writing to the binding after the activity
        // is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is assigned before executePendingBindings below, so that layout expressions
        // read mModel on the first flush.
        mBinding.model = mModel

        mBinding.ivBack.setOnClickListener( object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })

        //获取验证码，弹窗输入验证码
        mBinding.tvGetVerifyCode.setOnClickListener( object :View.OnClickListener{
            override fun onClick(v: View?) {
                // An invalid number never opens the dialog; a tip string resource id is posted
                // instead.
                if(RegexUtils.phoneVerify(mModel.phoneNum.get())){
                    val dialog =AuthDialog()
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogStyle)
                    // The SMS request is sent only after the dialog reports success, so closing
                    // the dialog without success sends nothing.
                    dialog.onAuthSuccessListener = ( object :OnAuthSuccessListener{
                        override fun onSuccess() {
                            mModel.getSmsVerifyCode()
                        }

                    })
                    dialog.show(supportFragmentManager,"AuthDialog")

                }else{
                    mModel.showTipRes.postValue(R.string.input_correct_phone)
                }

            }
        })

        mBinding.tvPasswordLogin.setOnClickListener( object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })




        // Flushes pending bindings so the views show model values now rather than on the next
        // frame.
        mBinding.executePendingBindings()


        //返回最新的状态
        mModel.bindingSuccess.observe(this,object :Observer<Boolean>{
            override fun onChanged(isSuccess: Boolean) {
                // A false value is ignored and the screen stays open.
                if(isSuccess){
                    mModel.showTipSuccess.value= getString(R.string.binding_success)
                    startActivity(MainActivity::class.java)
                    finish()
                }
            }

        })

        //账号是否已经绑定，需要切换
        mModel.isAlreadyBinding.observe(this,object :Observer<String>{
            override fun onChanged(uuid: String?) {
                //需要解绑绑定账号
                if(uuid.isNullOrEmpty()==false){
                    showConfirmCancelDialog(
                        getString(R.string.wx_tip),
                        getString(R.string.error_account_already_blinding),
                        View.OnClickListener {
                            //解绑账号
                            mModel.unbindingWx(uuid)
                        },
                        View.OnClickListener {
                            //取消
                            setResult(RESULT_OK, Intent())
                            finish()
                        },
                        getString(R.string.continue_binding)
                    )
                }
            }

        })

        //倒计时的时间
        mModel.countDown.observe(this, object :Observer<Long>{
            override fun onChanged(t: Long) {
                countDownTime(t)
            }

        })

        //验证码失败
        mModel.isFail.observe(this,object :Observer<Boolean>{
            override fun onChanged(isFail: Boolean?) {
                //验证码失败，开启点击
                mBinding.tvGetVerifyCode.isEnabled=true
                mBinding.tvGetVerifyCode.text = getString(R.string.regain_code)
            }

        })


    }

    override fun getViewModel(): MessageLoginViewModel {

        val uuid =intent.getStringExtra("uuid")
        // The optional "uuid" extra, which may be null, reaches the view model only through this
        // factory.
        return ViewModelProviders.of(this,MessageLoginModelFactory(uuid)).get(MessageLoginViewModel::class.java)
    }






    /**
     * The time is in milliseconds and ticks every 1000 ms.
     */
    private fun countDownTime(time: Long){


        //开始倒计时
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59400 ms left shows "59秒". A tick under 1000 ms
                // gives 0, which re-enables the button with the regain text.
                val seconds = millisUntilFinished/1000
                val drawSeconds = seconds.toString()
                if(drawSeconds.equals("0")){
                    mBinding.tvGetVerifyCode.isEnabled=true
                    mBinding.tvGetVerifyCode.text = getString(R.string.regain_code)
                }else{
                    mBinding.tvGetVerifyCode.text = "$drawSeconds"+"秒"
                }
            }

            // This overwrites any regain text with the plain get-code label.
            override fun onFinish() {
                mBinding.tvGetVerifyCode.isEnabled=true
                mBinding.tvGetVerifyCode.text = getString(R.string.get_verify_code)
                cancel()
            }


        }.start()

        // The button is disabled after the timer starts, so repeat taps cannot request another
        // code until the timer finishes or a failure re-enables it.
        mBinding.tvGetVerifyCode.isEnabled=false

    }

}
