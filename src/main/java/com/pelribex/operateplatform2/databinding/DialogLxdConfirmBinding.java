/*
 * Declares the binding type for the dialog_lxd_confirm layout, holding a confirm Button and a tip
 * TextView as final fields. Callers build it through inflate, which creates a new view tree, or
 * through bind, which wraps an existing one. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads pass it on with
 * R.layout.dialog_lxd_confirm.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;

public abstract class DialogLxdConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvTip;

  /**
   * The two views come from the subclass after it maps the inflated layout, and they are fixed for
   * the binding's lifetime.
   */
  protected DialogLxdConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogLxdConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLxdConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLxdConfirmBinding>inflateInternal(inflater, R.layout.dialog_lxd_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLxdConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLxdConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<DialogLxdConfirmBinding>inflateInternal(inflater, R.layout.dialog_lxd_confirm, null, false, component);
  }

  @NonNull
  public static DialogLxdConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLxdConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties an existing view to this binding type through the dialog_lxd_confirm layout id.
    return (DialogLxdConfirmBinding)bind(component, view, R.layout.dialog_lxd_confirm);
  }
}
