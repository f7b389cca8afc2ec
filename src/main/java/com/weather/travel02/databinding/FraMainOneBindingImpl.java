/*
 * Concrete binding for fra_main_one: its constructor maps the view tree into eleven slots, hands
 * them to the base fields and starts a binding pass. Only tv02 is a tagged binding target; the
 * other nine views are found by id and get nothing from the binding, so the click listener reaches
 * tv02 alone. setOnClickListener sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock, then applies the listener if either was set.
 */
package com.weather.travel02.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dtx.lolly.xinshu.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids for views with no binding expression; each maps to its slot, 2 through 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_01, 2);
    sViewsWithIds.put(R.id.iv_weather_top, 3);
    sViewsWithIds.put(R.id.tv_limit_top, 4);
    sViewsWithIds.put(R.id.tv_weather, 5);
    sViewsWithIds.put(R.id.tv_humidity, 6);
    sViewsWithIds.put(R.id.tv_wind_dir_day, 7);
    sViewsWithIds.put(R.id.tv_uv_index, 8);
    sViewsWithIds.put(R.id.recycler_01, 9);
    sViewsWithIds.put(R.id.recycler_02, 10);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: 0 is the root ScrollView, 1 is the tagged tv02, and 2 to 10 come from the id
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tv01 takes slot 2 and tv02 takes slot 1, so the order here does not follow the slot numbers.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tagged views, the root and tv02, need their tags cleared.
    this.tv02.setTag(null);
    setRootTag(root);
    // Flags become 0x2, so the first pass sets tv02's listener even while it is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 2 is the id of the "onClickListener" variable
    if (2 == variableId) {
      // Throws ClassCastException if variable is not a View.OnClickListener.
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 2 hear of the change before the rebind is scheduled.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing together keeps a change made mid-pass for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    // 0x3 covers both bits; for example, flags 0x1 after a setter give 0x1, which is non-zero, so
    // tv02 gets the listener.
    if ((dirtyFlags & 0x3L) != 0) {
        this.tv02.setOnClickListener(onClickListener);
    }
  }
  /**
   * All bits set until the constructor's invalidateAll sets 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
