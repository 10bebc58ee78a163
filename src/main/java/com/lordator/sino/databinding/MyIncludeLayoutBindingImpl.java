/*
 * Concrete binding for the include layout: it collects the root and two views by id and passes all
 * three to the parent, with the root stored as llService rather than in a separate field. With no
 * variables or observed fields, binding state is one dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public class MyIncludeLayoutBindingImpl extends MyIncludeLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  static {
    viewIdIndexes.put(R.id.tv_service_name, 1);
    // Two ids plus the root in slot 0 give a lookup array of 3 slots.
    viewIdIndexes.put(R.id.recyclerService, 2);
  }

  /**
   * Starts at -1, so the binding is pending from construction until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  public MyIncludeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndexes));
  }

  public MyIncludeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes llService; slot 2 is the RecyclerView and slot 1 the name
    // TextView.
    super(bindingComponent, root, 0, (LinearLayout)bindings[0], (RecyclerView)bindings[2], (TextView)bindings[1]);
    // Clears the root's lookup tag through llService, since here the root has no other field.
    this.llService.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound to views, so clearing the flag completes the pass.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is accepted and its value ignored.
    return true;
  }
}
