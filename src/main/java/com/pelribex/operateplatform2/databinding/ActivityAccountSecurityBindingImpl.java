/*
 * Binds the account security screen's views to an AccountSecurityViewModel in both directions.
 * displayName fills tvPhone and authInfoName fills tvWxName, and text typed into either view is
 * written back to the matching observable field. Changes are recorded as bits in mDirtyFlags, set
 * under the object's lock by setModel, invalidateAll or the field callbacks. executeBindings takes
 * and clears those bits in one step and updates only the views the bits point to. An included
 * action bar layout is a child binding and is kept in step with this one.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.pelribex.operateplatform2.BR;
import com.pelribex.operateplatform2.R;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding  {

    /**
     * Eight binding slots: 0 is the root LinearLayout, 1 and 2 are views found without an id
     * entry, 3 is the included action bar, and 4 to 7 are views looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The action bar layout is included inside the root (slot 0) and stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar"},
            new int[] {3},
            new int[] {R.layout.layout_action_bar});
        // Maps each id-only view to its slot so mapBindings can place it in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_tips, 4);
        sViewsWithIds.put(R.id.tv_wx_name_tips, 5);
        sViewsWithIds.put(R.id.tv_account_cancellation_name_tips, 6);
        sViewsWithIds.put(R.id.iv_account_cancellation, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Runs when tvPhone's text changes and copies the text into model.displayName; the text is
     * dropped if the model or that field is null.
     */
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.displayName.get()
            //         is model.displayName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.displayName
            androidx.databinding.ObservableField<java.lang.String> modelDisplayName = null;
            // model
            com.pelribex.operateplatform2.page.setting.AccountSecurityViewModel model = mModel;
            // model.displayName != null
            boolean modelDisplayNameJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDisplayName = model.getDisplayName();

                modelDisplayNameJavaLangObjectNull = (modelDisplayName) != (null);
                if (modelDisplayNameJavaLangObjectNull) {




                    // Setting the field triggers onChangeModelDisplayName and a rebind.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is equal,
                    // so the echo ends there.
                    modelDisplayName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the listener above, but copies tvWxName's text into model.authInfoName.
     */
    private InverseBindingListener tvWxNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.authInfoName.get()
            //         is model.authInfoName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWxName);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.authInfoName != null
            boolean modelAuthInfoNameJavaLangObjectNull = false;
            // model.authInfoName
            androidx.databinding.ObservableField<java.lang.String> modelAuthInfoName = null;
            // model
            com.pelribex.operateplatform2.page.setting.AccountSecurityViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAuthInfoName = model.getAuthInfoName();

                modelAuthInfoNameJavaLangObjectNull = (modelAuthInfoName) != (null);
                if (modelAuthInfoNameJavaLangObjectNull) {




                    modelAuthInfoName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count and must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2, which onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (com.pelribex.operateplatform2.databinding.LayoutActionBarBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Makes the action bar a child of this binding.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the three views that have no id entry, so they do not keep the
        // layout's binding tags.
        this.mboundView0.setTag(null);
        this.tvPhone.setTag(null);
        this.tvWxName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it, which drops any other pending bits. No update
                // is lost, because 0x10 is part of every mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or the action bar has its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and changes nothing. A variable of
        // the wrong type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.pelribex.operateplatform2.page.setting.AccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelribex.operateplatform2.page.setting.AccountSecurityViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings read both fields again from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the action bar binding follows the same lifecycle.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is authInfoName, 1 is displayName, 2 is
        // the action bar. Each handler returns true and sets its dirty bit only for BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAuthInfoName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActionbar((com.pelribex.operateplatform2.databinding.LayoutActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAuthInfoName(androidx.databinding.ObservableField<java.lang.String> ModelAuthInfoName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDisplayName(androidx.databinding.ObservableField<java.lang.String> ModelDisplayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 when the action bar changes. No mask in executeBindings tests 0x4, so its effect is
     * to make hasPendingBindings report true, while executeBindingsOn updates the bar itself.
     */
    private boolean onChangeActionbar(com.pelribex.operateplatform2.databinding.LayoutActionBarBinding Actionbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost. The starting value is all ones,
            // so the first pass updates everything.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAuthInfoNameGet = null;
        java.lang.String modelDisplayNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelAuthInfoName = null;
        androidx.databinding.ObservableField<java.lang.String> modelDisplayName = null;
        com.pelribex.operateplatform2.page.setting.AccountSecurityViewModel model = mModel;

        // 0x1b is 0x10|0x8|0x2|0x1: a full invalidation, a new model, or a change to either field.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is 0x10|0x8|0x1. Example: if only authInfoName changed (0x1), this block runs
            // and the 0x1a block does not, so only tvWxName is set again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.authInfoName
                        modelAuthInfoName = model.getAuthInfoName();
                    }
                    // Moves the watch at local id 0 to the current field; passing null drops the
                    // watch when the model or the field is null.
                    updateRegistration(0, modelAuthInfoName);


                    if (modelAuthInfoName != null) {
                        // read model.authInfoName.get()
                        modelAuthInfoNameGet = modelAuthInfoName.get();
                    }
            }
            // 0x1a is 0x10|0x8|0x2, so a displayName change alone (0x2) refreshes tvPhone and
            // skips tvWxName.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.displayName
                        modelDisplayName = model.getDisplayName();
                    }
                    updateRegistration(1, modelDisplayName);


                    if (modelDisplayName != null) {
                        // read model.displayName.get()
                        modelDisplayNameGet = modelDisplayName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, modelDisplayNameGet);
        }
        // Text watchers are attached only on the 0x10 full invalidation, not on every model or
        // field change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWxName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWxNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWxName, modelAuthInfoNameGet);
        }
        // Lets the action bar apply its own pending changes after this layout's.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.authInfoName
        flag 1 (0x2L): model.displayName
        flag 2 (0x4L): actionbar
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
