/*
 * Connects the membership-benefits row layout to its abstract binding. It maps seven view ids to
 * slots 1 to 7 of an eight-slot array, with the root LinearLayout in slot 0, and passes the slots
 * to the parent constructor in that constructor's order. There are no variables, so rebinding only
 * clears the dirty flags.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ItemMembershipBenefitsBindingImpl extends ItemMembershipBenefitsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must agree with the casts in the constructor. For example, imageSelect
        // is read from bindings[7] and passed as the third view, and constraintBg is read from
        // bindings[2] and passed first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.constraintBg, 2);
        sViewsWithIds.put(R.id.imageIcon, 3);
        sViewsWithIds.put(R.id.llLock, 4);
        sViewsWithIds.put(R.id.tvLockText, 5);
        sViewsWithIds.put(R.id.tvTitleName, 6);
        sViewsWithIds.put(R.id.imageSelect, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemMembershipBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemMembershipBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root sits in slot 0 and is not passed to the parent; setRootTag links it to this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so the first frame triggers executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else marks this binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is true from construction or invalidateAll until executeBindings clears
            // the flags.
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
            // Nothing is written to the views; executing only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts with all bits set; invalidateAll in the constructor replaces this with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
