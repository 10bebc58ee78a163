/*
 * Connects the views of an item layout to the fields of its parent binding class. The root is a
 * ConstraintLayout, with a RoundImageView and four TextViews under it. The short constructor walks
 * the inflated tree once through mapBindings, and the long one casts each slot of the result into
 * a parent field. The layout declares no variables, so the dirty flag only records whether a
 * rebind is pending, and executeBindings never writes to a view.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class LayoutTodayRecentDoctorMoreItemViewBindingImpl extends LayoutTodayRecentDoctorMoreItemViewBinding {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * fill slots 1 to 5.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageHeard, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.tvDepartment, 3);
        viewIdMap.put(R.id.tvAppointment, 4);
        viewIdMap.put(R.id.tvInternet, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutTodayRecentDoctorMoreItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slot 0 for the root and slots 1 to 5 from viewIdMap; a new entry in
        // the map needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    /**
     * The casts follow slot numbers, not parameter order: bindings[1] is imageHeard, bindings[4]
     * is tvAppointment and bindings[2] is tvName. The 0 means no observable fields are watched.
     */
    public LayoutTodayRecentDoctorMoreItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.m7.imkfsdk.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has matched it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // the first executeBindings.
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
            // Any nonzero flag means a rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, because the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notification never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since there are no expressions to write to
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
