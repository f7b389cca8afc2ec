/*
 * Holds typed references to the views of the activity_add_diary layout, including two EditTexts
 * and a RecyclerView, plus one bindable click listener. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.activity_add_diary. The concrete subclass decides
 * how a newly set listener reaches the views.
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
 * Data-binding base for activity_add_diary.
 */
public abstract class ActivityAddDiaryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.TextView iv01;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView ivSave;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view is stored once in a final field, so these references stay fixed for the life of the
   * binding. The int argument is the number of observable fields the subclass tracks.
   */
  protected ActivityAddDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContent,
      android.widget.EditText etTitle,
      android.widget.TextView iv01,
      android.widget.ImageView ivBack,
      android.widget.TextView ivSave,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.iv01 = iv01;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.recycler = recycler;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract so the concrete class can both store the listener and mark the bindings dirty, which
   * makes a later pass apply it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityAddDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, the root only lends layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDiaryBinding>inflateInternal(inflater, R.layout.activity_add_diary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<ActivityAddDiaryBinding>inflateInternal(inflater, R.layout.activity_add_diary, null, false, component);
  }

  public static ActivityAddDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of an
    // activity_add_diary layout.
    return (ActivityAddDiaryBinding)bind(component, view, R.layout.activity_add_diary);
  }
}
