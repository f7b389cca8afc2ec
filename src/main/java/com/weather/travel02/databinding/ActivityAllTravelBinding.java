/*
 * Gives typed access to the views of the activity_all_travel layout: an edit bar, a RecyclerView
 * and two TextViews. It also carries one bindable click listener. The inflate and bind factories
 * all resolve to R.layout.activity_all_travel, and the subclass pushes the listener onto views
 * when it rebinds.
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
 * Data-binding base for activity_all_travel.
 */
public abstract class ActivityAllTravelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clEdit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAll;

  @NonNull
  public final android.widget.TextView tvCancle;

  @NonNull
  public final android.widget.TextView tvDelete;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The four views are assigned once to final fields, in the order the subclass passes them from
   * its bindings array.
   */
  protected ActivityAllTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clEdit,
      androidx.recyclerview.widget.RecyclerView rvAll,
      android.widget.TextView tvCancle,
      android.widget.TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEdit = clEdit;
    this.rvAll = rvAll;
    this.tvCancle = tvCancle;
    this.tvDelete = tvDelete;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract because applying the listener means flagging a rebind, which only the concrete class
   * does.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityAllTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. The root is used as the parent, and attachToRoot
    // decides whether the view joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllTravelBinding>inflateInternal(inflater, R.layout.activity_all_travel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllTravelBinding>inflateInternal(inflater, R.layout.activity_all_travel, null, false, component);
  }

  public static ActivityAllTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from activity_all_travel.
    return (ActivityAllTravelBinding)bind(component, view, R.layout.activity_all_travel);
  }
}
