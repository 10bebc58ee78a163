/*
 * Connects the activity_make_doctor layout, which has no includes, variables or observed fields.
 * It maps the root and 29 views with ids into 30 slots and passes them to
 * ActivityMakeDoctorBinding. Its dirty flag only records whether a rebind is pending, and
 * executeBindings clears it without setting anything on a view.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class ActivityMakeDoctorBindingImpl extends ActivityMakeDoctorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include entries, so mapBindings receives null for includes.
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 29. Slot 0 is kept for the root, which is why
        // mapBindings is asked for 30 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.imageBg, 3);
        sViewsWithIds.put(R.id.tvDoctorIntroduction, 4);
        sViewsWithIds.put(R.id.llImage, 5);
        sViewsWithIds.put(R.id.imageHeard, 6);
        sViewsWithIds.put(R.id.llIntroduction, 7);
        sViewsWithIds.put(R.id.llAuddi, 8);
        sViewsWithIds.put(R.id.tvDocTitle, 9);
        sViewsWithIds.put(R.id.tvIsAddAi, 10);
        sViewsWithIds.put(R.id.llAiAddTip, 11);
        sViewsWithIds.put(R.id.tvDocArea, 12);
        sViewsWithIds.put(R.id.llLan, 13);
        sViewsWithIds.put(R.id.tvDocLanguage, 14);
        sViewsWithIds.put(R.id.llProfessional, 15);
        sViewsWithIds.put(R.id.tvBeGoodAt, 16);
        sViewsWithIds.put(R.id.llLimitation, 17);
        sViewsWithIds.put(R.id.tvLimitation, 18);
        sViewsWithIds.put(R.id.recycler, 19);
        sViewsWithIds.put(R.id.constraintDept, 20);
        sViewsWithIds.put(R.id.constraint, 21);
        sViewsWithIds.put(R.id.tvFindAppointment, 22);
        sViewsWithIds.put(R.id.tvKM, 23);
        sViewsWithIds.put(R.id.imageJt, 24);
        sViewsWithIds.put(R.id.llDept, 25);
        sViewsWithIds.put(R.id.recyclerClassA, 26);
        sViewsWithIds.put(R.id.recyclerSecondary, 27);
        sViewsWithIds.put(R.id.constraintDate, 28);
        sViewsWithIds.put(R.id.myCalendarView, 29);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMakeDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityMakeDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable fields are registered. The arguments follow the superclass
        // parameter order; for example, slot 21 becomes constraint and slot 1 becomes toolbar.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (com.lordator.sino.weight.RoundImageView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.lordator.sino.weight.MyCalendarView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            );
        // The root ConstraintLayout sits in slot 0 and is held here, because the superclass has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough; hasPendingBindings reports true from here until
                // executeBindings clears it.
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
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is no flag to set and false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view receives a bound value; it ends
            // the pending state set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
