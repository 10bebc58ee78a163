/*
 * Concrete binding for item_rc_new_video_teach, whose root is a LinearLayout. The first
 * constructor runs mapBindings once over the tree, filling a ten-slot array by the ids in
 * sViewsWithIds. The second constructor casts each slot, passes the views to the parent in field
 * order, keeps the root and calls invalidateAll. Because the layout has no variables, mDirtyFlags
 * is the only state: it is set by invalidateAll, cleared by executeBindings and reported by
 * hasPendingBindings.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ItemRcNewVideoTeachBindingImpl extends ItemRcNewVideoTeachBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 belongs to the root, so the nine views occupy slots 1 to 9.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageData, 1);
    sViewsWithIds.put(R.id.imageLook, 2);
    sViewsWithIds.put(R.id.tvLookNumber, 3);
    sViewsWithIds.put(R.id.imageStart, 4);
    sViewsWithIds.put(R.id.tvVideoTime, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.tvContent, 7);
    sViewsWithIds.put(R.id.horizontalScrollView, 8);
    sViewsWithIds.put(R.id.llLabel, 9);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ItemRcNewVideoTeachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 covers the root plus slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ItemRcNewVideoTeachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments use the parent's alphabetical order: horizontalScrollView is slot 8 but comes
    // first, and llLabel is slot 9 but comes fifth.
    super(bindingComponent, root, 0
        , (android.widget.HorizontalScrollView) bindings[8]
        , (com.m7.imkfsdk.view.RoundImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (com.lordator.sino.ui.main.weight.MyAddLinearLayout) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then records this binding on root so later
    // bind calls on that view return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flag to exactly 1. requestRebind then schedules executeBindings, which resets
        // it.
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
    // Returns true for any variable id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flag so hasPendingBindings returns false. No view properties are bound to
      // expressions.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
