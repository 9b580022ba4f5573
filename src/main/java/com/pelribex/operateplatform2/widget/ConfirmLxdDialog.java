/*
 * Shows a one-button confirmation dialog built on the DialogLxdConfirmBinding layout, with the
 * same flow as the other confirm dialog. Setters keep the tip text and button label in fields and
 * also write them to the views when mBinding is present. initValues applies any non-empty stored
 * values after binding, so setting them before show works too. A button press calls the optional
 * listener first and then dismisses.
 */
package com.pelribex.operateplatform2.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pelribex.operateplatform2.base.BaseDialogFragment;
import com.pelribex.operateplatform2.databinding.DialogLxdConfirmBinding;

public class ConfirmLxdDialog extends BaseDialogFragment<DialogLxdConfirmBinding> {


    private String confirmText;
    private String text;
    private View.OnClickListener mListener;

    public static ConfirmLxdDialog newInstance() {
        Bundle bundle = new Bundle();
        ConfirmLxdDialog dialog = new ConfirmLxdDialog();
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
                // Runs after the listener, so the dialog closes whether or not one was set.
                dismiss();
            }
        });

        // Null or empty text keeps the label defined in the layout.
        if (!TextUtils.isEmpty(confirmText)) {
            mBinding.btnConfirm.setText(confirmText);
        }

        if (!TextUtils.isEmpty(text)) {
            mBinding.tvTip.setText(text);
        }
    }

    @Override
    protected DialogLxdConfirmBinding getBinding(LayoutInflater inflater) {
        return DialogLxdConfirmBinding.inflate(inflater);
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
