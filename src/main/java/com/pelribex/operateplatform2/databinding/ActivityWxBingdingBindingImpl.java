/*
 * Keeps the views of a phone-and-password screen in step with a WxBingdingViewModel, in both
 * directions. Changes come in through setModel or through the model's five observable fields; each
 * ORs one bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose mask matches. Text typed into the two EditText fields
 * flows back through two inverse listeners into the model's phoneNum and passWord fields. Three
 * reusable click listeners forward button and icon clicks to the model's login and clear methods.
 */
package com.pelribex.operateplatform2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;

/**
 * Bit layout of mDirtyFlags: 0x1 btnEnable, 0x2 ivClearPassWordEnable, 0x4 phoneNum, 0x8 passWord,
 * 0x10 ivClearEnable, 0x20 the model itself, 0x40 full invalidation. Every mask tested in
 * executeBindings includes 0x40, and all but the text-watcher mask also include 0x20, so a new
 * model refreshes every model-derived view.
 */
public class ActivityWxBingdingBindingImpl extends ActivityWxBingdingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by resource id get slots 6, 7 and 8 of the bindings array; slots 0 to
        // 5 hold the root and the views wired up in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_eye, 7);
        sViewsWithIds.put(R.id.tv_auth_code_login, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    // variables
    private OnClickListenerImpl clearPhoneNumListener;
    private OnClickListenerImpl1 loginListener;
    private OnClickListenerImpl2 clearPassWordListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.passWord.get()
            //         is model.passWord.set((java.lang.String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // model.passWord
            androidx.databinding.ObservableField<java.lang.String> modelPassWord = null;
            // model
            com.pelribex.operateplatform2.page.binding.WxBingdingViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPassWord = model.getPassWord();

                // The same flag is reused for the field's own null check.
                modelJavaLangObjectNull = (modelPassWord) != (null);
                if (modelJavaLangObjectNull) {




                    modelPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the password listener, for etPhoneNum and model.phoneNum; a write here comes
     * back as bit 0x4.
     */
    private InverseBindingListener etPhoneNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneNum.get()
            //         is model.phoneNum.set((java.lang.String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNum);
            // localize variables for thread safety
            // model
            com.pelribex.operateplatform2.page.binding.WxBingdingViewModel model = mModel;
            // model.phoneNum
            androidx.databinding.ObservableField<java.lang.String> modelPhoneNum = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhoneNum = model.getPhoneNum();

                modelJavaLangObjectNull = (modelPhoneNum) != (null);
                if (modelJavaLangObjectNull) {




                    modelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // State
    private long mDirtyFlags = -1L;
    public ActivityWxBingdingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the five views indexed 1 to 5, and the three found by id
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWxBingdingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding registers, matching local field ids 0
        // to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Mapped views have their tags cleared; the root instead receives this binding through
        // setRootTag.
        this.btn.setTag(null);
        this.etPassword.setTag(null);
        this.etPhoneNum.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x40 alone is enough, because every mask in
                // executeBindings includes it, so any earlier bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable; any other id leaves the binding unchanged and reports false.
        if (1 == variableId) {
            setModel((com.pelribex.operateplatform2.page.binding.WxBingdingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelribex.operateplatform2.page.binding.WxBingdingViewModel Model) {
        // The field is written before the bit so the next pass reads the new model. Bit 0x20
        // re-reads every model-derived value. A null model therefore disables the button, hides
        // both clear icons and gives the three clickable views null listeners.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Property id 1 is the same id setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 btnEnable, 1
        // ivClearPassWordEnable, 2 phoneNum, 3 passWord, 4 ivClearEnable. A true result tells the
        // base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIvClearPassWordEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelPassWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelIvClearEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelBtnEnable, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports when it is set; any
        // other id is ignored. The four handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIvClearPassWordEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelIvClearPassWordEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassWord(androidx.databinding.ObservableField<java.lang.String> ModelPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIvClearEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelIvClearEnable, int fieldId) {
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
        // Bits are copied and cleared under the lock. A change that arrives while the views are
        // being written sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.pelribex.operateplatform2.page.binding.WxBingdingViewModel model = mModel;
        android.text.TextWatcher modelPhoneWatcher = null;
        ActivityWxBingdingBindingImpl.OnClickListenerImpl modelClearPhoneNumListener = null;
        ActivityWxBingdingBindingImpl.OnClickListenerImpl1 modelLoginListener = null;
        ActivityWxBingdingBindingImpl.OnClickListenerImpl2 modelClearPassWordListener = null;
        android.text.TextWatcher modelPassWordWatcher = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIvClearPassWordEnable = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhoneNum = null;
        androidx.databinding.ObservableField<java.lang.String> modelPassWord = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIvClearEnable = null;
        java.lang.String modelPhoneNumGet = null;
        java.lang.String modelPassWordGet = null;
        boolean safeUnboxModelBtnEnableGet = false;
        boolean safeUnboxModelIvClearPassWordEnableGet = false;
        boolean safeUnboxModelIvClearEnableGet = false;
        int modelIvClearPassWordEnableVisibility = 0;
        int modelIvClearEnableVisibility = 0;

        // 0x7f covers all seven state bits; any of them set means at least one value must be
        // re-read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Watchers and click listeners depend only on the model object, so they are re-read
            // only on 0x20 or 0x40.
            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null model every watcher and listener stays null.
                    if (model != null) {
                        // read model.phoneWatcher
                        modelPhoneWatcher = model.getPhoneWatcher();
                        // read model::clearPhoneNum
                        modelClearPhoneNumListener = (((clearPhoneNumListener == null) ? (clearPhoneNumListener = new ActivityWxBingdingBindingImpl.OnClickListenerImpl()) : clearPhoneNumListener).setValue(model));
                        // read model::login
                        modelLoginListener = (((loginListener == null) ? (loginListener = new ActivityWxBingdingBindingImpl.OnClickListenerImpl1()) : loginListener).setValue(model));
                        // read model::clearPassWord
                        modelClearPassWordListener = (((clearPassWordListener == null) ? (clearPassWordListener = new ActivityWxBingdingBindingImpl.OnClickListenerImpl2()) : clearPassWordListener).setValue(model));
                        // read model.passWordWatcher
                        modelPassWordWatcher = model.getPassWordWatcher();
                    }
            }
            // Example: btnEnable.set(true) sets 0x1, and 0x1 & 0x61 is non-zero, so for that
            // change only this block and the setEnabled call below run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.btnEnable
                        modelBtnEnable = model.getBtnEnable();
                    }
                    // Registering slot 0 to the current field, or to null, detaches the observer
                    // from any field of a previous model. After that, only this model's btnEnable
                    // can set bit 0x1.
                    updateRegistration(0, modelBtnEnable);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.btnEnable.get())
                        safeUnboxModelBtnEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBtnEnable != null ? modelBtnEnable.get() : null);
            }
            // safeUnbox turns a null field or a null value into false, so a missing flag leaves
            // the password clear icon GONE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.ivClearPassWordEnable
                        modelIvClearPassWordEnable = model.getIvClearPassWordEnable();
                    }
                    updateRegistration(1, modelIvClearPassWordEnable);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.ivClearPassWordEnable.get())
                        safeUnboxModelIvClearPassWordEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIvClearPassWordEnable != null ? modelIvClearPassWordEnable.get() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (safeUnboxModelIvClearPassWordEnableGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.ivClearPassWordEnable.get()) ? View.VISIBLE : View.GONE
                        modelIvClearPassWordEnableVisibility = ((safeUnboxModelIvClearPassWordEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null field leaves modelPhoneNumGet null, and that null is what gets written as the
            // phone text.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.phoneNum
                        modelPhoneNum = model.getPhoneNum();
                    }
                    updateRegistration(2, modelPhoneNum);


                    if (modelPhoneNum != null) {
                        // read model.phoneNum.get()
                        modelPhoneNumGet = modelPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.passWord
                        modelPassWord = model.getPassWord();
                    }
                    updateRegistration(3, modelPassWord);


                    if (modelPassWord != null) {
                        // read model.passWord.get()
                        modelPassWordGet = modelPassWord.get();
                    }
            }
            // Example: ivClearEnable holding Boolean.TRUE gives View.VISIBLE for mboundView2, the
            // phone clear icon; null or false gives View.GONE.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.ivClearEnable
                        modelIvClearEnable = model.getIvClearEnable();
                    }
                    updateRegistration(4, modelIvClearEnable);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.ivClearEnable.get())
                        safeUnboxModelIvClearEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIvClearEnable != null ? modelIvClearEnable.get() : null);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (safeUnboxModelIvClearEnableGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.ivClearEnable.get()) ? View.VISIBLE : View.GONE
                        modelIvClearEnableVisibility = ((safeUnboxModelIvClearEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Views are written only after every value has been read, and each write is guarded by the
        // same mask used to read its value.
        if ((dirtyFlags & 0x61L) != 0) {

            this.btn.setEnabled(safeUnboxModelBtnEnableGet);
        }
        // Each pass carrying 0x20 or 0x40 replaces the three click listeners and calls
        // addTextChangedListener with the model's two watchers.
        if ((dirtyFlags & 0x60L) != 0) {

            this.btn.setOnClickListener(modelLoginListener);
            this.etPassword.addTextChangedListener(modelPassWordWatcher);
            this.etPhoneNum.addTextChangedListener(modelPhoneWatcher);
            this.mboundView2.setOnClickListener(modelClearPhoneNumListener);
            this.mboundView4.setOnClickListener(modelClearPassWordListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, modelPassWordGet);
        }
        // The inverse listeners are attached only on full invalidation. They read mModel at the
        // moment the text changes, so a new model does not need them attached again.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNum, modelPhoneNumGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // mboundView2 is the phone clear icon, shown by ivClearEnable; mboundView4 below is
            // the password clear icon, shown by ivClearPassWordEnable.
            this.mboundView2.setVisibility(modelIvClearEnableVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView4.setVisibility(modelIvClearPassWordEnableVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target model, set through setValue before the listener is handed to a view.
         */
        private com.pelribex.operateplatform2.page.binding.WxBingdingViewModel value;
        /**
         * Returns null for a null model, so the view gets no click listener instead of one whose
         * target is null.
         */
        public OnClickListenerImpl setValue(com.pelribex.operateplatform2.page.binding.WxBingdingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's clearPhoneNum.
            this.value.clearPhoneNum(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelribex.operateplatform2.page.binding.WxBingdingViewModel value;
        /**
         * Same null rule as OnClickListenerImpl, for the login button.
         */
        public OnClickListenerImpl1 setValue(com.pelribex.operateplatform2.page.binding.WxBingdingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.login(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelribex.operateplatform2.page.binding.WxBingdingViewModel value;
        /**
         * Same null rule, for the password clear icon, which calls clearPassWord.
         */
        public OnClickListenerImpl2 setValue(com.pelribex.operateplatform2.page.binding.WxBingdingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearPassWord(arg0); 
        }
    }
}
