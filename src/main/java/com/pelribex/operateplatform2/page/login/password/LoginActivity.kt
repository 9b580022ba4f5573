/*
 * Drives the login screen, which has two tabs: phone plus password, or phone plus SMS code. It
 * also offers a WeChat-style authorization login through the ivWechat button. The activity wires
 * view clicks to LoginViewModel calls and reacts to the model's LiveData results, such as
 * loginSuccess, countDown, isFail and authenticated. The selected tab index in headerAdapter
 * decides which field the delete icon, the button state and the login call use. MMKV holds the
 * last phone number and the remember-password flag across launches.
 */
package com.pelribex.operateplatform2.page.login.password

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.example.eventbusdemo.LiveDataBus
import com.pelribex.operateplatform2.MyApplication
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.databinding.ActivityLoginBinding
import com.pelribex.operateplatform2.page.binding.WxBingdingActivity
import com.pelribex.operateplatform2.page.forgetpassword.ForgetPasswordActivity
import com.pelribex.operateplatform2.page.login.AuthDialog
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.page.login.OnAuthSuccessListener
import com.pelribex.operateplatform2.page.main.MainActivity
import com.pelribex.operateplatform2.page.register.RegisterActivity
import com.pelribex.operateplatform2.page.verifycode.VerifyCodeActivity
import com.pelribex.operateplatform2.page.webview.WebviewActivity
import com.pelribex.operateplatform2.page.wxapi.WXEntryActivity
import com.pelribex.operateplatform2.util.AppVersionUtils
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.util.RegexUtils
import com.pelribex.operateplatform2.util.SmartJump
import com.pelribex.operateplatform2.util.getSpannableText
import com.pelribex.operateplatform2.util.setParams
import com.pelribex.operateplatform2.widget.SplitLayoutManager
import com.pelribex.operateplatform2.widget.SureCancelDialog
import com.pelribex.operateplatform2.widget.TabHeaderAdapter
import com.tencent.mmkv.MMKV

/**
 * The layout id defaults to activity_login and is handed to the base class through getLayoutId.
 * The class also receives the result of the version check that the login button starts.
 */
class LoginActivity(private val layoutId:Int =R.layout.activity_login) : BaseBindingActivity<ActivityLoginBinding, LoginViewModel>(),AppVersionUtils.ValueCallback<Boolean> {
    /**
     * This is lateinit and assigned in initTabHeader. Its selectPos (0 is password, 1 is code) is
     * read by several listeners and observers, so any read before initTabHeader runs would throw.
     */
    lateinit var  headerAdapter: TabHeaderAdapter
    override fun getLayoutId()=layoutId
    /**
     * This is the only running verify-code countdown. It is replaced in countDownTime and
     * cancelled in onDestroy.
     */
    private var timer: CountDownTimer? = null

