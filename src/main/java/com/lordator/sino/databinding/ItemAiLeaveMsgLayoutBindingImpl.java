/*
 * Builds the picture-cell binding: a FrameLayout root, an inner FrameLayout holding the included
 * ic_updata_loading_layout overlay, and the content and delete images. The cell binds no data of
 * its own. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to the loading child. The overlay is therefore refreshed, reported and scoped together
 * with the cell.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

/**
 * Maps the views of item_ai_leave_msg_layout; its adapter fills them.
 */
public class ItemAiLeaveMsgLayoutBindingImpl extends ItemAiLeaveMsgLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots; the include lives in the view at slot 1, which is mboundView1, and
        // its binding fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"ic_updata_loading_layout"},
            new int[] {2},
            new int[] {com.lordator.sino.R.layout.ic_updata_loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The two images are found by id at slots 3 and 4.
        sViewsWithIds.put(R.id.imageContent, 3);
        sViewsWithIds.put(R.id.imageClean, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * This is the include's container at slot 1, and only this class keeps a field for it.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public ItemAiLeaveMsgLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAiLeaveMsgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is imageClean 4, imageContent 3 and loading 2. The cast to
        // IcUpdataLoadingLayoutBinding holds because sIncludes puts that binding in slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.lordator.sino.databinding.IcUpdataLoadingLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the tags that mapBindings read on both frames.
        this.mboundView1.setTag(null);
        // Registers loading as this binding's child before the first invalidate.
        setContainedBinding(this.loading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // A full invalidation reaches the overlay too.
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child makes the cell count as pending.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay gets the same owner, so its lifecycle-aware bindings follow the cell.
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flag under the lock; executeBindingsOn then runs the overlay's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loading);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
