/*
 * Binds a feedback view model to a LinearLayout that holds a text field, a button and an included
 * action bar. Setting the model, or a change to model.info, only sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes those bits and applies just the affected parts:
 * the info text goes into etInfo and the model's feedBackLog handler goes onto btn. Text typed
 * into etInfo flows back into model.info through etInfoandroidTextAttrChanged. The included
 * titleBar binding is invalidated, checked and executed together with this one.
 */
package com.pelribex.operateplatform2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; slot 0 (the root) includes layout_action_bar at slot 3, and that
        // slot becomes titleBar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar"},
            new int[] {3},
            new int[] {R.layout.layout_action_bar});
        // No view is looked up by id; every bound view comes from a slot that mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModelFeedBackLogAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInfoandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text of etInfo and writes it into model.info; if the model or its info
        // field is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of model.info.get()
            //         is model.info.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInfo);
            // model.info
            androidx.databinding.ObservableField<java.lang.String> modelInfo = null;
            // model
            com.pelribex.operateplatform2.page.feedback.FeedBackViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.info != null
            boolean modelInfoJavaLangObjectNull = false;



            // Both the model and the result of getInfo() are checked before anything is written.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelInfo = model.getInfo();

                modelInfoJavaLangObjectNull = (modelInfo) != (null);
                if (modelInfoJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding's
                    // registration on slot 0, so flag 0x1 is marked for the next rebind.
                    modelInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array whose order matches the casts below: 0 is the root
        // LinearLayout, 1 is the EditText, 2 is the Button and 3 is the included action bar
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 observes model.info and slot 1 observes the titleBar
        // binding.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.pelribex.operateplatform2.databinding.LayoutActionBarBinding) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.btn.setTag(null);
        this.etInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Forces a complete first bind before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 marks the initial pass; it is part of both masks used in executeBindings (0xd
            // and 0xc), so a full invalidate recomputes the text, the listener and the text
            // watcher.
            mDirtyFlags = 0x8L;
        }
        // The nested binding must be invalidated as well, or its own expressions would stay stale.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when either this binding or titleBar has dirty bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (the model) is accepted; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setModel((com.pelribex.operateplatform2.page.feedback.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelribex.operateplatform2.page.feedback.FeedBackViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 belongs to both 0xd and 0xc, so a new model refreshes both the text and the
            // click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: slot 0 comes from updateRegistration(0,
        // modelInfo) and slot 1 is titleBar.
        switch (localFieldId) {
            case 0 :
                return onChangeModelInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.pelribex.operateplatform2.databinding.LayoutActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelInfo(androidx.databinding.ObservableField<java.lang.String> ModelInfo, int fieldId) {
        // Only a whole-object notification (field id 0) marks 0x1; any other field id returns
        // false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelribex.operateplatform2.databinding.LayoutActionBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2; the bit only keeps hasPendingBindings
                    // true until the next pass clears it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelInfo = null;
        com.pelribex.operateplatform2.page.feedback.FeedBackViewModel model = mModel;
        boolean modelJavaLangObjectNull = false;
        android.view.View.OnClickListener modelFeedBackLogAndroidViewViewOnClickListener = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, when only model.info changes, dirtyFlags is 0x1:
        // the text is refreshed and the click listener is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read model
                    modelInfo = null;
                if (model != null) {
                    // read model.info
                    modelInfo = model.getInfo();
                }
                // Points slot 0 at the current info field, so changes to a field that has been
                // replaced no longer mark this binding.
                updateRegistration(0, modelInfo);


                    // read model.info.get()
                    modelInfoGet = null;
                if (modelInfo != null) {
                    modelInfoGet = modelInfo.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                    // read model != null
                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // One OnClickListenerImpl is created lazily and then reused; setValue points
                    // it at the current model.
                    if (((dirtyFlags & 0xcL) != 0) && modelJavaLangObjectNull) {
                            // read model::feedBackLog
                            modelFeedBackLogAndroidViewViewOnClickListener = (((mModelFeedBackLogAndroidViewViewOnClickListener == null) ? (mModelFeedBackLogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelFeedBackLogAndroidViewViewOnClickListener).setValue(model));
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When the model is null, the listener stays null and btn loses its click handler.
            this.btn.setOnClickListener(modelFeedBackLogAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInfo, modelInfoGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listener is attached only on the initial pass (0x8), once for each
            // invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInfoandroidTextAttrChanged);
        }
        // The nested action bar binding is executed after this binding's own views.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelribex.operateplatform2.page.feedback.FeedBackViewModel value;
        /**
         * Returning null for a null model lets the caller clear the click listener instead of
         * attaching one that has no target.
         */
        public OnClickListenerImpl setValue(com.pelribex.operateplatform2.page.feedback.FeedBackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model's feedBackLog method.
            this.value.feedBackLog(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.info
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
