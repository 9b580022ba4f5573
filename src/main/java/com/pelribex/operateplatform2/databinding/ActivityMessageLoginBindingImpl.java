/*
 * Keeps the message-login views and a MessageLoginViewModel in step through the mDirtyFlags
 * bitmask. Setters and field callbacks only set bits and request a rebind. executeBindings later
 * takes and zeroes the bits under the lock, re-reads just the model fields whose bits are set,
 * re-registers as observer on them, and then writes the views. Typed text flows the other way
 * through the two inverse listeners, which write into the model's ObservableFields. Every access
 * to mDirtyFlags inside the methods is made under synchronized(this).
 */
package com.pelribex.operateplatform2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelribex.operateplatform2.R;

/**
 * Binds a MessageLoginViewModel: phone number and SMS code two-way, each with the model's watcher
 * and a clear icon shown by its ivClear*Enable field; the login button follows btnEnable.
 * Dirty bits: 0x1 btnEnable, 0x2 phoneNum, 0x4 phoneCode, 0x8 ivClearPhoneEnable,
 * 0x10 ivClearCodeEnable, 0x20 model, 0x40 full invalidate.
 */
public class ActivityMessageLoginBindingImpl extends ActivityMessageLoginBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no expression to slots 6, 7 and 8; slots 0 to 5 hold
        // views with expressions, found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_get_verify_code, 7);
        sViewsWithIds.put(R.id.tv_password_login, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Clear icon for the phone number: it gets the clearPhoneNum listener and the
     * ivClearPhoneEnable visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Clear icon for the SMS code, driven by clearCode and ivClearCodeEnable.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private OnClickListenerImpl mModelClearPhoneNumAndroidViewViewOnClickListener;
    /**
     * Listener holders are created on first use in executeBindings and reused afterwards; a new
     * model only replaces the model they call.
     */
    private OnClickListenerImpl1 mModelClearCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelLoginCodeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneNumandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etPhoneNum's text changes and copies the text into model.phoneNum; with no
        // model or a null field the edit is simply not stored. If set changes the field's value,
        // its callback reaches onChangeModelPhoneNum through slot 1 and schedules a pass that
        // writes the text back to the field.
        @Override
        public void onChange() {
            // Inverse of model.phoneNum.get()
            //         is model.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneNum);
            // A local copy keeps one model for the whole handler even if setModel runs meanwhile.
            com.pelribex.operateplatform2.page.login.message.MessageLoginViewModel model = mModel;
            if ((model) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> modelPhoneNum = model.getPhoneNum();
                if ((modelPhoneNum) != (null)) {
                    modelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the phone-number listener, for etPhoneCode and model.phoneCode through slot 2.
     */
    private InverseBindingListener etPhoneCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneCode.get()
            //         is model.phoneCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneCode);
            com.pelribex.operateplatform2.page.login.message.MessageLoginViewModel model = mModel;
            if ((model) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> modelPhoneCode = model.getPhoneCode();
                if ((modelPhoneCode) != (null)) {
                    modelPhoneCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills a nine-slot array, indices 0 to 8, from the root's tagged views and the id
     * table.
     */
    public ActivityMessageLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount 5 matches the observable slots 0 to 4 that onFieldChange handles; the
     * indices here pair btn with 5, etPhoneCode with 3 and etPhoneNum with 1.
     */
    private ActivityMessageLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Tags only served to locate bound views during mapping, so they are cleared once each
        // view is held in a field.
        this.btn.setTag(null);
        this.etPhoneCode.setTag(null);
        this.etPhoneNum.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass; the views show no model data until it runs.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than OR-ing. Every mask executeBindings tests contains
     * 0x40, so this one bit drives all reads and view writes, including the one-time inverse
     * listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for a pass; there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.model; any other id returns false and changes nothing. A BR.model value that
     * is not a MessageLoginViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.pelribex.operateplatform2.BR.model == variableId) {
            setModel((com.pelribex.operateplatform2.page.login.message.MessageLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelribex.operateplatform2.page.login.message.MessageLoginViewModel Model) {
        // The field is written before the bit is set, so the pass requested below reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is in every model-dependent mask, so a new model re-reads all five fields,
            // re-registers them and re-attaches listeners and watchers. It is not in the 0x40-only
            // check, so the inverse text listeners are not installed again.
            mDirtyFlags |= 0x20L;
        }
        // Lets anything observing this binding's model property learn of the swap.
        notifyPropertyChanged(com.pelribex.operateplatform2.BR.model);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 btnEnable, 1 phoneNum, 2 phoneCode,
     * 3 ivClearPhoneEnable, 4 ivClearCodeEnable. A true result asks the base class to rebind; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelPhoneCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIvClearPhoneEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelIvClearCodeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableField change is reported with, sets the bit; any other id
     * returns false and schedules nothing. The four handlers after it repeat this pattern for bits
     * 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeModelBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelBtnEnable, int fieldId) {
        if (fieldId == com.pelribex.operateplatform2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ModelPhoneNum, int fieldId) {
        if (fieldId == com.pelribex.operateplatform2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneCode(androidx.databinding.ObservableField<java.lang.String> ModelPhoneCode, int fieldId) {
        if (fieldId == com.pelribex.operateplatform2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIvClearPhoneEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelIvClearPhoneEnable, int fieldId) {
        if (fieldId == com.pelribex.operateplatform2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIvClearCodeEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelIvClearCodeEnable, int fieldId) {
        if (fieldId == com.pelribex.operateplatform2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock before any read, so a change that arrives during
     * the pass sets new bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass sees the same model.
        com.pelribex.operateplatform2.page.login.message.MessageLoginViewModel model = mModel;
        // These defaults stay when the model or a field is null: the button is disabled and both
        // texts are null. safeUnbox also turns a null Boolean into false, which sends the clear
        // icons to GONE.
        boolean modelBtnEnableGet = false;
        java.lang.String modelPhoneNumGet = null;
        java.lang.String modelPhoneCodeGet = null;
        int modelIvClearPhoneEnableViewVISIBLEViewGONE = 0;
        int modelIvClearCodeEnableViewVISIBLEViewGONE = 0;
        android.text.TextWatcher modelPhoneWatcher = null;
        android.text.TextWatcher modelCodeWatcher = null;
        OnClickListenerImpl modelClearPhoneNumAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelClearCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modelLoginCodeAndroidViewViewOnClickListener = null;

        // 0x7f covers bits 0 to 6; with none set, the reads are skipped and none of the view
        // writes below runs either.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is btnEnable, model and full invalidate. For example, a change to btnEnable
            // alone leaves dirtyFlags at 0x1. 0x1 & 0x61 is nonzero, while 0x1 masked with 0x62,
            // 0x64, 0x68, 0x70 and 0x60 is zero, so only this block and btn.setEnabled run.
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> modelBtnEnable = null;
                    if (model != null) {
                        // read model.btnEnable
                        modelBtnEnable = model.getBtnEnable();
                    }
                    // Observes this field at slot 0; if the model now returns another field object
                    // the old one stops being observed, and null drops the observation.
                    updateRegistration(0, modelBtnEnable);
                    modelBtnEnableGet = ViewDataBinding.safeUnbox(modelBtnEnable != null ? modelBtnEnable.get() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelPhoneNum = null;
                    if (model != null) {
                        // read model.phoneNum
                        modelPhoneNum = model.getPhoneNum();
                    }
                    updateRegistration(1, modelPhoneNum);
                    if (modelPhoneNum != null) {
                        modelPhoneNumGet = modelPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelPhoneCode = null;
                    if (model != null) {
                        // read model.phoneCode
                        modelPhoneCode = model.getPhoneCode();
                    }
                    updateRegistration(2, modelPhoneCode);
                    if (modelPhoneCode != null) {
                        modelPhoneCodeGet = modelPhoneCode.get();
                    }
            }
            // 0x68 and 0x70 follow the same pattern for the two clear-icon flags.
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> modelIvClearPhoneEnable = null;
                    if (model != null) {
                        // read model.ivClearPhoneEnable
                        modelIvClearPhoneEnable = model.getIvClearPhoneEnable();
                    }
                    updateRegistration(3, modelIvClearPhoneEnable);
                    // read model.ivClearPhoneEnable.get() ? View.VISIBLE : View.GONE
                    modelIvClearPhoneEnableViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelIvClearPhoneEnable != null ? modelIvClearPhoneEnable.get() : null) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> modelIvClearCodeEnable = null;
                    if (model != null) {
                        // read model.ivClearCodeEnable
                        modelIvClearCodeEnable = model.getIvClearCodeEnable();
                    }
                    updateRegistration(4, modelIvClearCodeEnable);
                    // read model.ivClearCodeEnable.get() ? View.VISIBLE : View.GONE
                    modelIvClearCodeEnableViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelIvClearCodeEnable != null ? modelIvClearCodeEnable.get() : null) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Watchers and click listeners depend on no observable field: only a new model or a
            // full invalidate (0x60) reads them.
            if ((dirtyFlags & 0x60L) != 0) {
                    // With a null model all five stay null, so the click listeners on the views
                    // are cleared.
                    if (model != null) {
                        // read model.phoneWatcher
                        modelPhoneWatcher = model.getPhoneWatcher();
                        // read model.codeWatcher
                        modelCodeWatcher = model.getCodeWatcher();
                        // read model::clearPhoneNum
                        modelClearPhoneNumAndroidViewViewOnClickListener = (((mModelClearPhoneNumAndroidViewViewOnClickListener == null) ? (mModelClearPhoneNumAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelClearPhoneNumAndroidViewViewOnClickListener).setValue(model));
                        // read model::clearCode
                        modelClearCodeAndroidViewViewOnClickListener = (((mModelClearCodeAndroidViewViewOnClickListener == null) ? (mModelClearCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelClearCodeAndroidViewViewOnClickListener).setValue(model));
                        // read model::loginCode
                        modelLoginCodeAndroidViewViewOnClickListener = (((mModelLoginCodeAndroidViewViewOnClickListener == null) ? (mModelLoginCodeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelLoginCodeAndroidViewViewOnClickListener).setValue(model));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // Uses the unboxed value, so a missing btnEnable field disables the button.
            this.btn.setEnabled(modelBtnEnableGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Listener holders return null from setValue when the model is null, so this clears
            // the click handler instead of attaching one.
            this.btn.setOnClickListener(modelLoginCodeAndroidViewViewOnClickListener);
            this.etPhoneCode.addTextChangedListener(modelCodeWatcher);
            this.etPhoneNum.addTextChangedListener(modelPhoneWatcher);
            this.mboundView2.setOnClickListener(modelClearPhoneNumAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(modelClearCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.etPhoneCode, modelPhoneCodeGet);
        }
        // Only the full-invalidate bit installs the inverse listeners. They read mModel each time
        // the text changes, so a later setModel needs no reinstall.
        if ((dirtyFlags & 0x40L) != 0) {
            // The before, on and after callbacks are null; only the inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.etPhoneCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.etPhoneNum, modelPhoneNumGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView2.setVisibility(modelIvClearPhoneEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView4.setVisibility(modelIvClearCodeEnableViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose method onClick calls; it is replaced on each pass that rebinds
         * listeners.
         */
        private com.pelribex.operateplatform2.page.login.message.MessageLoginViewModel value;
        /**
         * Returns null for a null model so the view gets no listener, which keeps onClick from
         * calling into a null value.
         */
        public OnClickListenerImpl setValue(com.pelribex.operateplatform2.page.login.message.MessageLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to model.clearPhoneNum.
            this.value.clearPhoneNum(arg0); 
        }
    }
    /**
     * Same holder pattern, wired to the SMS-code clear icon and calling clearCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelribex.operateplatform2.page.login.message.MessageLoginViewModel value;
        public OnClickListenerImpl1 setValue(com.pelribex.operateplatform2.page.login.message.MessageLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearCode(arg0); 
        }
    }
    /**
     * Same holder pattern, wired to btn and calling loginCode.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelribex.operateplatform2.page.login.message.MessageLoginViewModel value;
        public OnClickListenerImpl2 setValue(com.pelribex.operateplatform2.page.login.message.MessageLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.loginCode(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.btnEnable
        flag 1 (0x2L): model.phoneNum
        flag 2 (0x4L): model.phoneCode
        flag 3 (0x8L): model.ivClearPhoneEnable
        flag 4 (0x10L): model.ivClearCodeEnable
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
