/*
 * Binds layout_health_rights with a LinearLayout root. A static table puts seven views in slots
 * 1–7 of the array mapBindings fills, and the constructor casts each slot back in the order the
 * parent constructor wants, which differs from slot order. The root goes in slot 0 and is kept as
 * rootLayout. With no variables or observed fields, the dirty flag only records that a bind is
 * owed: invalidateAll sets 0x1 and schedules a rebind, and executeBindings clears it.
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

public class LayoutHealthRightsBindingImpl extends LayoutHealthRightsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order follows this table, not the constructor's argument order; for example
        // recycler is slot 2 but the first view argument.
        sViewsWithIds.put(R.id.tvPeriodOfValidity, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.tvECGNoLimit, 3);
        sViewsWithIds.put(R.id.tvECGTime, 4);
        sViewsWithIds.put(R.id.viewLines, 5);
        sViewsWithIds.put(R.id.tvECGNumber, 6);
        sViewsWithIds.put(R.id.tvIKnow, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public LayoutHealthRightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven id-mapped views; sIncludes is null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutHealthRightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set for that id above: tvECGNumber is bindings[6], tvIKnow
        // bindings[7], tvPeriodOfValidity bindings[1].
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x1 and the first
        // bind is queued.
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass just marks the binding as current.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
