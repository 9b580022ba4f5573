/*
 * Implements the scan layout's binding, which declares no variables of its own and mainly manages
 * the included action-bar binding. The constructor maps the root, the included bar and the
 * ZBarView into a three-slot array, registers the bar as a contained binding and requests a first
 * pass. Invalidation, pending-work checks and lifecycle owner changes are all passed on to the
 * bar. executeBindings only clears the local flags and runs the bar's pending bindings.
 */
package com.pelribex.operateplatform2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.pelribex.operateplatform2.R;

public class ActivityScanBindingImpl extends ActivityScanBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes layout_action_bar, and that layout's binding lands in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar"},
            new int[] {1},
            new int[] {R.layout.layout_action_bar});
        sViewsWithIds = new SparseIntArray();
        // The ZBarView has an id but no expressions, so it takes slot 2.
        sViewsWithIds.put(R.id.zbarview, 2);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ActivityScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the contained title bar, watched as field 0.
        super(bindingComponent, root, 1
            , (LayoutActionBarBinding) bindings[1]
            , (ZBarView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the bar as a contained binding makes its changes arrive here through
        // onFieldChange as field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bar is invalidated as well, so both bindings redo their work on the next
                // pass.
                mDirtyFlags = 0x2L;
        }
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, so every call reports true and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar is given the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((LayoutActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(LayoutActionBarBinding TitleBar, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the bar's pending bindings inside this pass instead of waiting
        // for the bar's own scheduled rebind.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
