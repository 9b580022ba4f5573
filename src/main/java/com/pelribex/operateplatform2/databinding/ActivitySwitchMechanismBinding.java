/*
 * Declares typed handles for the switch-mechanism layout: nine non-null views, among them a text
 * field, three images and two lists. The layout has no variables, so the class only stores the
 * views passed to its constructor. The static inflate and bind overloads all resolve to the
 * library's inflateInternal or bind with R.layout.activity_switch_mechanism, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelribex.operateplatform2.R;

/**
 * Typed handle on activity_switch_mechanism.xml: its views with ids.
 */
public abstract class ActivitySwitchMechanismBinding extends ViewDataBinding {
  /**
   * The fields are public and final: callers read them directly, and nothing can re-point them
   * after construction.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * The binding attaches no listener or expression to this field; any reading or watching of its
   * text goes through this handle.
   */
  @NonNull
  public final EditText etKey;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView searchNoEmptyTv;

  /**
   * treeRv and treeSearchRv are distinct lists, and each needs its own adapter; the binding sets
   * none.
   */
  @NonNull
  public final RecyclerView treeRv;

  @NonNull
  public final RecyclerView treeSearchRv;

  /**
   * Parameters come in the same order as the fields. Several share a type (two ConstraintLayouts,
   * three ImageViews, two RecyclerViews), so a subclass that swaps two of the same type still
   * compiles but binds the wrong view.
   */
  protected ActivitySwitchMechanismBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent,
      ConstraintLayout clSearch,
      EditText etKey,
      ImageView imgBack,
      ImageView imgClear,
      ImageView imgSearch,
      TextView searchNoEmptyTv,
      RecyclerView treeRv,
      RecyclerView treeSearchRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clSearch = clSearch;
    this.etKey = etKey;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.searchNoEmptyTv = searchNoEmptyTv;
    this.treeRv = treeRv;
    this.treeSearchRv = treeSearchRv;
  }

  @NonNull
  public static ActivitySwitchMechanismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchMechanismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflate call; root may be null.
    return ViewDataBinding.<ActivitySwitchMechanismBinding>inflateInternal(inflater, R.layout.activity_switch_mechanism, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchMechanismBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchMechanismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent layout params; the caller attaches the view.
    return ViewDataBinding.<ActivitySwitchMechanismBinding>inflateInternal(inflater, R.layout.activity_switch_mechanism, null, false, component);
  }

  public static ActivitySwitchMechanismBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchMechanismBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_switch_mechanism.
    return (ActivitySwitchMechanismBinding)bind(component, view, R.layout.activity_switch_mechanism);
  }
}
