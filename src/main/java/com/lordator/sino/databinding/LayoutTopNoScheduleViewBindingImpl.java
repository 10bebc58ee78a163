/*
 * Connects the views of the no-schedule layout to its parent binding's fields. Unlike some
 * layouts, the root here is itself one of those fields (rlEmpty, slot 0), so no separate root
 * field is kept. mapBindings fills five slots in one walk of the tree. The dirty flag tracks only
 * whether a rebind is pending, since the layout binds no variables.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class LayoutTopNoScheduleViewBindingImpl extends LayoutTopNoScheduleViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * ids fill slots 1 to 4; slot 0 goes to the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llBeCurrent, 1);
        viewIdMap.put(R.id.tv_empty, 2);
        viewIdMap.put(R.id.llSpecial, 3);
        viewIdMap.put(R.id.tvCustomerServiceYing, 4);
    }

    public LayoutTopNoScheduleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    /**
     * For example, the first argument is llBeCurrent from bindings[1] and rlEmpty comes from
     * bindings[0], the root.
     */
    public LayoutTopNoScheduleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // rlEmpty is the root, so this clears the root's layout tag after matching.
        this.rlEmpty.setTag(null);
        // Keeps this binding on the root view for later lookups.
        setRootTag(root);
        // Leaves a rebind pending from construction onward.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding dirty; there are no per-variable bits.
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
            // Every id is reported as set and the value is ignored, since no variable exists.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no view updates to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
