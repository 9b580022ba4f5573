/*
 * Exposes the btnCancel and btnConfirm TextViews, the groupBottom LinearLayoutCompat, and tvText
 * and tvTip of the dialog_confirm_cancel layout as final fields, with static inflate and bind
 * entry points. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones. Those hand R.layout.dialog_confirm_cancel to inflateInternal or bind, so
 * the runtime builds the concrete subclass for that layout.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;

public abstract class DialogConfirmCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayoutCompat groupBottom;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTip;

  /**
   * A subclass supplies the views in this parameter order; _localFieldCount sets how many
   * observable fields the runtime watches.
   */
  protected DialogConfirmCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, LinearLayoutCompat groupBottom, TextView tvText,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.groupBottom = groupBottom;
    this.tvText = tvText;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters for the inflated root.
    return ViewDataBinding.<DialogConfirmCancelBinding>inflateInternal(inflater, R.layout.dialog_confirm_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the layout's root element are not applied.
    return ViewDataBinding.<DialogConfirmCancelBinding>inflateInternal(inflater, R.layout.dialog_confirm_cancel, null, false, component);
  }

  public static DialogConfirmCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_confirm_cancel layout.
    return (DialogConfirmCancelBinding)bind(component, view, R.layout.dialog_confirm_cancel);
  }
}
