/*
 * Concrete binding for fr_apt_visit_layout that finds its sixteen views once and then holds no
 * bound variables. The one-argument constructor calls mapBindings with sViewsWithIds to fill a
 * 16-slot array, and the array constructor casts each slot to the type the parent constructor
 * expects. setVariable, onFieldChange and executeBindings touch no view. The only state they keep
 * is mDirtyFlags, which invalidateAll sets to 1 and executeBindings clears to 0.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class FrAptVisitLayoutBindingImpl extends FrAptVisitLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot
        // 0 holds the root view, which becomes llApt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNumber, 1);
        sViewsWithIds.put(R.id.viewBg, 2);
        sViewsWithIds.put(R.id.llImage, 3);
        sViewsWithIds.put(R.id.imageHeard, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.viewLine1, 6);
        sViewsWithIds.put(R.id.tvTabName, 7);
        sViewsWithIds.put(R.id.tvDeptName, 8);
        sViewsWithIds.put(R.id.tvAptStatus, 9);
        sViewsWithIds.put(R.id.imageIconDate, 10);
        sViewsWithIds.put(R.id.tvAptTime, 11);
        sViewsWithIds.put(R.id.imagePaint, 12);
        sViewsWithIds.put(R.id.tvAptPeople, 13);
        sViewsWithIds.put(R.id.viewBg2, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
    }

    public FrAptVisitLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen ids listed above; a smaller size would put slots up
        // to 15 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FrAptVisitLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: imageHeard comes from
        // slot 4, and llApt, the root, from slot 0. A wrong index either throws ClassCastException
        // or quietly swaps two views of the same type.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.lordator.sino.weight.MyCustomTextView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[6]
            );
        // Clears any tag the layout gave the root before setRootTag stores this binding on the
        // root view.
        this.llApt.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first executeBindings pass is
        // scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with 1; any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so the
        // 64-bit value is never seen half written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and the value is dropped, so callers always get true and
        // nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so a change is never reported as
        // needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag, which ends the pending state started by invalidateAll;
            // no view is written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
