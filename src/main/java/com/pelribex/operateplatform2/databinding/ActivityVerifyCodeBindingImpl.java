/*
 * Binds a verification-code screen to a VerifyCodeViewModel in both directions. The model's
 * PhoneNumShow observable field is shown in tvPhoneNum, and edits to that view flow back into the
 * same field through tvPhoneNumandroidTextAttrChanged. A click on tvRegain reaches
 * _internalCallbackOnClick, which calls model.getSmsVerifyCode(). Three dirty bits coordinate the
 * work: 0x1 when the observable field changes, 0x2 when a new model is set, and 0x4 for a full
 * invalidation. executeBindings reads and clears them under the lock, then updates only the views
 * whose bits are set.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelribex.operateplatform2.BR;
import com.pelribex.operateplatform2.R;

public class ActivityVerifyCodeBindingImpl extends ActivityVerifyCodeBinding implements com.pelribex.operateplatform2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 3–6 follow the root at 0 and the two expression-bound views, tvPhoneNum at 1 and
        // tvRegain at 2. The constructor casts bindings by these indexes.
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_login, 4);
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(R.id.verificationCodeView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.PhoneNumShow.get()
            //         is model.PhoneNumShow.set((java.lang.String) callbackArg_0)
            // tvPhoneNum.getText() as a string, null when there is no text
            java.lang.String tvPhoneNumText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhoneNum);
            // localize variables for thread safety
            // model.PhoneNumShow != null
            boolean modelPhoneNumShowJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.PhoneNumShow
            androidx.databinding.ObservableField<java.lang.String> modelPhoneNumShow1 = null;
            // model
            com.pelribex.operateplatform2.page.verifycode.VerifyCodeViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelPhoneNumShow1 = model.getPhoneNumShow();

                modelPhoneNumShowJavaLangObjectNull = (modelPhoneNumShow1) != (null);
                if (modelPhoneNumShowJavaLangObjectNull) {




                    // Setting the field notifies registration 0, so onChangeModelPhoneNumShow sets
                    // bit 0x1 and a rebind follows. TextViewBindingAdapter.setText then leaves the
                    // view alone because the text is unchanged.
                    modelPhoneNumShow1.set(tvPhoneNumText);
                }
            }
        }
    };
    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the array: the root at 0, two expression-bound views at 1 and 2, and four
        // id-only views at 3–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills through
        // updateRegistration(0, …) with model.PhoneNumShow.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.pelribex.operateplatform2.widget.VerificationCodeView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhoneNum.setTag(null);
        this.tvRegain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelribex.operateplatform2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Only this bit makes executeBindings install
                // the text watcher and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable, matching notifyPropertyChanged(1) in setModel. Any other id
        // returns false.
        if (1 == variableId) {
            setModel((com.pelribex.operateplatform2.page.verifycode.VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelribex.operateplatform2.page.verifycode.VerifyCodeViewModel Model) {
        // Bit 0x2 makes the next executeBindings re-read PhoneNumShow from the new model and move
        // registration 0 onto that model's field.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, registered to model.PhoneNumShow.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhoneNumShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhoneNumShow(androidx.databinding.ObservableField<java.lang.String> ModelPhoneNumShow, int fieldId) {
        // Only a whole-object notification, which ObservableField.set sends, marks bit 0x1.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
            // bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhoneNumShowGet = null;
        com.pelribex.operateplatform2.page.verifycode.VerifyCodeViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelPhoneNumShow = null;

        // 0x7 covers all three bits, since a field change, a new model or a full invalidation each
        // require re-reading the text. Example: after setModel alone dirtyFlags is 0x2, so 0x2 &
        // 0x7 is nonzero and the text refreshes, while 0x2 & 0x4 is zero and the listeners stay as
        // installed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.PhoneNumShow
                    modelPhoneNumShow = model.getPhoneNumShow();
                }
                // This runs even when modelPhoneNumShow is null, so a listener left on a previous
                // model's field is dropped.
                updateRegistration(0, modelPhoneNumShow);


                if (modelPhoneNumShow != null) {
                    // read model.PhoneNumShow.get()
                    modelPhoneNumShowGet = modelPhoneNumShow.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // modelPhoneNumShowGet is null when the model or its field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, modelPhoneNumShowGet);
        }
        // The listeners depend on no model state, so they are installed only on a full
        // invalidation, such as the one the constructor performs.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneNumandroidTextAttrChanged);
            this.tvRegain.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelribex.operateplatform2.page.verifycode.VerifyCodeViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // If no model is set, the click has no effect.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.getSmsVerifyCode();
        }
    }
}
