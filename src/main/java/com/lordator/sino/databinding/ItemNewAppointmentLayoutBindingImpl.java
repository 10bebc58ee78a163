/*
 * Finds the item_new_appointment_layout views and keeps a dirty flag for them. It has no separate
 * root field, because llContent, bound from slot 0, is the root. mapBindings fills four slots
 * using viewIdIndexMap for the three text views. The array constructor reorders the slots into the
 * superclass parameters, clears the root tag, tags the root with this binding, and calls
 * invalidateAll. executeBindings only clears the flag.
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

import com.lordator.sino.R;

public class ItemNewAppointmentLayoutBindingImpl extends ItemNewAppointmentLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Starts at -1 so a binding is pending before the first pass; executeBindings sets it to 0,
     * and invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ItemNewAppointmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexMap));
    }

    public ItemNewAppointmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Map gives tvWeek 1, tvDateTime 2, tvHaveNumber 3; the superclass wants root, date-time,
        // count, week, so the slots are 0, 2, 3, 1.
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[1]);
        // llContent is assigned by the superclass constructor, so it is already set when its tag
        // is cleared here.
        this.llContent.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Requested after the synchronized block, with the flag already at 1.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true with nothing stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that hasPendingBindings reads.
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIdIndexMap.put(R.id.tvWeek, 1);
        viewIdIndexMap.put(R.id.tvDateTime, 2);
        viewIdIndexMap.put(R.id.tvHaveNumber, 3);
    }

}
