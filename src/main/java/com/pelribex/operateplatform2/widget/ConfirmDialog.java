/*
 * Shows a one-button confirmation dialog whose tip text and button label can be set before or
 * after its view exists. Each setter stores its value in a field and, if mBinding already exists,
 * writes it to the view at once. initValues later copies any non-empty stored value onto the
 * freshly bound views. Pressing the button runs the optional listener, then closes the dialog.
 */
package com.pelribex.operateplatform2.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pelribex.operateplatform2.base.BaseDialogFragment;
import com.pelribex.operateplatform2.databinding.DialogConfirmBinding;

public class ConfirmDialog extends BaseDialogFragment<DialogConfirmBinding> {


    private String confirmText;
    private String text;
    private View.OnClickListener mListener;

    public static ConfirmDialog newInstance() {
        Bundle bundle = new Bundle();
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void initValues() {

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(v);
                }
                // Dismisses even when no listener was set, so the button always closes the dialog.
                dismiss();
            }
        });

        // A null or empty value leaves the layout's own label in place.
        if (!TextUtils.isEmpty(confirmText)) {
            mBinding.btnConfirm.setText(confirmText);
        }

        if (!TextUtils.isEmpty(text)) {
            mBinding.tvTip.setText(text);
        }
    }

    @Override
    protected DialogConfirmBinding getBinding(LayoutInflater inflater) {
        return DialogConfirmBinding.inflate(inflater);
    }

    public void setText(String text) {
        this.text = text;
        if (mBinding != null) {
            mBinding.tvTip.setText(text);
        }
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        if (mBinding != null) {
            mBinding.btnConfirm.setText(confirmText);
        }
    }

    public void setmListener(View.OnClickListener mListener) {
        this.mListener = mListener;
    }
}
