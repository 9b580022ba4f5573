/*
 * Declares the view handles and entry points for the adapter_company item layout: a plain View,
 * two ImageViews and a TextView. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in bind with that id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;

public abstract class AdapterCompanyBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is passed on to the base class as the number of observable slots a concrete
   * binding registers.
   */
  protected AdapterCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivCheck, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCompanyBinding>inflateInternal(inflater, R.layout.adapter_company, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<AdapterCompanyBinding>inflateInternal(inflater, R.layout.adapter_company, null, false, component);
  }

  public static AdapterCompanyBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from adapter_company instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCompanyBinding)bind(component, view, R.layout.adapter_company);
  }
}
