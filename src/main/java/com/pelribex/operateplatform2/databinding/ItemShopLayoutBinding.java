/*
 * Gives typed access to the eight views with ids in item_shop_layout.xml: six TextViews, one
 * ImageView and one plain View. A subclass passes the views in through the protected constructor.
 * Callers reach an instance by inflating the layout with an inflate overload or by wrapping an
 * already inflated view with bind. Overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated forms, which call into ViewDataBinding.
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

/**
 * Typed handle on item_shop_layout.xml: its views with ids.
 */
public abstract class ItemShopLayoutBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemShopLine;

  @NonNull
  public final ImageView ivItemShopCurrent;

  @NonNull
  public final TextView tvItemShopCurrent;

  @NonNull
  public final TextView tvItemShopEnter;

  @NonNull
  public final TextView tvItemShopName;

  @NonNull
  public final TextView tvItemShopNumber;

  @NonNull
  public final TextView tvItemShopNumberTips;

  @NonNull
  public final TextView tvItemShopTips;

  protected ItemShopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemShopLine,
      ImageView ivItemShopCurrent,
      TextView tvItemShopCurrent,
      TextView tvItemShopEnter,
      TextView tvItemShopName,
      TextView tvItemShopNumber,
      TextView tvItemShopNumberTips,
      TextView tvItemShopTips) {
    // Stores the views in the order the subclass passes them. Six share the TextView type, so
    // swapping two of those arguments still compiles but puts the wrong view in a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemShopLine = itemShopLine;
    this.ivItemShopCurrent = ivItemShopCurrent;
    this.tvItemShopCurrent = tvItemShopCurrent;
    this.tvItemShopEnter = tvItemShopEnter;
    this.tvItemShopName = tvItemShopName;
    this.tvItemShopNumber = tvItemShopNumber;
    this.tvItemShopNumberTips = tvItemShopNumberTips;
    this.tvItemShopTips = tvItemShopTips;
  }

  @NonNull
  public static ItemShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters; with
    // true, the inflated view is also added to it.
    return ViewDataBinding.<ItemShopLayoutBinding>inflateInternal(inflater, R.layout.item_shop_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemShopLayoutBinding>inflateInternal(inflater, R.layout.item_shop_layout, null, false, component);
  }

  public static ItemShopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopLayoutBinding)bind(component, view, R.layout.item_shop_layout);
  }
}
