/*
 * Gives typed access to the views of activity_travel_diary, including a calendar, a swipeable
 * list, a year label and an add control, plus a bindable click listener. Static inflate overloads
 * build the view tree from the layout resource, while bind overloads wrap a tree that already
 * exists. Both routes return the concrete subclass, which decides where the listener is applied.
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
 * Data-binding base for activity_travel_diary.
 */
public abstract class ActivityTravelDiaryBinding extends ViewDataBinding {
  @NonNull
  public final com.haibin.calendarview.CalendarView calendarView;

  @NonNull
  public final android.widget.TextView ivAdd;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recycler;

  @NonNull
  public final android.widget.TextView tvYear;

  /**
   * Stored on the base type so getOnClickListener works without knowing the subclass. Writes go
   * through the abstract setter, which also schedules a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order must line up with the casts the subclass makes from its bindings array,
   * since each argument is assigned to the field of the same name.
   */
  protected ActivityTravelDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.haibin.calendarview.CalendarView calendarView,
      android.widget.TextView ivAdd,
      com.yanzhenjie.recyclerview.SwipeRecyclerView recycler,
      android.widget.TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivAdd = ivAdd;
    this.recycler = recycler;
    this.tvYear = tvYear;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. Null clears the
   * view's listener on that rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityTravelDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelDiaryBinding>inflateInternal(inflater, R.layout.activity_travel_diary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the root view has no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityTravelDiaryBinding>inflateInternal(inflater, R.layout.activity_travel_diary, null, false, component);
  }

  public static ActivityTravelDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_travel_diary, since the layout id picks the binding class
    // that the cast expects.
    return (ActivityTravelDiaryBinding)bind(component, view, R.layout.activity_travel_diary);
  }
}
