/*
 * Exposes the views of the dialog_confirm_cancel_new layout as final fields: the btnCancel and
 * btnConfirm TextViews, the groupBottom LinearLayoutCompat, and tvTip and tvTipTitle. The static
 * inflate and bind overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated ones. Those pass the layout id to inflateInternal or bind, so the
 * runtime creates the matching concrete subclass.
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

public abstract class DialogConfirmCancelNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayoutCompat groupBottom;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Has the same shape as DialogConfirmCancelBinding except that tvTipTitle stands where that
   * class has tvText, so subclasses must pass views in this order.
   */
  protected DialogConfirmCancelNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm,
      LinearLayoutCompat groupBottom, TextView tvTip, TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.groupBottom = groupBottom;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static DialogConfirmCancelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmCancelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters, and the inflated root is not
    // added to it.
    return ViewDataBinding.<DialogConfirmCancelNewBinding>inflateInternal(inflater, R.layout.dialog_confirm_cancel_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmCancelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmCancelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters declared on the layout's root element are not applied.
    return ViewDataBinding.<DialogConfirmCancelNewBinding>inflateInternal(inflater, R.layout.dialog_confirm_cancel_new, null, false, component);
  }

  public static DialogConfirmCancelNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmCancelNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_confirm_cancel_new layout.
    return (DialogConfirmCancelNewBinding)bind(component, view, R.layout.dialog_confirm_cancel_new);
  }
}
