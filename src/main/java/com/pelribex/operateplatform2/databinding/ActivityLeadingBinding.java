/*
 * Declares the binding type for the activity_leading layout: final references to its views and to
 * the included action bar binding, plus static entry points that inflate the layout or bind a view
 * that is already inflated. The overloads without a component delegate to DataBindingUtil's
 * default component. The concrete subclass supplies the view instances through the protected
 * constructor.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelribex.operateplatform2.R;

public abstract class ActivityLeadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChange;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LayoutActionBarBinding titleBar;

  @NonNull
  public final TextView tvPhone;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses, passed on
   * to ViewDataBinding.
   */
  protected ActivityLeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChange, LinearLayout container, ImageView imageView3, RecyclerView rv,
      TextView textView, LayoutActionBarBinding titleBar, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChange = clChange;
    this.container = container;
    this.imageView3 = imageView3;
    this.rv = rv;
    this.textView = textView;
    this.titleBar = titleBar;
    this.tvPhone = tvPhone;
  }

  /**
   * attachToRoot has the same meaning as in LayoutInflater: when true, the inflated tree is added
   * to root.
   */
  @NonNull
  public static ActivityLeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_leading and returns the binding created for it.
    return ViewDataBinding.<ActivityLeadingBinding>inflateInternal(inflater, R.layout.activity_leading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityLeadingBinding>inflateInternal(inflater, R.layout.activity_leading, null, false, component);
  }

  public static ActivityLeadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_leading.
    return (ActivityLeadingBinding)bind(component, view, R.layout.activity_leading);
  }
}
