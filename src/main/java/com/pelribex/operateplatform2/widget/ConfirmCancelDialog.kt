/*
 * A confirm/cancel dialog fragment. Setters and properties only store the tip, title, button
 * labels and click listeners in fields. initValues then copies them onto the inflated binding, so
 * values take effect only if they are set before it runs. Either button runs its optional listener
 * first and then dismisses the dialog.
 */
package com.pelribex.operateplatform2.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.pelribex.operateplatform2.base.BaseDialogFragment
import com.pelribex.operateplatform2.databinding.DialogConfirmCancelBinding

class ConfirmCancelDialog : BaseDialogFragment<DialogConfirmCancelBinding>() {
    private var mConfirmListener: View.OnClickListener? = null
    private var mCacnelListener: View.OnClickListener? = null
    private var text: String? = null
    var confirmText: String? = null
    var cancelText: String? = null
    private var title: String? = null

    override fun initValues() {
        // The listener runs first, and the dialog closes whether or not a listener was set.
        mBinding.btnConfirm.setOnClickListener { v ->
            if (mConfirmListener != null) {
                mConfirmListener!!.onClick(v)
            }
            dismiss()
        }

        mBinding.btnCancel.setOnClickListener { v ->
            if (mCacnelListener != null) {
                mCacnelListener!!.onClick(v)
            }
            dismiss()
        }

        // A null or empty tip leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(text)) {
            // both escaped "\n" and "/n" are shown as line breaks
            mBinding.tvTip.text = text?.replace("\\n", "\n")?.replace("/n","\n")
        }

        // The title row shows only when a title is given; otherwise it is GONE and takes no space.
        if (TextUtils.isEmpty(title)) {
            mBinding.tvText.visibility = View.GONE
        } else {
            mBinding.tvText.visibility = View.VISIBLE
            mBinding.tvText.text = title
        }


        // An empty confirmText keeps the layout's label, and the confirm button always stays
        // visible.
        if (!TextUtils.isEmpty(confirmText)) {
            mBinding.btnConfirm.text = confirmText
        }

        // Unlike confirm, an empty cancelText hides the cancel button, so the dialog shows only
        // confirm unless a cancel label is set.
        if (!TextUtils.isEmpty(cancelText)) {
            mBinding.btnCancel.text = cancelText
        } else {
            mBinding.btnCancel.visibility = View.GONE
        }
    }



    override fun getBinding(inflater: LayoutInflater): DialogConfirmCancelBinding {
        return DialogConfirmCancelBinding.inflate(inflater)
    }

    fun setText(text: String?) {
        this.text = text
    }

    fun setTitle(text: String?) {
        title = text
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

    companion object {

        /**
         * The arguments bundle is empty, so all configuration goes through the setters and public
         * properties.
         */
        fun newInstance(): ConfirmCancelDialog {

            val args = Bundle()

            val fragment = ConfirmCancelDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
