/*
 * Abstract binding for the activity_webview_detail layout. It holds direct references to the
 * container, back icon, title text and a WebView from the com.tencent.smtt.sdk package, and offers
 * static inflate and bind factories. Each short factory supplies DataBindingUtil's default
 * component and delegates to a deprecated overload, which hands the layout id to ViewDataBinding
 * and casts the result to this type. No bindable variables are declared, so callers work only with
 * the view fields.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewDetailBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ImageView ivBack;
    public final android.widget.TextView tvTitle;
    public final com.tencent.smtt.sdk.WebView wv;
    /**
     * _localFieldCount is passed to ViewDataBinding and tells it how many observable slots the
     * concrete subclass will register.
     */
    protected ActivityWebviewDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ImageView ivBack, android.widget.TextView tvTitle, com.tencent.smtt.sdk.WebView wv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.wv = wv;
    }

    @NonNull
    public static ActivityWebviewDetailBinding inflate(
        @NonNull LayoutInflater inflater 
    ) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityWebviewDetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable  Object bindingComponent) {
        // A null parent with attachToRoot false means the layout's root view is not attached here
        // and its layout_ parameters are not resolved against a parent. The caller adds the
        // returned root view itself.
        return (ActivityWebviewDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelribex.operateplatform2.R.layout.activity_webview_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWebviewDetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable  android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityWebviewDetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable  android.view.ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
        // root supplies layout parameters for the inflated view and, when attachToRoot is true,
        // becomes its parent.
        return (ActivityWebviewDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelribex.operateplatform2.R.layout.activity_webview_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebviewDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityWebviewDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a view that is already inflated. The layout id selects which binding class is
        // created for it.
        return (ActivityWebviewDetailBinding)bind(bindingComponent, view, com.pelribex.operateplatform2.R.layout.activity_webview_detail);
    }
}
