/*
 * Resolves item_pager_view into its binding fields and does no other data work. The constructor
 * maps the tree into three slots, assigns the image and its container, tags the root and queues
 * one binding pass that changes nothing. mDirtyFlags, guarded by the instance lock, is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without
 * touching any view.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ItemPagerViewBindingImpl extends ItemPagerViewBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final SparseIntArray sViewsWithIds;

        static {
                sIncludes = null;
                sViewsWithIds = new SparseIntArray();
                // Both child views are found by id: rl_load goes to slot 1 and ig_img to slot 2,
                // while slot 0 holds the root RelativeLayout.
                sViewsWithIds.put(R.id.rl_load, 1);
                sViewsWithIds.put(R.id.ig_img, 2);
        }

        @NonNull
        public final RelativeLayout mboundView0;
        public long mDirtyFlags = -1L;

        public ItemPagerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                // 3 equals the highest slot index, 2, plus one.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }

        public ItemPagerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Arguments follow the base constructor's order, image first, so slot 2 is passed
                // before slot 1; a local field count of 0 means nothing is observed.
                super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[1]);
                this.mboundView0 = (RelativeLayout) bindings[0];
                // Clears the root's binding marker once it has been mapped.
                this.mboundView0.setTag(null);
                setRootTag(root);
                invalidateAll();
        }

        @Override
        public void invalidateAll() {
                synchronized (this) {
                        mDirtyFlags = 0x1L;
                }
                requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized (this) {
                        if (mDirtyFlags != 0) {
                                return true;
                        }
                }
                return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
                boolean variableSet = true;
                // No variable exists for this layout, so nothing is stored, whatever id is passed.
                return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                switch (localFieldId) {
                        default:
                            return false;
                }
        }

        @Override
        public void executeBindings() {
                synchronized (this) {
                        // With no expressions to evaluate, this only ends the pending state.
                        mDirtyFlags = 0;
                }
        }
}
