/*
 * Gives typed access to the views with ids in item_business_item: two ImageViews and a TextView.
 * The protected constructor stores the views that a concrete subclass locates. The static inflate
 * and bind overloads all reach ViewDataBinding with R.layout.item_business_item, which determines
 * the concrete binding. Code can inflate a fresh item or wrap a view already inflated from this
 * layout.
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
 * Typed handle on item_business_item.xml: its views with ids.
 */
public abstract class ItemBusinessItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView tvName;

  /**
   * The views are assigned once to final fields and are never replaced.
   */
  protected ItemBusinessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck,
      ImageView imgSearch,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgSearch = imgSearch;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the returned root is not
    // added to it.
    return ViewDataBinding.<ItemBusinessItemBinding>inflateInternal(inflater, R.layout.item_business_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view has no parent layout parameters until it is attached.
    return ViewDataBinding.<ItemBusinessItemBinding>inflateInternal(inflater, R.layout.item_business_item, null, false, component);
  }

  public static ItemBusinessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an inflated item_business_item layout, because that layout
    // id chooses the binding class cast here.
    return (ItemBusinessItemBinding)bind(component, view, R.layout.item_business_item);
  }
}
