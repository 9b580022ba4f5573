/*
 * Declares the binding type for the fragment_edi layout, holding a ConstraintLayout field named
 * root and a WebView from an imported SDK package instead of the platform WebView. The field root
 * is set from its own constructor argument, apart from the _root view given to the superclass.
 * Static inflate and bind methods create or wrap the layout through R.layout.fragment_edi, with
 * the default component filled in when none is given.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.R;
import com.tencent.smtt.sdk.WebView;

public abstract class FragmentEdiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final WebView webview;

  /**
   * Subclasses pass the two views they found in the layout. _root goes to the base class, while
   * root is only stored in the field.
   */
  protected FragmentEdiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.webview = webview;
  }

  @NonNull
  public static FragmentEdiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEdiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEdiBinding>inflateInternal(inflater, R.layout.fragment_edi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEdiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEdiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller decides where the view goes, for
    // example as a fragment's content view.
    return ViewDataBinding.<FragmentEdiBinding>inflateInternal(inflater, R.layout.fragment_edi, null, false, component);
  }

  @NonNull
  public static FragmentEdiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEdiBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_edi view tree, so callers holding an inflated view avoid
    // inflating a second one.
    return (FragmentEdiBinding)bind(component, view, R.layout.fragment_edi);
  }
}
