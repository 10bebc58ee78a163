/*
 * Connects the views of the base title toolbar layout, whose root is a ConstraintLayout, to the
 * final fields of its parent binding. mapBindings collects the root and six id-matched views into
 * a seven-slot array in one walk of the tree. The long constructor casts each slot to its view
 * type. Since the layout binds no variables, the dirty flag is the only state, and it is set on
 * construction and cleared by executeBindings.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class LayoutToolbarBaseTitleBindingImpl extends LayoutToolbarBaseTitleBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slot numbers for each id; slot 0 is the root, so the ids fill 1 to 6.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.base_title_toolbar, 1);
        viewIdMap.put(R.id.base_title_tv_title, 2);
        viewIdMap.put(R.id.llBaseLayout, 3);
        viewIdMap.put(R.id.base_title_tv_right, 4);
        viewIdMap.put(R.id.base_title_ig_right, 5);
        viewIdMap.put(R.id.base_title_view_line, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutToolbarBaseTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six entries of viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    /**
     * Arguments follow the parent's parameter order while indexes follow viewIdMap. For example,
     * the first argument is the ImageView from bindings[5] and the Toolbar comes from bindings[1].
     */
    public LayoutToolbarBaseTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag from the root after it has been matched.
        this.rootLayout.setTag(null);
        // Saves this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Ensures a rebind is requested even though nothing has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending as long as executeBindings has not cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; the flag is cleared to end the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
