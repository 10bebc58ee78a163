/*
 * Wires the activity_yuyue_operating_instructions layout, which has four views found by id and
 * nothing observable. mapBindings fills a 5-slot array, and the constructor hands slots 1 to 4 to
 * the base fields and keeps slot 0 as the root. The dirty flag only records that a pass is due,
 * and executeBindings just clears it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public class ActivityYuyueOperatingInstructionsBindingImpl extends ActivityYuyueOperatingInstructionsBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 hold views found by id, and slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.imageDetails, 2);
    sViewsWithIds.put(R.id.btPreviousStep, 3);
    sViewsWithIds.put(R.id.btBindNow, 4);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivityYuyueOperatingInstructionsBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityYuyueOperatingInstructionsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (ToolbarLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit, so hasPendingBindings reports true until the first
    // executeBindings runs.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing it, because the layout declares no variables.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because nothing is observed, so field changes never trigger a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to apply. Clearing the flag is what makes hasPendingBindings return
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
