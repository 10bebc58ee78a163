/*
 * Concrete binding for item_classification_doctor_search_layout that finds the row's views once
 * and hands them to the abstract parent. The static table maps seven view ids to slots 1 to 7.
 * mapBindings fills an Object array from the inflated tree with the root at slot 0, and the
 * three-argument constructor casts each slot into the parent's fields. The layout has no variables
 * or observables, so the dirty flag only marks that a pass is pending, and executeBindings writes
 * to no view.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.weight.MyAddLinearLayout;
import com.lordator.sino.weight.RoundImageView;

public class ItemClassificationDoctorSearchLayoutBindingImpl extends ItemClassificationDoctorSearchLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the casts in the constructor. For example, horizontalScrollView
        // fills slot 5 and is passed first, because the parent lists it first.
        sViewsWithIds.put(R.id.llImage, 1);
        sViewsWithIds.put(R.id.imageHeard, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.horizontalScrollView, 5);
        sViewsWithIds.put(R.id.llTab, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemClassificationDoctorSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at slot 0 plus the seven table ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemClassificationDoctorSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HorizontalScrollView) bindings[5]
            , (RoundImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (MyAddLinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        // Slot 0 is the root ConstraintLayout, which has no id entry in the table.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the binding to its root view, so later bind calls on that view can find it.
        setRootTag(root);
        // Sets the dirty flag and requests a pass, so a pass is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables.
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
        // The layout declares no variables, so any id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does. hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
