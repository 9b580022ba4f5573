/*
 * Declares the typed view holder for the fragment_news layout: a top-bar ConstraintLayout, a
 * SwipeRefreshLayout and a WebView, held as final fields that the constructor sets once. The
 * static inflate overloads create the hierarchy from R.layout.fragment_news. The bind overloads
 * wrap a hierarchy already inflated from that layout. Overloads that take no component fall back
 * to DataBindingUtil.getDefaultComponent().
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelribex.operateplatform2.R;
import com.tencent.smtt.sdk.WebView;

public abstract class FragmentNewsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTool;
    @NonNull
    public final SwipeRefreshLayout pullRefresh;
    @NonNull
    public final WebView webview;
    /**
     * Subclasses pass in the views they located, and _localFieldCount tells ViewDataBinding how
     * many observable slots to reserve.
     */
    protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTool
        , SwipeRefreshLayout pullRefresh
        , WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTool = clTool;
        this.pullRefresh = pullRefresh;
        this.webview = webview;
    }
    /**
     * Inflates into root, attaching only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNewsBinding)ViewDataBinding.<FragmentNewsBinding>inflateInternal(
            inflater, R.layout.fragment_news, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so no parent layout params are applied to the
     * returned root.
     */
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentNewsBinding)ViewDataBinding.<FragmentNewsBinding>inflateInternal(
            inflater, R.layout.fragment_news, null, false, component);
    }
    /**
     * Expects view to be the root of a fragment_news hierarchy; the layout id is passed so the
     * matching binding class is chosen.
     */
    public static FragmentNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
    }
}
