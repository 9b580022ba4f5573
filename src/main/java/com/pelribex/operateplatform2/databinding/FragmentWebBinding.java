/*
 * Gives typed access to the seven views with ids in fragment_web: three ImageViews, a
 * SwipeRefreshLayout, two TextViews and a com.tencent.smtt.sdk WebView. The fields are final and
 * set once by the protected constructor, which FragmentWebBindingImpl calls after locating the
 * views. The inflate overloads create the layout, and the bind overloads wrap a view already
 * inflated from it. Each path reaches ViewDataBinding with R.layout.fragment_web, which picks the
 * concrete binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelribex.operateplatform2.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Typed handle on fragment_web.xml: its views with ids.
 */
public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLow;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final SwipeRefreshLayout pullRefresh;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the SDK WebView type, not android.webkit.WebView, so callers use the SDK's API on it.
   */
  @NonNull
  public final WebView webview;

  /**
   * The arguments arrive in field-name order; the subclass maps its array slots to this order.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLow,
      ImageView imgMore,
      ImageView imgSearch,
      SwipeRefreshLayout pullRefresh,
      TextView tvGroup,
      TextView tvTitle,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLow = imgLow;
    this.imgMore = imgMore;
    this.imgSearch = imgSearch;
    this.pullRefresh = pullRefresh;
    this.tvGroup = tvGroup;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an inflated fragment_web layout; the layout id decides the
    // binding class the cast expects.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
