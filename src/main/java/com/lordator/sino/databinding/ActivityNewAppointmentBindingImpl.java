/*
 * Concrete binding for activity_new_appointment that has no variables and observes nothing; it
 * locates the eighteen views once and holds them. The constructor maps 18 slots through
 * sViewsWithIds and passes them to the superclass in parameter order, then invalidateAll schedules
 * a pass. That pass, executeBindings, only resets mDirtyFlags to 0, after which hasPendingBindings
 * reports false.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class ActivityNewAppointmentBindingImpl extends ActivityNewAppointmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root has no entry because it takes slot 0; the other seventeen views take slots 1 to
        // 17, giving the 18 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTab, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvDeptName, 3);
        sViewsWithIds.put(R.id.llDeptDetail, 4);
        sViewsWithIds.put(R.id.imageShear, 5);
        sViewsWithIds.put(R.id.viewContent, 6);
        sViewsWithIds.put(R.id.group, 7);
        sViewsWithIds.put(R.id.recyclerTitle, 8);
        sViewsWithIds.put(R.id.viewTitle, 9);
        sViewsWithIds.put(R.id.llMoreDate, 10);
        sViewsWithIds.put(R.id.constraintTitle, 11);
        sViewsWithIds.put(R.id.tvHosTitle, 12);
        sViewsWithIds.put(R.id.imageJ, 13);
        sViewsWithIds.put(R.id.llEKTip, 14);
        sViewsWithIds.put(R.id.tvDeptNotice, 15);
        sViewsWithIds.put(R.id.constraint, 16);
        sViewsWithIds.put(R.id.expandableListView, 17);
    }

    // Only the initial binding flag (0x1L) is used; this layout has no variables.
    public long mDirtyFlags = -1L;

    public ActivityNewAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityNewAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since no LiveData or observable is tracked. The array order must match
        // the superclass parameter order, or the casts throw.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ExpandableListView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[9]
            );
        // main is the root ConstraintLayout in slot 0; clearing its layout tag leaves the tag free
        // for other use.
        this.main.setTag(null);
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
            // Accepts any id and value, stores nothing and always returns true.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, a pass only clears the flags so that hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
