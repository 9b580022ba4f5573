/*
 * Declares typed fields for the views of the activity_lxd_preview layout: two ImageViews, a
 * PhotoView, a ConstraintLayout and an ExoPlayer PlayerView. It also offers the static entry
 * points that inflate that layout or bind an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one, which call
 * ViewDataBinding with R.layout.activity_lxd_preview.
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pelribex.operateplatform2.R;

public abstract class ActivityLxdPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView floatClose;

  @NonNull
  public final ImageView floatDustbin;

  @NonNull
  public final PhotoView lxdPreviewIv;

  @NonNull
  public final ConstraintLayout lxdPreviewRv;

  @NonNull
  public final PlayerView pvKelinPhotoSelectorVideoPlayer;

  /**
   * The view fields are final and assigned once here. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityLxdPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView floatClose, ImageView floatDustbin, PhotoView lxdPreviewIv,
      ConstraintLayout lxdPreviewRv, PlayerView pvKelinPhotoSelectorVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatClose = floatClose;
    this.floatDustbin = floatDustbin;
    this.lxdPreviewIv = lxdPreviewIv;
    this.lxdPreviewRv = lxdPreviewRv;
    this.pvKelinPhotoSelectorVideoPlayer = pvKelinPhotoSelectorVideoPlayer;
  }

  @NonNull
  public static ActivityLxdPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLxdPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityLxdPreviewBinding>inflateInternal(inflater, R.layout.activity_lxd_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLxdPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLxdPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityLxdPreviewBinding>inflateInternal(inflater, R.layout.activity_lxd_preview, null, false, component);
  }

  public static ActivityLxdPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLxdPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for a view that was inflated from activity_lxd_preview.
    return (ActivityLxdPreviewBinding)bind(component, view, R.layout.activity_lxd_preview);
  }
}
