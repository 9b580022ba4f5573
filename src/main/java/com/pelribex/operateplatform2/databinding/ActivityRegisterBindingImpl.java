/*
 * Keeps the register screen's views in step with a RegisterViewModel. Setting the model, or a
 * change in its btnEnable or phoneNum observable field, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. Text typed into etPhoneNum flows back into model.phoneNum through an
 * inverse listener. The two click-listener objects are made on first need and then pointed at
 * whichever model is current. The constructor ends with invalidateAll, so the first pass binds
 * every view.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelribex.operateplatform2.R;

/**
 * Binds a RegisterViewModel: the phone input two-way, the clear icon and the code button follow
 * btnEnable. Dirty bits: 0x1 btnEnable, 0x2 phoneNum, 0x4 model, 0x8 full
 * invalidate.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_back has an id but no binding expression, so it is located by id into slot 4 of the
        // bindings array. Slots 0 to 3 hold the views that carry expressions.
        sViewsWithIds.put(R.id.iv_back, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This is the clear icon. Its visibility follows btnEnable, and its click calls
     * model.clearPhoneNum.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl mModelClearPhoneNumAndroidViewViewOnClickListener;
    /**
     * Both listener fields stay null until the first pass that has a non-null model. After that
     * the same object is reused, and only its model reference is replaced.
     */
    private OnClickListenerImpl1 mModelGetVerifyCodeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText's current text and writes it into model.phoneNum. If model or
        // phoneNum is null, nothing happens. The set fires onChangeModelPhoneNum, which marks bit
        // 0x2 for the next pass.
        @Override
        public void onChange() {
            // Inverse of model.phoneNum.get()
            //         is model.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNum);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phoneNum != null
            boolean modelPhoneNumJavaLangObjectNull = false;
            // model
            com.pelribex.operateplatform2.page.register.RegisterViewModel model = mModel;
            // model.phoneNum
            androidx.databinding.ObservableField<java.lang.String> modelPhoneNum = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhoneNum = model.getPhoneNum();

                modelPhoneNumJavaLangObjectNull = (modelPhoneNum) != (null);
                if (modelPhoneNumJavaLangObjectNull) {




                    modelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots, 0 to 4, that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots. Slot 0 is btnEnable and slot 1 is phoneNum, which
        // matches the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing the tags after mapBindings has read them means these views are not found again
        // as binding markers.
        this.btn.setTag(null);
        this.etPhoneNum.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Without it the views would show layout defaults until the
        // model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces any pending bits with 0x8 alone. Every mask in executeBindings
            // (0xd, 0xc, 0xe, 0x8) includes 0x8, so the full pass still refreshes every view.
            mDirtyFlags = 0x8L;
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
        // Variable id 1 is the model. Any other id leaves state untouched and returns false.
        if (1 == variableId) {
            setModel((com.pelribex.operateplatform2.page.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelribex.operateplatform2.page.register.RegisterViewModel Model) {
        // mModel is written before the lock is taken. The 0x4 bit then makes the next pass reread
        // every model-derived value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 tells observers of this binding that its model variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot passed to updateRegistration. Unknown slots report no
                // change.
                return onChangeModelBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelBtnEnable, int fieldId) {
        // Only fieldId 0, a change of the field's whole value, marks the bit and returns true.
        // Other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhoneNumGet = null;
        int modelBtnEnableViewVISIBLEViewGONE = 0;
        boolean modelBtnEnableGet = false;
        android.text.TextWatcher modelPhoneWatcher = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhoneNum = null;
        com.pelribex.operateplatform2.page.register.RegisterViewModel model = mModel;
        java.lang.Boolean modelBtnEnableGet1 = null;
        boolean modelJavaLangObjectNull = false;
        android.view.View.OnClickListener modelClearPhoneNumAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelGetVerifyCodeAndroidViewViewOnClickListener = null;

        // 0xf covers the four input bits. If none is set, every read is skipped and the locals
        // keep their null, false or 0 defaults.
        if ((dirtyFlags & 0xfL) != 0) {



            // read model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // Mask 0xc is model or full invalidate. The watcher and both click handlers depend
                // only on which model object is bound, not on its field values.
                if (((dirtyFlags & 0xcL) != 0) && modelJavaLangObjectNull) {
                    // read model.phoneWatcher
                    modelPhoneWatcher = model.getPhoneWatcher();
                    // read model::clearPhoneNum
                    modelClearPhoneNumAndroidViewViewOnClickListener = (((mModelClearPhoneNumAndroidViewViewOnClickListener == null) ? (mModelClearPhoneNumAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelClearPhoneNumAndroidViewViewOnClickListener).setValue(model));
                    // read model::getVerifyCode
                    modelGetVerifyCodeAndroidViewViewOnClickListener = (((mModelGetVerifyCodeAndroidViewViewOnClickListener == null) ? (mModelGetVerifyCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelGetVerifyCodeAndroidViewViewOnClickListener).setValue(model));
                }
            }


            // Mask 0xd is btnEnable, model or full. Example: a btnEnable change alone gives
            // dirtyFlags 0x1, and 0x1 & 0xd is nonzero, so the button and icon refresh. But 0x1 &
            // 0xe is 0, so the phone text is not rewritten.
            if ((dirtyFlags & 0xdL) != 0) {


                        modelBtnEnable = null;
                    if (model != null) {
                        // read model.btnEnable
                        modelBtnEnable = model.getBtnEnable();
                    }
                    // This observes slot 0 on the current btnEnable field, replacing any earlier
                    // registration. A null field leaves the slot unobserved.
                    updateRegistration(0, modelBtnEnable);


                        // read model.btnEnable.get()
                        modelBtnEnableGet1 = null;
                    if (modelBtnEnable != null) {
                        modelBtnEnableGet1 = modelBtnEnable.get();
                    }


                        // read model.btnEnable.get
                    modelBtnEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBtnEnableGet1);
                // Bits 0x20 and 0x10 record the true or false branch only in the local copy.
                // mDirtyFlags is not touched.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (modelBtnEnableGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                        // read model.btnEnable.get ? View.VISIBLE : View.GONE
                        modelBtnEnableViewVISIBLEViewGONE = modelBtnEnableGet ? View.VISIBLE : View.GONE;
            }
            // Mask 0xe is phoneNum, model or full. It rereads the text and re-registers slot 1 on
            // the current phoneNum field.
            if ((dirtyFlags & 0xeL) != 0) {


                        modelPhoneNum = null;
                    if (model != null) {
                        // read model.phoneNum
                        modelPhoneNum = model.getPhoneNum();
                    }
                    updateRegistration(1, modelPhoneNum);


                        // read model.phoneNum.get()
                        modelPhoneNumGet = null;
                    if (modelPhoneNum != null) {
                        modelPhoneNumGet = modelPhoneNum.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.btn.setEnabled(modelBtnEnableGet);
            this.mboundView2.setVisibility(modelBtnEnableViewVISIBLEViewGONE);
        }
        // When the model is null, all three values are null. The button and icon then lose their
        // click handlers.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btn.setOnClickListener(modelGetVerifyCodeAndroidViewViewOnClickListener);
            this.etPhoneNum.addTextChangedListener(modelPhoneWatcher);
            this.mboundView2.setOnClickListener(modelClearPhoneNumAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter compares against the current text first, so the value that the inverse
            // listener just wrote is not set back and re-triggered.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNum, modelPhoneNumGet);
        }
        // Only a full invalidate installs the inverse listener. Setting a new model or changing a
        // field does not reinstall it.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelribex.operateplatform2.page.register.RegisterViewModel value;
        public OnClickListenerImpl setValue(com.pelribex.operateplatform2.page.register.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setValue handed this object out only when the model
            // was non-null.
            this.value.clearPhoneNum(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click forwards to getVerifyCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelribex.operateplatform2.page.register.RegisterViewModel value;
        public OnClickListenerImpl1 setValue(com.pelribex.operateplatform2.page.register.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getVerifyCode(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.btnEnable
        flag 1 (0x2L): model.phoneNum
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.btnEnable.get() false
        flag 5 (0x20L): model.btnEnable.get() true
    flag mapping end*/
}