    override fun onDestroy() {
        // Cancels the timer so its ticks do not write to the binding after the activity is gone.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if(mModel!=null){
            // The password is cleared unless the remember flag stored at the last successful login
            // was true.
            if(!MMKV.defaultMMKV().decodeBool(MMkvConstant.FORGETPASSWORD)){
                mModel.passWord.set("")
            }

            // A non-empty phone extra replaces the phone field and always clears the password,
            // whatever the remember flag says.
            intent?.getStringExtra(VerifyCodeActivity.PHONENUM)?.let {
                if(it.isNotEmpty()&&mBinding!=null){
                    mBinding.etPhoneNum.setText(it)
                    mModel.passWord.set("")
                }
            }
            if(mBinding!=null) {
                mBinding.etPhoneNum.requestFocus()
                mBinding.etPhoneNum.setSelection(mBinding.etPhoneNum.text.length)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        // Must run before any code that reads headerAdapter.
        initTabHeader()
        mBinding.apply {
            model=mModel
            ivWechat.setOnClickListener {
                // Neither login path proceeds until the agreement checkbox is selected.
                if(!ivAgree.isSelected){
                    showToast(getString(R.string.please_agree_privacy_agreement))
                }else{
                    WXEntryActivity.loginWeixin(MyApplication.mWxApi)
                }
            }
            tvForgetPassword.setOnClickListener {
                startActivity(ForgetPasswordActivity::class.java)
            }

            tvRegister.setOnClickListener {
                startActivity(RegisterActivity::class.java)
            }

            ivEye.setOnClickListener {
               // When selected, HideReturnsTransformationMethod shows the password as plain text.
               // When unselected, it is masked.
               if(ivEye.isSelected){
                   ivEye.isSelected=false
                   etPassword.transformationMethod=PasswordTransformationMethod.getInstance();
               }else{
                   ivEye.isSelected=true
                   etPassword.transformationMethod=HideReturnsTransformationMethod.getInstance();
               }

                // Puts the cursor at the end of the text after the transformation changes.
                etPassword.setSelection(etPassword.text.toString().length)
            }

            llForget.setOnClickListener {
                ivForget.isSelected=!ivForget.isSelected
            }

            ivAgree.setOnClickListener {
                ivAgree.isSelected=!ivAgree.isSelected
            }
            tvAgree.movementMethod= LinkMovementMethod.getInstance()
            tvAgree.highlightColor= Color.TRANSPARENT

            // The index pairs 7,13 and 14,20 match the positions of the two bracketed titles in
            // the text, with end positions exclusive. The two click handlers follow in the same
            // order.
            tvAgree.text= getSpannableText(baseContext,"我已阅读并同意《服务协议》和《隐私政策》",7,13,14,20,View.OnClickListener {
               startToHtPage("https://reports.example/reportforms/?6b501fcd-f438-4117-b8cb-55a7f25dc9f9&UserAgreement#/UserAgreement","服务协议")
            },View.OnClickListener {
                startToHtPage("https://reports.example/reportforms/?6b501fcd-f438-4117-b8cb-55a7f25dc9f9&SecretAgreement#/SecretAgreement","隐私政策")

            })

            tvGetVerifyCode.setOnClickListener {
                // The SMS request is sent only after AuthDialog reports success. An invalid phone
                // number only posts a tip.
                if(RegexUtils.phoneVerify(mModel.phoneNum.get())){
                    AuthDialog().apply {
                        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogStyle)
                        onAuthSuccessListener = (object : OnAuthSuccessListener {
                            override fun onSuccess() {
                                mModel.getSmsVerifyCode()
                            }
                        })
                    }.show(supportFragmentManager,"AuthDialog")
                }else{
                    mModel.showTipRes.postValue(R.string.input_correct_phone)
                }
            }

            btnLogin.setOnClickListener {
               if(!ivAgree.isSelected){
                   showToast(getString(R.string.please_agree_privacy_agreement))
               }else{
                   // Login does not start here. It continues in onReceiveValue once the version
                   // check answers.
                   AppVersionUtils.checkAppVersion(this@LoginActivity,false,this@LoginActivity)

               }
            }

            ivDel.setOnClickListener {
                // Clears the field of the active tab.
                if(headerAdapter.selectPos==0){
                    mModel.clearPassWord()
                }else{
                    mModel.clearPhoneCode()
                }
            }
        }


        mBinding.executePendingBindings()
        // Order of work on success: request the nav tree, reset LoginSession auth info, and then
        // fetch it again. The password is saved only on the password tab with remember selected.
        // The flag is stored, and then this screen finishes so Back does not return to it.
        mModel.loginSuccess.observe(this, Observer {
            mModel.getNavTree()
            LoginSession.destroyAuthInfo()
            mModel.getAuthInfo()
            if(headerAdapter.selectPos==0){
                if(mBinding.ivForget.isSelected){
                    mModel.savePassword()
                }
            }
            MMKV.defaultMMKV().encode(MMkvConstant.FORGETPASSWORD,mBinding.ivForget.isSelected)
            startActivity(MainActivity::class.java)
            finish()
        })

        mModel.authenticated.observe(this, Observer {

            // A non-null result opens the binding screen with its uuid. This activity stays in the
            // back stack.
            it?.run {
                val intent = Intent(this@LoginActivity, WxBingdingActivity::class.java)
                intent.putExtra("uuid",it.uuid)
                startActivity(intent)

            }
        })
       mModel.countDown.observe(this, Observer {
           countDownTime(it)
       })

        mModel.isFail.observe(this, Observer {
            // Lets the user ask for a code again after a failed request.
            mBinding.tvGetVerifyCode.isEnabled=true
            mBinding.tvGetVerifyCode.text=getString(R.string.regain_code)
        })

        mModel.isContainPassword.observe(this, Observer { record ->
            record.passWord?.let{
                /**
                 * The dialog is offered only when the record holds a non-empty password.
                 * Confirming copies it into the model.
                 */
                if(it.isNotEmpty()){
                    SureCancelDialog.newInstance().apply {
                        cancelText = "取消"
                        confirmText = "确定"
                        setText("是否选择当前记录的密码？")
                        setmConfirmListener(object :View.OnClickListener{
                            override fun onClick(p0: View?) {
                                mModel.passWord.set(record.passWord)
                            }
                        })

                    }.show(supportFragmentManager,"sureCancelDialog")
                }
            }

        })

        // The delete icon shows only when the active tab's field, password or phone code, is
        // non-empty. Tab clicks fire this with setValue(true).
        mModel.ivClearPassWordEnable.observe(this, Observer {
            if(headerAdapter.selectPos==0){
                val pw=mModel.passWord.get()
                val ivClear=mBinding.ivDel
                when(pw.isNullOrEmpty()){
                    true->ivClear.visibility=View.GONE
                    false->ivClear.visibility=View.VISIBLE
                }
            }else{
                val pw=mModel.phoneCode.get()
                val ivClear=mBinding.ivDel
                when(pw.isNullOrEmpty()){
                    true->ivClear.visibility=View.GONE
                    false->ivClear.visibility=View.VISIBLE
                }
            }

        })

        // A code posted on the "wx_code" bus key is passed to authLogin with the "WECHAT_OPEN"
        // type.
        LiveDataBus.instance.with("wx_code",String::class.java).observe(this, Observer {
            it?.run { mModel.authLogin(it,"WECHAT_OPEN") }
        })

        // Restores the last phone number, and the stored password for it when one exists.
        MMKV.defaultMMKV().decodeString(MMkvConstant.PHONE)?.let{
            if(!it.isNullOrEmpty()){
                mBinding.etPhoneNum.setText(it)
                var pw=mModel.getPassword(it)
                if(!pw.isNullOrEmpty()){
                    mModel.passWord.set(pw)
                    mModel.ivClearEnable.set(true)
                }
                if(MMKV.defaultMMKV().decodeBool(MMkvConstant.FORGETPASSWORD)){
                    mBinding.ivForget.isSelected=true
                }
            }

        }

        // The watcher is attached after setText above, so restoring the saved phone does not
        // trigger it.
        mBinding.etPhoneNum.addTextChangedListener(mModel.getPhoneWatcher())
    }


