/*
 * Binds layout_fully_booked, whose root LinearLayout is the rlEmpty field itself. mapBindings
 * fills four slots: the root in slot 0 and three id-mapped views in slots 1–3, which the
 * constructor casts into the parent fields. With no variables or observed fields, the dirty flag
 * only tracks whether a bind is owed: invalidateAll sets 0x1 and schedules a rebind, and
 * executeBindings clears it.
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

public class LayoutFullyBookedBindingImpl extends LayoutFullyBookedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot must match a cast below; for example tv_empty goes to slot 2 and is read as
        // TextView for the tvEmpty field.
        sViewsWithIds.put(R.id.llBeCurrent, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
        sViewsWithIds.put(R.id.llCustomerServiceYing, 3);
    }

    public LayoutFullyBookedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three id-mapped views; nothing is included, so sIncludes is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutFullyBookedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes straight into rlEmpty, so this class keeps no separate root
        // field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the root's mapping tag; setRootTag then stores this binding on it.
        this.rlEmpty.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones start value with 0x1 and
        // queuing the first bind.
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
        // Stores nothing and reports success for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
