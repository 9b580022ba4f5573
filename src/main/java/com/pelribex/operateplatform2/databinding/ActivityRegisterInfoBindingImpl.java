/*
 * Binds a registration form layout to a RegisterInfoViewModel: three EditTexts for real name,
 * password and enterprise name, one clear icon for each, and a register button. Model values flow
 * into the views through executeBindings, which is driven by the bitmask mDirtyFlags, one bit per
 * source. onFieldChange sets the bit of an observed field that changed, setModel sets the model
 * bit, and invalidateAll sets the init bit. Text typed into an EditText flows back through the
 * three InverseBindingListener fields, which write it into the matching ObservableField. Reads and
 * writes of mDirtyFlags happen under synchronized(this), so a change that arrives while a pass is
 * running is kept for the next pass.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelribex.operateplatform2.R;

public class ActivityRegisterInfoBindingImpl extends ActivityRegisterInfoBinding  {

    /**
     * No layouts are included, so sIncludes stays null. sViewsWithIds lists views that have ids
     * but no binding expression, so mapBindings can still place them in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These take slots 8 to 10, after slots 0 to 7, which hold the views that carry
        // expressions. That gives the array size of 11 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.iv_eye, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 is the clear icon of the real-name field. executeBindings gives it the
     * clearUserName listener and shows it only while ivClearUserNameEnable is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView4 is the clear icon of the password field, wired to clearPassWord and shown by
     * ivClearPassWordEnable.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * mboundView6 is the clear icon of the enterprise-name field, wired to clearEnterpriseName and
     * shown by ivClearEnterpriseNameEnable.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private OnClickListenerImpl mModelClearUserNameAndroidViewViewOnClickListener;
    /**
     * Each cached holder is created on the first bind that has a model. Later binds re-aim it with
     * setValue instead of allocating a new one.
     */
    private OnClickListenerImpl1 mModelRegisterAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelClearPassWordAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelClearEnterpriseNameAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills an 11-slot array, one slot per bound or
     * id-carrying view. The private constructor then unpacks that array.
     */
    public ActivityRegisterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 6 in onFieldChange. Slot 7 is the button, 5, 3 and 1 are the enterprise, password
        // and real-name EditTexts, and 8 to 10 are the id-only views.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings has already located these views, so their layout tags are cleared here.
        this.btn.setTag(null);
        this.etEnterpriseName.setTag(null);
        this.etPassword.setTag(null);
        this.etRealName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag links the root view to this binding.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 rather than OR-ing is enough. Every mask used in executeBindings
                // includes 0x100, so this one bit forces all groups to run, and it also installs
                // the inverse text watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. This includes the all-ones value mDirtyFlags starts with, so a
            // binding that has never run reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 1 is the only one accepted. Any other id returns false so the caller
            // knows this layout has no such variable.
            if (1 == variableId) {
                setModel((com.pelribex.operateplatform2.page.register.RegisterInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelribex.operateplatform2.page.register.RegisterInfoViewModel Model) {
        // mModel is assigned before the flag is set, so the scheduled pass reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x80 is part of every field mask (0x181, 0x182 and so on). A new model therefore
            // rereads every field, re-registers every observer and rebinds all listeners and
            // watchers.
            mDirtyFlags |= 0x80L;
        }
        // Tells any observers of this binding that variable 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 userName, 1
        // btnEnable, 2 enterpriseName, 3 to 5 the clear-icon flags, 6 passWord. Each handler ORs a
        // single bit, 0x1 up to 0x40, and returns true only when it marked something.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelEnterpriseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIvClearEnterpriseNameEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelIvClearUserNameEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelIvClearPassWordEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelPassWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all property id that ObservableField reports when its value is set.
     * Any other id returns false and leaves the flags alone, so no rebind follows.
     */
    private boolean onChangeModelUserName(androidx.databinding.ObservableField<java.lang.String> ModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for btnEnable. Bit 0x2 gates only btn.setEnabled.
     */
    private boolean onChangeModelBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the enterprise-name text.
     */
    private boolean onChangeModelEnterpriseName(androidx.databinding.ObservableField<java.lang.String> ModelEnterpriseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the visibility of mboundView6.
     */
    private boolean onChangeModelIvClearEnterpriseNameEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelIvClearEnterpriseNameEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only the visibility of mboundView2.
     */
    private boolean onChangeModelIvClearUserNameEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelIvClearUserNameEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only the visibility of mboundView4.
     */
    private boolean onChangeModelIvClearPassWordEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelIvClearPassWordEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only the password text.
     */
    private boolean onChangeModelPassWord(androidx.databinding.ObservableField<java.lang.String> ModelPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under one lock. A field change landing mid-pass sets a
        // fresh bit and triggers another pass instead of being wiped by a later reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEnterpriseNameGet = null;
        boolean modelBtnEnableGet = false;
        OnClickListenerImpl modelClearUserNameAndroidViewViewOnClickListener = null;
        java.lang.String modelUserNameGet = null;
        int modelIvClearEnterpriseNameEnableViewVISIBLEViewGONE = 0;
        OnClickListenerImpl2 modelClearPassWordAndroidViewViewOnClickListener = null;
        android.text.TextWatcher modelPassWordWatcher = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelIvClearUserNameEnableGetViewVISIBLEViewGONE = 0;
        OnClickListenerImpl3 modelClearEnterpriseNameAndroidViewViewOnClickListener = null;
        java.lang.String modelPassWordGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelIvClearPassWordEnableGetViewVISIBLEViewGONE = 0;
        OnClickListenerImpl1 modelRegisterAndroidViewViewOnClickListener = null;
        android.text.TextWatcher modelRealNameWatcher = null;
        android.text.TextWatcher modelEnterpriseNameWatcher = null;

        // mModel is read once into a local, so a setModel during this pass cannot mix two models
        // in one pass.
        com.pelribex.operateplatform2.page.register.RegisterInfoViewModel model = mModel;

        // 0x1ff covers bits 0 to 8, every input bit. If none is set, no value is computed, and the
        // apply steps below find nothing set either.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the userName bit, the model bit and the init bit. For example, after typing
            // in the real-name field only 0x1 is set, and 0x1 & 0x181 is nonzero, so the value is
            // reread.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read Model.userName
                    androidx.databinding.ObservableField<java.lang.String> modelUserName = null;
                    if (model != null) {
                        modelUserName = model.getUserName();
                    }
                    // Attaches this binding to the current userName field object in slot 0,
                    // dropping any earlier object in that slot, so that a later set() arrives as
                    // onFieldChange(0, ...). A null field just leaves the slot empty.
                    updateRegistration(0, modelUserName);


                    // If the model or its field is null, modelUserNameGet stays null and the
                    // EditText gets null text.
                    if (modelUserName != null) {
                        // read Model.userName.get()
                        modelUserNameGet = modelUserName.get();
                    }
            }

            // Listeners and watchers depend only on which model is bound, not on field values, so
            // only the model and init bits matter. With a null model they all stay null, and
            // setOnClickListener(null) below removes click handling.
            if ((dirtyFlags & 0x180L) != 0) {


                // The holder is reused when it exists. setValue returns the holder itself here
                // because model is known to be non-null.
                if (model != null) {
                    // read Model::clearUserName
                    modelClearUserNameAndroidViewViewOnClickListener = (((mModelClearUserNameAndroidViewViewOnClickListener == null) ? (mModelClearUserNameAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelClearUserNameAndroidViewViewOnClickListener).setValue(model));
                    // read Model::register
                    modelRegisterAndroidViewViewOnClickListener = (((mModelRegisterAndroidViewViewOnClickListener == null) ? (mModelRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelRegisterAndroidViewViewOnClickListener).setValue(model));
                    // read Model.realNameWatcher
                    modelRealNameWatcher = model.getRealNameWatcher();
                    // read Model::clearPassWord
                    modelClearPassWordAndroidViewViewOnClickListener = (((mModelClearPassWordAndroidViewViewOnClickListener == null) ? (mModelClearPassWordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelClearPassWordAndroidViewViewOnClickListener).setValue(model));
                    // read Model::clearEnterpriseName
                    modelClearEnterpriseNameAndroidViewViewOnClickListener = (((mModelClearEnterpriseNameAndroidViewViewOnClickListener == null) ? (mModelClearEnterpriseNameAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelClearEnterpriseNameAndroidViewViewOnClickListener).setValue(model));
                    // read Model.passWordWatcher
                    modelPassWordWatcher = model.getPassWordWatcher();
                    // read Model.enterpriseNameWatcher
                    modelEnterpriseNameWatcher = model.getEnterpriseNameWatcher();
                }
            }
            // 0x182 is the btnEnable bit plus the model and init bits.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read Model.btnEnable
                    androidx.databinding.ObservableField<java.lang.Boolean> modelBtnEnable = null;
                    if (model != null) {
                        modelBtnEnable = model.getBtnEnable();
                    }
                    // Registers slot 1 so that later changes to btnEnable come back through
                    // onChangeModelBtnEnable.
                    updateRegistration(1, modelBtnEnable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.btnEnable.get())
                    modelBtnEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBtnEnable != null ? modelBtnEnable.get() : null);
            }
            // 0x184 covers the enterprise-name value. It is registered in slot 2 so changes arrive
            // through onChangeModelEnterpriseName.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read Model.enterpriseName
                    androidx.databinding.ObservableField<java.lang.String> modelEnterpriseName = null;
                    if (model != null) {
                        modelEnterpriseName = model.getEnterpriseName();
                    }
                    updateRegistration(2, modelEnterpriseName);


                    if (modelEnterpriseName != null) {
                        // read Model.enterpriseName.get()
                        modelEnterpriseNameGet = modelEnterpriseName.get();
                    }
            }
            // 0x188 covers the enterprise clear-icon flag. safeUnbox turns a null field or a null
            // value into false, so the icon is hidden whenever the flag is missing.
            if ((dirtyFlags & 0x188L) != 0) {

                    // read Model.ivClearEnterpriseNameEnable
                    androidx.databinding.ObservableField<java.lang.Boolean> modelIvClearEnterpriseNameEnable = null;
                    if (model != null) {
                        modelIvClearEnterpriseNameEnable = model.getIvClearEnterpriseNameEnable();
                    }
                    updateRegistration(3, modelIvClearEnterpriseNameEnable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.ivClearEnterpriseNameEnable.get())
                    boolean androidxDatabindingViewDataBindingSafeUnboxModelIvClearEnterpriseNameEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIvClearEnterpriseNameEnable != null ? modelIvClearEnterpriseNameEnable.get() : null);
                // The inner test repeats the outer one and is always true here. The bits 0x4000
                // and 0x2000 are set only in the local snapshot and record which visibility branch
                // was taken, not in mDirtyFlags.
                if((dirtyFlags & 0x188L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIvClearEnterpriseNameEnableGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.ivClearEnterpriseNameEnable.get()) ? View.VISIBLE : View.GONE
                    modelIvClearEnterpriseNameEnableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIvClearEnterpriseNameEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x190 covers the real-name clear-icon flag. true gives VISIBLE, while false or null
            // gives GONE, which also frees the icon's layout space.
            if ((dirtyFlags & 0x190L) != 0) {

                    // read Model.ivClearUserNameEnable
                    androidx.databinding.ObservableField<java.lang.Boolean> modelIvClearUserNameEnable = null;
                    if (model != null) {
                        modelIvClearUserNameEnable = model.getIvClearUserNameEnable();
                    }
                    updateRegistration(4, modelIvClearUserNameEnable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.ivClearUserNameEnable.get())
                    boolean androidxDatabindingViewDataBindingSafeUnboxModelIvClearUserNameEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIvClearUserNameEnable != null ? modelIvClearUserNameEnable.get() : null);
                // As above, this records the branch in the local snapshot only: 0x400 for visible,
                // 0x200 for gone.
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIvClearUserNameEnableGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.ivClearUserNameEnable.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxModelIvClearUserNameEnableGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIvClearUserNameEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a0 covers the password clear-icon flag, registered in slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read Model.ivClearPassWordEnable
                    androidx.databinding.ObservableField<java.lang.Boolean> modelIvClearPassWordEnable = null;
                    if (model != null) {
                        modelIvClearPassWordEnable = model.getIvClearPassWordEnable();
                    }
                    updateRegistration(5, modelIvClearPassWordEnable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.ivClearPassWordEnable.get())
                    boolean androidxDatabindingViewDataBindingSafeUnboxModelIvClearPassWordEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIvClearPassWordEnable != null ? modelIvClearPassWordEnable.get() : null);
                // Records the branch locally only: 0x1000 for visible, 0x800 for gone.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIvClearPassWordEnableGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.ivClearPassWordEnable.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxModelIvClearPassWordEnableGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIvClearPassWordEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c0 is the passWord bit plus the model and init bits. The field is registered in
            // slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read Model.passWord
                    androidx.databinding.ObservableField<java.lang.String> modelPassWord = null;
                    if (model != null) {
                        modelPassWord = model.getPassWord();
                    }
                    updateRegistration(6, modelPassWord);


                    if (modelPassWord != null) {
                        // read Model.passWord.get()
                        modelPassWordGet = modelPassWord.get();
                    }
            }
        }

        // Each view write is guarded by the same mask as the value it uses, so a view is touched
        // only when one of its inputs changed. For example, a btnEnable change sets only 0x2, so
        // only btn.setEnabled runs in this part.
        if ((dirtyFlags & 0x182L) != 0) {

            this.btn.setEnabled(modelBtnEnableGet);
        }
        // These run only on a model change or the init pass. They connect the button to register
        // and each clear icon to its clear method on the current model.
        if ((dirtyFlags & 0x180L) != 0) {

            this.btn.setOnClickListener(modelRegisterAndroidViewViewOnClickListener);
            this.etEnterpriseName.addTextChangedListener(modelEnterpriseNameWatcher);
            this.etPassword.addTextChangedListener(modelPassWordWatcher);
            this.etRealName.addTextChangedListener(modelRealNameWatcher);
            this.mboundView2.setOnClickListener(modelClearUserNameAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(modelClearPassWordAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(modelClearEnterpriseNameAndroidViewViewOnClickListener);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged. This keeps
        // the cursor in place and stops the two-way loop when an inverse listener has just pushed
        // the same text into the model.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnterpriseName, modelEnterpriseNameGet);
        }
        // Runs only when the init bit is set, which is at construction and on invalidateAll. The
        // inverse listeners read mModel when they fire, so a model swap needs no new install.
        if ((dirtyFlags & 0x100L) != 0) {

            // The three nulls leave the before and on-change hooks empty. The last argument is an
            // after-change hook that calls the inverse listener, and the adapter keeps one such
            // watcher per view, replacing any earlier one it installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnterpriseName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEnterpriseNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRealName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRealNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Uses the same unchanged-text check as the enterprise field, so echoing typed
            // password text back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, modelPassWordGet);
        }
        // etRealName shows the model's userName, the field its inverse listener also writes.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRealName, modelUserNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Shows or hides the real-name clear icon using the value worked out under mask 0x190.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIvClearUserNameEnableGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Shows or hides the password clear icon using the value worked out under mask 0x1a0.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIvClearPassWordEnableGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Shows or hides the enterprise clear icon using the value worked out under mask
            // 0x188.
            this.mboundView6.setVisibility(modelIvClearEnterpriseNameEnableViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced on each rebind through setValue.
         */
        private com.pelribex.operateplatform2.page.register.RegisterInfoViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener at all instead of one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.pelribex.operateplatform2.page.register.RegisterInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model unchanged.
            this.value.clearUserName(arg0);
        }
    }
    /**
     * Forwards clicks on the register button to the model's register method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelribex.operateplatform2.page.register.RegisterInfoViewModel value;
        public OnClickListenerImpl1 setValue(com.pelribex.operateplatform2.page.register.RegisterInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.register(arg0);
        }
    }
    /**
     * Forwards clicks on the password clear icon to clearPassWord.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelribex.operateplatform2.page.register.RegisterInfoViewModel value;
        public OnClickListenerImpl2 setValue(com.pelribex.operateplatform2.page.register.RegisterInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearPassWord(arg0);
        }
    }
    /**
     * Forwards clicks on the enterprise clear icon to clearEnterpriseName.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelribex.operateplatform2.page.register.RegisterInfoViewModel value;
        public OnClickListenerImpl3 setValue(com.pelribex.operateplatform2.page.register.RegisterInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearEnterpriseName(arg0);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEnterpriseNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {

            // Fires after each edit of etEnterpriseName. It copies the current text into
            // model.enterpriseName, and that set marks bit 0x4 through onFieldChange. The
            // following pass then calls setText with the same text, which the adapter skips.
            @Override
            public void onChange() {
                // Inverse of Model.enterpriseName.get()
                // is Model.enterpriseName.set((java.lang.String) callbackArg)
                java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEnterpriseName);
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.pelribex.operateplatform2.page.register.RegisterInfoViewModel Model = mModel;
                // Model.enterpriseName
                androidx.databinding.ObservableField<java.lang.String> modelEnterpriseName = null;

                // With no model, or a model whose enterpriseName field is null, the typed text
                // stays only in the view and nothing is written back.
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {
                    modelEnterpriseName = Model.getEnterpriseName();



                    if (modelEnterpriseName != null) {
                        modelEnterpriseName.set(((java.lang.String) (callbackArg0)));
                    }
                }
            }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {

            // Copies etPassword text into model.passWord on each edit. This marks bit 0x40, and
            // the following pass finds the text unchanged.
            @Override
            public void onChange() {
                // Inverse of Model.passWord.get()
                // is Model.passWord.set((java.lang.String) callbackArg)
                java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.pelribex.operateplatform2.page.register.RegisterInfoViewModel Model = mModel;
                // Model.passWord
                androidx.databinding.ObservableField<java.lang.String> modelPassWord = null;

                // A null model or a null passWord field leaves the edit unrecorded in the model.
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {
                    modelPassWord = Model.getPassWord();



                    if (modelPassWord != null) {
                        modelPassWord.set(((java.lang.String) (callbackArg0)));
                    }
                }
            }
    };
    private androidx.databinding.InverseBindingListener etRealNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {

            // Copies etRealName text into model.userName on each edit. This marks bit 0x1, which
            // in turn reruns the 0x181 group.
            @Override
            public void onChange() {
                // Inverse of Model.userName.get()
                // is Model.userName.set((java.lang.String) callbackArg)
                java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRealName);
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.pelribex.operateplatform2.page.register.RegisterInfoViewModel Model = mModel;
                // Model.userName
                androidx.databinding.ObservableField<java.lang.String> modelUserName = null;

                // A null model or a null userName field leaves the edit unrecorded.
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {
                    modelUserName = Model.getUserName();



                    if (modelUserName != null) {
                        modelUserName.set(((java.lang.String) (callbackArg0)));
                    }
                }
            }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.userName
        flag 1 (0x2L): Model.btnEnable
        flag 2 (0x4L): Model.enterpriseName
        flag 3 (0x8L): Model.ivClearEnterpriseNameEnable
        flag 4 (0x10L): Model.ivClearUserNameEnable
        flag 5 (0x20L): Model.ivClearPassWordEnable
        flag 6 (0x40L): Model.passWord
        flag 7 (0x80L): Model
        flag 8 (0x100L): null
        flag 9 (0x200L): Model.ivClearUserNameEnable == true ? VISIBLE : GONE
        flag 10 (0x400L): Model.ivClearUserNameEnable == true ? VISIBLE : GONE
        flag 11 (0x800L): Model.ivClearPassWordEnable == true ? VISIBLE : GONE
        flag 12 (0x1000L): Model.ivClearPassWordEnable == true ? VISIBLE : GONE
        flag 13 (0x2000L): Model.ivClearEnterpriseNameEnable == true ? VISIBLE : GONE
        flag 14 (0x4000L): Model.ivClearEnterpriseNameEnable == true ? VISIBLE : GONE
    flag mapping end*/
}
