/*
 * Exposes the activity_permission_setting layout: an included action-bar binding, three Button
 * views and three TextView items. It also holds the bindable model variable of type
 * PermissionSettingViewModel. getModel reads the stored model, while setModel is abstract so that
 * the concrete subclass can mark its bindings dirty when the model changes. The static inflate and
 * bind factories create or attach the binding through ViewDataBinding with
 * R.layout.activity_permission_setting, and they use the default component unless one is passed.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;
import com.pelribex.operateplatform2.page.setting.PermissionSettingViewModel;

public abstract class ActivityPermissionSettingBinding extends ViewDataBinding {
  /**
   * This is the nested binding for the included action-bar layout, so its views are reached
   * through actionbar rather than through fields here.
   */
  @NonNull
  public final LayoutActionBarBinding actionbar;

  @NonNull
  public final Button btnBackground;

  @NonNull
  public final Button btnBattery;

  @NonNull
  public final Button btnNotification;

  @NonNull
  public final TextView tvNotificationSub;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvShowMore;

  @Bindable
  protected PermissionSettingViewModel mModel;

  protected ActivityPermissionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutActionBarBinding actionbar, Button btnBackground,
      Button btnBattery, Button btnNotification, TextView tvNotificationSub,
      TextView tvNotificationTitle, TextView tvShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.btnBackground = btnBackground;
    this.btnBattery = btnBattery;
    this.btnNotification = btnNotification;
    this.tvNotificationSub = tvNotificationSub;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvShowMore = tvShowMore;
  }

  /**
   * Impl stores the model, marks it dirty, notifies property observers and requests a rebind. A
   * null model leaves the bound texts null.
   */
  public abstract void setModel(@Nullable PermissionSettingViewModel model);

  @Nullable
  public PermissionSettingViewModel getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_permission_setting, including its action-bar include, and returns the
    // concrete binding.
    return ViewDataBinding.<ActivityPermissionSettingBinding>inflateInternal(inflater, R.layout.activity_permission_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityPermissionSettingBinding>inflateInternal(inflater, R.layout.activity_permission_setting, null, false, component);
  }

  public static ActivityPermissionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_permission_setting for the lookup and the cast to
    // succeed.
    return (ActivityPermissionSettingBinding)bind(component, view, R.layout.activity_permission_setting);
  }
}
