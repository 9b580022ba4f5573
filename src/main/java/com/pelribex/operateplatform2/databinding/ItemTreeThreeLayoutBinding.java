/*
 * Gives typed access to six views with ids in item_tree_three_layout.xml: four TextViews, one
 * ImageView and one plain View. A subclass supplies them through the protected constructor.
 * Callers obtain an instance by inflating the layout with an inflate overload or by wrapping an
 * already inflated view with bind. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which call into ViewDataBinding.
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
 * Typed handle on item_tree_three_layout.xml: its views with ids.
 */
public abstract class ItemTreeThreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View itemTreeLineTwo;

  @NonNull
  public final ImageView ivItemTreeCurrentTwo;

  @NonNull
  public final TextView tvItemTreeCurrentTwo;

  @NonNull
  public final TextView tvItemTreeEnterTwo;

  @NonNull
  public final TextView tvItemTreeNameTwo;

  @NonNull
  public final TextView tvItemTreeNumberTwo;

  protected ItemTreeThreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemTreeLineTwo,
      ImageView ivItemTreeCurrentTwo,
      TextView tvItemTreeCurrentTwo,
      TextView tvItemTreeEnterTwo,
      TextView tvItemTreeNameTwo,
      TextView tvItemTreeNumberTwo) {
    // The local field count says how many observable fields the subclass tracks. The views are
    // stored in parameter order, and because four are TextViews, swapping two of them still
    // compiles but fills the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTreeLineTwo = itemTreeLineTwo;
    this.ivItemTreeCurrentTwo = ivItemTreeCurrentTwo;
    this.tvItemTreeCurrentTwo = tvItemTreeCurrentTwo;
    this.tvItemTreeEnterTwo = tvItemTreeEnterTwo;
    this.tvItemTreeNameTwo = tvItemTreeNameTwo;
    this.tvItemTreeNumberTwo = tvItemTreeNumberTwo;
  }

  @NonNull
  public static ItemTreeThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTreeThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is added to it as well.
    return ViewDataBinding.<ItemTreeThreeLayoutBinding>inflateInternal(inflater, R.layout.item_tree_three_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTreeThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTreeThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemTreeThreeLayoutBinding>inflateInternal(inflater, R.layout.item_tree_three_layout, null, false, component);
  }

  public static ItemTreeThreeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTreeThreeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTreeThreeLayoutBinding)bind(component, view, R.layout.item_tree_three_layout);
  }
}
