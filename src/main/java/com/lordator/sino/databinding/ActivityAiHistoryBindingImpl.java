/*
 * Concrete binding for the history layout: it looks up the layout's views once and has no
 * variables to bind. The two-argument constructor lets mapBindings fill an eight-slot array from
 * sViewsWithIds. The array constructor then casts each slot into the parent's fields. A dirty-flag
 * word, read and written under synchronized(this), links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ActivityAiHistoryBindingImpl extends ActivityAiHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here decide which array entry each field receives; slot 0 is the root, so
        // seven ids need length 8. For example R.id.recyclerFamily maps to 4, and the parent's
        // recyclerFamily is cast from bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.imageAiBack, 2);
        sViewsWithIds.put(R.id.imageHistory, 3);
        sViewsWithIds.put(R.id.recyclerFamily, 4);
        sViewsWithIds.put(R.id.constraint, 5);
        sViewsWithIds.put(R.id.recyclerAiHistory, 6);
        sViewsWithIds.put(R.id.llAddDevice, 7);
    }

    public ActivityAiHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityAiHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // main is the root LinearLayout from slot 0; its tag is cleared, and setRootTag then
        // records this binding on the root view.
        this.main.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind never sees a half-built
        // binding.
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
        // Every variable id is accepted and ignored, as this class keeps no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
