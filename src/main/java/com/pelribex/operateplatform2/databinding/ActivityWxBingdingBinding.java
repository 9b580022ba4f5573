/*
 * Abstract binding for the activity_wx_bingding layout. It exposes the layout's button, two
 * EditTexts, two icons and a text view as final fields, and holds one bindable variable, mModel,
 * of type WxBingdingViewModel. setModel is abstract, so a concrete subclass decides how a new
 * model is stored and which views it refreshes. getModel returns whatever was last stored, or null
 * before that. The static factories supply DataBindingUtil's default component in their short
 * forms and route to deprecated overloads that pass the layout id to ViewDataBinding.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWxBingdingBinding extends ViewDataBinding {

    public final android.widget.Button btn;
    public final android.widget.EditText etPassword;
    public final android.widget.EditText etPhoneNum;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivEye;
    public final android.widget.TextView tvAuthCodeLogin;
    // bindable
    @Bindable
    protected com.pelribex.operateplatform2.page.binding.WxBingdingViewModel mModel;
    // variable setters
    public abstract void setModel(@Nullable com.pelribex.operateplatform2.page.binding.WxBingdingViewModel Model);
    // getters
    @Nullable public com.pelribex.operateplatform2.page.binding.WxBingdingViewModel getModel() { return mModel; }
    /**
     * Each view argument is stored as given; the concrete subclass supplies these views from its
     * mapped bindings array.
     */
    protected ActivityWxBingdingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btn, android.widget.EditText etPassword, android.widget.EditText etPhoneNum, android.widget.ImageView ivBack, android.widget.ImageView ivEye, android.widget.TextView tvAuthCodeLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.etPassword = etPassword;
        this.etPhoneNum = etPhoneNum;
        this.ivBack = ivBack;
        this.ivEye = ivEye;
        this.tvAuthCodeLogin = tvAuthCodeLogin;
    }

    @NonNull
    public static ActivityWxBingdingBinding inflate(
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
    public static ActivityWxBingdingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable  Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached, and
        // the caller adds it to a container itself.
        return (ActivityWxBingdingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelribex.operateplatform2.R.layout.activity_wx_bingding, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWxBingdingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable  android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityWxBingdingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable  android.view.ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
        // root supplies layout parameters for the inflated view and, when attachToRoot is true,
        // becomes its parent.
        return (ActivityWxBingdingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelribex.operateplatform2.R.layout.activity_wx_bingding, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWxBingdingBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityWxBingdingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The layout id selects which binding class is
        // created for it.
        return (ActivityWxBingdingBinding)bind(bindingComponent, view, com.pelribex.operateplatform2.R.layout.activity_wx_bingding);
    }
}
