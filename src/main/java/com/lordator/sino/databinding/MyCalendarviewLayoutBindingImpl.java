/*
 * Concrete binding for the calendar layout: it collects the root and the seven views whose ids are
 * in viewIdIndexes, passes the seven up, and keeps the root as rootLayout. With no variables or
 * observed fields, binding state is one dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public class MyCalendarviewLayoutBindingImpl extends MyCalendarviewLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  static {
    viewIdIndexes.put(R.id.imageLast, 1);
    viewIdIndexes.put(R.id.tvTime, 2);
    viewIdIndexes.put(R.id.imageNext, 3);
    viewIdIndexes.put(R.id.calendar_week_header, 4);
    viewIdIndexes.put(R.id.recyclerView, 5);
    viewIdIndexes.put(R.id.llNoData, 6);
    // Seven ids take slots 1 to 7 and the root takes slot 0, so the lookup array needs 8 slots.
    viewIdIndexes.put(R.id.tvTipContent, 7);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, so the binding counts as pending from construction.
   */
  public long dirtyFlags = -1L;

  public MyCalendarviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root's tree; for example, R.id.imageLast lands in slot 1 and
    // R.id.tvTipContent in slot 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndexes));
  }

  public MyCalendarviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: calendarWeekHeader comes from
    // slot 4 and imageLast from slot 1.
    super(bindingComponent, root, 0, (LinearLayout)bindings[4], (ImageView)bindings[1], (ImageView)bindings[3], (LinearLayout)bindings[6], (RecyclerView)bindings[5], (TextView)bindings[2], (TextView)bindings[7]);
    // The root must be a LinearLayout or this cast throws.
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after every field is set and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound to views, so clearing the flag ends the pass.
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
      // One flag bit covers the whole binding.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change needs a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is accepted and its value dropped.
    return true;
  }
}
