/*
 * Concrete binding for the share-phone layout. It walks the inflated view tree once and collects
 * the root and the ten identified views into an array by slot number. It then hands them to the
 * abstract parent's constructor. The layout declares no variables or observed fields, so the
 * rebind cycle reduces to one dirty bit that invalidateAll sets and executeBindings clears,
 * without touching any view.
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
import com.lordator.sino.weight.VerifyPhone;

public class LayoutShareInPutPhoneBindingImpl extends LayoutShareInPutPhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root,
        // which is why the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleShear, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.llPhone, 3);
        sViewsWithIds.put(R.id.tvStartPhone, 4);
        sViewsWithIds.put(R.id.verifyPhone, 5);
        sViewsWithIds.put(R.id.tvEndPhone, 6);
        sViewsWithIds.put(R.id.tvPutError, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.tvLater, 9);
        sViewsWithIds.put(R.id.tvConfirmSharing, 10);
    }
    // views
    @NonNull
    public final LinearLayout rootView;

    public LayoutShareInPutPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 11 is the root slot plus the ten mapped ids, so index 10 (tvConfirmSharing)
        // is the highest slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutShareInPutPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot table: R.id.llPhone was put at 3, so bindings[3] is cast to
        // LinearLayout and becomes llPhone; if the table and the casts disagree, a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (VerifyPhone) bindings[5]
            , (View) bindings[8]
            );
        this.rootView = (LinearLayout) bindings[0];
        // Clears the tag on the root before setRootTag stores this binding on that view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, so hasPendingBindings reports true until executeBindings
                // runs.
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
        // Ignores both arguments and reports true for every id.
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
