/*
 * Concrete binding for the publish product item, which has no variables or expressions. The
 * constructor maps three slots: the root plus the two images found through sViewsWithIds. It then
 * schedules a pass that only clears the dirty flag. hasPendingBindings reports true until that
 * pass runs.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemPublishProuctLayoutBindingImpl extends ItemPublishProuctLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 and 2, and slot 0 is the root. That gives the count of 3 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.imageShapeContent, 1);
        sViewsWithIds.put(R.id.imageClean, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemPublishProuctLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemPublishProuctLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments follow the base constructor's order, so imageClean takes slot 2 and
        // imageShapeContent takes slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // No views depend on data, so the pass only clears the flags, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the super call but before the constructor body. So this
     * all-ones value is in place before invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