    /**
     * The factory receives the PHONENUM extra, which may be null when no extra was sent.
     */
    override fun getViewModel(): LoginViewModel = ViewModelProviders.of(this, LoginViewModelFactory(intent.getStringExtra(VerifyCodeActivity.PHONENUM))).get(LoginViewModel::class.java)

    private fun initTabHeader(){
        val  strings= mutableListOf(getString(R.string.password_login),getString(R.string.auth_code_login))
        headerAdapter=TabHeaderAdapter(strings)
        // The layout manager is told the tab count, which is 2 here.
        val layoutManager= SplitLayoutManager(SplitLayoutManager.HORIZONTAL,headerAdapter.data.size)
        mBinding!!.rvHead.layoutManager=layoutManager
        mBinding!!.rvHead.adapter=headerAdapter
        headerAdapter.setOnItemClickListener { _, _, position ->
            headerAdapter.selectPos=position
            // Re-runs the ivClearPassWordEnable observer so the delete icon matches the new tab's
            // field.
            mModel.ivClearPassWordEnable.setValue(true)
            if(position==0){
                mBinding.llForget.visibility=View.VISIBLE
                mBinding.tvForgetPassword.visibility=View.VISIBLE
                mBinding.line.visibility=View.VISIBLE
                mBinding.ivEye.visibility=View.VISIBLE
                mBinding.tvGetVerifyCode.visibility=View.GONE
                mModel.isEtPasswordVisiable.set(true)
                mBinding.etPhoneCode.visibility=View.GONE
                // The login button is enabled only when both the phone and the password are
                // non-empty.
                mModel.btnEnable.set(!mModel.phoneNum.get().isNullOrEmpty()&&!mModel.passWord.get().isNullOrEmpty())
            }else if(position==1){
                mBinding.llForget.visibility=View.GONE
                mBinding.tvForgetPassword.visibility=View.GONE
                mBinding.line.visibility=View.GONE
                mBinding.ivEye.visibility=View.GONE
                mModel.isEtPasswordVisiable.set(false)
                mBinding.tvGetVerifyCode.visibility=View.VISIBLE
                mBinding.etPhoneCode.visibility=View.VISIBLE
                // On the code tab, the button needs the phone and the SMS code instead.
                mModel.btnEnable.set(!mModel.phoneNum.get().isNullOrEmpty()&&!mModel.phoneCode.get().isNullOrEmpty())
            }
        }
    }

