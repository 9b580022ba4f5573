/*
 * Declares the typed view holder for the fragment_report layout: a top bar with a back icon and a
 * title, a container, a SwipeRefreshLayout and a WebView. These are final fields that the
 * constructor sets once. The inflate overloads build the hierarchy from R.layout.fragment_report,
 * and the bind overloads wrap an already inflated one. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelribex.operateplatform2.R;
import com.tencent.smtt.sdk.WebView;

public abstract class FragmentReportBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTool;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SwipeRefreshLayout pullRefresh;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webview;
    /**
     * Parameter order decides which view lands in each field. clTool and container share a type,
     * so swapping them would compile without error.
     */
    protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTool
        , ConstraintLayout container
        , ImageView ivBack
        , SwipeRefreshLayout pullRefresh
        , TextView tvTitle
        , WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTool = clTool;
        this.container = container;
        this.ivBack = ivBack;
        this.pullRefresh = pullRefresh;
        this.tvTitle = tvTitle;
        this.webview = webview;
    }
    /**
     * Delegates to the four-argument overload with the default component; root may be null.
     */
    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentReportBinding)ViewDataBinding.<FragmentReportBinding>inflateInternal(
            inflater, R.layout.fragment_report, root, attachToRoot, component);
    }
    /**
     * With no parent, the returned root is unattached and receives no parent layout params.
     */
    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentReportBinding)ViewDataBinding.<FragmentReportBinding>inflateInternal(
            inflater, R.layout.fragment_report, null, false, component);
    }
    /**
     * Wraps an existing fragment_report hierarchy; the layout id lets the lookup pick the matching
     * binding.
     */
    public static FragmentReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
    }
}
