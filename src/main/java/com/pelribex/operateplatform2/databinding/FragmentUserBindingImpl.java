/*
 * Two-way binds a user profile layout to a UserViewModel. Four TextViews (tvName, tvPhoneNum,
 * tvVersion, tvCompany) show the model's name, phoneNum, version and groupField ObservableFields,
 * and edits to them are written back through inverse listeners. mboundView4 is shown or hidden
 * according to isHasNewApp. Each of the five observable fields is registered under local slot 0 to
 * 4, and a change in slot N sets dirty bit 1<<N; setModel sets 0x20 and invalidateAll sets 0x40.
 * executeBindings consumes these bits, refreshes only the views whose mask matches, and installs
 * the text watchers only on a full invalidation.
 */
package com.pelribex.operateplatform2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelribex.operateplatform2.BR;
import com.pelribex.operateplatform2.R;
import com.pelribex.operateplatform2.page.user.UserViewModel;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views reached only by id take slots 6 to 20. Slots 0 to 5 hold the root and the views
        // the bindings touch, which is why mapBindings is asked for 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user, 6);
        sViewsWithIds.put(R.id.cl_account, 7);
        sViewsWithIds.put(R.id.iv_ic_account, 8);
        sViewsWithIds.put(R.id.cl_auth, 9);
        sViewsWithIds.put(R.id.iv_ic_auth, 10);
        sViewsWithIds.put(R.id.cl_log, 11);
        sViewsWithIds.put(R.id.iv_ic_log, 12);
        sViewsWithIds.put(R.id.cl_setting, 13);
        sViewsWithIds.put(R.id.iv_ic_setting, 14);
        sViewsWithIds.put(R.id.cl_clear_storage, 15);
        sViewsWithIds.put(R.id.iv_clear_storage, 16);
        sViewsWithIds.put(R.id.cl_version, 17);
        sViewsWithIds.put(R.id.iv_ic_version, 18);
        sViewsWithIds.put(R.id.tv_version_left, 19);
        sViewsWithIds.put(R.id.btn_logout, 20);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Holds slot 4, a TextView with no public field whose visibility follows isHasNewApp.
     */
    @NonNull
    private final TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvCompanyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvCompany's text changes, through the watcher installed in executeBindings,
        // and copies the current text into model.groupField.
        @Override
        public void onChange() {
            // Inverse of model.groupField
            //         is model.groupField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(tvCompany);
            // localize variables for thread safety
            // model
            UserViewModel Model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.groupField
            androidx.databinding.ObservableField<java.lang.String> modelGroupField = null;
            // model.groupField != null
            boolean modelGroupFieldJavaLangObjectNull = false;
            // model.groupField.set((java.lang.String) callbackArg_0)
            modelJavaLangObjectNull = (Model) != (null);
            // If the model or groupField is missing, the edit is dropped: the view keeps its text
            // but the model is left unchanged.
            if (modelJavaLangObjectNull) {


                modelGroupField = Model.getGroupField();

                modelGroupFieldJavaLangObjectNull = (modelGroupField) != (null);
                if (modelGroupFieldJavaLangObjectNull) {




                    // Setting the field triggers slot 4, which rebinds tvCompany.
                    // TextViewBindingAdapter.setText skips text equal to what is already shown, so
                    // the round trip does not loop.
                    modelGroupField.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener tvNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as for tvCompany, but targeting model.name, which is watched in slot 1.
        @Override
        public void onChange() {
            // Inverse of model.name
            //         is model.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // model
            UserViewModel Model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.name
            androidx.databinding.ObservableField<java.lang.String> modelName = null;
            // model.name != null
            boolean modelNameJavaLangObjectNull = false;
            // model.name.set((java.lang.String) callbackArg_0)
            modelJavaLangObjectNull = (Model) != (null);
            if (modelJavaLangObjectNull) {


                modelName = Model.getName();

                modelNameJavaLangObjectNull = (modelName) != (null);
                if (modelNameJavaLangObjectNull) {




                    modelName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener tvPhoneNumandroidTextAttrChanged = new InverseBindingListener() {
        // Writes tvPhoneNum's text into model.phoneNum (slot 2), but only when both the model and
        // the field exist.
        @Override
        public void onChange() {
            // Inverse of model.phoneNum
            //         is model.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(tvPhoneNum);
            // localize variables for thread safety
            // model
            UserViewModel Model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phoneNum
            androidx.databinding.ObservableField<java.lang.String> modelPhoneNum = null;
            // model.phoneNum != null
            boolean modelPhoneNumJavaLangObjectNull = false;
            // model.phoneNum.set((java.lang.String) callbackArg_0)
            modelJavaLangObjectNull = (Model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhoneNum = Model.getPhoneNum();

                modelPhoneNumJavaLangObjectNull = (modelPhoneNum) != (null);
                if (modelPhoneNumJavaLangObjectNull) {




                    modelPhoneNum.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener tvVersionandroidTextAttrChanged = new InverseBindingListener() {
        // Writes tvVersion's text into model.version (slot 3); the resulting bit 0x8 then rebinds
        // tvVersion.
        @Override
        public void onChange() {
            // Inverse of model.version
            //         is model.version.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(tvVersion);
            // localize variables for thread safety
            // model
            UserViewModel Model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.version
            androidx.databinding.ObservableField<java.lang.String> modelVersion = null;
            // model.version != null
            boolean modelVersionJavaLangObjectNull = false;
            // model.version.set((java.lang.String) callbackArg_0)
            modelJavaLangObjectNull = (Model) != (null);
            if (modelJavaLangObjectNull) {


                modelVersion = Model.getVersion();

                modelVersionJavaLangObjectNull = (modelVersion) != (null);
                if (modelVersionJavaLangObjectNull) {




                    modelVersion.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 21-slot array, which the private constructor unpacks in the superclass's
     * parameter order.
     */
    public FragmentUserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentUserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 5 here is the number of observable slots, matching the local field ids 0 to 4 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[20]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[17]
                , (ImageView) bindings[16]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[14]
                , (ImageView) bindings[18]
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[19]
        );
        // Clears the tags used to locate the bound views, and setRootTag stores this binding on
        // the root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCompany.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNum.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Leaves only 0x40 set, so the first pass reads every field and installs all four text
        // watchers.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40. Every section mask includes that bit, so all views are
     * refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. The initial -1 keeps it true until the first pass clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 maps to the model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((UserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the model sets 0x20, which every per-field mask (0x61, 0x62, 0x64, 0x68, 0x70)
     * contains. All five fields are therefore re-read and re-registered against the new model.
     * Observers of property 1 are notified before the rebind is scheduled.
     */
    @Override
    public void setModel(@Nullable UserViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot N to its handler. A true result makes ViewDataBinding
     * schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelIsHasNewApp((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeModelGroupField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a fieldId equal to BR._all marks bit 0x1; any other id returns false and schedules
     * nothing.
     */
    private boolean onChangeModelIsHasNewApp(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsHasNewApp
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x2, so of the per-field sections only the name section reruns.
     */
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x4, selecting only the phoneNum section.
     */
    private boolean onChangeModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ModelPhoneNum
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x8, selecting only the version section.
     */
    private boolean onChangeModelVersion(androidx.databinding.ObservableField<java.lang.String> ModelVersion
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x10, selecting only the groupField section.
     */
    private boolean onChangeModelGroupField(androidx.databinding.ObservableField<java.lang.String> ModelGroupField
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change arriving mid-pass sets bits for
     * the next pass instead of being lost. All values are read first, and the views are updated
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserViewModel Model = mModel;
        java.lang.String modelVersionGet = null;
        java.lang.String modelPhoneNumGet = null;
        java.lang.String modelGroupFieldGet = null;
        java.lang.Boolean modelIsHasNewAppGet = null;
        boolean safeUnboxModelIsHasNewAppGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsHasNewApp = null;
        androidx.databinding.ObservableField<java.lang.String> modelGroupField = null;
        java.lang.String modelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        int modelIsHasNewAppViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelPhoneNum = null;
        androidx.databinding.ObservableField<java.lang.String> modelVersion1 = null;

        // 0x7f covers the seven bits 0x1 through 0x40, so nothing is read when the flags are
        // empty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40|0x20|0x1, meaning full invalidation, a new model, or an isHasNewApp
            // change. Example: after a tvName edit only 0x2 is set, 0x2 & 0x61 is 0, and the
            // visibility is left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                if (Model != null) {
                    // read model.isHasNewApp
                    modelIsHasNewApp = Model.isHasNewApp();
                }
                // Registers the field under slot 0, replacing any earlier field there; a null
                // field clears the slot. As a result, a new model's field is watched and the old
                // model's field no longer is.
                updateRegistration(0, modelIsHasNewApp);


                if (modelIsHasNewApp != null) {
                    // read model.isHasNewApp.get()
                    modelIsHasNewAppGet = modelIsHasNewApp.get();
                }

                // read ViewDataBinding.safeUnbox(model.isHasNewApp.get())
                safeUnboxModelIsHasNewAppGet = ViewDataBinding.safeUnbox(modelIsHasNewAppGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(safeUnboxModelIsHasNewAppGet) {
                            dirtyFlags |= 0x100L;
                        }
                    else {
                            dirtyFlags |= 0x80L;
                        }
                }


                // safeUnbox turns a null Boolean into false, so with no model or no field the view
                // is GONE. Only an explicit true makes it VISIBLE.
                modelIsHasNewAppViewVISIBLEViewGONE = safeUnboxModelIsHasNewAppGet?View.VISIBLE:View.GONE;
            }
            // 0x62 is 0x40|0x20|0x2. On a match, the name field is re-registered in slot 1 and
            // read; modelNameGet stays null when the model or field is missing.
            if ((dirtyFlags & 0x62L) != 0) {

                if (Model != null) {
                    // read model.name
                    modelName = Model.getName();
                }
                updateRegistration(1, modelName);


                if (modelName != null) {
                    // read model.name.get()
                    modelNameGet = modelName.get();
                }
            }
            // Same pattern, using bit 0x4 and slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                if (Model != null) {
                    // read model.phoneNum
                    modelPhoneNum = Model.getPhoneNum();
                }
                updateRegistration(2, modelPhoneNum);


                if (modelPhoneNum != null) {
                    // read model.phoneNum.get()
                    modelPhoneNumGet = modelPhoneNum.get();
                }
            }
            // Same pattern, using bit 0x8 and slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                if (Model != null) {
                    // read model.version
                    modelVersion1 = Model.getVersion();
                }
                updateRegistration(3, modelVersion1);


                if (modelVersion1 != null) {
                    // read model.version.get()
                    modelVersionGet = modelVersion1.get();
                }
            }
            // Same pattern, using bit 0x10 and slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                if (Model != null) {
                    // read model.groupField
                    modelGroupField = Model.getGroupField();
                }
                updateRegistration(4, modelGroupField);


                if (modelGroupField != null) {
                    // read model.groupField.get()
                    modelGroupFieldGet = modelGroupField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Applied under the same 0x61 mask, so the view changes only when the value was
            // recomputed above.
            this.mboundView4.setVisibility(modelIsHasNewAppViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null value, from a missing model or field, empties tvCompany.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, modelGroupFieldGet);
        }
        // Watchers are attached only on full invalidation. They read mModel when they fire, so
        // replacing the model needs no new watcher. The three text-change hooks are passed as
        // null, and only the inverse listener is attached.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvVersion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvVersionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs under 0x62, so a name change or a new model rewrites tvName, while setText
            // leaves equal text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs under 0x64: a phoneNum change, a new model or full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, modelPhoneNumGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs under 0x68: a version change, a new model or full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, modelVersionGet);
        }
    }
}
