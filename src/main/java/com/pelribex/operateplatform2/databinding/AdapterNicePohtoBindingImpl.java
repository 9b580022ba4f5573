/*
 * Holds the views of one adapter item layout for its superclass and keeps a dirty flag that the
 * data binding runtime checks. A static table gives each view id an array slot, and mapBindings
 * fills those slots from the inflated tree. The constructor then casts the slots into the
 * superclass, tags the root and schedules a first pass. With no variables declared,
 * executeBindings does nothing but clear the flag.
 */
package com.pelribex.operateplatform2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;

public class AdapterNicePohtoBindingImpl extends AdapterNicePohtoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view, so ids at slots 1 to 7 make an array of 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_nice_photo, 1);
        sViewsWithIds.put(R.id.iv_item_nice_delte, 2);
        sViewsWithIds.put(R.id.nice_item_view_bg, 3);
        sViewsWithIds.put(R.id.nice_item_video, 4);
        sViewsWithIds.put(R.id.nice_item_state_bg, 5);
        sViewsWithIds.put(R.id.nice_item_progress, 6);
        sViewsWithIds.put(R.id.nice_item_state_error, 7);
    }

    public AdapterNicePohtoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 passed to mapBindings must exceed the highest slot in the table, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterNicePohtoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched; slots are cast in the superclass parameter
        // order, not in slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.clItemNice.setTag(null);
        // Stores this binding on the root so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
