/*
 * Declares the view handles and entry points for the adapter_nice_pohto item layout, which holds
 * two ConstraintLayouts, four ImageViews, a ProgressBar and a plain View. The constructor stores
 * the eight views a subclass passes in. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.adapter_nice_pohto, and they use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;

public abstract class AdapterNicePohtoBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clItemNice;

  @NonNull
  public final ImageView ivItemNiceDelte;

  @NonNull
  public final ImageView ivItemNicePhoto;

  @NonNull
  public final ProgressBar niceItemProgress;

  @NonNull
  public final ConstraintLayout niceItemStateBg;

  @NonNull
  public final ImageView niceItemStateError;

  @NonNull
  public final ImageView niceItemVideo;

  @NonNull
  public final View niceItemViewBg;

  /**
   * Each field is final and assigned once. Callers must pass the views in this parameter order,
   * because several share a type and a swapped pair would still compile.
   */
  protected AdapterNicePohtoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemNice, ImageView ivItemNiceDelte, ImageView ivItemNicePhoto,
      ProgressBar niceItemProgress, ConstraintLayout niceItemStateBg, ImageView niceItemStateError,
      ImageView niceItemVideo, View niceItemViewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemNice = clItemNice;
    this.ivItemNiceDelte = ivItemNiceDelte;
    this.ivItemNicePhoto = ivItemNicePhoto;
    this.niceItemProgress = niceItemProgress;
    this.niceItemStateBg = niceItemStateBg;
    this.niceItemStateError = niceItemStateError;
    this.niceItemVideo = niceItemVideo;
    this.niceItemViewBg = niceItemViewBg;
  }

  @NonNull
  public static AdapterNicePohtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, because the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNicePohtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root as well as returned.
    return ViewDataBinding.<AdapterNicePohtoBinding>inflateInternal(inflater, R.layout.adapter_nice_pohto, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNicePohtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNicePohtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<AdapterNicePohtoBinding>inflateInternal(inflater, R.layout.adapter_nice_pohto, null, false, component);
  }

  public static AdapterNicePohtoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNicePohtoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view already inflated from adapter_nice_pohto instead of inflating a new one.
    return (AdapterNicePohtoBinding)bind(component, view, R.layout.adapter_nice_pohto);
  }
}
