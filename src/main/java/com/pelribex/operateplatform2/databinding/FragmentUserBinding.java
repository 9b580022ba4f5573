/*
 * Gives typed access to the fragment_user layout: nineteen views with ids (six TextViews, six
 * ConstraintLayouts and seven ImageViews) plus one bindable UserViewModel. The views are fixed at
 * construction. The model can be replaced at any time through the abstract setModel, and getModel
 * returns whatever mModel holds. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_user, and that layout id selects the concrete class of the returned binding.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;
import com.pelribex.operateplatform2.page.user.UserViewModel;

/**
 * Typed handle on fragment_user.xml: its views with ids and the bound model.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  /**
   * Typed as a TextView despite its btn prefix, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clAuth;

  @NonNull
  public final ConstraintLayout clClearStorage;

  @NonNull
  public final ConstraintLayout clLog;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clVersion;

  @NonNull
  public final ImageView ivClearStorage;

  @NonNull
  public final ImageView ivIcAccount;

  @NonNull
  public final ImageView ivIcAuth;

  @NonNull
  public final ImageView ivIcLog;

  @NonNull
  public final ImageView ivIcSetting;

  @NonNull
  public final ImageView ivIcVersion;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionLeft;

  @Bindable
  protected UserViewModel mModel;

  /**
   * The view arguments follow field-name order, and every view is stored before the constructor
   * returns, so the final fields are never seen unset after construction.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogout,
      ConstraintLayout clAccount,
      ConstraintLayout clAuth,
      ConstraintLayout clClearStorage,
      ConstraintLayout clLog,
      ConstraintLayout clSetting,
      ConstraintLayout clVersion,
      ImageView ivClearStorage,
      ImageView ivIcAccount,
      ImageView ivIcAuth,
      ImageView ivIcLog,
      ImageView ivIcSetting,
      ImageView ivIcVersion,
      ImageView ivUser,
      TextView tvCompany,
      TextView tvName,
      TextView tvPhoneNum,
      TextView tvVersion,
      TextView tvVersionLeft) {
    // _localFieldCount is passed through unchanged and tells the base class how many observable
    // fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.clAccount = clAccount;
    this.clAuth = clAuth;
    this.clClearStorage = clClearStorage;
    this.clLog = clLog;
    this.clSetting = clSetting;
    this.clVersion = clVersion;
    this.ivClearStorage = ivClearStorage;
    this.ivIcAccount = ivIcAccount;
    this.ivIcAuth = ivIcAuth;
    this.ivIcLog = ivIcLog;
    this.ivIcSetting = ivIcSetting;
    this.ivIcVersion = ivIcVersion;
    this.ivUser = ivUser;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvVersion = tvVersion;
    this.tvVersionLeft = tvVersionLeft;
  }

  public abstract void setModel(@Nullable UserViewModel model);

  @Nullable
  public UserViewModel getModel() {
    // Reads the field without locking and returns the last value stored, or null.
    return mModel;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view gets no parent layout parameters until it is added somewhere.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_user layout for this to yield a
    // FragmentUserBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id choosing this class's implementation.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
