/*
 * Provides typed fields for the views of activity_weather: a back image, a top weather image,
 * hourly and seven-day RecyclerViews, and three text views. There are no bindable variables. The
 * static inflate overloads create the tree from the layout resource, and the bind overloads wrap
 * an existing one. Both return the concrete subclass.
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
 * Data-binding base for activity_weather.
 */
public abstract class ActivityWeatherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivWeatherTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHour;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWeatherDay7;

  @NonNull
  public final android.widget.TextView textView24;

  @NonNull
  public final android.widget.TextView tvDw;

  @NonNull
  public final android.widget.TextView tvLimitTop;

  /**
   * The subclass casts views out of its bindings array and passes them in exactly this order. If a
   * parameter moves, the matching cast must move with it.
   */
  protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivWeatherTop,
      androidx.recyclerview.widget.RecyclerView rvHour,
      androidx.recyclerview.widget.RecyclerView rvWeatherDay7,
      android.widget.TextView textView24,
      android.widget.TextView tvDw,
      android.widget.TextView tvLimitTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivWeatherTop = ivWeatherTop;
    this.rvHour = rvHour;
    this.rvWeatherDay7 = rvWeatherDay7;
    this.textView24 = textView24;
    this.tvDw = tvDw;
    this.tvLimitTop = tvLimitTop;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only informs layout parameters, and the caller attaches
    // the returned root.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container until the caller adds it.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, component);
  }

  public static ActivityWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_weather fits the cast, because the layout id decides
    // which binding class is built.
    return (ActivityWeatherBinding)bind(component, view, R.layout.activity_weather);
  }
}
