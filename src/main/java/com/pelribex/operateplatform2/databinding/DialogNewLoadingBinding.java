/*
 * Declares the binding type for the dialog_new_loading layout, holding an ImageView and a tip
 * TextView. The static inflate overloads either take a parent and an attach flag or inflate with
 * no parent, and those without a component supply DataBindingUtil.getDefaultComponent(). All
 * inflation runs through ViewDataBinding.inflateInternal with R.layout.dialog_new_loading. bind
 * attaches to a view inflated from that same layout.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;

public abstract class DialogNewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTip;

  protected DialogNewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogNewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewLoadingBinding>inflateInternal(inflater, R.layout.dialog_new_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the layout standalone, as fits content that is added to a
    // dialog later.
    return ViewDataBinding.<DialogNewLoadingBinding>inflateInternal(inflater, R.layout.dialog_new_loading, null, false, component);
  }

  @NonNull
  public static DialogNewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that is looked up for R.layout.dialog_new_loading being this
    // type.
    return (DialogNewLoadingBinding)bind(component, view, R.layout.dialog_new_loading);
  }
}
