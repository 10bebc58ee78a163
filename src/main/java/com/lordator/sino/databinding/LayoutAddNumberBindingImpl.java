/*
 * Concrete binding for layout_add_number, which declares no variables or expressions, so it only
 * wires views. mapBindings walks the root and fills a 10-slot array. Slot 0 is the root
 * ConstraintLayout and slots 1–9 come from sViewsWithIds; the second constructor passes them to
 * the superclass in its parameter order. dirtyFlags records pending work: invalidateAll sets it
 * and executeBindings only clears it.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class LayoutAddNumberBindingImpl extends LayoutAddNumberBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. For example, R.id.imageCleaner goes to
    // slot 2, which the constructor passes as the first ImageView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llk, 1);
    sViewsWithIds.put(R.id.imageCleaner, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
    sViewsWithIds.put(R.id.tvKfService, 4);
    sViewsWithIds.put(R.id.lTowButton, 5);
    sViewsWithIds.put(R.id.tvLater, 6);
    sViewsWithIds.put(R.id.tvAPPT, 7);
    sViewsWithIds.put(R.id.imageTips, 8);
    sViewsWithIds.put(R.id.tvTitleTipName, 9);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts at -1, so every bit reads dirty until the constructor's invalidateAll replaces it with
   * the single bit 0x1.
   */
  public long dirtyFlags = -1;

  public LayoutAddNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public LayoutAddNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that was read while mapping views. setRootTag then stores this binding on the
    // root, so a later bind on the same view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and the method reports true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions, executing only clears the flag, after which hasPendingBindings returns
    // false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
