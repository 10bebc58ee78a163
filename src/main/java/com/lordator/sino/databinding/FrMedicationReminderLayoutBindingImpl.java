/*
 * Concrete binding for the medication reminder layout. A static table assigns eight view ids to
 * array slots 1 through 8, mapBindings fills a slot array from the inflated hierarchy, and the
 * constructor casts those slots into the base class fields. The layout declares no variables or
 * observed fields, so setVariable ignores its arguments and returns true, onFieldChange returns
 * false, and executeBindings only clears the dirty flag. mDirtyFlags is read and written under the
 * instance lock.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class FrMedicationReminderLayoutBindingImpl extends FrMedicationReminderLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills. For example, R.id.tvName goes to
        // slot 3, which the constructor casts to TextView and passes as tvName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageHeard1, 1);
        sViewsWithIds.put(R.id.llRecord, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvAdministrationTime, 4);
        sViewsWithIds.put(R.id.tvToRecord, 5);
        sViewsWithIds.put(R.id.tvRemind, 6);
        sViewsWithIds.put(R.id.vIEW1, 7);
        sViewsWithIds.put(R.id.tvINow, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FrMedicationReminderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: slot 0 for the root LinearLayout plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FrMedicationReminderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because nothing is observed. Arguments follow the base
        // constructor's order, not slot order: bindings[4] is passed third, as
        // tvAdministrationTime.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind of the same view can find it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
