/*
 * A second confirm/cancel dialog fragment that also lets callers replace the button backgrounds
 * and the cancel text color. Callers assign the public properties and listener setters, and
 * initValues copies them onto the binding. Any empty text or null drawable keeps the layout
 * default. Unlike the other dialog, it never hides the cancel button. Both buttons invoke their
 * optional listener before dismissing.
 */
package com.pelribex.operateplatform2.widget

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseDialogFragment
import com.pelribex.operateplatform2.databinding.DialogConfirmCancelNewBinding

class ConfirmCancelNewDialog : BaseDialogFragment<DialogConfirmCancelNewBinding>() {
    private var mConfirmListener: View.OnClickListener? = null
    private var mCancelListener: View.OnClickListener? = null
    var textTitle: String? = null
    var textTip: String? = null
    var cancelText: String? = null
    var confirmText: String? = null
    var confirmBgDrawable: Drawable? = null
    var cancelBgDrawable: Drawable? = null
    /**
     * Zero means "not set", so a color int of 0 (fully transparent) cannot be chosen and ends up
     * replaced by black.
     */
    var cancelTextColor = 0

    override fun initValues() {
        // The listener runs first, and dismiss follows even when no listener was set.
        mBinding.btnConfirm.setOnClickListener { v ->
            if (mConfirmListener != null) {
                mConfirmListener!!.onClick(v)
            }
            dismiss()
        }
        mBinding.btnCancel.setOnClickListener { v ->
            if (mCancelListener != null) {
                mCancelListener!!.onClick(v)
            }
            dismiss()
        }
        // The texts and backgrounds below only override the layout when they are non-empty or
        // non-null.
        if(!TextUtils.isEmpty(textTitle)){
            mBinding.tvTipTitle.text = textTitle
        }

        if (!TextUtils.isEmpty(textTip)) {
            mBinding.tvTip.text = textTip
        }
        if (!TextUtils.isEmpty(confirmText)) {
            mBinding.btnConfirm.text = confirmText
        }
        if (!TextUtils.isEmpty(cancelText)) {
            mBinding.btnCancel.text = cancelText
        }
        if (confirmBgDrawable != null) {
            mBinding.btnConfirm.background = confirmBgDrawable
        }
        if (cancelBgDrawable != null) {
            mBinding.btnCancel.background = cancelBgDrawable
        }
        // no color set: fall back to black
        if (cancelTextColor == 0) {
            // The resolved black is written back into the field, so a later initValues call sees a
            // non-zero color. mActivity must be non-null here, or the !! throws.
            cancelTextColor = mActivity!!.resources.getColor(R.color.black)
        }
        // The cancel text color is always applied, either the caller's color or the black
        // fallback.
        mBinding.btnCancel.setTextColor(cancelTextColor)
    }

    override fun getBinding(inflater: LayoutInflater): DialogConfirmCancelNewBinding {
        return DialogConfirmCancelNewBinding.inflate(inflater)
    }

    fun getmConfirmListener(): View.OnClickListener? {
        return mConfirmListener
    }

    fun setmConfirmListener(mConfirmListener: View.OnClickListener?) {
        this.mConfirmListener = mConfirmListener
    }

    fun getmCancelListener(): View.OnClickListener? {
        return mCancelListener
    }

    fun setmCancelListener(mCacnelListener: View.OnClickListener?) {
        mCancelListener = mCacnelListener
    }

    companion object {
        /**
         * The bundle carries nothing, so configure the returned instance through its properties
         * before it is shown.
         */
        fun newInstance(): ConfirmCancelNewDialog {

            val args = Bundle()

            val fragment = ConfirmCancelNewDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
