/*
 * Binds the layout_new_make_appointment_layout views. mapBindings collects the root
 * ConstraintLayout, an ImageView and a TextView into a three-slot array, and the array constructor
 * hands them to the base class's fields. Rebinding state lives in one dirty-flag word:
 * construction sets it to 0x1 and requests a rebind, hasPendingBindings reports any non-zero
 * value, and executeBindings resets it to 0 without changing a view.
 */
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

public class LayoutNewMakeAppointmentLayoutBindingImpl extends LayoutNewMakeAppointmentLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle goes to bindings[1] and imageIcon to bindings[2]; bindings[0] is the root, which
        // is why the array constructor casts slot 0 to ConstraintLayout.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.imageIcon, 2);
    }

    public LayoutNewMakeAppointmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutNewMakeAppointmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the root's tag once mapBindings has used it to place the root in slot 0;
        // setRootTag then attaches this binding to the root.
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
        // Accepts and ignores any variable; the answer is true whatever the id.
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
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
