/*
 * Exposes the activity_print_order layout as the included action-bar binding plus a WebView, with
 * no binding variables. The static factories inflate the layout or attach to an existing root
 * through ViewDataBinding with R.layout.activity_print_order, and the single-argument forms use
 * DataBindingUtil's default component.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;

public abstract class ActivityPrintOrderBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActionBarBinding actionbar;

  /**
   * A WebView with no binding expressions on it, so callers load content and configure it
   * themselves.
   */
  @NonNull
  public final WebView wv;

  /**
   * Both views are final and set only here, so a subclass must pass the nested action-bar binding
   * and the WebView already resolved.
   */
  protected ActivityPrintOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActionBarBinding actionbar, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.wv = wv;
  }

  @NonNull
  public static ActivityPrintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root, while false only uses root for layout
    // params.
    return ViewDataBinding.<ActivityPrintOrderBinding>inflateInternal(inflater, R.layout.activity_print_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityPrintOrderBinding>inflateInternal(inflater, R.layout.activity_print_order, null, false, component);
  }

  public static ActivityPrintOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_print_order, or the lookup by layout id and the cast
    // will not hold.
    return (ActivityPrintOrderBinding)bind(component, view, R.layout.activity_print_order);
  }
}
