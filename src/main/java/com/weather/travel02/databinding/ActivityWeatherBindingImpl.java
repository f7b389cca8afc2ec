/*
 * Maps the seven views of the weather layout into the base class; no values are bound. The
 * constructor resolves eight slots through the id table, clears the root tag and invalidates.
 * executeBindings then clears the single flag, which is what hasPendingBindings reads.
 */
package com.weather.travel02.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dtx.lolly.xinshu.R;

public class ActivityWeatherBindingImpl extends ActivityWeatherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Root at slot 0; the seven views occupy slots 1 to 7. Parameters are passed in a different
    // order, so for example textView24 (slot 5) goes before tvDw (slot 2).
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_dw, 2);
    sViewsWithIds.put(R.id.iv_weather_top, 3);
    sViewsWithIds.put(R.id.tv_limit_top, 4);
    sViewsWithIds.put(R.id.textView24, 5);
    sViewsWithIds.put(R.id.rv_hour, 6);
    sViewsWithIds.put(R.id.rv_weather_day7, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus seven views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x1, so the binding reports pending work until the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Rejects every id, because the layout has no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock is the whole pass; no view depends on bound data.
      mDirtyFlags = 0;
    }
  }
  /**
   * Narrowed to 0x1 by invalidateAll at the end of the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
