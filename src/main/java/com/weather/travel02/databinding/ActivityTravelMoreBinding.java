/*
 * Exposes the two views of activity_travel_more, a FrameLayout container and a RecyclerView, and
 * has no bindable variables. Static inflate overloads create the view tree from the layout
 * resource, and bind overloads wrap an existing one. Every path returns the concrete subclass
 * built for that layout.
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
 * Data-binding base for activity_travel_more.
 */
public abstract class ActivityTravelMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Views arrive already cast by the subclass, in this order: container first, then recycler.
   */
  protected ActivityTravelMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityTravelMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the parent is used only for layout parameters, and the returned
    // root must be added by the caller.
    return ViewDataBinding.<ActivityTravelMoreBinding>inflateInternal(inflater, R.layout.activity_travel_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root later.
    return ViewDataBinding.<ActivityTravelMoreBinding>inflateInternal(inflater, R.layout.activity_travel_more, null, false, component);
  }

  public static ActivityTravelMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_travel_more.
    return (ActivityTravelMoreBinding)bind(component, view, R.layout.activity_travel_more);
  }
}
