/*
 * Concrete binding for layout_tab_selcet. Its root LinearLayout is also the base field llMyData,
 * so there is no separate root field. mapBindings fills three slots: the root in 0, tvTabContent
 * in 1 and imageCursor in 2. The constructor casts those slots, clears the root's tag, registers
 * the binding on root and marks itself dirty.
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

import com.lordator.sino.R;

public class LayoutTabSelcetBindingImpl extends LayoutTabSelcetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // llMyData has no entry here because, as the root, it is read from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTabContent, 1);
        sViewsWithIds.put(R.id.imageCursor, 2);
    }

    public LayoutTabSelcetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutTabSelcetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // llMyData is the root view here, so clearing its tag prepares the root before setRootTag
        // links it to this binding.
        this.llMyData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. After construction the flag is 0x1 until
            // executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything, because this binding declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Marking the binding clean is the entire pass, since no expressions exist.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
