/*
 * Gives typed access to the search-business layout's back image, RecyclerView and two TextViews.
 * No bound variable is declared, so there is no setModel or getModel pair. The static inflate and
 * bind methods route through ViewDataBinding with R.layout.activity_search_business and return a
 * concrete subclass of this abstract type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelribex.operateplatform2.R;

/**
 * Typed handle on activity_search_business.xml: its views with ids.
 */
public abstract class ActivitySearchBusinessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGong;

  /**
   * The subclass passes the views it pulled from the layout's slots. They are stored as given, and
   * _localFieldCount goes to the superclass.
   */
  protected ActivitySearchBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack,
      RecyclerView rvContent,
      TextView tvConfirm,
      TextView tvGong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvContent = rvContent;
    this.tvConfirm = tvConfirm;
    this.tvGong = tvGong;
  }

  @NonNull
  public static ActivitySearchBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_business, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchBusinessBinding>inflateInternal(inflater, R.layout.activity_search_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left unattached for the caller to place.
    return ViewDataBinding.<ActivitySearchBusinessBinding>inflateInternal(inflater, R.layout.activity_search_business, null, false, component);
  }

  public static ActivitySearchBusinessBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_search_business. The result is cast to this
    // binding type.
    return (ActivitySearchBusinessBinding)bind(component, view, R.layout.activity_search_business);
  }
}
