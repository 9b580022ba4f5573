/*
 * Holds the account-security screen's views in final fields alongside a protected model, and
 * offers the static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_account_security, and every bind overload
 * ends in ViewDataBinding's bind with that same layout id, the result cast to this type. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). Writing the model is left to
 * a subclass through the abstract setModel, while getModel only reads mModel.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;
import com.pelribex.operateplatform2.page.setting.AccountSecurityViewModel;

/**
 * Typed handle on activity_account_security.xml: its views with ids and the bound model.
 */
public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActionBarBinding actionbar;

  @NonNull
  public final TextView ivAccountCancellation;

  @NonNull
  public final TextView tvAccountCancellationNameTips;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvWxName;

  @NonNull
  public final TextView tvWxNameTips;

  @Bindable
  protected AccountSecurityViewModel mModel;

  /**
   * Takes the views in the same order as the fields and stores each once; _localFieldCount goes to
   * ViewDataBinding, which sizes its observer slots for observable fields by it.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActionBarBinding actionbar,
      TextView ivAccountCancellation,
      TextView tvAccountCancellationNameTips,
      TextView tvPhone,
      TextView tvPhoneTips,
      TextView tvWxName,
      TextView tvWxNameTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.ivAccountCancellation = ivAccountCancellation;
    this.tvAccountCancellationNameTips = tvAccountCancellationNameTips;
    this.tvPhone = tvPhone;
    this.tvPhoneTips = tvPhoneTips;
    this.tvWxName = tvWxName;
    this.tvWxNameTips = tvWxNameTips;
  }

  /**
   * Abstract, so the subclass decides whether a new model triggers a rebind.
   */
  public abstract void setModel(@Nullable AccountSecurityViewModel model);

  @Nullable
  public AccountSecurityViewModel getModel() {
    // Returns null while nothing has written mModel.
    return mModel;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a registered default component this passes null, and inflation proceeds with none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_account_security.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
