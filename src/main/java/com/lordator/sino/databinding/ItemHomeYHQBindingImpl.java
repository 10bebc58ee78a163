package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Item home yhq bindingImpl
 */
public class ItemHomeYHQBindingImpl extends ItemHomeYHQBinding  {

    /**
     * View binding include
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * View binding id by views
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot in the bindings array that the constructor reads; changing one
        // means changing the matching cast there.
        sViewsWithIds.put(R.id.imageContent, 1);
        sViewsWithIds.put(R.id.tvTitleName, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvExplain, 4);
    }

    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll sets the
     * real flag.
     */
    public long dirtyFlags = -1;

    /**
     * Root view of the layout
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Item home yhq bindingImpl
     * @param bindingComponent dataBinding component
     * @param root view root
     */
    public ItemHomeYHQBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: slot 0 for the root plus the four ids mapped to
        // slots 1 to 4 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    /**
     *  Item home yhq bindingImpl
     * @param bindingComponent dataBinding component
     * @param root view root
     * @param bindings view bindings
     */
    public ItemHomeYHQBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match sViewsWithIds: 1 is imageContent, 4 tvExplain, 3 tvPrice, 2
        // tvTitleName, in the order the parent constructor takes them.
        super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root so it can carry the binding via setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Execute BindingModel update
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables are bound here, so running the bindings only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Whether bindings are pending
     * @return has
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebind View to bindings
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * DataBinding Variable
     * @param variableId variable id
     * @param variable variable's Object
     * @return bool
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set even though none is stored.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Observable field change
     * @param localFieldId local field id
     * @param object changed object
     * @param fieldId field id
     * @return bool
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
