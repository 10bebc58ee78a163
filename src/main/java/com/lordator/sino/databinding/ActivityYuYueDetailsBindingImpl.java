/*
 * Wires the activity_yu_yue_details layout, which contains an included loading layout but no
 * variables of its own. mapBindings fills an 11-slot array from binding tags, view ids and the
 * include table. The constructor hands those slots to the base fields and keeps the root and the
 * nested LayoutLoadingViewBinding. Invalidation, pending-work checks, the lifecycle owner and
 * executeBindings are all forwarded to that child binding, so the loading view refreshes together
 * with this binding.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public class ActivityYuYueDetailsBindingImpl extends ActivityYuYueDetailsBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 11 slots: 0 is the root, 1 is llLoading, 2 is the included loading binding and 3 to 10 are
    // the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The container in slot 1 includes layout_loading_view, and that layout's binding is stored in
    // slot 2.
    sIncludes.setIncludes(1
        , new String[] {"layout_loading_view"}
        , new int[] {2}
        , new int[] {R.layout.layout_loading_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.llContent, 4);
    sViewsWithIds.put(R.id.nestedScrollView, 5);
    sViewsWithIds.put(R.id.imageDetails, 6);
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.imageDetails2, 8);
    sViewsWithIds.put(R.id.btPreviousStep, 9);
    sViewsWithIds.put(R.id.btBindNow, 10);
  }
  @NonNull
  public final LinearLayout mboundView0;
  /**
   * Every override below calls this binding directly, so mapBindings must have filled slot 2.
   */
  @Nullable
  public final LayoutLoadingViewBinding mboundView2;

  public long mDirtyFlags = -1L;

  public ActivityYuYueDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ActivityYuYueDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[10]
        , (TextView) bindings[9]
        , (ImageView) bindings[6]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[1]
        , (NestedScrollView) bindings[5]
        , (ToolbarLayout) bindings[3]
        , (View) bindings[7]
        );
    this.llLoading.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LayoutLoadingViewBinding) bindings[2];
    // Registers the loading binding as a child of this one before the first invalidateAll forwards
    // to it.
    setContainedBinding(this.mboundView2);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, 0x1 is the only bit; it just marks that a pass is due.
        mDirtyFlags = 0x1L;
    }
    // Invalidating the child too makes a full refresh reach the loading view.
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if either this binding or the included one has any.
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every id without storing anything, since the layout declares no
      // variables.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same owner, so any LiveData it observes follows the same
    // lifecycle.
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no fields are observed, so change callbacks never request a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // There is nothing to apply locally, so after clearing its own flags it only runs the included
    // binding's pending work.
    executeBindingsOn(mboundView2);
  }
}
