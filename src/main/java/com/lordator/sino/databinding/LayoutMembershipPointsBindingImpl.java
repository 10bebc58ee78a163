/*
 * Completes the membership points binding. Each view id in the layout is mapped to a slot in an
 * Object array, and the constructor builds the views from that array. A dirty-flag word records
 * whether a rebind is pending. The layout has no bound variables or observed fields, so a bind
 * pass only clears the flags.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

/**
 * 积分商城 积分详情，文本布局
 */
public class LayoutMembershipPointsBindingImpl extends LayoutMembershipPointsBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is left for the root, so the ids take slots 1 to 3 and the array built by mapBindings
    // has 4 entries.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvTitleName, 1);
    sViewsWithIds.put(R.id.imageClean, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  // dirty flags, all set until the first bind
  public long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutMembershipPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * Arguments are cast by slot but listed in the superclass parameter order: bindings[2] is
   * imageClean, [1] tvTitleName and [3] webView.
   */
  public LayoutMembershipPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.webkit.WebView) bindings[3]
    );
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0]; this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts in the pending state and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is set, which replaces the all-ones start value; any nonzero value counts as
      // pending.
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
    // This layout has no variables, so nothing is stored and the call reports true for every
    // variableId.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind pass; no view is written to.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so a change never triggers a rebind.
    return false;
  }

}
