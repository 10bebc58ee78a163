/*
 * Maps the views of the doc-consent layout into the fields of ActivityBindingDocConsentBinding and
 * tracks whether a rebind is pending. The static id table fixes each view's slot in the array
 * mapBindings returns, and the second constructor casts the slots into the parent's fields.
 * mDirtyFlags, guarded by the object's lock, is set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ActivityBindingDocConsentBindingImpl extends ActivityBindingDocConsentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 go to ids. Slot 0 is the ConstraintLayout root, which becomes the main
        // field, so mapBindings is asked for 9 entries.
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.imageAiBack, 2);
        sViewsWithIds.put(R.id.imageHistory, 3);
        sViewsWithIds.put(R.id.tvBindTitle, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
        sViewsWithIds.put(R.id.tvLater, 6);
        sViewsWithIds.put(R.id.tvBindDoc, 7);
        sViewsWithIds.put(R.id.image7Day, 8);
    }

    public ActivityBindingDocConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityBindingDocConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[8],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[6]);
        // The root's mapping tag is cleared before setRootTag stores this binding on root.
        // invalidateAll comes last so the scheduled pass only sees fully assigned fields.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
        // No variable fields exist, so the value is dropped and true is returned for any id.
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
