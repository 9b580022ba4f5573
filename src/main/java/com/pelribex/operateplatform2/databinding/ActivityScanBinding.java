/*
 * Declares the typed binding for the scan layout and exposes the included action-bar binding and
 * the ZBarView as final fields. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_scan. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the work to ViewDataBinding.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.pelribex.operateplatform2.R;

public abstract class ActivityScanBinding extends ViewDataBinding {
    protected ActivityScanBinding(Object bindingComponent, View root, int localFieldCount,
        LayoutActionBarBinding titleBar, ZBarView zbarview) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.zbarview = zbarview;
    }
    public final LayoutActionBarBinding titleBar;
    public final ZBarView zbarview;

    public static ActivityScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, bindingComponent);
    }
    public static ActivityScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false produce an unattached root, which the caller must add to a view
        // hierarchy itself.
        return (ActivityScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, null, false, bindingComponent);
    }
    public static ActivityScanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanBinding bind(View view, Object bindingComponent) {
        // Attaches a binding to a view that was already inflated from activity_scan, rather than
        // inflating a new one.
        return (ActivityScanBinding)bind(bindingComponent, view, R.layout.activity_scan);
    }
}
