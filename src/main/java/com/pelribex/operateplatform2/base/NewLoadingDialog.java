/*
 * Same shape as LoadingDialog, but it inflates the dialog_new_loading layout and sets no values
 * afterwards.
 */
package com.pelribex.operateplatform2.base;

import android.view.LayoutInflater;

import com.pelribex.operateplatform2.databinding.DialogNewLoadingBinding;

public class NewLoadingDialog extends BaseDialogFragment<DialogNewLoadingBinding> {
    @Override
    protected void initValues() {

    }

    @Override
    protected DialogNewLoadingBinding getBinding(LayoutInflater inflater) {
        return DialogNewLoadingBinding.inflate(inflater);
    }
}
