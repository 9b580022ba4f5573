/*
 * Gives typed access to the register-info layout's id'd views and to the bound
 * RegisterInfoViewModel. The static inflate and bind factories create or attach a binding through
 * ViewDataBinding, always with R.layout.activity_register_info. The object they return is a
 * concrete subclass, since this class is abstract and leaves setModel to it. The view fields are
 * final and set once in the constructor.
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
import com.pelribex.operateplatform2.page.register.RegisterInfoViewModel;

/**
 * Typed handle on activity_register_info.xml: its views with ids and the bound model.
 */
public abstract class ActivityRegisterInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etEnterpriseName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView tv;

  /**
   * Written by the subclass's setModel and read back by getModel. It is null until a model is set.
   */
  @Bindable
  protected RegisterInfoViewModel mModel;

  /**
   * The subclass passes in the views it pulled from the layout. _localFieldCount is how many
   * observable slots it tracks.
   */
  protected ActivityRegisterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn,
      EditText etEnterpriseName,
      EditText etPassword,
      EditText etRealName,
      ImageView ivBack,
      ImageView ivEye,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etEnterpriseName = etEnterpriseName;
    this.etPassword = etPassword;
    this.etRealName = etRealName;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.tv = tv;
  }

  public abstract void setModel(@Nullable RegisterInfoViewModel model);

  @Nullable
  public RegisterInfoViewModel getModel() {
    // Returns whatever was last set, or null if setModel has not been called.
    return mModel;
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityRegisterInfoBinding>inflateInternal(inflater, R.layout.activity_register_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and no parent-derived
    // layout params.
    return ViewDataBinding.<ActivityRegisterInfoBinding>inflateInternal(inflater, R.layout.activity_register_info, null, false, component);
  }

  public static ActivityRegisterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose root was inflated from activity_register_info. The result is cast to
    // this type.
    return (ActivityRegisterInfoBinding)bind(component, view, R.layout.activity_register_info);
  }
}
