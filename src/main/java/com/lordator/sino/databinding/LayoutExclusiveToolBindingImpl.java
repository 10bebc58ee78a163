/*
 * Concrete binding for layout_exclusive_tool. The constructor maps the tagged views into six
 * slots, passes slots 1 to 5 to the superclass fields, and keeps the root from slot 0 in its own
 * field. It then tags the root with this binding and requests a rebind. With no variables,
 * executeBindings only clears the dirty flags.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class LayoutExclusiveToolBindingImpl extends LayoutExclusiveToolBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order the IDs are put here, not the superclass parameter order. For
        // example, imageIcon is slot 2 but is the last constructor argument.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.imageIcon, 2);
        sViewsWithIds.put(R.id.exclusiveBanner, 3);
        sViewsWithIds.put(R.id.exclusiveIndicator, 4);
        sViewsWithIds.put(R.id.imageClean, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutExclusiveToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is one root slot plus the five IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutExclusiveToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.to.aboomy.pager2banner.Banner) bindings[3]
            , (com.to.aboomy.pager2banner.IndicatorView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // The root LinearLayout has no field in the superclass, so it is kept here, and
        // setTag(null) removes the marker it carried for mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the library find this binding from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit, so hasPendingBindings
                // reports true until the rebind runs.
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
        // Accepts every variable ID and reports success without storing a value.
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
