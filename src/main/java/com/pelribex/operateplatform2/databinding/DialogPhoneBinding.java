/*
 * Declares the binding type for the dialog_phone layout: a WheelView named options1 and title,
 * cancel and commit TextViews. Static inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal with R.layout.dialog_phone, and those without a component fill
 * in DataBindingUtil.getDefaultComponent(). bind wraps a view tree that already exists. The fields
 * are final, so the same view objects stay tied to the binding for its whole life.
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

import com.contrarywind.view.WheelView;
import com.pelribex.operateplatform2.R;

public abstract class DialogPhoneBinding extends ViewDataBinding {
  @NonNull
  public final WheelView options1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order is fixed: wheel, cancel, commit, title; a subclass passing them out of order
   * would attach two TextViews to the wrong fields without any error.
   */
  protected DialogPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView options1, TextView tvCancel, TextView tvCommit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.options1 = options1;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so the deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhoneBinding>inflateInternal(inflater, R.layout.dialog_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent; layout parameters on the root are not applied until the
    // caller attaches it.
    return ViewDataBinding.<DialogPhoneBinding>inflateInternal(inflater, R.layout.dialog_phone, null, false, component);
  }

  @NonNull
  public static DialogPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Checks the binding against dialog_phone through its layout id before casting it to this
    // type.
    return (DialogPhoneBinding)bind(component, view, R.layout.dialog_phone);
  }
}
