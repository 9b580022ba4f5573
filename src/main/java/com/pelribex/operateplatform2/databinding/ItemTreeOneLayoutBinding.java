/*
 * Gives typed access to eight views with ids in item_tree_one_layout.xml, including a LinearLayout
 * container and two ImageViews. A subclass supplies the views through the protected constructor.
 * Callers get an instance by inflating the layout with an inflate overload or by wrapping an
 * already inflated view with bind. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding to
 * inflate or bind R.layout.item_tree_one_layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;

/**
 * Typed handle on item_tree_one_layout.xml: its views with ids.
 */
public abstract class ItemTreeOneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View itemTreeLine;

  @NonNull
  public final ImageView ivItemTreeCurrent;

  @NonNull
  public final ImageView ivTreeOne;

  /**
   * The only field typed as LinearLayout, so LinearLayout methods such as setOrientation work on
   * it without a cast.
   */
  @NonNull
  public final LinearLayout llTreeOne;

  @NonNull
  public final TextView tvItemTreeCurrent;

  @NonNull
  public final TextView tvItemTreeEnterOne;

  @NonNull
  public final TextView tvItemTreeName;

  @NonNull
  public final TextView tvItemTreeNumber;

  protected ItemTreeOneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemTreeLine,
      ImageView ivItemTreeCurrent,
      ImageView ivTreeOne,
      LinearLayout llTreeOne,
      TextView tvItemTreeCurrent,
      TextView tvItemTreeEnterOne,
      TextView tvItemTreeName,
      TextView tvItemTreeNumber) {
    // Views are stored in parameter order. Four are TextViews and two are ImageViews, so swapping
    // two of the same type compiles but fills the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTreeLine = itemTreeLine;
    this.ivItemTreeCurrent = ivItemTreeCurrent;
    this.ivTreeOne = ivTreeOne;
    this.llTreeOne = llTreeOne;
    this.tvItemTreeCurrent = tvItemTreeCurrent;
    this.tvItemTreeEnterOne = tvItemTreeEnterOne;
    this.tvItemTreeName = tvItemTreeName;
    this.tvItemTreeNumber = tvItemTreeNumber;
  }

  @NonNull
  public static ItemTreeOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTreeOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; true also adds the
    // inflated view to root.
    return ViewDataBinding.<ItemTreeOneLayoutBinding>inflateInternal(inflater, R.layout.item_tree_one_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTreeOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTreeOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemTreeOneLayoutBinding>inflateInternal(inflater, R.layout.item_tree_one_layout, null, false, component);
  }

  public static ItemTreeOneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTreeOneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTreeOneLayoutBinding)bind(component, view, R.layout.item_tree_one_layout);
  }
}
