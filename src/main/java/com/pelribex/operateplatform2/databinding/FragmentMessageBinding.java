/*
 * Gives fragment code direct, typed access to the four views with ids in fragment_message. It also
 * provides the ways to obtain that access: inflate the layout fresh, or wrap a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_message, and that layout id decides which concrete binding is built. The view
 * fields are final and set once in the constructor, so each keeps the same view for the binding's
 * lifetime.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelribex.operateplatform2.R;

/**
 * Typed handle on fragment_message.xml: its views with ids.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvScrollToFirst;

  /**
   * Subclasses pass in the views they located; _localFieldCount goes to the base class unchanged,
   * and FragmentMessageBindingImpl passes 0 because it observes no fields.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty,
      RecyclerView rvItem,
      TextView tvMessage,
      TextView tvScrollToFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.rvItem = rvItem;
    this.tvMessage = tvMessage;
    this.tvScrollToFirst = tvScrollToFirst;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_message layout.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
