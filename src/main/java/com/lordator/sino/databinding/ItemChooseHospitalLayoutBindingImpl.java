/*
 * Builds the item_choose_hospital_layout binding from an inflated row. Four ids map to slots 1 to
 * 4, and mapBindings collects five slots with the root at 0. Unlike the other rows, the root
 * ConstraintLayout is handed to the superclass as constraint instead of being kept in a separate
 * field. The binding has no variables, so the flags only record the initial pass, and
 * executeBindings just clears them.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

/**
 * Maps the views of item_choose_hospital_layout; its adapter fills them.
 */
public class ItemChooseHospitalLayoutBindingImpl extends ItemChooseHospitalLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots are tvTitle 1, tv_address_km 2, tv_to_day_open 3 and ll_location 4. The
        // constructor casts must use these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tv_address_km, 2);
        sViewsWithIds.put(R.id.tv_to_day_open, 3);
        sViewsWithIds.put(R.id.ll_location, 4);
    }
    // views

    public ItemChooseHospitalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemChooseHospitalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and goes up as constraint, followed by ll_location (4), tv_address_km
        // (2), tvTitle (1) and tv_to_day_open (3) in superclass order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root's plain tag is cleared through constraint, since constraint is the root view.
        // setRootTag then records this binding on it.
        this.constraint.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // No variables exist, so the value is ignored and true is returned for every id.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
