/*
 * Declares the switch-company screen's binding: a public RecyclerView handle and the binding of an
 * included action bar. The constructor only stores the views it receives. The static inflate and
 * bind overloads all reach the library's inflateInternal or bind with
 * R.layout.activity_switch_company and the default component unless one is supplied.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelribex.operateplatform2.R;

/**
 * Typed handle on activity_switch_company.xml: its views with ids.
 */
public abstract class ActivitySwitchCompanyBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_action_bar; the subclass registers it as a child and forwards
   * invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutActionBarBinding actionbar;

  /**
   * Exposed as a plain handle; the shown binding code sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  protected ActivitySwitchCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActionBarBinding actionbar,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivitySwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to the inflate call.
    return ViewDataBinding.<ActivitySwitchCompanyBinding>inflateInternal(inflater, R.layout.activity_switch_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: there is no parent and nothing is attached.
    return ViewDataBinding.<ActivitySwitchCompanyBinding>inflateInternal(inflater, R.layout.activity_switch_company, null, false, component);
  }

  public static ActivitySwitchCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_switch_company.
    return (ActivitySwitchCompanyBinding)bind(component, view, R.layout.activity_switch_company);
  }
}
