/*
 * Connects activity_main to its base class. The static table gives each of twenty view ids a slot
 * from 1 to 20, and mapBindings fills a 21-slot array with the root LinearLayout in slot 0. The
 * private constructor then casts each slot and passes it in the base class's parameter order.
 * setVariable routes the model id to setModel. Construction ends by setting mDirtyFlags to 0x1 and
 * requesting a rebind. executeBindings resets it to 0, after which hasPendingBindings returns
 * false.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;

/**
 * Binds activity_main.xml; it has no binding expressions, so a pass only clears the dirty flags;
 * the model is kept for the screen, no expression reads it.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // A slot number here is the index the constructor reads back: R.id.device_text is put at
        // 14 and returns as bindings[14], the first argument, deviceText.
        sViewsWithIds.put(R.id.main_viewpager, 1);
        sViewsWithIds.put(R.id.ll_manage_bus, 2);
        sViewsWithIds.put(R.id.iv_manage_bus, 3);
        sViewsWithIds.put(R.id.tv_main_page, 4);
        sViewsWithIds.put(R.id.ll_report, 5);
        sViewsWithIds.put(R.id.iv_report, 6);
        sViewsWithIds.put(R.id.tv_report, 7);
        sViewsWithIds.put(R.id.ll_workbench, 8);
        sViewsWithIds.put(R.id.iv_workbench, 9);
        sViewsWithIds.put(R.id.tv_workbench, 10);
        sViewsWithIds.put(R.id.ll_message, 11);
        sViewsWithIds.put(R.id.iv_message, 12);
        sViewsWithIds.put(R.id.iv_unread, 13);
        sViewsWithIds.put(R.id.device_text, 14);
        sViewsWithIds.put(R.id.ll_apply, 15);
        sViewsWithIds.put(R.id.iv_apply, 16);
        sViewsWithIds.put(R.id.edi_text, 17);
        sViewsWithIds.put(R.id.ll_user, 18);
        sViewsWithIds.put(R.id.iv_user, 19);
        sViewsWithIds.put(R.id.user_text, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 0 for the root plus the 20 ids above, the highest of which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order, so the first is
        // bindings[14] (device_text) and the ViewPager, slot 1, comes sixteenth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found through its tag during mapBindings, so the tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 with a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Example: setVariable(BR.model, vm) stores vm and returns true; any other id leaves the
        // binding unchanged and returns false.
        if (com.pelribex.operateplatform2.BR.model == variableId) {
            setModel((com.pelribex.operateplatform2.page.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelribex.operateplatform2.page.main.MainViewModel Model) {
        // Only the reference is stored and no rebind is requested, so a new model changes nothing
        // on screen by itself.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks the binding dirty.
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
