/*
 * Builds the concrete binding for activity_simplified_outpatient. The constructor maps the root
 * into 28 slots, casts each slot to the view type the base constructor expects, and marks the
 * binding dirty. The layout has no variables and no observed values, so onFieldChange and
 * executeBindings have nothing to read or write, and a binding pass only clears mDirtyFlags.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class ActivitySimplifiedOutpatientBindingImpl extends ActivitySimplifiedOutpatientBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the 27 view ids to slots 1 to 27. Slot 0 is the root coordinator, which is found by tag
     * instead of by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.imageBackGround, 3);
        sViewsWithIds.put(R.id.imageSimplified, 4);
        sViewsWithIds.put(R.id.constraintText, 5);
        sViewsWithIds.put(R.id.imageDian1, 6);
        sViewsWithIds.put(R.id.tvSimplified, 7);
        sViewsWithIds.put(R.id.imageDian2, 8);
        sViewsWithIds.put(R.id.tvSimplified2, 9);
        sViewsWithIds.put(R.id.llDrugList, 10);
        sViewsWithIds.put(R.id.tvAdministration, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.llTab, 13);
        sViewsWithIds.put(R.id.imageBack, 14);
        sViewsWithIds.put(R.id.tvDeptName, 15);
        sViewsWithIds.put(R.id.imageShear, 16);
        sViewsWithIds.put(R.id.constraintTip, 17);
        sViewsWithIds.put(R.id.recycler, 18);
        sViewsWithIds.put(R.id.recyclerTitle, 19);
        sViewsWithIds.put(R.id.llMoreDate, 20);
        sViewsWithIds.put(R.id.nestedScrollView, 21);
        sViewsWithIds.put(R.id.main, 22);
        sViewsWithIds.put(R.id.constraintTitle, 23);
        sViewsWithIds.put(R.id.tvHosTitle, 24);
        sViewsWithIds.put(R.id.imageJ, 25);
        sViewsWithIds.put(R.id.constraint, 26);
        sViewsWithIds.put(R.id.expandableListViews, 27);
    }
    public ActivitySimplifiedOutpatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array: the root plus the 27 id-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivitySimplifiedOutpatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots. Each bindings index must agree with both sViewsWithIds and
        // the base constructor's parameter order; for example, constraint is bindings[26] because
        // R.id.constraint is mapped to 26.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.lordator.sino.weight.NestedExpandableListView) bindings[27]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.core.widget.NestedScrollView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the root's tag, which was only needed to locate it as slot 0.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings stays true until the first binding pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets. mDirtyFlags starts at -1L from its
                // initializer, and the constructor replaces it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings.
     */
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
            return variableSet;
    }

    /**
     * No LiveData or observable field is ever registered, so no change notice can require a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // With nothing to bind, the pass only resets the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    
}
