/*
 * Abstract data-binding base for fra_main_two, exposing a LinearLayout, a FrameLayout, seven
 * TextViews and a RecyclerView as final fields, plus a bindable click listener. The subclass
 * constructor fills the fields once from the mapped view tree and controls how the listener is
 * applied. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fra_main_two, using the default binding component unless one is passed.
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
 * Data-binding base for fra_main_two.
 */
public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout con01;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.TextView iv01;

  @NonNull
  public final android.widget.TextView iv02;

  @NonNull
  public final android.widget.TextView iv03;

  @NonNull
  public final android.widget.TextView iv04;

  @NonNull
  public final android.widget.TextView iv05;

  @NonNull
  public final android.widget.TextView iv06;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView tv01;

  /**
   * Holds the listener from setOnClickListener, null until set; the subclass reads it when
   * binding.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Called only by subclasses with views already found; _localFieldCount is the number of
   * observable fields tracked.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout con01,
      android.widget.FrameLayout container,
      android.widget.TextView iv01,
      android.widget.TextView iv02,
      android.widget.TextView iv03,
      android.widget.TextView iv04,
      android.widget.TextView iv05,
      android.widget.TextView iv06,
      androidx.recyclerview.widget.RecyclerView recycler,
      android.widget.TextView tv01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.container = container;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.iv05 = iv05;
    this.iv06 = iv06;
    this.recycler = recycler;
    this.tv01 = tv01;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations keep the listener and ask for a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }

  public static FraMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the view must come from fra_main_two.
    return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
  }
}
