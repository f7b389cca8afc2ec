/*
 * Abstract data-binding base for item_travel_goods_default with a single TextView field, addItem,
 * and no bindable variables. Instances come from the static inflate and bind overloads. These end
 * in ViewDataBinding.inflateInternal or bind with R.layout.item_travel_goods_default, using the
 * default binding component unless one is passed.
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
 * Data-binding base for item_travel_goods_default.
 */
public abstract class ItemTravelGoodsDefaultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addItem;

  /**
   * Subclasses pass addItem already found in the inflated tree.
   */
  protected ItemTravelGoodsDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
  }

  @NonNull
  public static ItemTravelGoodsDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTravelGoodsDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTravelGoodsDefaultBinding>inflateInternal(inflater, R.layout.item_travel_goods_default, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTravelGoodsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTravelGoodsDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTravelGoodsDefaultBinding>inflateInternal(inflater, R.layout.item_travel_goods_default, null, false, component);
  }

  public static ItemTravelGoodsDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTravelGoodsDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_travel_goods_default.
    return (ItemTravelGoodsDefaultBinding)bind(component, view, R.layout.item_travel_goods_default);
  }
}
