/*
 * Concrete binding for item_ai_feedback_layout. In this layout the container itself is the root,
 * so it comes from slot 0 of the mapped array and no separate root field exists. No variables are
 * bound: setVariable accepts any id and returns true, onFieldChange returns false, and
 * executeBindings only clears the dirty flag that the constructor set through invalidateAll.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ItemAiFeedbackLayoutBindingImpl extends ItemAiFeedbackLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text view has a slot, 1. The root container sits in slot 0, which is why
        // mapBindings is given a length of 2.
        sViewsWithIds.put(R.id.tvFeedBack, 1);
    }

    /**
     * Nonzero while a rebind is pending: -1 at creation, 1 after invalidateAll and 0 after
     * executeBindings. It is guarded by the instance lock.
     */
    public long dirtyFlags = -1;

    public ItemAiFeedbackLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemAiFeedbackLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (LinearLayout) views[0], (TextView) views[1]);
        // llFeedBack is the root view, so its tag is cleared before setRootTag stores this binding
        // on it.
        this.llFeedBack.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and requests a rebind, so the first executeBindings runs without
        // any variable being set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
