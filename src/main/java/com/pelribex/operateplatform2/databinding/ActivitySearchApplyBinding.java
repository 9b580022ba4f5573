/*
 * Declares the typed binding for the search-apply layout, which exposes only the WebView as a
 * final field. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_search_apply. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call ViewDataBinding.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivitySearchApplyBinding extends ViewDataBinding {
    protected ActivitySearchApplyBinding(Object bindingComponent, View root, int localFieldCount,
        WebView webview) {
        super(bindingComponent, root, localFieldCount);
        this.webview = webview;
    }
    public final WebView webview;

    public static ActivitySearchApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySearchApplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_apply, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchApplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchApplyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false produce an unattached root, which the caller must add to a view
        // hierarchy itself.
        return (ActivitySearchApplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_apply, null, false, bindingComponent);
    }
    public static ActivitySearchApplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchApplyBinding bind(View view, Object bindingComponent) {
        // Attaches a binding to a view that was already inflated from activity_search_apply,
        // rather than inflating a new one.
        return (ActivitySearchApplyBinding)bind(bindingComponent, view, R.layout.activity_search_apply);
    }
}
