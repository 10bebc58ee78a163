/*
 * Concrete binding for the drug list layout: the constructor asks mapBindings for eight slots, the
 * id table placing seven views at indices 1 to 7 and the ConstraintLayout root at 0, then passes
 * them to the parent. There are no variables. invalidateAll sets one dirty bit, executeBindings
 * only clears it, and setVariable reports success for every id.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class LayoutDrugListBindingImpl extends LayoutDrugListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot order here differs from the parent constructor's parameter order, so the
        // constructor below reorders the array when passing views up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageTitle, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.imageDrugContent, 3);
        sViewsWithIds.put(R.id.llAnimation, 4);
        sViewsWithIds.put(R.id.imageA, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.btManual, 7);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public LayoutDrugListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public LayoutDrugListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[7], (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (ScrollView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag associates this binding with root before the
        // first rebind is requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // the flag at 1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to apply, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0;
        }
    }
}
