/*
 * Concrete binding for item_desk_view that shows a DeptModel's name in its single text view. The
 * constructor captures the root and the text view from two mapped slots, marks the binding dirty
 * and requests a rebind. setDeptModelId stores the model, sets bit 0x1, notifies property id 18
 * and requests a rebind. executeBindings later snapshots and clears mDirtyFlags under the object
 * lock and writes the name through BindingAdaptersKt.setTextStr.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.bean.hos.DeptModel;
import com.lordator.sino.utils.BindingAdaptersKt;

public class ItemDeskViewBindingImpl extends ItemDeskViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemDeskViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDeskViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDesk.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass bind the text even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced; 0x2 alone still passes
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only id 18 is handled; any other id returns false and changes nothing.
        if (18 == variableId) {
            setDeptModelId((DeptModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeptModelId(@Nullable DeptModel DeptModelId) {
        this.mDeptModelId = DeptModelId;
        synchronized(this) {
            // ORed in so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock lets a setter running during the pass schedule a
            // fresh one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DeptModel deptModelId = mDeptModelId;
        String deptModelIdName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the name null, and null is still passed to setTextStr.
                if (deptModelId != null) {
                    // read deptModelId.name
                    deptModelIdName = deptModelId.getName();
                }
        }
        // Example: invalidateAll followed by a setter leaves 0x2 | 0x1 = 0x3; 0x3 & 0x3 = 3, so
        // the text is set once with the latest model.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setTextStr(this.tvDesk, deptModelIdName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deptModelId
        flag 1 (0x2L): null
    flag mapping end*/
}
