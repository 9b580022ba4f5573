/*
 * Gives typed access to the search-organ layout's ConstraintLayout, FrameLayout, two ImageViews
 * and a TextView. No variable is bound, so the type only stores views and offers the inflate and
 * bind factories. Those factories hand R.layout.activity_search_organ to ViewDataBinding and
 * return a concrete subclass of this abstract class.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;

/**
 * Typed handle on activity_search_organ.xml: its views with ids.
 */
public abstract class ActivitySearchOrganBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvChoose;

  /**
   * Stores the five views passed in by the subclass in final fields. They are set once here and
   * never reassigned.
   */
  protected ActivitySearchOrganBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChoose,
      FrameLayout flContent,
      ImageView imgBack,
      ImageView imgTop,
      TextView tvChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChoose = clChoose;
    this.flContent = flContent;
    this.imgBack = imgBack;
    this.imgTop = imgTop;
    this.tvChoose = tvChoose;
  }

  @NonNull
  public static ActivitySearchOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_organ into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchOrganBinding>inflateInternal(inflater, R.layout.activity_search_organ, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchOrganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false returns an unattached root view.
    return ViewDataBinding.<ActivitySearchOrganBinding>inflateInternal(inflater, R.layout.activity_search_organ, null, false, component);
  }

  public static ActivitySearchOrganBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchOrganBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_search_organ. The result is cast to this binding type.
    return (ActivitySearchOrganBinding)bind(component, view, R.layout.activity_search_organ);
  }
}
