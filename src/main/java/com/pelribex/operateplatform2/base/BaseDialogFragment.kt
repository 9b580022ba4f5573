/*
 * Provides a base dialog fragment with no title, a transparent background and a data-binding
 * layout, plus helpers for a loading layer, toasts, confirm dialogs and the soft keyboard. The
 * host context and activity are recorded on attach; onCreateView then applies the style, creates
 * the binding and calls initValues. show adds the dialog or re-shows it and runs the transaction
 * at once, tolerating calls made after state is saved.
 */
package com.pelribex.operateplatform2.base

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.util.Tip
import com.pelribex.operateplatform2.widget.ConfirmDialog

/*
    页面基本类
    -> 初始化内部工具
    -> 添加基本功能
 */
abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {
    lateinit var mBinding: T
        protected set
    protected lateinit var mContext: Context
    protected lateinit var mActivity: FragmentActivity
    /**
     * Created once and reused by every showConfirmDialog call, which overwrites its text and
     * listener.
     */
    private val mConfirmDialog: ConfirmDialog by lazy {
        ConfirmDialog.newInstance()
    }
    private val mNewLoading: NewLoadingDialog by lazy { NewLoadingDialog() }
    private val inputMethodManager by lazy { mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
    /**
     * Fixed at false, so tapping outside or pressing back does not close the dialog.
     */
    protected val cancelable: Boolean
        get() {
            return false
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttachToContext(context)
    }

    /**
     * On SDK below 23 the host is recorded from this Activity overload as well.
     */
    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity)
        }
    }

    protected fun onAttachToContext(context: Context) {
        mContext = context
        // The cast throws if the host is not a FragmentActivity.
        mActivity = (context as FragmentActivity)
    }

    /**
     * 重写生命周期
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //去除系统默认背景
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        setStyle(STYLE_NO_TITLE, R.style.customDialog)
        //是否点击外部关闭页面
        isCancelable = cancelable
        mContext = requireContext()
        mBinding = getBinding(inflater)
        initValues()
        return mBinding.root
    }

    /**
     * 采用 commitAllowingStateLoss() 提交
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val fragmentTransaction = manager.beginTransaction()
        // The dialog is added only if it is not attached and no fragment already holds the tag;
        // otherwise the existing instance is shown.
        if (!isAdded && manager.findFragmentByTag(tag) == null) {
            //尚未添加过，添加到页面
            fragmentTransaction.add(this, tag)
        } else {
            //已添加过，直接显示
            fragmentTransaction.show(this)
        }
        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved,
        // and executePendingTransactions runs the transaction before show returns.
        fragmentTransaction.commitAllowingStateLoss()
        manager.executePendingTransactions()
    }

    /**
     * 隐藏加载层
     */
    protected fun dismissNewLoading() {
        mNewLoading.dismissAllowingStateLoss()
    }

    /**
     * 显示加载层
     */
    protected fun showNewLoading() {
        // The visibility check stops a second show while the loading layer is already on screen.
        if (!mNewLoading.isVisible) {
            mNewLoading.show(childFragmentManager, "NewLoadingDialog")
        }
    }

    /**
     * 弹出键盘
     * @param text 要弹出键盘的 EditText
     */
    protected fun showSoftInput(text: EditText) {
        // The keyboard toggle waits 200 ms and is skipped if the fragment has been removed in the
        // meantime.
        text.postDelayed({
            if (isAdded) {
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                text.requestFocus()
            }
        }, 200)
    }

    /**
     * 隐藏键盘
     * @param view 键盘在哪个页面展示
     */
    protected fun hideSoftInputFromWindow(view: View) {
        inputMethodManager.hideSoftInputFromWindow(
            view.windowToken, 0
        )
    }

    protected fun showToast(message: String?) {
        Tip.showShort(message)
    }

    /**
     * 确认提示框
     * @param message 显示文本
     * @param listener 按钮点击时回调
     */
    protected fun showConfirmDialog(message: String?, listener: View.OnClickListener? = null) {
        mConfirmDialog.apply {
            setText(message)
            setmListener(listener)
        }.show(childFragmentManager, "ConfirmDialog")
    }

    /**
     * 创建 :ViewDataBinding 绑定到页面
     */
    protected abstract fun getBinding(inflater: LayoutInflater): T

    /**
     * 功能初始化
     */
    protected abstract fun initValues()

}
