/*
 * Gives fragments one base that stores the host context once attached and reuses lazily built
 * loading, confirm and confirm-cancel dialogs shown on the child fragment manager. It also wraps
 * toasts, activity launches and soft keyboard control. The attach callbacks must have run before
 * any dialog, launch or keyboard helper is used, since those read the lateinit context fields.
 */
package com.pelribex.operateplatform2.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.util.Tip
import com.pelribex.operateplatform2.widget.ConfirmCancelDialog
import com.pelribex.operateplatform2.widget.ConfirmDialog

abstract class BaseFragment : Fragment() {
    /**
     * Each dialog is created on first use and then reused, so later calls change and re-show the
     * same instance.
     */
    protected val mLoading: LoadingDialog by lazy { LoadingDialog() }
    protected val mNewLoading: NewLoadingDialog by lazy { NewLoadingDialog() }
    protected val mConfirmDialog: ConfirmDialog by lazy { ConfirmDialog.newInstance() }
    protected val mConfirmCancelDialog: ConfirmCancelDialog by lazy { ConfirmCancelDialog.newInstance() }
    protected lateinit var mContext: Context
    protected lateinit var mActivity: FragmentActivity

    /**
     * Reads mActivity on first access, so calling it before attach throws because the lateinit
     * field is unset.
     */
    private val inputMethodManager: InputMethodManager by lazy {
        mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttachToContext(context)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The deprecated Activity overload feeds the context only on SDK levels below M (API 23);
        // on newer levels the Context overload alone sets the fields.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(activity)
        }
    }

    protected fun onAttachToContext(context: Context) {
        mContext = context
        // Throws ClassCastException if the host is not a FragmentActivity.
        mActivity = context as FragmentActivity
    }

    protected fun showDialog() {
        mLoading.show(childFragmentManager, "LoadingDialog")
    }

    protected fun dismissDialog() {
        // Allowing state loss lets the dialog close even after the fragment's state has been
        // saved.
        mLoading.dismissAllowingStateLoss()
    }

    protected fun showNewLoading() {
        mNewLoading.show(childFragmentManager, "NewLoadingDialog")
    }

    protected fun dismissNewLoading() {
        mNewLoading.dismissAllowingStateLoss()
    }

    protected fun showConfirmDialog(text: String?, listener: View.OnClickListener? = null) {
        mConfirmDialog.setText(text)
        mConfirmDialog.setmListener(listener)
        mConfirmDialog.show(childFragmentManager, "ConfirmDialog")
    }

    /**
     * 显示 提示对话框
     */
    fun showConfirmCancelDialog(text: String?, confirm: View.OnClickListener? = null, cancel: View.OnClickListener? = null,
                                confirmText: String = getString(R.string.common_ok), canceText: String = getString(R.string.common_cancel)) {
        // Passes an empty title to the full overload, so this form shows no title text.
        showConfirmCancelDialog("", text, confirm, cancel, confirmText, canceText)
    }


    /**
     * 显示 提示对话框
     */
    fun showConfirmCancelDialog(title: String = "", text: String?, confirm: View.OnClickListener?,
                                cancel: View.OnClickListener? = null, confirmText: String = getString(R.string.common_ok),
                                canceText: String = getString(R.string.common_cancel)) {
        // All fields are written before show, because the shared instance keeps whatever the
        // previous call set.
        mConfirmCancelDialog.cancelText = canceText
        mConfirmCancelDialog.confirmText = confirmText
        mConfirmCancelDialog.setmConfirmListener(confirm)
        mConfirmCancelDialog.setmCacnelListener(cancel)
        mConfirmCancelDialog.setText(text)
        mConfirmCancelDialog.setTitle(title)
        mConfirmCancelDialog.show(childFragmentManager, "ConfirmCancelDialog")
    }


    fun showToast(text: String?) {
        Tip.showShort(text)
    }

    protected fun startActivity(clazz: Class<*>) {
        startActivity(Intent(mContext, clazz))
    }

    protected fun startActivityForResult(clazz: Class<*>, requestCode: Int) {
        startActivityForResult(Intent(mContext, clazz), requestCode)
    }

    /**
     * 隐藏软键盘
     */
    protected fun hideSoftInputFromWindow(view: View) {
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    protected fun showSoftInput(text: EditText) {
        // Waits 200 ms so the EditText can finish layout before the keyboard is toggled. Because
        // it toggles, an already visible keyboard would be hidden instead.
        text.postDelayed({
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            text.requestFocus()
        }, 200)

    }
}
