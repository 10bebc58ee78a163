/*
 * Concrete binding for the related family layout. mapBindings fills an 18-slot array: the root
 * sits at slot 0, an id-less LinearLayout sits at slot 1, and the views with ids sit at slots 2 to
 * 17. Slots 2 to 5 are the roots of included layouts, and each one is wrapped by its own binding's
 * bind when present. There are no variables or expressions, so the rebind cycle only sets and
 * clears mDirtyFlags.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ActivityRelatedFamilyBindingImpl extends ActivityRelatedFamilyBinding  {

    /**
     * Null even though four sub-bindings are built. Those includes are found through their ids in
     * sViewsWithIds and then bound from their root views in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relatedPerson, 2);
        sViewsWithIds.put(R.id.associatedPerson, 3);
        sViewsWithIds.put(R.id.associatedRelationship, 4);
        sViewsWithIds.put(R.id.changeRelationship, 5);
        sViewsWithIds.put(R.id.imageBack, 6);
        sViewsWithIds.put(R.id.imageLog, 7);
        sViewsWithIds.put(R.id.imageGuardian, 8);
        sViewsWithIds.put(R.id.llTip, 9);
        sViewsWithIds.put(R.id.tvTip, 10);
        sViewsWithIds.put(R.id.constraintNo, 11);
        sViewsWithIds.put(R.id.tvGuanTitleNo, 12);
        sViewsWithIds.put(R.id.imageAdd, 13);
        sViewsWithIds.put(R.id.tvWEIb, 14);
        sViewsWithIds.put(R.id.tvAddSure, 15);
        sViewsWithIds.put(R.id.llButton, 16);
        sViewsWithIds.put(R.id.btManual, 17);
    }
    /**
     * Slot 1 has no entry in sViewsWithIds, so mapBindings locates this LinearLayout without an
     * id. Only this subclass keeps a reference to it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityRelatedFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 is the root slot plus the highest mapped slot, 17, which belongs to
        // btManual.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityRelatedFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included slot is checked for null first. If an include's root is missing from the
        // tree, the nested binding field receives null instead of the call to bind failing.
        super(bindingComponent, root, 0
            , bindings[3] != null ? com.lordator.sino.databinding.LayoutAssociatedPersonLayoutBinding.bind((View) bindings[3]) : null
            , bindings[4] != null ? com.lordator.sino.databinding.LayoutAssociatedRelationshipLayoutBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[17]
            , bindings[5] != null ? com.lordator.sino.databinding.LayoutChangeRelationshipLayoutBinding.bind((View) bindings[5]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[2] != null ? com.lordator.sino.databinding.LayoutRelatedPersonLayoutBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the root's tag once mapping is done.
        this.main.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag on the id-less LinearLayout as well.
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit value 1, replacing any earlier flags. The result is non-zero, so a
                // binding pass is pending.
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
        // Returns true for every id without storing anything, because this layout declares no
        // variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, because the constructor passes 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags so that hasPendingBindings returns false. No view needs updating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
