/*
 * Concrete binding for item_ai_history_sub_layout. It takes the root LinearLayout from slot 0 and
 * the text view from slot 1 of the mapped array, then stores the binding on the root. No variables
 * exist, so the rebind cycle only moves the dirty flag: invalidateAll sets it to 1, and
 * executeBindings returns it to 0.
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

public class ItemAiHistorySubLayoutBindingImpl extends ItemAiHistorySubLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One id gets slot 1 and the root takes slot 0, so mapBindings is given a length of 2.
        sViewsWithIds.put(R.id.tvContent, 1);
    }

    @NonNull
    public final LinearLayout layoutRoot;

    /**
     * Nonzero means a rebind is pending. It starts at -1, and reads and writes hold the instance
     * lock.
     */
    public long dirtyFlags = -1;

    public ItemAiHistorySubLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemAiHistorySubLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // views[1] is tvContent, as mapped in sViewsWithIds.
        super(bindingComponent, root, 0, (TextView) views[1]);
        this.layoutRoot = (LinearLayout) views[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);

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
