/*
 * Abstract data-binding base for fra_main_one, giving typed final fields for one ImageView, two
 * RecyclerViews and seven TextViews, plus a bindable click listener. The subclass constructor sets
 * the fields once from the views it finds. Nothing here fills the text views or the lists; that is
 * left to the code holding the binding. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fra_main_one, using the default binding
 * component unless another is given.
 */
package com.weather.travel02.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dtx.lolly.xinshu.R;

/**
 * Data-binding base for fra_main_one.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivWeatherTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler01;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler02;

  @NonNull
  public final android.widget.TextView tv01;

  @NonNull
  public final android.widget.TextView tv02;

  @NonNull
  public final android.widget.TextView tvHumidity;

  @NonNull
  public final android.widget.TextView tvLimitTop;

  @NonNull
  public final android.widget.TextView tvUvIndex;

  @NonNull
  public final android.widget.TextView tvWeather;

  @NonNull
  public final android.widget.TextView tvWindDirDay;

  /**
   * Listener last given to setOnClickListener, null until then; the subclass reads it when it
   * binds.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments arrive in field order, which differs from the subclass's binding slot order, so each
   * must match its field by name.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivWeatherTop,
      androidx.recyclerview.widget.RecyclerView recycler01,
      androidx.recyclerview.widget.RecyclerView recycler02,
      android.widget.TextView tv01,
      android.widget.TextView tv02,
      android.widget.TextView tvHumidity,
      android.widget.TextView tvLimitTop,
      android.widget.TextView tvUvIndex,
      android.widget.TextView tvWeather,
      android.widget.TextView tvWindDirDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeatherTop = ivWeatherTop;
    this.recycler01 = recycler01;
    this.recycler02 = recycler02;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvHumidity = tvHumidity;
    this.tvLimitTop = tvLimitTop;
    this.tvUvIndex = tvUvIndex;
    this.tvWeather = tvWeather;
    this.tvWindDirDay = tvWindDirDay;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations store the listener and schedule a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; root also supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  public static FraMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fra_main_one.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
