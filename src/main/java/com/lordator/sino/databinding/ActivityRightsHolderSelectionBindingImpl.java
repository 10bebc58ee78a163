/*
 * Binds the rights-holder selection layout to its view references; no variables or observable
 * fields are bound. The constructor maps the inflated tree into a nine-slot array, passes the
 * views to the superclass and marks the binding dirty. Dirty state is one flag word guarded by the
 * instance lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ActivityRightsHolderSelectionBindingImpl extends ActivityRightsHolderSelectionBinding  {

    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

        sViewsWithIds.put(R.id.llTitle, 1);

        sViewsWithIds.put(R.id.imageAiBack, 2);

        sViewsWithIds.put(R.id.tvTitleName, 3);

        sViewsWithIds.put(R.id.tvTime, 4);

        sViewsWithIds.put(R.id.imageHistory, 5);

        sViewsWithIds.put(R.id.constraint, 6);

        sViewsWithIds.put(R.id.llManual, 7);

        sViewsWithIds.put(R.id.btManual, 8);

    }

    public long mDirtyFlags = -1L;

    public ActivityRightsHolderSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // The count of 9 sizes the array mapBindings fills: the root at index 0 plus the eight
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));

    }

    public ActivityRightsHolderSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 0 tells the superclass there are no observable fields to watch, which matches
        // onFieldChange returning false; each cast must match the view type at that slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0



                , (android.widget.TextView) bindings[8]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]

                , (android.widget.ImageView) bindings[2]

                , (android.widget.ImageView) bindings[5]

                , (android.widget.LinearLayout) bindings[7]

                , (android.widget.LinearLayout) bindings[1]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]

                , (android.widget.TextView) bindings[4]

                , (android.widget.TextView) bindings[3]

                );

        this.main.setTag(null);

        setRootTag(root);

        invalidateAll();

    }



    @Override

    public void invalidateAll() {

        synchronized(this) {

            // 0x1 is the only flag used; any non-zero value makes hasPendingBindings report
            // pending work until executeBindings resets it.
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

            // No variables are declared, so the id and value are ignored and true is returned for
            // any id.
            return true;

    }


    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }



    @Override

    public void executeBindings() {

        synchronized(this) {

            // Nothing is bound to the views, so a pass only resets the flags, ending the pending
            // state set by invalidateAll.
            mDirtyFlags = 0;

        }

    }

}
