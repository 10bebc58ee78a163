/*
 * Concrete binding for item_ai_history_layout. The constructor resolves the root LinearLayout, the
 * text view and the RecyclerView from the array built by mapBindings, then stores the binding on
 * the root. The layout binds no variables, so setVariable returns true without storing anything,
 * onFieldChange returns false and executeBindings only resets the dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public class ItemAiHistoryLayoutBindingImpl extends ItemAiHistoryLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDialogue, 1);
        // Slot 0 is the root, 1 is tvDialogue and 2 is recycler, giving an array length of 3.
        sViewsWithIds.put(R.id.recycler, 2);
    }

    @NonNull
    public final LinearLayout layoutRoot;

    /**
     * -1 at creation, 1 after invalidateAll and 0 once executeBindings has run. hasPendingBindings
     * treats any nonzero value as pending.
     */
    public long dirtyFlags = -1;

    public ItemAiHistoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemAiHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // views[2] is the RecyclerView and views[1] the text view, following the slots in
        // sViewsWithIds.
        super(bindingComponent, root, 0, (RecyclerView) views[2], (TextView) views[1]);
        this.layoutRoot = (LinearLayout) views[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);

        // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true until
        // the library calls executeBindings.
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
