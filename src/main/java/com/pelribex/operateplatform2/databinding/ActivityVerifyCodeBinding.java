/*
 * Declares the verification-code screen's binding: handles for a back icon, four TextViews and a
 * VerificationCodeView, plus a VerifyCodeViewModel slot. setModel is left to a subclass, while
 * getModel only returns the stored value. All inflate and bind overloads resolve to the library's
 * inflateInternal or bind with R.layout.activity_verify_code and the default component unless one
 * is given.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;
import com.pelribex.operateplatform2.page.verifycode.VerifyCodeViewModel;
import com.pelribex.operateplatform2.widget.VerificationCodeView;

/**
 * Typed handle on activity_verify_code.xml: its views with ids and the bound model.
 */
public abstract class ActivityVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvRegain;

  /**
   * A widget class from the project's widget package, not a platform view.
   */
  @NonNull
  public final VerificationCodeView verificationCodeView;

  @Bindable
  protected VerifyCodeViewModel mModel;

  /**
   * tv, tvLogin, tvPhoneNum and tvRegain share the TextView type, so order matters: a subclass
   * that passes two of them in swapped order still compiles but binds the wrong text views.
   */
  protected ActivityVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tv,
      TextView tvLogin,
      TextView tvPhoneNum,
      TextView tvRegain,
      VerificationCodeView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tv = tv;
    this.tvLogin = tvLogin;
    this.tvPhoneNum = tvPhoneNum;
    this.tvRegain = tvRegain;
    this.verificationCodeView = verificationCodeView;
  }

  /**
   * Abstract: storing mModel and requesting a rebind are up to the subclass.
   */
  public abstract void setModel(@Nullable VerifyCodeViewModel model);

  @Nullable
  public VerifyCodeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through; with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller places the root view.
    return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, null, false, component);
  }

  public static ActivityVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_verify_code.
    return (ActivityVerifyCodeBinding)bind(component, view, R.layout.activity_verify_code);
  }
}
