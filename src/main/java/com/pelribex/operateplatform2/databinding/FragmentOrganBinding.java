/*
 * Declares the typed view holder for the fragment_organ layout: a search bar with an EditText,
 * clear and search icons, a commit TextView, a RecyclerView for results and a no-result TextView.
 * All of these are final fields that the constructor sets once. The static inflate overloads build
 * the hierarchy from R.layout.fragment_organ, and the bind overloads wrap one that is already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentOrganBinding extends ViewDataBinding {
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
    public final TextView tvCommit;
    @NonNull
    public final TextView tvNoResult;
    /**
     * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
     * order. Swapping two views of the same type, such as imgClear and imgSearch, would compile
     * and silently mix them up.
     */
    protected FragmentOrganBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clSearch
        , EditText etKey
        , ImageView imgClear
        , ImageView imgSearch
        , RecyclerView rvContent
        , TextView tvCommit
        , TextView tvNoResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearch = clSearch;
        this.etKey = etKey;
        this.imgClear = imgClear;
        this.imgSearch = imgSearch;
        this.rvContent = rvContent;
        this.tvCommit = tvCommit;
        this.tvNoResult = tvNoResult;
    }
    /**
     * With attachToRoot false, root still supplies layout params, but the inflated view is
     * returned unattached.
     */
    @NonNull
    public static FragmentOrganBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrganBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOrganBinding)ViewDataBinding.<FragmentOrganBinding>inflateInternal(
            inflater, R.layout.fragment_organ, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, which is the same as passing a null root and attachToRoot false.
     */
    @NonNull
    public static FragmentOrganBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrganBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOrganBinding)ViewDataBinding.<FragmentOrganBinding>inflateInternal(
            inflater, R.layout.fragment_organ, null, false, component);
    }
    /**
     * Wraps an existing fragment_organ hierarchy instead of inflating a new one, using the default
     * component.
     */
    public static FragmentOrganBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrganBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrganBinding)bind(component, view, R.layout.fragment_organ);
    }
}
