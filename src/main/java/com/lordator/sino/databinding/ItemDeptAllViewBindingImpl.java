/*
 * Concrete binding for item_dept_all_view that copies a DeptModel's name and icon into a TextView
 * and an ImageView. The constructor collects the three views, marks everything dirty and requests
 * a rebind. setAllDeptModelId stores the model, sets dirty bit 0x1 and requests another rebind.
 * executeBindings then snapshots and clears mDirtyFlags under the object lock. If bit 0x1 or 0x2
 * was set, it pushes the model's fields through the BindingAdaptersKt helpers, so mDirtyFlags is
 * the state the setter and the binding pass share.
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

import com.lordator.sino.bean.hos.DeptModel;
import com.lordator.sino.utils.BindingAdaptersKt;

public class ItemDeptAllViewBindingImpl extends ItemDeptAllViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both null, mapBindings gets no id-to-slot table and no included layouts to resolve.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView igIcon;
    @NonNull
    public final TextView tvName;

    public ItemDeptAllViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the icon and 2 the name text, matching the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDeptAllViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured in its slot.
        this.rootLayout.setTag(null);
        this.igIcon = (ImageView) bindings[1];
        this.igIcon.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings pass binds the views even before any model
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending 0x1; 0x2 alone still passes the
                // 0x3 mask, so every view is rebound.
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
        // Only variable id 3 is accepted; any other id changes nothing and returns false, so the
        // caller can tell the value was not applied.
        if (3 == variableId) {
            setAllDeptModelId((DeptModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllDeptModelId(@Nullable DeptModel AllDeptModelId) {
        this.mAllDeptModelId = AllDeptModelId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property id 3, the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change notification ever marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a setter that runs
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DeptModel allDeptModelId = mAllDeptModelId;
        String allDeptModelIdName = null;
        String allDeptModelIdIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both strings null, and they are still passed on below, so
                // the views are bound with null rather than skipped.
                if (allDeptModelId != null) {
                    // read allDeptModelId.name
                    allDeptModelIdName = allDeptModelId.getName();
                    // read allDeptModelId.icon
                    allDeptModelIdIcon = allDeptModelId.getIcon();
                }
        }
        // Example: right after construction the flags are 0x2; 0x2 & 0x3 = 2, so the icon and name
        // are set even if no model exists yet.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageIconUrl(this.igIcon, allDeptModelIdIcon);
            BindingAdaptersKt.setTextStr(this.tvName, allDeptModelIdName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allDeptModelId
        flag 1 (0x2L): null
    flag mapping end*/
}
