/*
 * Declares the binding type for the fragment_group layout: a search bar ConstraintLayout with an
 * EditText and search and clear icons, a RecyclerView for content, a no-result TextView and a
 * plain view. Views are handed in once through the constructor and kept in final public fields.
 * inflate creates the tree through ViewDataBinding.inflateInternal with R.layout.fragment_group,
 * and bind wraps an existing one. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final View view3;

  /**
   * Seven views are passed in fixed order; the two ImageViews (clear, then search) share a type,
   * so swapped arguments would compile and run with the icons on the wrong fields.
   */
  protected FragmentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, EditText etKey, ImageView imgClear, ImageView imgSearch,
      RecyclerView rvContent, TextView tvNoResult, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etKey = etKey;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.rvContent = rvContent;
    this.tvNoResult = tvNoResult;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this type goes through this layout id; changing it would make the views
    // the subclass looks up fail to match.
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, returning a tree the caller must attach.
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, null, false, component);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for fragment_group being this type.
    return (FragmentGroupBinding)bind(component, view, R.layout.fragment_group);
  }
}
