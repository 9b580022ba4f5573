/*
 * Binds a layout whose root is a LinearLayout to a MainFragmenViewModel, with one click action:
 * tapping tvSub calls exchange() on whatever model is held at that moment. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later consumes
 * those bits. The click listener is installed only on a full invalidation, which the constructor
 * triggers. The model can therefore be swapped later without rewiring the view.
 */
package com.pelribex.operateplatform2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;
import com.pelribex.operateplatform2.generated.callback.OnClickListener;
import com.pelribex.operateplatform2.page.main.message.MainFragmenViewModel;

public class FragmentMainBindingImpl extends FragmentMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found only by id take array slots 2 to 6. Slot 0 is the root and slot 1 is the
        // other view the bindings touch, so mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.cl, 3);
        sViewsWithIds.put(R.id.tv_main, 4);
        sViewsWithIds.put(R.id.iv_read_all, 5);
        sViewsWithIds.put(R.id.fl, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // OnClick Listeners
    private final View.OnClickListener mCallback2;
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns the views indexed by slot; the private constructor then
     * unpacks that array.
     */
    public FragmentMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // Tags on the bound views are cleared after lookup, and setRootTag stores this binding on
        // the root so it can be looked up from that view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSub.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first executeBindings installs the click listener.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than OR-ing them, because bit 0x2 (redo everything) covers the
     * model bit 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains. mDirtyFlags starts at -1 (every bit set), so a binding
     * counts as pending even before invalidateAll runs.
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
     * Only variable id 1 is accepted and routed to setModel; any other id returns false, telling
     * the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((MainFragmenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1, notifies observers of property 1 on this binding and
     * schedules a rebind. executeBindings acts only on bit 0x2, so a model change alone updates no
     * view; the click handler sees the new model when it fires.
     */
    @Override
    public void setModel(@Nullable MainFragmenViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a field
     * change that needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives during binding stays
     * set for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainFragmenViewModel Model = mModel;

        // Example: right after construction the flags are 0x2 and the listener is set. After a
        // bare setModel they are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSub.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        MainFragmenViewModel Model = mModel;


        // mModel is read at click time, and with no model set the click does nothing. sourceId is
        // not examined, since mCallback2 is the only callback.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {


            Model.exchange();
        }
    }
}
