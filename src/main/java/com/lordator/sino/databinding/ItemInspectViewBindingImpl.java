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
import com.lordator.sino.ui.main.mode.InspectModel;
import com.lordator.sino.utils.BindingAdaptersKt;

/**
 * Item inspect view bindingImpl
 */
public class ItemInspectViewBindingImpl extends ItemInspectViewBinding  {

    /**
     * View binding include
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * View binding id by views
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Only imageIcon is listed; tvDesk is found by its binding expression and lands in slot 1.
        sViewsWithIds.put(R.id.imageIcon, 2);
    }

    public long dirtyFlags = -1;

    /**
     * Root view of the layout
     */
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Item inspect view bindingImpl
     * @param bindingComponent dataBinding component
     * @param root view root
     */
    public ItemInspectViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root 0, tvDesk 1, imageIcon 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    /**
     *  Item inspect view bindingImpl
     * @param bindingComponent dataBinding component
     * @param root view root
     * @param bindings view bindings
     */
    public ItemInspectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]
                , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on tvDesk, which is found through its binding tag.
        this.tvDesk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Execute BindingModel update
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Takes a copy of the flags under the lock and clears them, so a change made during
            // binding sets a fresh bit and triggers another pass.
            this.dirtyFlags = 0;
        }
        InspectModel deptModelId = mDeptModelId;
        java.lang.String checkName = null;

        // 0x1 is the variable changing, 0x2 a full invalidate; either one rebinds the text.
        long dirtyFlagsTemp = dirtyFlags & 0x3L;
        if (dirtyFlagsTemp != 0) {
                // A null model leaves checkName null, and that null is passed to setTextStr.
                if (deptModelId != null) {
                    // read deptModelId.checkName
                    checkName = deptModelId.getCheckName();
                }
        }
        if (dirtyFlagsTemp != 0) {
            BindingAdaptersKt.setTextStr(this.tvDesk, checkName);
        }
    }

    /**
     * Whether bindings are pending
     * @return has
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebind View to bindings
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate bit, which the 0x3 mask in executeBindings also covers.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * DataBinding Variable
     * @param DeptModelId variable's InspectModel
     */
    @Override
    public void setDeptModelId(@Nullable InspectModel DeptModelId) {
        this.mDeptModelId = DeptModelId;
        synchronized(this) {
            // Marks the variable dirty; OR keeps any invalidate bit that is already pending.
            dirtyFlags |= 0x1L;
        }
        // 18 is the generated id for deptModelId and must match the one in setVariable.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * DataBinding Variable
     * @param variableId variable id
     * @param variable variable's Object
     * @return bool
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted; any other id returns false and leaves the model unchanged.
        if (18 == variableId) {
            setDeptModelId((InspectModel) variable);
        } else {
            variableSet = false;
            }
            return variableSet;
    }

    /**
     * Observable field change
     * @param localFieldId local field id
     * @param object changed object
     * @param fieldId field id
     * @return bool
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
}
