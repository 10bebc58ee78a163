/*
 * Concrete binding for the slide verification layout. One pass over the inflated tree fills a
 * six-slot array with the ConstraintLayout root and five identified views. These are cast and
 * handed to the parent constructor. Since no variables or observed fields are declared, the
 * lifecycle only sets a dirty flag in invalidateAll and clears it in executeBindings, without
 * writing to any view.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class LayoutSlideVerificationLayoutBindingImpl extends LayoutSlideVerificationLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from tvTitle at 1 to imageYanZheng at 5; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.tvTool, 3);
        sViewsWithIds.put(R.id.appSeekBar, 4);
        sViewsWithIds.put(R.id.imageYanZheng, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutSlideVerificationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutSlideVerificationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: R.id.appSeekBar sits at 4, so bindings[4] becomes the
        // AppCompatSeekBar.
        super(bindingComponent, root, 0
            , (AppCompatSeekBar) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The root is kept here rather than in the parent, and it must be a ConstraintLayout for
        // the cast to succeed.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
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
            // Any nonzero flag, including the initial all-ones value, counts as pending.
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
        // Returns false since no observable field is registered, which matches the 0 passed to the
        // parent constructor.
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