    /**
     * Each countDown emission starts a new timer and cancels the one before, so only one timer
     * writes to the button. A time of 3500 ms shows 3秒, 2秒, 1秒 and possibly 0 on its ticks.
     */
    private fun countDownTime(time:Long){
        timer?.cancel()
        timer=object :CountDownTimer(time, 1000){
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 2999 ms shows 2 and anything under 1000 ms gives
                // 0.
                val time=millisUntilFinished/1000
                if(time.toString()!="0") {
                    mBinding.tvGetVerifyCode.text = time.toString() + "秒"
                }else{
                    mBinding.tvGetVerifyCode.isEnabled=true
                    mBinding.tvGetVerifyCode.text=getString(R.string.regain_code)
                }
            }

            override fun onFinish() {
                mBinding.tvGetVerifyCode.isEnabled=true
                mBinding.tvGetVerifyCode.text=getString(R.string.get_verify_code)
                cancel()
            }
        }
    timer?.start()
        // The button stays disabled until the last tick or onFinish re-enables it.
        mBinding.tvGetVerifyCode.isEnabled=false
    }

    private fun startToHtPage(url:String,title:String){
        // The web screen reads the page address and its title from the "url" and "name" extras.
        val pairs= arrayOf(Pair("url",url),
            Pair("name", title))
        val callback= object: SmartJump.OkCallback {
            override fun onActivityResult(intent: Intent?) {
            }
        }
        val intent = Intent(this, WebviewActivity::class.java)
        setParams(pairs, intent)
        // The result callback does nothing, so the return from the web page is ignored.
        SmartJump.from(this).startForResult(intent,callback)
    }

    override fun onReceiveValue(value: Boolean) {
        // The login call proceeds only when the version check passes false. The phone is validated
        // again here because the field may have changed since the button was enabled.
        if(!value){
            if (RegexUtils.phoneVerify(mModel.phoneNum.get())) {
                // Tab 0 logs in with the password, and any other tab logs in with the SMS code.
                if(headerAdapter.selectPos==0) {
                    mModel.loginPassword()
                }else{
                    mModel.loginCode()
                }
            }else{
                mModel.showTipRes.postValue(R.string.input_correct_phone)
            }
        }
    }
}
