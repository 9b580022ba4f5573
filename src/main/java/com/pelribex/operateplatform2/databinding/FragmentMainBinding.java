/*
 * Gives typed access to six views of the main fragment layout plus a model slot, and creates
 * instances by inflating R.layout.fragment_main or binding a view already inflated from it. The
 * views are fixed once in the constructor. The model lives in mModel, where the subclass's
 * setModel writes it and getModel reads it back. The overloads without a component fall back on
 * DataBindingUtil's default component.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;
import com.pelribex.operateplatform2.page.main.message.MainFragmenViewModel;

/**
 * Typed handle on fragment_main.xml: its views with ids and the bound model.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so each view field always refers to the same view.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivReadAll;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  /**
   * Stays null until the subclass's setModel stores a value.
   */
  @Bindable
  protected MainFragmenViewModel mModel;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl,
      FrameLayout fl,
      ImageView ivReadAll,
      LinearLayout ll,
      TextView tvMain,
      TextView tvSub) {
    // The base receives only the component, root and local field count; the six views are stored
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.fl = fl;
    this.ivReadAll = ivReadAll;
    this.ll = ll;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  /**
   * Implemented by the concrete binding, which decides how the value reaches mModel.
   */
  public abstract void setModel(@Nullable MainFragmenViewModel model);

  @Nullable
  public MainFragmenViewModel getModel() {
    // Returns the field directly, so the result is null until a model has been stored.
    return mModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general type for this layout id, so the result is cast to this
    // class.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
