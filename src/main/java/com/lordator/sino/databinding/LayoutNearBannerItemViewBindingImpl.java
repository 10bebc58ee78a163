/*
 * Completes the near-banner item binding. A static table gives each of the nineteen view ids a
 * slot from 1 to 19. mapBindings fills a twenty-slot array with the root ConstraintLayout in slot
 * 0, and the constructor casts each slot to its view type before passing them to the superclass in
 * field order. A dirty-flag word records whether a rebind is pending; the layout has no variables
 * or observed fields, so binding only clears it.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class LayoutNearBannerItemViewBindingImpl extends LayoutNearBannerItemViewBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot numbers are set by these put calls, and the constructor's casts must use the same
    // numbers, so adding or moving an id means changing both places.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.llMZ, 1);
    sViewsWithIds.put(R.id.tvAppointment, 2);
    sViewsWithIds.put(R.id.tvToBeTreated, 3);
    sViewsWithIds.put(R.id.imageTime, 4);
    sViewsWithIds.put(R.id.tvNameTime, 5);
    sViewsWithIds.put(R.id.tvTime, 6);
    sViewsWithIds.put(R.id.imagePeople, 7);
    sViewsWithIds.put(R.id.tvNamePeople, 8);
    sViewsWithIds.put(R.id.tvPatient, 9);
    sViewsWithIds.put(R.id.constraintTj, 10);
    sViewsWithIds.put(R.id.imageHeards2, 11);
    sViewsWithIds.put(R.id.tvDocName2, 12);
    sViewsWithIds.put(R.id.addressName, 13);
    sViewsWithIds.put(R.id.constraint3, 14);
    sViewsWithIds.put(R.id.imageHeards, 15);
    sViewsWithIds.put(R.id.tvDocName, 16);
    sViewsWithIds.put(R.id.llName, 17);
    sViewsWithIds.put(R.id.tvType, 18);
    sViewsWithIds.put(R.id.hosName, 19);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flags, all set until the first bind
  public long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutNearBannerItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the nineteen mapped ids plus the root in slot 0; the count must be the highest slot,
    // 19, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public LayoutNearBannerItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order. For example, addressName was
    // put at slot 13, so bindings[13] is the first view argument, and constraint3 at slot 14 is
    // the second.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[19]
        , (com.lordator.sino.weight.RoundImageView) bindings[15]
        , (com.lordator.sino.weight.RoundImageView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[18]
    );
    // The root has no entry in the table, so it is read from slot 0 and kept as mboundView0. Its
    // tag is cleared before setRootTag stores this binding on it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]; this.mboundView0.setTag(null);
    setRootTag(root);
    // Puts the binding in the pending state so a rebind is scheduled right after construction.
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
      // Any nonzero flag word means a bind pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables exist, so every id is accepted and nothing is kept.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a bind pass does; no view is written.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (count 0), so a change notification never asks for a rebind.
    return false;
  }

}
