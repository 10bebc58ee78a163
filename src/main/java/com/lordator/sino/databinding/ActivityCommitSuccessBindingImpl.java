/*
 * Binds the commit-success layout. The constructor maps the inflated view tree into a seven-slot
 * array, passes slots 1–6 to the superclass as the toolbar and five text views, and clears the
 * root's binding tag. The binding has no variables or observed fields, so its only state is the
 * dirty flag. invalidateAll sets that flag and executeBindings clears it.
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
import com.lordator.sino.weight.ToolbarLayout;

public class ActivityCommitSuccessBindingImpl extends ActivityCommitSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the array built by mapBindings. Slot 0 is the root layout, so the 7
        // passed in the constructor is one more than the highest slot here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_special, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tvBack, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.tv_other_phone, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout_1;
    // Dirty Flag
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit. With nothing to bind, its only effect is that
            // hasPendingBindings reports true until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled here. The call stores nothing and still reports success for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }


    public ActivityCommitSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCommitSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToolbarLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout_1 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout. setRootTag then gives the root
        // its own binding tag.
        this.rootLayout_1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
