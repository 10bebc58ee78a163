/*
 * Concrete binding for the specialty outpatient clinic layout. It gathers the LinearLayout root,
 * the name text view and the recycler view into an array by slot, then passes the two children to
 * the parent. With no variables or observed fields, it tracks rebinding with one dirty flag that
 * invalidateAll sets and executeBindings clears.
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

public class LayoutSpecialtyOutpatientClinicBindingImpl extends LayoutSpecialtyOutpatientClinicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvOutpatientName takes slot 1 and rcClinic slot 2, after the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOutpatientName, 1);
        sViewsWithIds.put(R.id.rcClinic, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootView;

    public LayoutSpecialtyOutpatientClinicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutSpecialtyOutpatientClinicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler view is read from slot 2 and the text view from slot 1, matching the table,
        // although the constructor lists them in the opposite order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Forces an initial pending state and then requests a rebind.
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
        // Accepts any id, stores nothing, and returns true.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
