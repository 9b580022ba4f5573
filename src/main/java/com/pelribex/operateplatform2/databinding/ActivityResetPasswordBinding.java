/*
 * Gives typed access to the reset-password layout's id'd views: two password fields, two eye
 * icons, the back icon, the button and two texts. It also holds the bound ResetPasswordViewModel.
 * Callers obtain an instance only through the static inflate and bind methods, which pass
 * R.layout.activity_reset_password to ViewDataBinding. Because setModel is abstract, the object
 * returned is always a concrete subclass.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;
import com.pelribex.operateplatform2.page.forgetpassword.ResetPasswordViewModel;

/**
 * Typed handle on activity_reset_password.xml: its views with ids and the bound model.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etEnsurePassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEye1;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvResetTips;

  @Bindable
  protected ResetPasswordViewModel mModel;

  /**
   * Each view argument is stored unchanged in its final field. The superclass receives the
   * component, root and observable slot count.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn,
      EditText etEnsurePassword,
      EditText etNewPassword,
      ImageView ivBack,
      ImageView ivEye,
      ImageView ivEye1,
      TextView tv,
      TextView tvResetTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etEnsurePassword = etEnsurePassword;
    this.etNewPassword = etNewPassword;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.ivEye1 = ivEye1;
    this.tv = tv;
    this.tvResetTips = tvResetTips;
  }

  public abstract void setModel(@Nullable ResetPasswordViewModel model);

  @Nullable
  public ResetPasswordViewModel getModel() {
    // Returns the last model given to setModel, or null if none was given.
    return mModel;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_reset_password, optionally attaching it to root depending on attachToRoot.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_reset_password. The generic result is cast to this binding
    // type.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
