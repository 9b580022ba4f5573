/*
 * Holds the main screen's ViewPager and its LinearLayouts, ImageViews and TextViews with ids, plus
 * its model, and offers the static ways to obtain an instance. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_main. The bind overloads reach
 * ViewDataBinding's bind with that id. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Storing the model is left to the abstract setModel;
 * getModel reads mModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelribex.operateplatform2.R;
import com.pelribex.operateplatform2.page.main.MainViewModel;

/**
 * Typed handle on activity_main.xml: its views with ids and the bound model.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView ediText;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivManageBus;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivWorkbench;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llManageBus;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llWorkbench;

  /**
   * mainViewpager is stored without an adapter; nothing here sets one.
   */
  @NonNull
  public final ViewPager mainViewpager;

  @NonNull
  public final TextView tvMainPage;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvWorkbench;

  @NonNull
  public final TextView userText;

  /**
   * Null until a subclass's setModel writes it; getModel returns it as is.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Parameters follow the fields' order, which sorts by name rather than by type: deviceText and
   * ediText, both TextViews, come first, then the ImageViews, the LinearLayouts, the ViewPager and
   * the remaining TextViews. Several parameters share a type, so swapping two ImageViews still
   * compiles and binds each field to the other's view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceText,
      TextView ediText,
      ImageView ivApply,
      ImageView ivManageBus,
      ImageView ivMessage,
      ImageView ivReport,
      ImageView ivUnread,
      ImageView ivUser,
      ImageView ivWorkbench,
      LinearLayout llApply,
      LinearLayout llManageBus,
      LinearLayout llMessage,
      LinearLayout llReport,
      LinearLayout llUser,
      LinearLayout llWorkbench,
      ViewPager mainViewpager,
      TextView tvMainPage,
      TextView tvReport,
      TextView tvWorkbench,
      TextView userText) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observers for observable fields by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceText = deviceText;
    this.ediText = ediText;
    this.ivApply = ivApply;
    this.ivManageBus = ivManageBus;
    this.ivMessage = ivMessage;
    this.ivReport = ivReport;
    this.ivUnread = ivUnread;
    this.ivUser = ivUser;
    this.ivWorkbench = ivWorkbench;
    this.llApply = llApply;
    this.llManageBus = llManageBus;
    this.llMessage = llMessage;
    this.llReport = llReport;
    this.llUser = llUser;
    this.llWorkbench = llWorkbench;
    this.mainViewpager = mainViewpager;
    this.tvMainPage = tvMainPage;
    this.tvReport = tvReport;
    this.tvWorkbench = tvWorkbench;
    this.userText = userText;
  }

  /**
   * Abstract; the subclass decides whether a new model triggers a rebind.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the registered default component, or null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
