/*
 * Exposes the seven views of the dialog_auth layout as final fields and offers static inflate and
 * bind entry points. Each inflate overload ends in inflateInternal with R.layout.dialog_auth. The
 * bind overloads pass an existing view to the runtime, which builds the concrete subclass for that
 * layout, such as DialogAuthBindingImpl. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;
import com.pelribex.operateplatform2.widget.ImageAuthView;

public abstract class DialogAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageAuthView ivAuthView;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvError;

  /**
   * Subclasses pass views already looked up from the tree, and _localFieldCount sets how many
   * observable fields the runtime tracks.
   */
  protected DialogAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageAuthView ivAuthView, ImageView ivBlock, ImageView ivClose, ImageView ivRefresh,
      SeekBar seekBar, TextView tvDes, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthView = ivAuthView;
    this.ivBlock = ivBlock;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.seekBar = seekBar;
    this.tvDes = tvDes;
    this.tvError = tvError;
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<DialogAuthBinding>inflateInternal(inflater, R.layout.dialog_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters declared on the layout's root element are not applied.
    return ViewDataBinding.<DialogAuthBinding>inflateInternal(inflater, R.layout.dialog_auth, null, false, component);
  }

  public static DialogAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_auth layout.
    return (DialogAuthBinding)bind(component, view, R.layout.dialog_auth);
  }
}
