/*
 * Keeps the two switches in step with a SettingViewModel. setModel and the field-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and re-reads and re-registers only the fields whose own, model or full bits
 * are set. It writes their values into the switches and then runs the included action bar's pass.
 * invalidateAll and hasPendingBindings also cover the include, so it is refreshed and counted with
 * this binding.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.BR;
import com.pelribex.operateplatform2.R;

/**
 * Binds a SettingViewModel: the two switches show phoneChecked and videoChecked (one way; the
 * screen writes changes back itself). Dirty bits: 0x1 phoneChecked, 0x2 videoChecked, 0x4
 * titleBar, 0x8 model, 0x10 full invalidate.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the slot array: root at 0, the switches at 1 and 2, the include at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 places the include under the root view, and its binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar"},
            new int[] {3},
            new int[] {R.layout.layout_action_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, two switches and the included action bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 phoneChecked, 1 videoChecked and 2 titleBar, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (com.pelribex.operateplatform2.databinding.LayoutActionBarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchPhoto.setTag(null);
        this.switchVideo.setTag(null);
        // Registers the action bar binding as a child of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets only 0x10, which every mask in executeBindings contains, so the first pass reads
        // and writes both switches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags; without this call a full invalidate would not refresh
        // it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (BR.model == variableId) {
            setModel((com.pelribex.operateplatform2.page.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelribex.operateplatform2.page.setting.SettingViewModel Model) {
        // Only bit 0x8 is set here; the field observers are swapped later, when executeBindings
        // runs updateRegistration.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that model changed; the rebind is only requested on
        // the next line, not run here.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhoneChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelVideoChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.pelribex.operateplatform2.databinding.LayoutActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhoneChecked(androidx.databinding.ObservableField<java.lang.Boolean> ModelPhoneChecked, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField.set reports) marks the
        // field dirty; returning true makes the library request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVideoChecked(androidx.databinding.ObservableField<java.lang.Boolean> ModelVideoChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelribex.operateplatform2.databinding.LayoutActionBarBinding TitleBar, int fieldId) {
        // Bit 0x4 is in none of the masks below, so an action bar change triggers a pass that only
        // reaches executeBindingsOn(titleBar).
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelribex.operateplatform2.page.setting.SettingViewModel model = mModel;
        boolean modelPhoneCheckedGet = false;
        boolean modelVideoCheckedGet = false;

        // 0x1b = 0x10 | 0x8 | 0x2 | 0x1: a full invalidate, a new model, or a change to either
        // field.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 = full, model or phoneChecked. Example: a videoChecked change alone gives 0x2,
            // and 0x2 & 0x19 = 0, so this block and the switchPhoto write are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> modelPhoneChecked = null;
                    // With no model the field stays null, safeUnbox turns the null into false, and
                    // the switch is unchecked.
                    if (model != null) {
                        // read model.phoneChecked
                        modelPhoneChecked = model.getPhoneChecked();
                    }
                    // Puts the current field in slot 0 so its later changes reach
                    // onChangeModelPhoneChecked; re-registering on every read lets a new model's
                    // field replace the old one.
                    updateRegistration(0, modelPhoneChecked);
                    // read model.phoneChecked.get()
                    modelPhoneCheckedGet = ViewDataBinding.safeUnbox(modelPhoneChecked != null ? modelPhoneChecked.get() : null);
            }
            // 0x1a = full, model or videoChecked; after setModel (0x8) both this block and the one
            // above run.
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> modelVideoChecked = null;
                    if (model != null) {
                        // read model.videoChecked
                        modelVideoChecked = model.getVideoChecked();
                    }
                    // Same as slot 0, for videoChecked in slot 1.
                    updateRegistration(1, modelVideoChecked);
                    // read model.videoChecked.get()
                    modelVideoCheckedGet = ViewDataBinding.safeUnbox(modelVideoChecked != null ? modelVideoChecked.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Uses the same mask as the read, so the switch is written only when
            // modelPhoneCheckedGet holds a freshly read value and not its false default.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPhoto, modelPhoneCheckedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchVideo, modelVideoCheckedGet);
        }
        // Runs on every pass whatever bits are set; the include decides from its own flags what to
        // update.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.phoneChecked
        flag 1 (0x2L): model.videoChecked
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
