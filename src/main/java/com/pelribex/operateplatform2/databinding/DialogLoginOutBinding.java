/*
 * Declares the binding type for the dialog_login_out layout, holding its cancel and confirm
 * TextViews, the bottom LinearLayoutCompat group, the tip TextView and a plain view. Each inflate
 * overload without a component supplies DataBindingUtil.getDefaultComponent() and forwards to the
 * matching overload that takes one. Those pass R.layout.dialog_login_out to
 * ViewDataBinding.inflateInternal, which builds the concrete subclass. bind wraps a view that has
 * already been inflated from this layout instead of creating a new one.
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

public abstract class DialogLoginOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayoutCompat groupBottom;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View view2;

  /**
   * Subclasses pass the views they found in the layout, and _localFieldCount sets how many
   * observable slots the base class keeps.
   */
  protected DialogLoginOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, LinearLayoutCompat groupBottom, TextView tvTip,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.groupBottom = groupBottom;
    this.tvTip = tvTip;
    this.view2 = view2;
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginOutBinding>inflateInternal(inflater, R.layout.dialog_login_out, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<DialogLoginOutBinding>inflateInternal(inflater, R.layout.dialog_login_out, null, false, component);
  }

  @NonNull
  public static DialogLoginOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so the view must come from dialog_login_out for the
    // returned binding to match its fields.
    return (DialogLoginOutBinding)bind(component, view, R.layout.dialog_login_out);
  }
}
