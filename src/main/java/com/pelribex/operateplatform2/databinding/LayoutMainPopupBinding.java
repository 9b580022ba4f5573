/*
 * Gives typed access to the tv_change and tv_custom TextViews of layout_main_popup, and the static
 * ways to create or attach a binding for it. Overloads without a component forward to their
 * counterparts with DataBindingUtil's default component. Those pass the layout id on to the
 * runtime, and LayoutMainPopupBindingImpl supplies the two views through the protected
 * constructor.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;

/**
 * Typed handle on layout_main_popup.xml: its views with ids.
 */
public abstract class LayoutMainPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCustom;

  /**
   * Takes the views in field order, tvChange then tvCustom, whatever slots the subclass found them
   * in.
   */
  protected LayoutMainPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChange,
      TextView tvCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChange = tvChange;
    this.tvCustom = tvCustom;
  }

  @NonNull
  public static LayoutMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; the inflated view is not added
    // to it.
    return ViewDataBinding.<LayoutMainPopupBinding>inflateInternal(inflater, R.layout.layout_main_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the root itself.
    return ViewDataBinding.<LayoutMainPopupBinding>inflateInternal(inflater, R.layout.layout_main_popup, null, false, component);
  }

  public static LayoutMainPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the runtime builds for the view; the cast depends on
    // it being this one.
    return (LayoutMainPopupBinding)bind(component, view, R.layout.layout_main_popup);
  }
}
