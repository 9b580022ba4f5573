/*
 * Exposes the CircleProgressBar and two TextViews of the dialog_circle_progress_loading layout as
 * final fields, plus static inflate and bind entry points. The overloads without a component
 * substitute DataBindingUtil.getDefaultComponent() and defer to the deprecated ones. Those call
 * inflateInternal or bind with the layout id, and the runtime returns the concrete subclass, such
 * as DialogCircleProgressLoadingBindingImpl.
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
import com.pelribex.operateplatform2.widget.CircleProgressBar;

public abstract class DialogCircleProgressLoadingBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final TextView circleProgressTipTv;

  @NonNull
  public final TextView circleProgressTv;

  /**
   * Parameters come in name order, so circleProgressTipTv precedes circleProgressTv, and a
   * subclass must cast its slots to match.
   */
  protected DialogCircleProgressLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgressBar circleProgressBar, TextView circleProgressTipTv,
      TextView circleProgressTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressBar = circleProgressBar;
    this.circleProgressTipTv = circleProgressTipTv;
    this.circleProgressTv = circleProgressTv;
  }

  @NonNull
  public static DialogCircleProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircleProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters, and the returned root view is
    // left detached.
    return ViewDataBinding.<DialogCircleProgressLoadingBinding>inflateInternal(inflater, R.layout.dialog_circle_progress_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCircleProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircleProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means layout parameters on the layout's root element are dropped.
    return ViewDataBinding.<DialogCircleProgressLoadingBinding>inflateInternal(inflater, R.layout.dialog_circle_progress_loading, null, false, component);
  }

  public static DialogCircleProgressLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCircleProgressLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (DialogCircleProgressLoadingBinding)bind(component, view, R.layout.dialog_circle_progress_loading);
  }
}
