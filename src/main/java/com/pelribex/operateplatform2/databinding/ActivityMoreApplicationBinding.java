/*
 * Gives typed access to the one WebView with an id in the more-application layout; the layout has
 * no model variable, so there is no setter or getter. The inflate and bind factories all resolve
 * to the activity_more_application id, and the forms without a component use the default one.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Typed handle on activity_more_application.xml: its views with ids.
 */
public abstract class ActivityMoreApplicationBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the inflated tree.
   */
  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is the number of observable slots a subclass registers.
   */
  protected ActivityMoreApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static ActivityMoreApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreApplicationBinding>inflateInternal(inflater, R.layout.activity_more_application, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the tree is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityMoreApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreApplicationBinding>inflateInternal(inflater, R.layout.activity_more_application, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_more_application tree.
   */
  public static ActivityMoreApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreApplicationBinding)bind(component, view, R.layout.activity_more_application);
  }
}
