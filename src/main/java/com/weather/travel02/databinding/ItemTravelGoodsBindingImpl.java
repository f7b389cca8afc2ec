/*
 * Implements the item_travel_goods binding: it maps the layout's views into fields, keeps a
 * dirty-flag bitmask and copies the item's name and quantity into the check box and quantity text
 * view. setItem stores the bean, sets flag 0x1 and requests a rebind; invalidateAll sets 0x2 and
 * does the same. executeBindings takes a snapshot of the flags and clears them under the instance
 * lock, then updates both views whenever either flag was set. All flag reads and writes
 * synchronize on this instance.
 */
package com.weather.travel02.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weather.travel02.entitys.TravelItemBean;

import dtx.lolly.xinshu.R;

public class ItemTravelGoodsBindingImpl extends ItemTravelGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The two image views get binding-array slots 3 and 4 by id; slots 0 to 2 hold the root, check
    // box and quantity view, as the casts in the private constructor show.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_reduce, 3);
    sViewsWithIds.put(R.id.iv_add, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemTravelGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array and matches slots 0 to 4 read by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemTravelGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // below always returns false.
    super(bindingComponent, root, 0
      , (CheckBox) bindings[1]
      , (TextView) bindings[2]
      , (ImageView) bindings[4]
      , (ImageView) bindings[3]
      );
    this.itemCheckBox.setTag(null);
    this.itemQuantity.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last in the constructor so the first rebind sees mboundView0 and the root tag already
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: 0x2 replaces any pending bits. executeBindings still
        // updates both views because it tests the mask 0x3.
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
    // 1 is the id of the "item" variable
    if (1 == variableId) {
      // The cast throws ClassCastException if variable id 1 receives something other than a
      // TravelItemBean; any other id returns false and changes nothing.
      setItem((TravelItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TravelItemBean Item) {
    this.mItem = Item;
    synchronized(this) {
      // Setting the bit under the lock before requestRebind ensures that the next executeBindings
      // sees this item as dirty.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset in one locked step, so a setItem arriving during the view
    // updates sets a fresh bit and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemQuantity = null;
    int itemQuantity = 0;
    TravelItemBean item = mItem;

    // The mask 0x3 covers both flags, so setItem (0x1) or invalidateAll (0x2) alone causes a full
    // refresh. For example, with dirtyFlags 0x2 and a null item, the check box text becomes null
    // and the quantity "0".
    if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                }


                // read String.valueOf(item.quantity)
                androidxDatabindingViewDataBindingSafeUnboxItemQuantity = java.lang.String.valueOf(itemQuantity);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.itemCheckBox, itemName);
        TextViewBindingAdapter.setText(this.itemQuantity, androidxDatabindingViewDataBindingSafeUnboxItemQuantity);
    }
  }
  /**
   * The start value is all ones, but the constructor's invalidateAll replaces it with 0x2, so a
   * new binding reports pending until executeBindings runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
