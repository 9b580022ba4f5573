/*
 * An abstract base activity that subclasses extend to get shared helpers. It gives shortcuts for
 * starting activities. It keeps one lazily created instance of each loading, confirm and
 * confirm-cancel dialog fragment and reuses it for the life of the activity, so the show methods
 * check or overwrite that shared state. It also has toast helpers and soft-keyboard helpers. It
 * reports resume and pause to the Umeng analytics agent, in matching pairs.
 */
package com.pelribex.operateplatform2.base

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.util.Tip
import com.pelribex.operateplatform2.util.ToastUtil
import com.pelribex.operateplatform2.widget.ConfirmCancelDialog
import com.pelribex.operateplatform2.widget.ConfirmDialog
import com.umeng.analytics.MobclickAgent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity() {

    protected fun startActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    /**
     * The int is stored under valueName, so the target activity must read it back with the same
     * key as an int extra.
     */
    protected fun startActivity(valueName:String,value:Int, clazz: Class<*>) {
        val mIntent=Intent(this,clazz)
        mIntent.putExtra(valueName,value)
        startActivity(mIntent)
    }

    protected fun startActivityForResult(clazz: Class<*>,requestCode:Int) {
        startActivityForResult(Intent(this, clazz),requestCode)
    }


    /**
     * Each dialog is built on first use and then reused, so every later show and dismiss works on
     * this same fragment instance.
     */
    private val mLoading by lazy { LoadingDialog()  }

    private val mNewLoading by lazy { NewLoadingDialog() }

    private val mConfirmDialog by lazy { ConfirmDialog.newInstance() }

    private val mConfirmCancelDialog by lazy { ConfirmCancelDialog.newInstance() }


    fun showDialog() {
        if (supportFragmentManager != null) {
            // Adding a fragment that is already added throws IllegalStateException. showNow
            // commits at once, so isAdded is already true on the next call and a repeated call is
            // skipped.
            if (!mLoading.isAdded && !mLoading.isVisible) {
                mLoading.showNow(supportFragmentManager, "LoadingDialog")
            }
        }
    }





    fun dismissDialog() {
        if (supportFragmentManager != null) {
            if (mLoading.isAdded) {
                // dismissAllowingStateLoss does not throw when it runs after the activity has
                // saved its instance state.
                mLoading.dismissAllowingStateLoss()
            }
        }
    }

    protected fun showNewDialog() {
        if (!mNewLoading.isAdded && !mNewLoading.isVisible) {
            // Unlike showDialog, this uses show(), whose transaction is committed later rather
            // than at once.
            mNewLoading.show(supportFragmentManager, "NewLoadingDialog")
        }
    }

    protected fun dismissNewDialog() {
        if (mNewLoading.isAdded) {
            mNewLoading.dismissAllowingStateLoss()
        }
    }


    /**
     * Because the instance is shared, the text and listener overwrite whatever the previous call
     * set. A null listener is passed straight through.
     */
    protected fun showConfirmDialog(string: String?,listener: View.OnClickListener? = null) {
        mConfirmDialog.setText(string)
        mConfirmDialog.setmListener(listener)
        mConfirmDialog.show(supportFragmentManager, "ConfirmDialog")
    }

    /**
     * The button labels default to the common OK and Cancel string resources. All six values are
     * written onto the shared dialog before it is shown.
     */
    fun showConfirmCancelDialog(title:String?="",string: String?, confirm: View.OnClickListener?, cancel: View.OnClickListener? = null,confirmText:String = getString(R.string.common_ok),canceText:String = getString(R.string.common_cancel)) {
        mConfirmCancelDialog.cancelText = canceText
        mConfirmCancelDialog.confirmText = confirmText
        mConfirmCancelDialog.setmConfirmListener(confirm)
        mConfirmCancelDialog.setmCacnelListener(cancel)
        mConfirmCancelDialog.setText(string)
        mConfirmCancelDialog.setTitle(title)
        mConfirmCancelDialog.show(supportFragmentManager, "ConfirmCancelDialog")
    }
    open fun showToast(str:String?){
        Tip.showShort(str)
    }

    //自定义toast
    open fun showToastCenterOk(msg: String?) {
        // The two toast helpers differ only in the layout they inflate, success or failure.
        ToastUtil(this, R.layout.toast_center_success, msg).show(1000)
    }


    open fun showToastCenterFailed(msg: String?) {
        ToastUtil(this, R.layout.toast_center_failed, msg).show(1000)
    }





    /**
     * Lazy, so getSystemService is first called after onCreate. An activity cannot hand out system
     * services before then.
     */
    private val inputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    protected fun hideSoftInputFromWindow(view: View) {
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    protected fun showSoftInput(text:EditText) {
        // On the main dispatcher, delay suspends for 200 ms without blocking the UI thread.
        // toggleSoftInput then flips the keyboard state, so if the keyboard is already shown this
        // call hides it.
        GlobalScope.launch(Dispatchers.Main) {
            delay(200)
            inputMethodManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS)
            text.requestFocus()
        }
    }


    override fun onResume() {
        super.onResume()
        // This must be paired with MobclickAgent.onPause in onPause so that analytics sessions
        // open and close with each resume and pause.
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

}
