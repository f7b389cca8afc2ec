/*
 * Declares the data-binding holder for item_travel_goods: a check box, a quantity text view, add
 * and reduce image views, and a bindable TravelItemBean variable. The class is abstract.
 * ItemTravelGoodsBindingImpl in this package extends it and supplies setItem and the view updates.
 * These static methods route inflation and binding through ViewDataBinding using the layout id.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.weather.travel02.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weather.travel02.entitys.TravelItemBean;

import dtx.lolly.xinshu.R;

public abstract class ItemTravelGoodsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox itemCheckBox;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  /**
   * The subclass's setItem writes mItem and getItem reads it. It may be null, in which case the
   * check box text is set to null and the quantity text to "0".
   */
  @Bindable
  protected TravelItemBean mItem;

  /**
   * The constructor keeps the four child views and passes the component, root and local field
   * count up to ViewDataBinding.
   */
  protected ItemTravelGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox itemCheckBox, TextView itemQuantity, ImageView ivAdd, ImageView ivReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckBox = itemCheckBox;
    this.itemQuantity = itemQuantity;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
  }

  @Nullable
  public TravelItemBean getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable TravelItemBean item);

  @NonNull
  public static ItemTravelGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overload forwards to the four-argument version with the same root and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTravelGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTravelGoodsBinding>inflateInternal(inflater, R.layout.item_travel_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTravelGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates with no parent and no attaching, through the
    // component-taking variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTravelGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTravelGoodsBinding>inflateInternal(inflater, R.layout.item_travel_goods, null, false, component);
  }

  public static ItemTravelGoodsBinding bind(@NonNull View view) {
    // bind without a component wraps an existing root from item_travel_goods using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTravelGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view, and the result is cast to this abstract type.
    return (ItemTravelGoodsBinding)bind(component, view, R.layout.item_travel_goods);
  }
}
