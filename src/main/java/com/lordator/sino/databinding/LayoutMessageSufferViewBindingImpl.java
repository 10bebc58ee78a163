/*
 * Completes LayoutMessageSufferViewBinding. Three TextView ids are mapped to array slots 1 to 3,
 * and mapBindings fills a four-slot array with the root in slot 0. The constructor then hands
 * those views to the superclass. A dirty-flag word tracks pending rebinds, and with no variables
 * or observed fields a bind pass only clears it.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

/**
 *  在线义诊
 */
public class LayoutMessageSufferViewBindingImpl extends LayoutMessageSufferViewBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_bealth_information, 1);
    sViewsWithIds.put(R.id.tv_chat_professor, 2);
    sViewsWithIds.put(R.id.vt_chat_detail, 3);
  }

  // dirty flags, all set until the first bind
  public long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutMessageSufferViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are needed: the root in slot 0 and the three mapped TextViews in slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LayoutMessageSufferViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root LinearLayout in slot 0 becomes llProfessor, so this class needs no separate root
    // field.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    // Clears the tag on the root before setRootTag stores this binding on it.
    this.llProfessor.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones start value with a single bit; hasPendingBindings only tests for
      // nonzero.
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
    boolean variableSet = true;
    // No variables exist here, so every variableId is accepted and nothing is stored.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flags only; no view content is set during a bind pass.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
