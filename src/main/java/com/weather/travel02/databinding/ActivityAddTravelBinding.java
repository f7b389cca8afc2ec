/*
 * Exposes the views of the activity_add_travel layout as final fields, together with a bindable
 * click listener. The views are a FrameLayout container, four EditTexts, a TextView and two
 * RecyclerViews. The static inflate and bind methods build a binding for
 * R.layout.activity_add_travel or attach one to an inflated view. The subclass applies the
 * listener whenever it rebinds.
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
 * Data-binding base for activity_add_travel.
 */
public abstract class ActivityAddTravelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.EditText etEndTime;

  @NonNull
  public final android.widget.EditText etMoney;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etStartTime;

  @NonNull
  public final android.widget.TextView ivAddGoods;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListTravel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order must match the subclass's super call, which passes one cast slot of the
   * bindings array per view. Swapping two EditText arguments such as etEndTime and etMoney would
   * still compile, but the fields would then point at the wrong views.
   */
  protected ActivityAddTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.EditText etEndTime,
      android.widget.EditText etMoney,
      android.widget.EditText etName,
      android.widget.EditText etStartTime,
      android.widget.TextView ivAddGoods,
      androidx.recyclerview.widget.RecyclerView recycler,
      androidx.recyclerview.widget.RecyclerView rvListTravel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etEndTime = etEndTime;
    this.etMoney = etMoney;
    this.etName = etName;
    this.etStartTime = etStartTime;
    this.ivAddGoods = ivAddGoods;
    this.recycler = recycler;
    this.rvListTravel = rvListTravel;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract so the concrete class also flags the change and requests a rebind, instead of only
   * storing the value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityAddTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated root is added to root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTravelBinding>inflateInternal(inflater, R.layout.activity_add_travel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityAddTravelBinding>inflateInternal(inflater, R.layout.activity_add_travel, null, false, component);
  }

  public static ActivityAddTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of an activity_add_travel layout.
    return (ActivityAddTravelBinding)bind(component, view, R.layout.activity_add_travel);
  }
}
