/*
 * Binds the login screen layout to a LoginViewModel. The constructor finds each view once.
 * setModel and the model's observed fields mark bits in mDirtyFlags, and a later executeBindings
 * pass copies the marked values into the views. Six ObservableFields are registered under local
 * ids 0 to 5, so a change to any of them reaches onFieldChange, sets one bit and schedules another
 * pass. The three InverseBindingListeners run the other way, writing EditText text back into the
 * model's phoneNum, passWord and phoneCode fields. Every read and write of mDirtyFlags happens
 * under the instance lock.
 */
package com.pelribex.operateplatform2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelribex.operateplatform2.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the 23-entry bindings array that mapBindings fills.
        // Slots 0 to 5 are absent here because the constructor reads them as the root, the three
        // EditTexts, the Button and mboundView2, which are found through their binding tags rather
        // than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_forget, 14);
        sViewsWithIds.put(R.id.iv_forget, 15);
        sViewsWithIds.put(R.id.tv_forget_password, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.tv_register, 18);
        sViewsWithIds.put(R.id.iv_agree, 19);
        sViewsWithIds.put(R.id.tv_agree, 20);
        sViewsWithIds.put(R.id.ll_other_title, 21);
        sViewsWithIds.put(R.id.iv_wechat, 22);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.iv_welcome, 7);
        sViewsWithIds.put(R.id.rv_head, 8);
        sViewsWithIds.put(R.id.iv_del, 9);
        sViewsWithIds.put(R.id.rl_eye_code, 10);
        sViewsWithIds.put(R.id.iv_eye, 11);
        sViewsWithIds.put(R.id.tv_get_verify_code, 12);
        sViewsWithIds.put(R.id.rl_btn, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 of the bindings array: its visibility follows model.ivClearEnable, and a click on it
     * calls clearPhoneNum on the model.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Cached click listener. It is created on first use and then pointed at each new model by
     * setValue, so no new object is built per pass.
     */
    private OnClickListenerImpl mModelClearPhoneNumAndroidViewViewOnClickListener;
    // inverse binding
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.passWord.get()
            String passwordModelPassWordGet = TextViewBindingAdapter.getTextString(etPassword);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelribex.operateplatform2.page.login.password.LoginViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.passWord != null
                boolean modelPassWordJavaLangObjectNull = false;
                // model.passWord
                androidx.databinding.ObservableField<java.lang.String> modelPassWord = model.getPassWord();

                modelPassWordJavaLangObjectNull = (modelPassWord) != (null);
                if (modelPassWordJavaLangObjectNull) {




                    // Setting the field notifies its observers, which include this binding under
                    // local id 2, so the value comes back through executeBindings as a passWord
                    // change.
                    modelPassWord.set(((java.lang.String) (passwordModelPassWordGet)));
                }
            }
        }
    };
    /**
     * Same round trip as passwordAttrChanged, from etPhoneCode into model.phoneCode, which this
     * binding observes under local id 4.
     */
    private InverseBindingListener phoneCodeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneCode.get()
            String phoneCodeModelPhoneCodeGet = TextViewBindingAdapter.getTextString(etPhoneCode);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelribex.operateplatform2.page.login.password.LoginViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.phoneCode != null
                boolean modelPhoneCodeJavaLangObjectNull = false;
                // model.phoneCode
                androidx.databinding.ObservableField<java.lang.String> modelPhoneCode = model.getPhoneCode();

                modelPhoneCodeJavaLangObjectNull = (modelPhoneCode) != (null);
                if (modelPhoneCodeJavaLangObjectNull) {




                    modelPhoneCode.set(((java.lang.String) (phoneCodeModelPhoneCodeGet)));
                }
            }
        }
    };
    /**
     * Same round trip as passwordAttrChanged, from etPhoneNum into model.phoneNum, which this
     * binding observes under local id 1.
     */
    private InverseBindingListener phoneNumAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneNum.get()
            String phoneNumModelPhoneNumGet = TextViewBindingAdapter.getTextString(etPhoneNum);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelribex.operateplatform2.page.login.password.LoginViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.phoneNum != null
                boolean modelPhoneNumJavaLangObjectNull = false;
                // model.phoneNum
                androidx.databinding.ObservableField<java.lang.String> modelPhoneNum = model.getPhoneNum();

                modelPhoneNumJavaLangObjectNull = (modelPhoneNum) != (null);
                if (modelPhoneNumJavaLangObjectNull) {




                    modelPhoneNum.set(((java.lang.String) (phoneNumModelPhoneNumGet)));
                }
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 btnEnable, 0x2 phoneNum, 0x4 passWord, 0x8 ivClearEnable, 0x10
     * phoneCode and 0x20 isEtPasswordVisiable field changes, 0x40 a new model, 0x80 a full
     * invalidation. Starting at -1 marks everything pending until the constructor's invalidateAll
     * narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register. It matches local ids
        // 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[17]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
        );
        // Once mapped, the bound views' layout tags are no longer needed, so they are cleared.
        // setRootTag then records this binding on root.
        this.btnLogin.setTag(null);
        this.etPassword.setTag(null);
        this.etPhoneCode.setTag(null);
        this.etPhoneNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the 0x80 bit. That bit attaches the three text
        // watchers, and because every other mask includes 0x80, it also runs every other block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already satisfies every mask tested
                // in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x80 from construction, counts as pending until
            // executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only id accepted, and it goes to setModel; a value that is not a
        // LoginViewModel throws ClassCastException at the cast. Any other id returns false without
        // touching state.
        if (1 == variableId) {
            setModel((com.pelribex.operateplatform2.page.login.password.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking 0x40, so the next pass reads the new instance. Every mask in
     * executeBindings contains 0x40, so all six fields are re-read and re-registered against it.
     * With a null model that pass unregisters the fields, sets the three EditTexts to null text,
     * disables btnLogin, hides mboundView2 and drops its click listener.
     */
    public void setModel(@Nullable com.pelribex.operateplatform2.page.login.password.LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Announces property 1, the same id setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 btnEnable, 1 phoneNum, 2
        // passWord, 3 ivClearEnable, 4 phoneCode, 5 isEtPasswordVisiable. Returning true tells the
        // base class a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelPassWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIvClearEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelPhoneCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelIsEtPasswordVisiable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a set with field id 0. This handler and the five after it set
     * their own bit only for that id, and return false for any other.
     */
    private boolean onChangeModelBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelBtnEnable, int fieldId) {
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
    private boolean onChangeModelPassWord(androidx.databinding.ObservableField<java.lang.String> ModelPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIvClearEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelIvClearEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneCode(androidx.databinding.ObservableField<java.lang.String> ModelPhoneCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEtPasswordVisiable(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsEtPasswordVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear are done under one lock. A bit set by a change that arrives while the
        // views are being updated lands in the now-empty field and triggers the next pass instead
        // of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelBtnEnableGet = false;
        java.lang.String modelPhoneNumGet = null;
        java.lang.String modelPassWordGet = null;
        int modelEtPhoneCodeVisibilityEtPasswordVisibilityEtPasswordVisibilityInt8EtPasswordVisibilityInt40 = 0;
        boolean modelIvClearEnableGet = false;
        java.lang.String modelPhoneCodeGet = null;
        int modelEtPasswordVisibilityViewVISIBLEViewGONEInt4 = 0;
        com.pelribex.operateplatform2.page.login.password.LoginViewModel model = mModel;
        int modelEtPhoneCodeVisibilityEtPasswordVisibilityEtPasswordVisibilityInt8 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> isEtPasswordVisiableModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ivClearEnableModel = null;
        android.text.TextWatcher modelPassWordWatcher = null;
        androidx.databinding.ObservableField<java.lang.Boolean> btnEnableModel = null;
        boolean isEtPasswordVisiableModelGet = false;
        OnClickListenerImpl modelClearPhoneNumAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhoneCode = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhoneNum = null;
        androidx.databinding.ObservableField<java.lang.String> modelPassWord = null;

        // 0xff covers all eight request bits. When none are set, all value reads are skipped and
        // the later view updates find no matching bit either.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block tests its field's bit together with 0x40 and 0x80. For example, 0xc1 =
            // 0x80 | 0x40 | 0x1, so this block runs on a btnEnable change, a new model or a full
            // invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.btnEnable
                        btnEnableModel = model.getBtnEnable();
                    }
                    // Registering in slot 0 observes this btnEnable and drops any earlier
                    // registration in that slot. A null field leaves the slot unobserved.
                    updateRegistration(0, btnEnableModel);


                    // safeUnbox turns a null Boolean into false, so an unset btnEnable leaves
                    // btnLogin disabled. The same holds for ivClearEnable and isEtPasswordVisiable
                    // below.
                    if (btnEnableModel != null) {
                        // read model.btnEnable.get()
                        modelBtnEnableGet = ViewDataBinding.safeUnbox(btnEnableModel.get());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.phoneNum
                        modelPhoneNum = model.getPhoneNum();
                    }
                    updateRegistration(1, modelPhoneNum);


                    if (modelPhoneNum != null) {
                        // read model.phoneNum.get()
                        modelPhoneNumGet = modelPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.passWord
                        modelPassWord = model.getPassWord();
                    }
                    updateRegistration(2, modelPassWord);


                    if (modelPassWord != null) {
                        // read model.passWord.get()
                        modelPassWordGet = modelPassWord.get();
                    }
            }
            // Example: ivClearEnable true gives mboundView2 VISIBLE; false gives GONE, so the view
            // also gives up its space in the layout.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.ivClearEnable
                        ivClearEnableModel = model.getIvClearEnable();
                    }
                    updateRegistration(3, ivClearEnableModel);


                    if (ivClearEnableModel != null) {
                        // read model.ivClearEnable.get()
                        modelIvClearEnableGet = ViewDataBinding.safeUnbox(ivClearEnableModel.get());
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(modelIvClearEnableGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ivClearEnableModel.get() ? View.VISIBLE : View.GONE
                    modelEtPasswordVisibilityViewVISIBLEViewGONEInt4 = (modelIvClearEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.phoneCode
                        modelPhoneCode = model.getPhoneCode();
                    }
                    updateRegistration(4, modelPhoneCode);


                    if (modelPhoneCode != null) {
                        // read model.phoneCode.get()
                        modelPhoneCodeGet = modelPhoneCode.get();
                    }
            }
            // 0xc0 has no field bit. The click listener and passWordWatcher come from plain
            // getters, so they are refreshed only by a new model or a full invalidation, not by
            // any observable change.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // Reuses the cached listener, pointed at the current model. When model is
                    // null, the local stays null and mboundView2 ends up with no click listener.
                    if (model != null) {
                        // read model::clearPhoneNum
                        modelClearPhoneNumAndroidViewViewOnClickListener = (((mModelClearPhoneNumAndroidViewViewOnClickListener == null) ? (mModelClearPhoneNumAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelClearPhoneNumAndroidViewViewOnClickListener).setValue(model));
                        // read model.passWordWatcher
                        modelPassWordWatcher = model.getPassWordWatcher();
                    }
            }
            // isEtPasswordVisiable picks which input is shown. True gives etPassword VISIBLE and
            // etPhoneCode GONE. False gives etPassword INVISIBLE, which keeps its space in the
            // layout, and etPhoneCode VISIBLE.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.isEtPasswordVisiable
                        isEtPasswordVisiableModel = model.isEtPasswordVisiable();
                    }
                    updateRegistration(5, isEtPasswordVisiableModel);


                    if (isEtPasswordVisiableModel != null) {
                        // read model.isEtPasswordVisiable.get()
                        isEtPasswordVisiableModelGet = ViewDataBinding.safeUnbox(isEtPasswordVisiableModel.get());
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(isEtPasswordVisiableModelGet) {
                            dirtyFlags |= 0x800L | 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x1000L;
                    }
                }


                    // read isEtPasswordVisiableModel.get() ? View.GONE : View.VISIBLE
                    modelEtPhoneCodeVisibilityEtPasswordVisibilityEtPasswordVisibilityInt8 = (isEtPasswordVisiableModelGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read isEtPasswordVisiableModel.get() ? View.VISIBLE : View.INVISIBLE
                    modelEtPhoneCodeVisibilityEtPasswordVisibilityEtPasswordVisibilityInt8EtPasswordVisibilityInt40 = (isEtPasswordVisiableModelGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
        }
        // View updates start only after every value has been read. Each one uses the same mask
        // that computed its value. Example: a phoneCode change alone sets 0x10, so only the 0xd0
        // blocks run and only etPhoneCode gets new text.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btnLogin.setEnabled(modelBtnEnableGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The setText adapter returns early when the EditText already holds equal text, so the
            // value passwordAttrChanged just wrote is not set on etPassword again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, modelPassWordGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.etPassword.setVisibility(modelEtPhoneCodeVisibilityEtPasswordVisibilityEtPasswordVisibilityInt8EtPasswordVisibilityInt40);
            this.etPhoneCode.setVisibility(modelEtPhoneCodeVisibilityEtPasswordVisibilityEtPasswordVisibilityInt8);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // One passWordWatcher instance is attached to both etPassword and etPhoneCode, so it
            // sees edits in either input.
            this.etPassword.addTextChangedListener(modelPassWordWatcher);
            this.etPhoneCode.addTextChangedListener(modelPassWordWatcher);
            this.mboundView2.setOnClickListener(modelClearPhoneNumAndroidViewViewOnClickListener);
        }
        // Runs only when 0x80 is set, so the inverse listeners are attached in the first pass
        // after construction or invalidateAll. With the three null callbacks, only the
        // InverseBindingListener reacts to each edit.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneCodeAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneCode, modelPhoneCodeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNum, modelPhoneNumGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView2.setVisibility(modelEtPasswordVisibilityViewVISIBLEViewGONEInt4);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose clearPhoneNum runs on click. executeBindings re-points it at each new
         * model.
         */
        private com.pelribex.operateplatform2.page.login.password.LoginViewModel value;
        /**
         * Returns null instead of this for a null value, so a caller can clear a click listener in
         * one expression.
         */
        public OnClickListenerImpl setValue(com.pelribex.operateplatform2.page.login.password.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to clearPhoneNum on the model set by the latest setValue.
            this.value.clearPhoneNum(arg0); 
        }
    }

}
