/*
 * Exposes the login screen's views with ids and its model, with static entry points to obtain an
 * instance. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_login. Both bind overloads reach ViewDataBinding's bind with that id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). setModel is
 * abstract, so a subclass stores the model in mModel, which getModel returns.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelribex.operateplatform2.R;
import com.pelribex.operateplatform2.page.login.password.LoginViewModel;

/**
 * Typed handle on activity_login.xml: its views with ids and the bound model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivForget;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWelcome;

  /**
   * line is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llForget;

  @NonNull
  public final LinearLayout llOtherTitle;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlEyeCode;

  /**
   * rvHead is stored as the bare RecyclerView; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvRegister;

  @Bindable
  protected LoginViewModel mModel;

  /**
   * Parameters follow the fields' order. The three EditTexts share a type, so passing etPhoneNum's
   * view in etPassword's place still compiles and leaves etPassword holding the wrong view. The
   * same holds among the ImageViews, the LinearLayouts, the RelativeLayouts and the TextViews.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      EditText etPassword,
      EditText etPhoneCode,
      EditText etPhoneNum,
      ImageView ivAgree,
      ImageView ivDel,
      ImageView ivEye,
      ImageView ivForget,
      ImageView ivLogo,
      ImageView ivWechat,
      ImageView ivWelcome,
      View line,
      LinearLayout llForget,
      LinearLayout llOtherTitle,
      RelativeLayout rlBtn,
      RelativeLayout rlEyeCode,
      RecyclerView rvHead,
      TextView tvAgree,
      TextView tvForgetPassword,
      TextView tvGetVerifyCode,
      TextView tvRegister) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size the observers for observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNum = etPhoneNum;
    this.ivAgree = ivAgree;
    this.ivDel = ivDel;
    this.ivEye = ivEye;
    this.ivForget = ivForget;
    this.ivLogo = ivLogo;
    this.ivWechat = ivWechat;
    this.ivWelcome = ivWelcome;
    this.line = line;
    this.llForget = llForget;
    this.llOtherTitle = llOtherTitle;
    this.rlBtn = rlBtn;
    this.rlEyeCode = rlEyeCode;
    this.rvHead = rvHead;
    this.tvAgree = tvAgree;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvRegister = tvRegister;
  }

  /**
   * Abstract; a subclass decides whether setting the model schedules a rebind.
   */
  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the registered default component, or null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_lxd_phone's sibling layout
    // activity_login, i.e. from activity_login itself.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
