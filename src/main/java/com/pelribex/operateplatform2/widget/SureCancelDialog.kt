/*
 * A confirm/cancel dialog fragment, inflated from DialogLoginOutBinding through
 * BaseDialogFragment. Callers create it with newInstance, then set the tip text, button labels and
 * click listeners before it is shown. initValues then wires both buttons and copies any non-empty
 * strings onto the views. Listeners are looked up at click time, so they can be replaced later,
 * but the strings are read only once, in initValues.
 */
package com.pelribex.operateplatform2.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.pelribex.operateplatform2.base.BaseDialogFragment
import com.pelribex.operateplatform2.databinding.DialogLoginOutBinding

class SureCancelDialog : BaseDialogFragment<DialogLoginOutBinding>() {

    private var text: String? = null
    var confirmText: String? = null
    var cancelText: String? = null
    private var mConfirmListener: View.OnClickListener? = null
    private var mCacnelListener: View.OnClickListener? = null

    companion object {
        /**
         * 获取SureCancelDialog实例
         *
         * @return SureCancelDialog
         */
        fun newInstance(): SureCancelDialog {
            val fragment = SureCancelDialog()
            // The Bundle stays empty, so nothing survives recreation through arguments; all
            // settings come from the setters.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initValues() {

        // Each button runs its optional listener first and then dismisses, so the dialog closes
        // even when no listener was set.
        mBinding.btnConfirm.setOnClickListener {
            mConfirmListener?.onClick(it)
            dismiss()
        }

        mBinding.btnCancel.setOnClickListener {
            mCacnelListener?.onClick(it)
            dismiss()
        }

        // TextUtils.isEmpty is true for both null and "", so in either case the layout's own
        // default text stays.
        if (!TextUtils.isEmpty(text))
            mBinding.tvTip.text = text

        if (!TextUtils.isEmpty(confirmText))
            mBinding.btnConfirm.text = confirmText

        if (!TextUtils.isEmpty(cancelText))
            mBinding.btnCancel.text = cancelText
    }

    override fun getBinding(inflater: LayoutInflater): DialogLoginOutBinding {
        return DialogLoginOutBinding.inflate(inflater)
    }

    fun setText(text: String?) {
        this.text = text
    }

    fun getmConfirmListener(): View.OnClickListener? {
        return mConfirmListener
    }

    fun setmConfirmListener(mConfirmListener: View.OnClickListener?) {
        this.mConfirmListener = mConfirmListener
    }

    fun getmCacnelListener(): View.OnClickListener? {
        return mCacnelListener
    }

    fun setmCacnelListener(mCacnelListener: View.OnClickListener?) {
        this.mCacnelListener = mCacnelListener
    }


}
