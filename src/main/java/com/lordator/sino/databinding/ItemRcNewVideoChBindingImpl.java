/*
 * Concrete binding for item_rc_new_video_ch. mapBindings walks the inflated tree once and fills a
 * ten-element array using the id-to-slot table built in the static block. The second constructor
 * casts each slot to its view type, hands the views to the parent, keeps the ConstraintLayout root
 * and schedules a first rebind. The layout has no variables, so the only state that changes over
 * time is mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ItemRcNewVideoChBindingImpl extends ItemRcNewVideoChBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is reserved for the root, so the nine views take slots 1 to 9.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.llTitle, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
    sViewsWithIds.put(R.id.imageData, 4);
    sViewsWithIds.put(R.id.imageLook, 5);
    sViewsWithIds.put(R.id.tvLookNumber, 6);
    sViewsWithIds.put(R.id.imageStart, 7);
    sViewsWithIds.put(R.id.tvVideoTime, 8);
    sViewsWithIds.put(R.id.llLabel, 9);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemRcNewVideoChBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots are needed: the root plus the nine entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ItemRcNewVideoChBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
    // imageData is slot 4 but comes first, and tvTitle is slot 2, cast to MyCustomTextView, and
    // comes eighth.
    super(bindingComponent, root, 0
        , (com.m7.imkfsdk.view.RoundImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (com.lordator.sino.ui.main.weight.MyAddLinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (com.lordator.sino.weight.MyCustomTextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then attaches this binding to root so the
    // same view can be found later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits with 1. hasPendingBindings stays true until the rebind runs
        // executeBindings.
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
    // Ignores the value and reports true for any variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flag. There are no bound expressions, so no view is updated here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
