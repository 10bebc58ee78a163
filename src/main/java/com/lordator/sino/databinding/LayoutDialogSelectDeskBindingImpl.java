/*
 * Concrete binding for the desk-selection dialog: the constructor has mapBindings collect six
 * views by id into an array and hands them to the abstract parent. The layout binds no variables,
 * so the dirty flag only tracks the initial pass. invalidateAll sets one bit, executeBindings
 * clears it without touching any view, and setVariable reports success for any id.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

/**
 * Dialog - 选择工作台
 */
public class LayoutDialogSelectDeskBindingImpl extends LayoutDialogSelectDeskBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
        // slots 1 to 5 and mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_text, 1);
        sViewsWithIds.put(R.id.tv_dept_name, 2);
        sViewsWithIds.put(R.id.ig_close, 3);
        sViewsWithIds.put(R.id.rec_address, 4);
        sViewsWithIds.put(R.id.rec_patient, 5);
    }

    @NonNull
    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public LayoutDialogSelectDeskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutDialogSelectDeskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor: 3 is the close icon, 4 and 5 the
        // two lists, 2 the department name and 1 the title.
        super(bindingComponent, root, 0, (ImageView) bindings[3],
                (RecyclerView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag associates this binding with root before
        // the first rebind is requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used and means "bind everything"; requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written because this binding has no expressions.
            mDirtyFlags = 0;
        }
    }
}
