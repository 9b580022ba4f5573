/*
 * Exposes the CircularProgress view of the dialog_down layout and holds a DownViewModel variable
 * for it, with static inflate and bind entry points. A concrete subclass implements setModel and
 * so decides how the model is stored and applied, while getModel reads mModel back. The inflate
 * and bind overloads reach inflateInternal or bind with R.layout.dialog_down.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;
import com.pelribex.operateplatform2.page.down.DownViewModel;
import com.pelribex.operateplatform2.widget.CircularProgress;

public abstract class DialogDownBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgress circularProgress;

  @Bindable
  protected DownViewModel mModel;

  protected DialogDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgress circularProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgress = circularProgress;
  }

  public abstract void setModel(@Nullable DownViewModel model);

  @Nullable
  public DownViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters.
    return ViewDataBinding.<DialogDownBinding>inflateInternal(inflater, R.layout.dialog_down, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the layout's root element are not applied.
    return ViewDataBinding.<DialogDownBinding>inflateInternal(inflater, R.layout.dialog_down, null, false, component);
  }

  public static DialogDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDownBinding)bind(component, view, R.layout.dialog_down);
  }
}
