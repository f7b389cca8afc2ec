/*
 * Gives typed access to the views of activity_travel_show: a background image, back and sc image
 * views, title and time labels, a RecyclerView named ry, and a FrameLayout named container5. There
 * are no bindable variables. Inflate overloads build the tree from the layout resource, and bind
 * overloads wrap an already inflated tree. Every path returns the concrete subclass for this
 * layout.
 */
package com.weather.travel02.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dtx.lolly.xinshu.R;

/**
 * Data-binding base for activity_travel_show.
 */
public abstract class ActivityTravelShowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container5;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivSc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ry;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The seven view parameters must stay in the order the subclass passes its casts; each one is
   * assigned to the field of the same name.
   */
  protected ActivityTravelShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container5,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivSc,
      androidx.recyclerview.widget.RecyclerView ry,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivSc = ivSc;
    this.ry = ry;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTravelShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout parameters, and the caller adds
    // the returned root.
    return ViewDataBinding.<ActivityTravelShowBinding>inflateInternal(inflater, R.layout.activity_travel_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the root is detached until the caller places it.
    return ViewDataBinding.<ActivityTravelShowBinding>inflateInternal(inflater, R.layout.activity_travel_show, null, false, component);
  }

  public static ActivityTravelShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view must come from activity_travel_show for
    // the cast to hold.
    return (ActivityTravelShowBinding)bind(component, view, R.layout.activity_travel_show);
  }
}
