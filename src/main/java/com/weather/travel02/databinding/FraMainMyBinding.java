/*
 * Abstract data-binding base for the fra_main_my layout. It exposes the layout's five LinearLayout
 * rows and one Switch as final fields and keeps the bindable click listener. The concrete subclass
 * decides how that listener reaches the views. Callers get an instance through the static inflate
 * or bind methods. Each one resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.fra_main_my, using the default binding component unless another is passed in.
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
 * Data-binding base for fra_main_my.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llMineAboutUs;

  @NonNull
  public final android.widget.LinearLayout llMineMessage;

  @NonNull
  public final android.widget.LinearLayout llMineTiaokuan;

  @NonNull
  public final android.widget.LinearLayout llMineYinsi;

  @NonNull
  public final android.widget.LinearLayout llYinsiSetting;

  @NonNull
  public final android.widget.Switch stGxh;

  /**
   * Holds the listener last passed to setOnClickListener, and is null until one is set. The
   * subclass reads it during its binding pass, and getOnClickListener returns it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * tells the base how many observable fields it tracks.
   */
  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llMineAboutUs,
      android.widget.LinearLayout llMineMessage,
      android.widget.LinearLayout llMineTiaokuan,
      android.widget.LinearLayout llMineYinsi,
      android.widget.LinearLayout llYinsiSetting,
      android.widget.Switch stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations must store the listener and schedule a rebind so the rows pick it up.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; when attachToRoot is true the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
  }

  public static FraMainMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fra_main_my; the cast assumes the view came from that
    // layout.
    return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
  }
}
