/*
 * Fills the layout_no_schedule_view binding from a five-slot array built by mapBindings. Slot 0 is
 * the root, and slots 1 to 4 are the views listed in sViewsWithIds. The array constructor maps
 * those slots onto the base class's constructor arguments, clears the root's tag and attaches the
 * binding to the root. A single dirty-flag word tracks rebinding, and executeBindings only clears
 * it because no variables or observed fields are handled.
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

public class LayoutNoScheduleViewBindingImpl extends LayoutNoScheduleViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots are llBeCurrent 1, tv_empty 2, llSpecial 3 and tvCustomerServiceYing 4. The
        // constructor reads them back out of order; for example, bindings[2] becomes tvEmpty, the
        // last argument.
        sViewsWithIds.put(R.id.llBeCurrent, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
        sViewsWithIds.put(R.id.llSpecial, 3);
        sViewsWithIds.put(R.id.tvCustomerServiceYing, 4);
    }

    public LayoutNoScheduleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 gives slots 0 through 4, matching the largest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutNoScheduleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // rlEmpty is the root from slot 0; its tag is cleared once mapBindings has used it.
        this.rlEmpty.setTag(null);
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all pending flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
