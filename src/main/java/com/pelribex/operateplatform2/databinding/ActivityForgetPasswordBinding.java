/*
 * Holds the forgot-password screen's views with ids and its model, and offers static ways to
 * obtain an instance. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_forget_password. The bind overloads reach ViewDataBinding's bind with that id.
 * Those without a component argument use DataBindingUtil.getDefaultComponent(). The abstract
 * setModel is where a subclass stores the model, which getModel then returns from mModel.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;
import com.pelribex.operateplatform2.page.forgetpassword.ForgetPasswordViewModel;

/**
 * Typed handle on activity_forget_password.xml: its views with ids and the bound model.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected ForgetPasswordViewModel mModel;

  /**
   * Button, EditText and ImageView are distinct types here, so passing the three views out of
   * order does not compile.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn,
      EditText etPhoneNum,
      ImageView ivBack) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observers for observable fields by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etPhoneNum = etPhoneNum;
    this.ivBack = ivBack;
  }

  public abstract void setModel(@Nullable ForgetPasswordViewModel model);

  @Nullable
  public ForgetPasswordViewModel getModel() {
    // Null until a subclass has written mModel.
    return mModel;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_forget_password.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
