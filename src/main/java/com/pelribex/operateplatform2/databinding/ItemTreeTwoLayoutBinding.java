/*
 * Gives typed access to seven views with ids in item_tree_two_layout.xml: four TextViews, two
 * ImageViews and one plain View. A subclass supplies them through the protected constructor.
 * Callers get an instance by inflating the layout with an inflate overload or by wrapping an
 * already inflated view with bind. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding.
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
 * Typed handle on item_tree_two_layout.xml: its views with ids.
 */
public abstract class ItemTreeTwoLayoutBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemTreeLine;

  @NonNull
  public final ImageView ivItemTreeCurrent;

  @NonNull
  public final ImageView ivTreeOne;

  @NonNull
  public final TextView tvItemTreeCurrent;

  @NonNull
  public final TextView tvItemTreeEnter;

  @NonNull
  public final TextView tvItemTreeName;

  @NonNull
  public final TextView tvItemTreeNumber;

  protected ItemTreeTwoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemTreeLine,
      ImageView ivItemTreeCurrent,
      ImageView ivTreeOne,
      TextView tvItemTreeCurrent,
      TextView tvItemTreeEnter,
      TextView tvItemTreeName,
      TextView tvItemTreeNumber) {
    // Views are stored in parameter order. With two ImageViews and four TextViews, swapping two
    // arguments of one type compiles but fills the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTreeLine = itemTreeLine;
    this.ivItemTreeCurrent = ivItemTreeCurrent;
    this.ivTreeOne = ivTreeOne;
    this.tvItemTreeCurrent = tvItemTreeCurrent;
    this.tvItemTreeEnter = tvItemTreeEnter;
    this.tvItemTreeName = tvItemTreeName;
    this.tvItemTreeNumber = tvItemTreeNumber;
  }

  @NonNull
  public static ItemTreeTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTreeTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; true also adds the
    // inflated view to root.
    return ViewDataBinding.<ItemTreeTwoLayoutBinding>inflateInternal(inflater, R.layout.item_tree_two_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTreeTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTreeTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the returned view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemTreeTwoLayoutBinding>inflateInternal(inflater, R.layout.item_tree_two_layout, null, false, component);
  }

  public static ItemTreeTwoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTreeTwoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTreeTwoLayoutBinding)bind(component, view, R.layout.item_tree_two_layout);
  }
}
