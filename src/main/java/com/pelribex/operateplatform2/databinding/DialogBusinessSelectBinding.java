/*
 * Exposes the RecyclerView and two TextViews of the dialog_business_select layout as final fields,
 * with static inflate and bind entry points that hand the layout id to the data binding runtime.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). The deprecated
 * overloads that take a component are the ones that reach inflateInternal or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelribex.operateplatform2.R;

public abstract class DialogBusinessSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already looked up by the subclass; _localFieldCount is the number of observable
   * fields the runtime watches.
   */
  protected DialogBusinessSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, TextView tvRemark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBusinessSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBusinessSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters.
    return ViewDataBinding.<DialogBusinessSelectBinding>inflateInternal(inflater, R.layout.dialog_business_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBusinessSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBusinessSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the layout's root element are not applied.
    return ViewDataBinding.<DialogBusinessSelectBinding>inflateInternal(inflater, R.layout.dialog_business_select, null, false, component);
  }

  public static DialogBusinessSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBusinessSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_business_select layout.
    return (DialogBusinessSelectBinding)bind(component, view, R.layout.dialog_business_select);
  }
}
