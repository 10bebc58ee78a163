/*
 * Wires the item_new_src_teach_view hierarchy into the binding. The constructor scans the tree
 * once into a five-slot array, assigns each slot to a typed field, binds the nested add-tag layout
 * and marks the binding dirty. The layout has no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings carry no data. The only mutable state is mDirtyFlags, guarded
 * by the instance lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.weight.MyAddLinearLayout;

public class ItemNewSrcTeachViewBindingImpl extends ItemNewSrcTeachViewBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final SparseIntArray sViewsWithIds;

        static {
                sIncludes = null;
                // Views found by id rather than by binding tag go into these slots: tvTitle to
                // index 3 and horizontalScrollView to index 4. mapBindings fills indices 0 to 2
                // from the layout's binding tags.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.tvTitle, 3);
                sViewsWithIds.put(R.id.horizontalScrollView, 4);
        }

        @NonNull
        public final ConstraintLayout mboundView0;
        @Nullable
        public final LayoutAddTagBinding mboundView2;
        /**
         * Starts with every bit set, so a fresh binding counts as pending even before
         * invalidateAll runs.
         */
        public long mDirtyFlags = -1L;

        public ItemNewSrcTeachViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                // 5 is the number of slots mapBindings fills: the highest index used, 4, plus one.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }

        public ItemNewSrcTeachViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                super(bindingComponent, root, 0, (HorizontalScrollView) bindings[4], (MyAddLinearLayout) bindings[1], (TextView) bindings[3]);
                // Removes the binding marker from the label row once it has been mapped.
                this.llLabel.setTag(null);
                this.mboundView0 = (ConstraintLayout) bindings[0];
                this.mboundView0.setTag(null);
                // Slot 2 may be null, and in that case mboundView2 stays null instead of a nested
                // binding being created.
                this.mboundView2 = bindings[2] != null ? LayoutAddTagBinding.bind((View) bindings[2]) : null;
                // Stores this binding on the root so that later lookups from the root view return
                // it.
                setRootTag(root);
                // Marks the binding dirty and schedules the first executeBindings pass.
                invalidateAll();
        }

        @Override
        public void invalidateAll() {
                synchronized (this) {
                        // Bit 0x1 is the only flag this binding uses; once set, hasPendingBindings
                        // reports true until executeBindings runs.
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
                return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // The local field count is 0, so no observable field is registered and no change
                // is ever handled here.
                switch (localFieldId) {
                        default:
                            return false;
                }
        }

        @Override
        public void executeBindings() {
                synchronized (this) {
                        // No data is bound, so clearing the flags only ends the pending state.
                        mDirtyFlags = 0;
                }
        }
}
