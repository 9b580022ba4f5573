/*
 * Declares the setting screen's binding: public handles for two switches, the binding of an
 * included action bar, and a SettingViewModel slot that a subclass fills through setModel and
 * getModel reads back. The static inflate and bind overloads all reach the library's
 * inflateInternal or bind with R.layout.activity_setting. They use DataBindingUtil's default
 * component unless one is passed in.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;
import com.pelribex.operateplatform2.page.setting.SettingViewModel;

/**
 * Typed handle on activity_setting.xml: its views with ids and the bound model.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchPhoto;

  @NonNull
  public final Switch switchVideo;

  /**
   * This is the binding of the included layout_action_bar, not a plain View; reach that layout's
   * views through it.
   */
  @NonNull
  public final LayoutActionBarBinding titleBar;

  /**
   * Only the subclass's setModel writes this field; it is null until then, and getModel returns
   * the last value set.
   */
  @Bindable
  protected SettingViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 3.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchPhoto,
      Switch switchVideo,
      LayoutActionBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchPhoto = switchPhoto;
    this.switchVideo = switchVideo;
    this.titleBar = titleBar;
  }

  public abstract void setModel(@Nullable SettingViewModel model);

  @Nullable
  public SettingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it; root may be null.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root view itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
