/*
 * Builds the concrete binding for the more-services layout. mapBindings fills a four-slot array:
 * slot 0 holds the root LinearLayout and slots 1 to 3 hold the toolbar, constraint and recycler
 * found through viewIds. There are no variables or observed fields, so mDirtyFlags only records
 * whether a rebind is pending, and executeBindings clears it without changing any view.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ActivityMoreServicesBindingImpl extends ActivityMoreServicesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot numbers here decide the indices read in the array constructor. For example, the
        // toolbar at 1 is why bindings[1] is cast to ToolbarLayout.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.constraint, 2);
        viewIds.put(R.id.recycler, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityMoreServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the root at slot 0 plus the three mapped ids. Adding an id at slot 4 would
        // need the count raised to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public ActivityMoreServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: constraint, recycler, then toolbar, each cast
        // to its view type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, because it asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag that marks the whole binding for rebinding.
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
        // No variables exist in this layout, so the value is ignored and true comes back for any
        // id.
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
            // Clearing the flags is all that happens, so hasPendingBindings reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set so the binding counts as pending until it is first executed.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
