/*
 * Fills ActivityPermissionSettingBinding and keeps two TextView items in sync with two
 * ObservableField<String> values read from the model. The dirty bits mean the following: 0x1 is
 * the notification_protect field, 0x2 is the action bar, 0x4 is the backgroundKeep field, 0x8 is a
 * replaced model, and 0x10 is a full invalidate. setModel and the field-change callbacks set these
 * bits and request a rebind. executeBindings then takes and clears the bits, registers observers
 * on the fields it reads, writes only the texts whose bits are set, and finally runs the nested
 * action-bar binding.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.BR;
import com.pelribex.operateplatform2.R;

public class ActivityPermissionSettingBindingImpl extends ActivityPermissionSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the nine binding slots. The include inside the root (index 0) takes
        // layout_action_bar, and its binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar"},
            new int[] {3},
            new int[] {R.layout.layout_action_bar});
        // Ids map to slots 4 to 8. Slots 1 and 2 have no id entry, so mapBindings finds them by
        // their binding tags as the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_battery, 4);
        sViewsWithIds.put(R.id.btn_background, 5);
        sViewsWithIds.put(R.id.tv_notification_title, 6);
        sViewsWithIds.put(R.id.btn_notification, 7);
        sViewsWithIds.put(R.id.tv_show_more, 8);
    }
    /**
     * This is the root LinearLayout. It is kept private because the layout gives it no id.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the text of model.backgroundKeep in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityPermissionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, two expression views, the include and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields give observer slots 0, 1 and 2, which are the same indexes that
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.pelribex.operateplatform2.databinding.LayoutActionBarBinding) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the container of the nested one, so rebind requests from the action
        // bar route through here.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read, so the views' tags are free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNotificationSub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit is part of all three masks 0x1d, 0x19 and 0x1c. A full invalidate
                // therefore re-reads both fields and rewrites both texts.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the nested binding too, since it keeps its own flags.
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts as pending here.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of "model"
        if (1 == variableId) {
            setModel((com.pelribex.operateplatform2.page.setting.PermissionSettingViewModel) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell that the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelribex.operateplatform2.page.setting.PermissionSettingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19 and 0x1c, so a new model refreshes both texts and
            // moves both field observers.
            mDirtyFlags |= 0x8L;
        }
        // Id 1 is the model variable, so observers of this binding hear that model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the nested binding so that any lifecycle-aware observing inside it
        // uses the same owner.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration. Slot 0 is
        // notification_protect, slot 1 is the action bar and slot 2 is backgroundKeep. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNotificationProtect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActionbar((com.pelribex.operateplatform2.databinding.LayoutActionBarBinding) object, fieldId);
            case 2 :
                return onChangeModelBackgroundKeep((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNotificationProtect(androidx.databinding.ObservableField<java.lang.String> ModelNotificationProtect, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty and
        // returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbar(com.pelribex.operateplatform2.databinding.LayoutActionBarBinding Actionbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBackgroundKeep(androidx.databinding.ObservableField<java.lang.String> ModelBackgroundKeep, int fieldId) {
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
            // Takes and clears the flags under the lock. A change that arrives while views are
            // being written then sets bits again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelNotificationProtect = null;
        com.pelribex.operateplatform2.page.setting.PermissionSettingViewModel model = mModel;
        java.lang.String modelBackgroundKeepGet = null;
        java.lang.String modelNotificationProtectGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelBackgroundKeep = null;

        // 0x1d is 0x10|0x8|0x4|0x1. If only 0x4 is set, this outer test passes but the inner 0x19
        // test fails, so tvNotificationSub keeps its text.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.notification_protect
                    modelNotificationProtect = model.getNotification_protect();
                }
                // Moves slot 0's observer to the current field; passing null unregisters it, for
                // example when the model is null.
                updateRegistration(0, modelNotificationProtect);


                // If the model or its field is null, the text stays null and the TextView is
                // cleared.
                if (modelNotificationProtect != null) {
                    // read model.notification_protect.get()
                    modelNotificationProtectGet = modelNotificationProtect.get();
                }
            }
        }
        // 0x1c is 0x10|0x8|0x4, so a change to notification_protect alone (0x1) does not re-read
        // backgroundKeep.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (model != null) {
                    // read model.backgroundKeep
                    modelBackgroundKeep = model.getBackgroundKeep();
                }
                updateRegistration(2, modelBackgroundKeep);


                if (modelBackgroundKeep != null) {
                    // read model.backgroundKeep.get()
                    modelBackgroundKeepGet = modelBackgroundKeep.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, which avoids needless layout passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelBackgroundKeepGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationSub, modelNotificationProtectGet);
        }
        // Runs the action bar's own pending bindings after this binding's views are written.
        executeBindingsOn(actionbar);
    }
    /**
     * Starts with every bit set so the binding reports pending work until its first pass clears
     * the flags.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
