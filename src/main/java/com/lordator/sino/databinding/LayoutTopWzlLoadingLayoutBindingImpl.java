/*
 * Connects the loading layout's views to its parent binding's fields. The root LinearLayout
 * llWzlLoading sits in slot 0 and the four Views in slots 1 to 4. mapBindings fills the five slots
 * in one walk of the tree. As no variables are declared, the dirty flag only records whether a
 * rebind is pending, and executeBindings just clears it.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class LayoutTopWzlLoadingLayoutBindingImpl extends LayoutTopWzlLoadingLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * view1 to view4 take slots 1 to 4, so slot numbers match the digits in their names.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view1, 1);
        viewIdMap.put(R.id.view2, 2);
        viewIdMap.put(R.id.view3, 3);
        viewIdMap.put(R.id.view4, 4);
    }

    public LayoutTopWzlLoadingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is reached here through inheritance from ViewDataBinding; five slots hold
        // the root and four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    /**
     * Slot order and parameter order agree here: bindings[0] to bindings[4] in sequence.
     */
    public LayoutTopWzlLoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // llWzlLoading is the root, so this clears its layout tag after it has been matched.
        this.llWzlLoading.setTag(null);
        // Keeps this binding on the root view for later lookups.
        setRootTag(root);
        // Sets the flag so a first rebind is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables to track.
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
            // Every id is reported as set and the value is dropped.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views; clearing the flag ends the pending rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
