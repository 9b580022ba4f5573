/*
 * Dialog-fragment counterpart of the binding activity. onCreateView makes the dialog transparent
 * and untitled, inflates the binding through getBinding and fetches an optional view model. It
 * forwards the model's LiveData events to loading, toast and confirm UI, then calls initValues.
 */
package com.pelribex.operateplatform2.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelribex.operateplatform2.R

abstract class BaseBindingDialogFragment<V : BaseViewModel, T : ViewDataBinding> :
        BaseDialogFragment<T>() {

    protected abstract fun getViewModel(): V?

    protected var mModel: V? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // the same dialog setup as BaseDialogFragment.onCreateView, which this replaces
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        setStyle(STYLE_NO_TITLE, R.style.customDialog)
        isCancelable = cancelable
        mBinding = getBinding(inflater)
        // getViewModel may return null; in that case no observers are attached and the dialog
        // works with its binding alone.
        mModel = getViewModel()

        mModel?.apply {
            lifecycle.addObserver(this as LifecycleObserver)
            val owner: LifecycleOwner = this@BaseBindingDialogFragment
            close.observe(owner, {
                mActivity.finish()
            })
            showLoading.observe(owner, {
                if (it) showNewLoading() else dismissNewLoading()
            })
            close.observe(owner, {
                mActivity.finish()
            })
            showTip.observe(owner, {
                showToast(it)
            })
            showConfirm.observe(owner, {
                showConfirmDialog(it, null)
            })
            showTipRes.observe(owner, {
                showToast(getString(it))
            })
            // This observes with the view lifecycle owner, unlike the other streams, which use the
            // fragment itself.
            loginExpired.observe(viewLifecycleOwner, {
                showConfirmDialog(getString(R.string.login_expired), View.OnClickListener {
                    // The cast throws if the host activity is not a BaseBindingActivity;
                    // runCatching swallows that, so no re-login happens in that case.
                    runCatching {
                        (activity as BaseBindingActivity<*, *>).forceReLogin()
                    }
                })
            })
        }
        // Runs after mBinding and mModel are set, so subclasses may use both here.
        initValues()
        return mBinding.root
    }
}
