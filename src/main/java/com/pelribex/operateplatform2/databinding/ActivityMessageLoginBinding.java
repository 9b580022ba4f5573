/*
 * Gives typed access to the message-login layout's views and to the MessageLoginViewModel bound to
 * it. Instances come from the inflate and bind factories, which pass the activity_message_login id
 * to ViewDataBinding. setModel is left abstract for a subclass, and getModel reads back the mModel
 * field that subclass stores.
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
import com.pelribex.operateplatform2.page.login.message.MessageLoginViewModel;

/**
 * Typed handle on activity_message_login.xml: its views with ids and the bound model.
 */
public abstract class ActivityMessageLoginBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from a view the subclass found in the
   * inflated layout, and is never reassigned.
   */
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvPasswordLogin;

  /**
   * Protected so the subclass's setModel can store it; null until a model is set.
   */
  @Bindable
  protected MessageLoginViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass will register; the
   * views are stored exactly as passed.
   */
  protected ActivityMessageLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn,
      EditText etPhoneCode,
      EditText etPhoneNum,
      ImageView ivBack,
      TextView tvGetVerifyCode,
      TextView tvPasswordLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNum = etPhoneNum;
    this.ivBack = ivBack;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvPasswordLogin = tvPasswordLogin;
  }

  public abstract void setModel(@Nullable MessageLoginViewModel model);

  @Nullable
  public MessageLoginViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new tree is left
   * unattached.
   */
  @NonNull
  public static ActivityMessageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageLoginBinding>inflateInternal(inflater, R.layout.activity_message_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityMessageLoginBinding>inflateInternal(inflater, R.layout.activity_message_login, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_message_login tree.
   */
  public static ActivityMessageLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageLoginBinding)bind(component, view, R.layout.activity_message_login);
  }
}
