/*
 * Dialog fragment whose content is the inflated dialog_loading layout; initValues sets nothing
 * after inflation.
 */
package com.pelribex.operateplatform2.base;

import android.view.LayoutInflater;

import com.pelribex.operateplatform2.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialogFragment<DialogLoadingBinding> {
    @Override
    protected void initValues() {

    }

    @Override
    protected DialogLoadingBinding getBinding(LayoutInflater inflater) {
        return DialogLoadingBinding.inflate(inflater);
    }
}
