/*
 * Provides a base fragment that inflates a data binding and wires a view model's LiveData events
 * to the shared UI actions of BaseFragment: the loading layer, toasts, confirm dialogs, closing
 * the host activity and forced re-login. onCreateView creates the binding, registers the model on
 * the fragment lifecycle, attaches the observers and then calls initValues. onDestroyView calls
 * the model's destroy.
 */
package com.pelribex.operateplatform2.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.pelribex.operateplatform2.R

abstract class BaseBindingFragment<T : ViewDataBinding, V : BaseViewModel> : BaseFragment() {
    /**
     * Created on first access, which is the mModel.run call in onCreateView, so getViewModel must
     * be able to run by then.
     */
    val mModel: V by lazy { getViewModel() }
    lateinit var mBinding: T

    // 页面绑定是否已创建
    fun isPropertyAInitialized(): Boolean = this::mBinding.isInitialized

    //生命周期处理
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Until this assignment runs, isPropertyAInitialized returns false.
        mBinding = getBinding(inflater)

        // The model itself is passed as a lifecycle observer, so it receives the fragment's
        // lifecycle events rather than those of the view.
        mModel.run {
            lifecycle.addObserver(this)
        }

        //监听子页面预处理过程
        mModel.showLoading.observe(viewLifecycleOwner, Observer { show ->
            if (show!!) {
                showNewLoading()
            } else {
                dismissNewLoading()
            }
        })

        mModel.close.observe(viewLifecycleOwner, Observer {
            mActivity.finish()
        })

        mModel.showTip.observe(viewLifecycleOwner, Observer {
            showToast(it!!)
        })
        mModel.showConfirm.observe(viewLifecycleOwner, Observer {
            showConfirmDialog(it)
        })
        mModel.showTipRes.observe(viewLifecycleOwner, Observer {
            showToast(getString(it!!))
        })
        // runCatching discards the failed cast when the host activity is not a
        // BaseBindingActivity, so the confirm button then does nothing.
        mModel.loginExpired.observe(viewLifecycleOwner, Observer {
            showConfirmDialog(getString(R.string.login_expired)) {
                kotlin.runCatching {
                    (activity as BaseBindingActivity<*, *>).forceReLogin()
                }
            }
        })

        initValues()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs after the super call, once the view is already torn down.
        mModel.destroy()
    }

    protected abstract fun getBinding(inflater: LayoutInflater): T
    abstract fun getViewModel(): V
    protected abstract fun initValues()
}
