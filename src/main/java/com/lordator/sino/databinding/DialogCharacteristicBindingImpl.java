/*
 * Concrete binding for dialog_characteristic with no variables and no observed fields. It maps the
 * layout's views into an array once, hands them to the abstract parent, and tracks a single dirty
 * bit. invalidateAll sets that bit and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is set, so a rebind changes no view.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

@SuppressWarnings("unchecked")
public class DialogCharacteristicBindingImpl extends DialogCharacteristicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 come from these ids; slot 0 is not listed and the constructor reads it as
        // the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTabTitle1, 1);
        sViewsWithIds.put(R.id.imageClose, 2);
        sViewsWithIds.put(R.id.rcCharacteristicRC, 3);
        sViewsWithIds.put(R.id.tvTabTitle, 4);
        sViewsWithIds.put(R.id.rcCharacteristic, 5);
    }

    public DialogCharacteristicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots, one for each view the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogCharacteristicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields since nothing is observed; indices pair with sViewsWithIds, e.g.
        // imageClose is mapped to 2 and read from bindings[2].
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.llLayout.setTag(null);
        // setRootTag stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is in use, so 0x1L marks everything dirty.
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
            // Returns true for any variableId without storing the value.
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

    /**
     * Field initializers run before the constructor body, so the flags start with every bit set
     * until invalidateAll narrows them to 1 and executeBindings clears them.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
