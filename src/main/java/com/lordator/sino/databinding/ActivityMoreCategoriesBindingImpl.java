/*
 * Builds the activity_more_categories binding by mapping the inflated view tree into an array of
 * eight slots, then casting those slots into the typed fields of the parent class. The layout in
 * slot 1 contains an included layout_rec_view, whose binding lands in slot 2. Invalidation, the
 * lifecycle owner and pending work are all forwarded to that included binding. A single dirty bit,
 * set by invalidateAll and cleared by executeBindings, is the only state this class tracks itself.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMoreCategoriesBindingImpl extends ActivityMoreCategoriesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the layout holding the include, 2 is the include's
        // binding, and 3 to 7 come from sViewsWithIds below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_rec_view"},
            new int[] {2},
            new int[] {com.lordator.sino.R.layout.layout_rec_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot that the constructor later casts; for example R.id.toolbar goes
        // to slot 3, which becomes the toolbar field.
        sViewsWithIds.put(com.lordator.sino.R.id.toolbar, 3);
        sViewsWithIds.put(com.lordator.sino.R.id.ll_rec, 4);
        sViewsWithIds.put(com.lordator.sino.R.id.sideBar, 5);
        sViewsWithIds.put(com.lordator.sino.R.id.tvLater, 6);
        sViewsWithIds.put(com.lordator.sino.R.id.tvAPPT, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.lordator.sino.databinding.LayoutRecViewBinding mboundView2;

    public ActivityMoreCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMoreCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.lordator.sino.weight.SideBar) bindings[5]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag this view carried for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lordator.sino.databinding.LayoutRecViewBinding) bindings[2];
        // Registers the include as a child binding, so its bindings run as part of this one.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Schedules the first binding pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class uses; any nonzero value makes
                // hasPendingBindings report work.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false and changes nothing.
        if (24 == variableId) {
            setDoctorFgId((com.lordator.sino.ui.appointment.viewModel.DoctorFgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctorFgId(@Nullable com.lordator.sino.ui.appointment.viewModel.DoctorFgViewModel DoctorFgId) {
        this.mDoctorFgId = DoctorFgId;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expression here reads a variable, so a pass only clears the flag and runs the
        // include's pending bindings.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
