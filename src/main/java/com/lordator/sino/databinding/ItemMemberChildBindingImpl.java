/*
 * Connects the member-child row layout to this binding. The static table gives seven view ids the
 * slots 1 to 7 of an eight-slot array, and the root view fills slot 0. The constructor hands those
 * slots to the parent in the parent's own parameter order. The layout has no variables, so a
 * rebind only clears the dirty bits.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ItemMemberChildBindingImpl extends ItemMemberChildBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each number here is the slot that mapBindings fills for that id, and the constructor's
        // casts must read the same slots. For example, tv_name at 4 is cast from bindings[4] and
        // passed as the sixth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_child_member, 1);
        sViewsWithIds.put(R.id.ig_select, 2);
        sViewsWithIds.put(R.id.ig_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.ig_gendar, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemMemberChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: one slot for the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemMemberChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root LinearLayout; setRootTag then links the root back to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because no variable needs a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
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
            // No view takes a value from this binding, so executing only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts with all bits set, and the constructor's invalidateAll then narrows it to
     * 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
