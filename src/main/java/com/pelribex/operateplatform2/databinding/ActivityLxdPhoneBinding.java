/*
 * Holds the views with ids of activity_lxd_phone: a SurfaceView, a Chronometer, a CheckBox, a
 * RecyclerView and many TextViews, ImageViews and layouts. It declares no @Bindable model, so it
 * has neither setModel nor getModel and only hands out views. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_lxd_phone. The bind overloads end in
 * ViewDataBinding's bind with that id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelribex.operateplatform2.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelribex.operateplatform2.R;

/**
 * Typed handle on activity_lxd_phone.xml: its views with ids.
 */
public abstract class ActivityLxdPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNice;

  @NonNull
  public final CheckBox cbNice;

  @NonNull
  public final ConstraintLayout clBtmBtn;

  @NonNull
  public final ConstraintLayout clBtmParent;

  @NonNull
  public final ConstraintLayout clNice;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final ConstraintLayout foucsPointCl;

  @NonNull
  public final ImageView ivTakePhoto;

  /**
   * linePhotoPic and linePhotoVideo are plain Views, so only View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View linePhotoPic;

  @NonNull
  public final View linePhotoVideo;

  @NonNull
  public final LinearLayout llPhotoPic;

  @NonNull
  public final LinearLayout llPhotoVideo;

  @NonNull
  public final ImageView phoneClose;

  @NonNull
  public final View phoneCloseView;

  @NonNull
  public final ImageView phoneFlash;

  @NonNull
  public final View phoneFlashView;

  @NonNull
  public final ImageView phoneFlip;

  @NonNull
  public final View phoneFlipView;

  /**
   * A SurfaceView draws on its own surface, so its picture comes from whatever renders into its
   * holder, not from ordinary View drawing.
   */
  @NonNull
  public final SurfaceView photoSurfaceView;

  /**
   * root is the ConstraintLayout with that id, held apart from the _root View passed to the
   * superclass, which is what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView roundIvSingleRight;

  @NonNull
  public final ImageView roundIvSingleRightVideo;

  @NonNull
  public final RecyclerView rvNice;

  @NonNull
  public final TextView tvNiceTips;

  @NonNull
  public final TextView tvPhotoAddress;

  @NonNull
  public final TextView tvPhotoAddressTips;

  @NonNull
  public final TextView tvPhotoDate;

  @NonNull
  public final TextView tvPhotoName;

  @NonNull
  public final TextView tvPhotoNameTips;

  @NonNull
  public final TextView tvPhotoPic;

  @NonNull
  public final TextView tvPhotoStore;

  @NonNull
  public final TextView tvPhotoTime;

  @NonNull
  public final TextView tvPhotoTips;

  @NonNull
  public final TextView tvPhotoVideo;

  /**
   * Despite the tv prefix this is a Chronometer, so its displayed time follows its base and its
   * start and stop calls.
   */
  @NonNull
  public final Chronometer tvVideoTime;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameters follow the fields' order. Many share a type, for example the TextViews from
   * tvNiceTips to tvPhotoVideo, so two swapped arguments still compile and bind each field to the
   * other's view.
   */
  protected ActivityLxdPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNice,
      CheckBox cbNice,
      ConstraintLayout clBtmBtn,
      ConstraintLayout clBtmParent,
      ConstraintLayout clNice,
      ConstraintLayout clTips,
      ConstraintLayout foucsPointCl,
      ImageView ivTakePhoto,
      View linePhotoPic,
      View linePhotoVideo,
      LinearLayout llPhotoPic,
      LinearLayout llPhotoVideo,
      ImageView phoneClose,
      View phoneCloseView,
      ImageView phoneFlash,
      View phoneFlashView,
      ImageView phoneFlip,
      View phoneFlipView,
      SurfaceView photoSurfaceView,
      ConstraintLayout root,
      ImageView roundIvSingleRight,
      ImageView roundIvSingleRightVideo,
      RecyclerView rvNice,
      TextView tvNiceTips,
      TextView tvPhotoAddress,
      TextView tvPhotoAddressTips,
      TextView tvPhotoDate,
      TextView tvPhotoName,
      TextView tvPhotoNameTips,
      TextView tvPhotoPic,
      TextView tvPhotoStore,
      TextView tvPhotoTime,
      TextView tvPhotoTips,
      TextView tvPhotoVideo,
      Chronometer tvVideoTime,
      View view1,
      View view2) {
    // _localFieldCount goes to ViewDataBinding to size its observers for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNice = btnNice;
    this.cbNice = cbNice;
    this.clBtmBtn = clBtmBtn;
    this.clBtmParent = clBtmParent;
    this.clNice = clNice;
    this.clTips = clTips;
    this.foucsPointCl = foucsPointCl;
    this.ivTakePhoto = ivTakePhoto;
    this.linePhotoPic = linePhotoPic;
    this.linePhotoVideo = linePhotoVideo;
    this.llPhotoPic = llPhotoPic;
    this.llPhotoVideo = llPhotoVideo;
    this.phoneClose = phoneClose;
    this.phoneCloseView = phoneCloseView;
    this.phoneFlash = phoneFlash;
    this.phoneFlashView = phoneFlashView;
    this.phoneFlip = phoneFlip;
    this.phoneFlipView = phoneFlipView;
    this.photoSurfaceView = photoSurfaceView;
    this.root = root;
    this.roundIvSingleRight = roundIvSingleRight;
    this.roundIvSingleRightVideo = roundIvSingleRightVideo;
    this.rvNice = rvNice;
    this.tvNiceTips = tvNiceTips;
    this.tvPhotoAddress = tvPhotoAddress;
    this.tvPhotoAddressTips = tvPhotoAddressTips;
    this.tvPhotoDate = tvPhotoDate;
    this.tvPhotoName = tvPhotoName;
    this.tvPhotoNameTips = tvPhotoNameTips;
    this.tvPhotoPic = tvPhotoPic;
    this.tvPhotoStore = tvPhotoStore;
    this.tvPhotoTime = tvPhotoTime;
    this.tvPhotoTips = tvPhotoTips;
    this.tvPhotoVideo = tvPhotoVideo;
    this.tvVideoTime = tvVideoTime;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityLxdPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLxdPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_lxd_phone; with attachToRoot false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityLxdPhoneBinding>inflateInternal(inflater, R.layout.activity_lxd_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLxdPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Example path: inflate(inflater) goes to inflate(inflater, default component), which inflates
    // with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLxdPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout parameters from a container until the caller adds
    // it.
    return ViewDataBinding.<ActivityLxdPhoneBinding>inflateInternal(inflater, R.layout.activity_lxd_phone, null, false, component);
  }

  public static ActivityLxdPhoneBinding bind(@NonNull View view) {
    // Wraps an already inflated view, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLxdPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_lxd_phone.
    return (ActivityLxdPhoneBinding)bind(component, view, R.layout.activity_lxd_phone);
  }
}
