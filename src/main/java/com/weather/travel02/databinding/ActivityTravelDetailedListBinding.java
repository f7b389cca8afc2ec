/*
 * Holds typed references to the views of the activity_travel_detailed_list layout and a bindable
 * click listener. It also offers static entry points that either inflate that layout or attach to
 * a view already inflated from it. Each inflate and bind overload ends in a ViewDataBinding helper
 * that is given this layout's resource id and returns the concrete subclass. That subclass
 * implements setOnClickListener and decides which view receives the listener.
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
 * Data-binding base for activity_travel_detailed_list.
 */
public abstract class ActivityTravelDetailedListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.TextView ivThreeAll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvThree;

  @NonNull
  public final android.widget.TextView tvThreeCustomize;

  @NonNull
  public final android.widget.TextView tvThreeFinish;

  /**
   * Read through the getter on the base type. The subclass setter writes it and marks the binding
   * dirty, so the listener reaches a view on the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass finds the views and passes them in this parameter order, casting each one from
   * its bindings array. Reordering these parameters means reordering those casts too.
   */
  protected ActivityTravelDetailedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.TextView ivThreeAll,
      androidx.recyclerview.widget.RecyclerView rvThree,
      android.widget.TextView tvThreeCustomize,
      android.widget.TextView tvThreeFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivThreeAll = ivThreeAll;
    this.rvThree = rvThree;
    this.tvThreeCustomize = tvThreeCustomize;
    this.tvThreeFinish = tvThreeFinish;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Null is accepted. On the next rebind the subclass passes null to the view, which removes any
   * listener the view had.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityTravelDetailedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelDetailedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<ActivityTravelDetailedListBinding>inflateInternal(inflater, R.layout.activity_travel_detailed_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelDetailedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelDetailedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelDetailedListBinding>inflateInternal(inflater, R.layout.activity_travel_detailed_list, null, false, component);
  }

  public static ActivityTravelDetailedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelDetailedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so the cast only holds for a view
    // inflated from this layout.
    return (ActivityTravelDetailedListBinding)bind(component, view, R.layout.activity_travel_detailed_list);
  }
}
