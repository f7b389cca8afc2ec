/*
 * Connects one click listener to the start-time and end-time EditTexts and the add-goods TextView
 * of the travel form. A new listener sets bit 0x1 and invalidateAll sets bit 0x2, and each of
 * these requests a rebind. executeBindings takes and clears the bits under the object's lock, then
 * pushes the current listener to the three views if either bit was set.
 */
package com.weather.travel02.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dtx.lolly.xinshu.R;

public class ActivityAddTravelBindingImpl extends ActivityAddTravelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id take slots 4 to 8. The casts below put the root at slot 0 and the three
    // clickable views at slots 1 to 3.
    sViewsWithIds.put(R.id.recycler, 4);
    sViewsWithIds.put(R.id.et_money, 5);
    sViewsWithIds.put(R.id.et_name, 6);
    sViewsWithIds.put(R.id.rv_list_travel, 7);
    sViewsWithIds.put(R.id.container, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAddTravelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover indexes 0 to 8. mapBindings fills them from root before the private
    // constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityAddTravelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[8]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[6]
      , (android.widget.EditText) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.etStartTime.setTag(null);
    this.etEndTime.setTag(null);
    this.ivAddGoods.setTag(null);
    setRootTag(root);
    // Called after the field initialiser has set every flag bit. It narrows the flags to 0x2, so
    // the first pass still hands the views the listener, which is null until it is set.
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
    // Only id 2 is recognised, so any other id returns false and is ignored. A non-listener value
    // fails the cast.
    boolean variableSet = true;
    // 2 is the id of the "onClickListener" variable
    if (2 == variableId) {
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
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock means a setOnClickListener call during this pass sets a
      // fresh bit and causes another pass, so the change is not lost.
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    // Example: flags 0x1 from a new listener give 0x1 & 0x3 = 1, so the start-time, end-time and
    // add-goods views all get the same listener.
    if ((dirtyFlags & 0x3L) != 0) {
        this.etStartTime.setOnClickListener(onClickListener);
        this.etEndTime.setOnClickListener(onClickListener);
        this.ivAddGoods.setOnClickListener(onClickListener);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
