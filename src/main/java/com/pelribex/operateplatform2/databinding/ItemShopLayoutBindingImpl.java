/*
 * Wires the root LinearLayout and eight views with ids of item_shop_layout.xml into
 * ItemShopLayoutBinding and keeps a single dirty flag. Construction maps the views into a
 * nine-slot array, casts them into the superclass, then marks flag 0 and requests a pass.
 * executeBindings only resets the flags, so hasPendingBindings is true from invalidateAll until
 * that pass runs, and setVariable and onFieldChange have no state to update.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;

/**
 * Binds item_shop_layout.xml; it has no binding expressions, so a pass only clears the dirty
 * flags.
 */
public class ItemShopLayoutBindingImpl extends ItemShopLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so the eight ids take slots 1 to 8, and the array given to
        // mapBindings therefore has nine slots.
        sViewsWithIds.put(R.id.tv_item_shop_name, 1);
        sViewsWithIds.put(R.id.tv_item_shop_current, 2);
        sViewsWithIds.put(R.id.iv_item_shop_current, 3);
        sViewsWithIds.put(R.id.tv_item_shop_enter, 4);
        sViewsWithIds.put(R.id.tv_item_shop_number_tips, 5);
        sViewsWithIds.put(R.id.tv_item_shop_number, 6);
        sViewsWithIds.put(R.id.tv_item_shop_tips, 7);
        sViewsWithIds.put(R.id.item_shop_line, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in superclass parameter order: slot 8 (item_shop_line, a plain View) comes
        // first, then slots 3, 2, 4, 1, 6, 5 and 7, so field order and slot numbers differ.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x1 and queues the first pass.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, nothing observable is registered, so no
        // change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
