/*
 * Concrete binding for item_consulted_doctor_layout. It maps the root ConstraintLayout and six
 * id'd views in one traversal, passes the six to the abstract parent, and keeps the root for
 * itself as mboundView0. No variables or observable fields are bound, so the dirty flag is the
 * only state, and a binding pass simply clears it. The constructor's final steps, tagging the root
 * and calling invalidateAll, must run after all fields are assigned.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ItemConsultedDoctorLayoutBindingImpl extends ItemConsultedDoctorLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids take slots 1 to 6 in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llImage, 1);
        sViewsWithIds.put(R.id.imageHeard, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvAiTIP, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.llTab, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemConsultedDoctorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, the root plus six ids; for example R.id.llTab maps to 6, so
        // bindings[6] is cast to MyAddLinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemConsultedDoctorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent's parameter order: imageHeard is slot 2 and llImage is slot 1,
        // so reordering either list without the other swaps views or fails a cast.
        super(bindingComponent, root, 0
            , (com.lordator.sino.weight.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lordator.sino.ui.main.weight.MyAddLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no id entry in the table; mapping always puts it in slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping has consumed it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first pass runs even though
        // nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set; mDirtyFlags is read and written under this object's lock by
                // every method that touches it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor calls invalidateAll, the field holds all ones, which is also
            // nonzero and so also reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound in this layout.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass has no views to update and only zeroes the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
