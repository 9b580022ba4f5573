/*
 * Binds the reset-password screen's two EditTexts, two clear icons and submit button to a
 * ResetPasswordViewModel in both directions. Model changes arrive through five observed
 * ObservableFields and through setModel, and each one sets a bit in mDirtyFlags. requestRebind
 * later runs executeBindings, which takes and clears those bits and updates only the views whose
 * mask matches. Typing flows back through two InverseBindingListeners, which write the EditText
 * text into the model's newPassword and ensurePassword fields. Clicks on the button and the icons
 * reach the model through three cached listener objects that hold the current model.
 */
package com.pelribex.operateplatform2.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelribex.operateplatform2.R;
import com.pelribex.operateplatform2.page.forgetpassword.ResetPasswordViewModel;

/**
 * Dirty bits are 0x1 newPassword, 0x2 btnEnable, 0x4 ensurePassword, 0x8 ivClearNewPassWordEnable,
 * 0x10 ivClearEnsurePassWordEnable, 0x20 the model itself and 0x40 a full invalidation. Bits 0x80
 * to 0x400 only ever appear in the local copy inside executeBindings.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 6 to 10 in the bindings
        // array. Slots 0 to 5 hold the root and the bound views, so the two ranges must not
        // overlap and together they fill the 11 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.iv_eye1, 8);
        sViewsWithIds.put(R.id.tv_reset_tips, 9);
        sViewsWithIds.put(R.id.iv_eye, 10);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Slot 2 is the clear icon beside the new-password field and slot 4 is the one beside the
     * confirm field; the model drives both their click handlers and their visibility.
     */
    private final ImageView mboundView2;
    private final ImageView mboundView4;
    // variables
    private OnClickListenerImpl mModelClearNewPassWordAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelForgetPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelClearEnsurePasswordAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEnsurePasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the watcher installed during a full pass whenever the confirm field's text
        // changes. If the model or its ensurePassword field is null, the edit is not copied
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of model.ensurePassword.get()
            //         is model.ensurePassword.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEnsurePassword);
            // localize variables for thread safety
            // model
            ResetPasswordViewModel model = mModel;
            // model != null
            boolean modelEnsurePasswordJavaLangObjectNull = false;
            modelEnsurePasswordJavaLangObjectNull = (model) != (null);
            if (modelEnsurePasswordJavaLangObjectNull) {
                // model.ensurePassword
                ObservableField<String> modelEnsurePassword = model.getEnsurePassword();
                // model.ensurePassword != null
                boolean modelEnsurePasswordJavaLangObjectNull1 = false;
                modelEnsurePasswordJavaLangObjectNull1 = (modelEnsurePassword) != (null);
                if (modelEnsurePasswordJavaLangObjectNull1) {
                    // set notifies observers, which sets bit 0x4 through onFieldChange. The
                    // following rebind writes the same text back, and the adapter's setText leaves
                    // the view alone when the text is unchanged, so typing does not loop.
                    modelEnsurePassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the new-password field: it feeds model.newPassword, and that change comes back
     * as dirty bit 0x1.
     */
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.newPassword.get()
            //         is model.newPassword.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPassword);
            // localize variables for thread safety
            // model.newPassword != null
            boolean modelNewPasswordJavaLangObjectNull = false;
            // model.newPassword
            ObservableField<String> modelNewPassword = null;
            // model
            ResetPasswordViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelNewPassword = model.getNewPassword();

                modelNewPasswordJavaLangObjectNull = (modelNewPassword) != (null);
                if (modelNewPasswordJavaLangObjectNull) {
                    modelNewPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x40. Every later
     * read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array with the root, the tagged
        // views and the id-mapped views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching registration ids 0 to 4 in
        // executeBindings. The array indices handed up here must agree with sViewsWithIds and the
        // layout.
        super(bindingComponent, root, 5
                , (Button) bindings[5]
                , (EditText) bindings[3]
                , (EditText) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                );
        // The views' tags held the slot markers that mapBindings used; they are cleared once each
        // view is stored in its field.
        this.btn.setTag(null);
        this.etEnsurePassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag records this binding on the root view so it can be found from that view
        // again, and invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing is enough because 0x40 is part of every mask
                // tested in executeBindings. For example, 0x40 & 0x62 is nonzero, so a full pass
                // refreshes the button's enabled state as well as every text, listener and
                // visibility.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x40, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts, and it is routed to setModel; any other
        // id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            // A value that is not a ResetPasswordViewModel fails this cast with a
            // ClassCastException, while null passes and clears the model.
            setModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(ResetPasswordViewModel model) {
        // The field is stored before bit 0x20 is set, so the next pass reads the new model. 0x20
        // is in every field mask, so a model swap re-reads all five fields and re-registers them
        // against the new model's observables.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells anyone observing this binding that property 1, the model variable, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each id maps to one dirty bit, 1
        // << id; for example, id 3 sets 0x8. Ids outside 0 to 4 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNewPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelBtnEnable((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelEnsurePassword((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelIvClearNewPassWordEnable((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelIvClearEnsurePassWordEnable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNewPassword(ObservableField<String> ModelNewPassword, int fieldId) {
        // fieldId 0 means the observable changed as a whole, which is what ObservableField.set
        // reports. Other property ids return false, so no rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBtnEnable(ObservableField<Boolean> ModelBtnEnable, int fieldId) {
        // Bit 0x2 controls only the button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnsurePassword(ObservableField<String> ModelEnsurePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIvClearNewPassWordEnable(ObservableField<Boolean> ModelIvClearNewPassWordEnable, int fieldId) {
        // Bit 0x8 controls only the new-password clear icon's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIvClearEnsurePassWordEnable(ObservableField<Boolean> ModelIvClearEnsurePassWordEnable, int fieldId) {
        // Bit 0x10 controls only the confirm-field clear icon's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are taken and cleared under the lock. A change that arrives while
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default unless its mask matches, and the apply steps below test the
        // same masks, so a view is only written when its value was computed in this pass.
        String modelEnsurePasswordGet = null;
        int modelIvClearNewPassWordEnableInt1Int8 = 0;
        TextWatcher modelNewPasswordWatcher = null;
        String modelNewPasswordGet = null;
        ObservableField<Boolean> modelBtnEnable = null;
        Boolean modelBtnEnableGet = null;
        View.OnClickListener modelForgetPasswordAndroidViewViewOnClickListener = null;
        ObservableField<Boolean> modelIvClearEnsurePassWordEnable = null;
        Boolean modelIvClearEnsurePassWordEnableGet = null;
        Boolean modelIvClearNewPassWordEnableGet = null;
        ObservableField<String> modelEnsurePassword = null;
        ResetPasswordViewModel model = mModel;
        TextWatcher modelEnsurePassWordWatcher = null;
        int modelIvClearEnsurePassWordEnableInt1Int8 = 0;
        View.OnClickListener modelClearNewPassWordAndroidViewViewOnClickListener = null;
        ObservableField<String> modelNewPassword = null;
        ObservableField<Boolean> modelIvClearNewPassWordEnable = null;
        View.OnClickListener modelClearEnsurePasswordAndroidViewViewOnClickListener = null;
        boolean androidDatabindingViewDataBindingSafeUnboxModelIvClearNewPassWordEnableGet = false;
        boolean androidDatabindingViewDataBindingSafeUnboxModelBtnEnableGet = false;
        boolean androidDatabindingViewDataBindingSafeUnboxModelIvClearEnsurePassWordEnableGet = false;

        // 0x7f covers every bit that can be set from outside this method, so a pass with no bits
        // skips all model reads.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for a newPassword change (0x1), a model swap (0x20) or a full invalidation
            // (0x40); 0x61 is exactly those three bits.
            if ((dirtyFlags & 0x61L) != 0) {


                    // read model.newPassword
                    modelNewPassword = null;
                if (model != null) {
                    modelNewPassword = model.getNewPassword();
                }
                // updateRegistration stops listening to whatever observable held id 0 before and
                // listens to this one instead. With a null model it passes null, so the old field
                // no longer drives the view.
                updateRegistration(0, modelNewPassword);


                // A null field leaves modelNewPasswordGet null, and setText then empties the
                // EditText.
                if (modelNewPassword != null) {
                    // read model.newPassword.get()
                    modelNewPasswordGet = modelNewPassword.get();
                }
            }
            // Only a model swap or a full pass (0x60) touches the watchers and click listeners,
            // because they depend on the model object rather than on any field value.
            if ((dirtyFlags & 0x60L) != 0) {


                if (model != null) {
                    // read model.newPasswordWatcher
                    modelNewPasswordWatcher = model.getNewPasswordWatcher();
                    // read model.ensurePassWordWatcher
                    modelEnsurePassWordWatcher = model.getEnsurePassWordWatcher();
                    // read model::clearNewPassWord
                    if (mModelClearNewPassWordAndroidViewViewOnClickListener == null) {
                        mModelClearNewPassWordAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue re-points the cached listener at the model and returns it; the
                    // model is non-null here, so the listener itself comes back.
                    modelClearNewPassWordAndroidViewViewOnClickListener = mModelClearNewPassWordAndroidViewViewOnClickListener.setValue(model);
                    // read model::forgetPassword
                    if (mModelForgetPasswordAndroidViewViewOnClickListener == null) {
                        mModelForgetPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    modelForgetPasswordAndroidViewViewOnClickListener = mModelForgetPasswordAndroidViewViewOnClickListener.setValue(model);
                    // read model::clearEnsurePassword
                    if (mModelClearEnsurePasswordAndroidViewViewOnClickListener == null) {
                        mModelClearEnsurePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    modelClearEnsurePasswordAndroidViewViewOnClickListener = mModelClearEnsurePasswordAndroidViewViewOnClickListener.setValue(model);
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    // read model.btnEnable
                    modelBtnEnable = null;
                if (model != null) {
                    modelBtnEnable = model.getBtnEnable();
                }
                // Id 1 tracks btnEnable; a btnEnable change, model swap or full pass (0x62) lands
                // here.
                updateRegistration(1, modelBtnEnable);


                // safeUnbox turns a null Boolean into false, whether it came from a null model,
                // field or value, so in that case the button ends up disabled.
                if (modelBtnEnable != null) {
                    // read model.btnEnable.get()
                    modelBtnEnableGet = modelBtnEnable.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.btnEnable.get())
                androidDatabindingViewDataBindingSafeUnboxModelBtnEnableGet = ViewDataBinding.safeUnbox(modelBtnEnableGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    // read model.ensurePassword
                    modelEnsurePassword = null;
                if (model != null) {
                    modelEnsurePassword = model.getEnsurePassword();
                }
                // Id 2 tracks ensurePassword, whose value is pushed into the confirm field further
                // down under mask 0x64.
                updateRegistration(2, modelEnsurePassword);


                if (modelEnsurePassword != null) {
                    // read model.ensurePassword.get()
                    modelEnsurePasswordGet = modelEnsurePassword.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    // read model.ivClearNewPassWordEnable
                    modelIvClearNewPassWordEnable = null;
                if (model != null) {
                    modelIvClearNewPassWordEnable = model.getIvClearNewPassWordEnable();
                }
                updateRegistration(3, modelIvClearNewPassWordEnable);


                // A null Boolean unboxes to false, so the clear icon becomes GONE, taking no
                // layout space, rather than INVISIBLE.
                if (modelIvClearNewPassWordEnable != null) {
                    // read model.ivClearNewPassWordEnable.get()
                    modelIvClearNewPassWordEnableGet = modelIvClearNewPassWordEnable.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.ivClearNewPassWordEnable.get())
                androidDatabindingViewDataBindingSafeUnboxModelIvClearNewPassWordEnableGet = ViewDataBinding.safeUnbox(modelIvClearNewPassWordEnableGet);
                // 0x100 or 0x80 records which branch of the visibility choice was taken, only in
                // the local copy; these bits are never written back to mDirtyFlags.
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxModelIvClearNewPassWordEnableGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.ivClearNewPassWordEnable.get()) ? View.VISIBLE : View.GONE
                modelIvClearNewPassWordEnableInt1Int8 = ((androidDatabindingViewDataBindingSafeUnboxModelIvClearNewPassWordEnableGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    // read model.ivClearEnsurePassWordEnable
                    modelIvClearEnsurePassWordEnable = null;
                if (model != null) {
                    modelIvClearEnsurePassWordEnable = model.getIvClearEnsurePassWordEnable();
                }
                // Id 4 tracks ivClearEnsurePassWordEnable, and a pass with mask 0x70 re-reads it.
                updateRegistration(4, modelIvClearEnsurePassWordEnable);


                if (modelIvClearEnsurePassWordEnable != null) {
                    // read model.ivClearEnsurePassWordEnable.get()
                    modelIvClearEnsurePassWordEnableGet = modelIvClearEnsurePassWordEnable.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.ivClearEnsurePassWordEnable.get())
                androidDatabindingViewDataBindingSafeUnboxModelIvClearEnsurePassWordEnableGet = ViewDataBinding.safeUnbox(modelIvClearEnsurePassWordEnableGet);
                // 0x400 or 0x200 plays the same local-only role for the confirm-field icon.
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxModelIvClearEnsurePassWordEnableGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.ivClearEnsurePassWordEnable.get()) ? View.VISIBLE : View.GONE
                modelIvClearEnsurePassWordEnableInt1Int8 = ((androidDatabindingViewDataBindingSafeUnboxModelIvClearEnsurePassWordEnableGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // Uses the unboxed value, so a missing model or field leaves the button disabled.
            this.btn.setEnabled(androidDatabindingViewDataBindingSafeUnboxModelBtnEnableGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // These run on every model swap or full pass. The click listeners are the cached
            // objects pointed at the model, or null when there is no model.
            this.btn.setOnClickListener(modelForgetPasswordAndroidViewViewOnClickListener);
            this.etEnsurePassword.addTextChangedListener(modelEnsurePassWordWatcher);
            this.etNewPassword.addTextChangedListener(modelNewPasswordWatcher);
            this.mboundView2.setOnClickListener(modelClearNewPassWordAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(modelClearEnsurePasswordAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs for an ensurePassword change (0x4), a model swap or a full pass.
            TextViewBindingAdapter.setText(this.etEnsurePassword, modelEnsurePasswordGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed only on a full pass (0x40). The three null callbacks mean the watcher only
            // reports text changes to the inverse listener, which writes the text back into the
            // model.
            TextViewBindingAdapter.setTextWatcher(this.etEnsurePassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEnsurePasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs for 0x1, 0x20 or 0x40; for example, a model swap with flags 0x20 gives 0x20 &
            // 0x61 = 0x20, so the new model's text is shown.
            TextViewBindingAdapter.setText(this.etNewPassword, modelNewPasswordGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // mboundView2 receives VISIBLE or GONE as computed above under the same 0x68 mask.
            this.mboundView2.setVisibility(modelIvClearNewPassWordEnableInt1Int8);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView4.setVisibility(modelIvClearEnsurePassWordEnableInt1Int8);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ResetPasswordViewModel value;
        /**
         * Returns null for a null model, so the view gets no click listener at all rather than one
         * holding no model.
         */
        public OnClickListenerImpl setValue(ResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The model is read at click time, so a later setValue changes which model handles
            // clicks without re-registering the listener.
            this.value.clearNewPassWord(arg0);
        }
    }
    /**
     * Same pattern; it backs the submit button and calls forgetPassword.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ResetPasswordViewModel value;
        public OnClickListenerImpl1 setValue(ResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.forgetPassword(arg0);
        }
    }
    /**
     * Same pattern; it backs the confirm field's clear icon and calls clearEnsurePassword.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ResetPasswordViewModel value;
        public OnClickListenerImpl2 setValue(ResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.clearEnsurePassword(arg0);
        }
    }
}
