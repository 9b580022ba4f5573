/*
 * Fills the views of ActivityNLxdPhoneBinding by mapping each view id to a slot in an array.
 * mapBindings walks the inflated tree, and each slot is then cast to its type and handed to the
 * parent constructor. The layout has no variables or expressions, so the dirty flags hold a single
 * bit. invalidateAll sets that bit, requestRebind schedules executeBindings, and executeBindings
 * only clears it. The views themselves are never written here.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;

public class ActivityNLxdPhoneBindingImpl extends ActivityNLxdPhoneBinding {

    /**
     * Stays null because the layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 1 to 36; slot 0 is
        // the root. These numbers must match the indexes in the constructor below. For example,
        // R.id.btn_nice goes to slot 36, and bindings[36] is cast to TextView to become btnNice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo_preview_view, 1);
        sViewsWithIds.put(R.id.tv_video_time, 2);
        sViewsWithIds.put(R.id.foucs_point_cl, 3);
        sViewsWithIds.put(R.id.phone_close, 4);
        sViewsWithIds.put(R.id.phone_flip, 5);
        sViewsWithIds.put(R.id.phone_torch, 6);
        sViewsWithIds.put(R.id.phone_close_view, 7);
        sViewsWithIds.put(R.id.phone_flip_view, 8);
        sViewsWithIds.put(R.id.phone_torch_view, 9);
        sViewsWithIds.put(R.id.cl_tips, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.tv_photo_tips, 13);
        sViewsWithIds.put(R.id.tv_photo_store, 14);
        sViewsWithIds.put(R.id.tv_photo_date, 15);
        sViewsWithIds.put(R.id.tv_photo_time, 16);
        sViewsWithIds.put(R.id.tv_photo_name_tips, 17);
        sViewsWithIds.put(R.id.tv_photo_name, 18);
        sViewsWithIds.put(R.id.tv_photo_address_tips, 19);
        sViewsWithIds.put(R.id.tv_photo_address, 20);
        sViewsWithIds.put(R.id.cl_btm_parent, 21);
        sViewsWithIds.put(R.id.cl_btm_btn, 22);
        sViewsWithIds.put(R.id.tv_photo_video, 23);
        sViewsWithIds.put(R.id.tv_photo_pic, 24);
        sViewsWithIds.put(R.id.ll_photo_pic, 25);
        sViewsWithIds.put(R.id.line_photo_pic, 26);
        sViewsWithIds.put(R.id.ll_photo_video, 27);
        sViewsWithIds.put(R.id.line_photo_video, 28);
        sViewsWithIds.put(R.id.iv_take_photo, 29);
        sViewsWithIds.put(R.id.round_iv_single_right, 30);
        sViewsWithIds.put(R.id.round_iv_single_right_video, 31);
        sViewsWithIds.put(R.id.cl_nice, 32);
        sViewsWithIds.put(R.id.rv_nice, 33);
        sViewsWithIds.put(R.id.tv_nice_tips, 34);
        sViewsWithIds.put(R.id.cb_nice, 35);
        sViewsWithIds.put(R.id.btn_nice, 36);
    }

    public ActivityNLxdPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 slots are the root at 0 plus the 36 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityNLxdPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed. Every cast must agree
        // with the real view type in the XML, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[36]
            , (android.widget.CheckBox) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Chronometer) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the layout tag that mapBindings used to find the root. setRootTag then records
        // this binding on the root, so bind(view) can find it later.
        this.root.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value of mDirtyFlags to the single bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, so any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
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
        // Returns true for any variableId and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions, so no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark anything dirty.
        return false;
    }

    /**
     * Starts with every bit set so that hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
