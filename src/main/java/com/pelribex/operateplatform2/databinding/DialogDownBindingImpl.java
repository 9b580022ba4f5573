/*
 * Binds the progress text of a download dialog to a DownViewModel, showing the model's progress
 * ObservableField<String> in the TextView at binding slot 1. setModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind, and the base class later runs executeBindings.
 * executeBindings takes and clears the flags under the object lock, re-reads model.progress,
 * re-registers that field in observable slot 0 and writes its value as the text. When the observed
 * field changes, onFieldChange sets bit 0x1 so the next pass refreshes the text.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;

public class DialogDownBindingImpl extends DialogDownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the CircularProgress is found by id, and it goes to slot 2; slot 0 is the root and
        // slot 1 is the tagged TextView.
        sViewsWithIds.put(R.id.circularProgress, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 sizes the array mapBindings fills: root, TextView and CircularProgress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved because executeBindings observes model.progress in slot
        // 0.
        super(bindingComponent, root, 1
            , (com.pelribex.operateplatform2.widget.CircularProgress) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed to find the view during mapBindings, so it is cleared once the
        // view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass even before any model is set; with no model the TextView's text is
        // set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 still falls inside the 0x7 mask in
                // executeBindings, so every binding runs again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the all-ones start value keeps this true until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is taken, as the model; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setModel((com.pelribex.operateplatform2.page.down.DownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelribex.operateplatform2.page.down.DownViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks a new model, which makes the next pass re-read progress from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot executeBindings registers for model.progress; other slots
                // report no change.
                return onChangeModelProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgress(androidx.databinding.ObservableField<java.lang.String> ModelProgress, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags as they
        // were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProgressGet = null;
        com.pelribex.operateplatform2.page.down.DownViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelProgress = null;

        // The 0x7 mask covers all three bits, so any change reruns the whole chain; after setModel
        // the flags are 0x2, and 0x2 & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.progress
                    modelProgress = model.getProgress();
                }
                // Moves the slot-0 listener to the current field, or drops it when the field is
                // null, so a replaced model's old field no longer triggers passes.
                updateRegistration(0, modelProgress);


                if (modelProgress != null) {
                    // read model.progress.get()
                    modelProgressGet = modelProgress.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null progress field leaves modelProgressGet null, which clears the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelProgressGet);
        }
    }
    /**
     * Starts as all ones so hasPendingBindings reports work before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.progress
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
