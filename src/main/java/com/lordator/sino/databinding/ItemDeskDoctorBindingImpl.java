/*
 * Concrete binding for item_desk_doctor that shows a DeskDoctorBean's list image, department name
 * and doctor name. The constructor sorts the four mapped view slots into the base class fields,
 * marks the binding dirty and requests a rebind. setDeskDoctorModelId stores the bean, sets bit
 * 0x1, notifies property id 20 and requests a rebind. executeBindings later snapshots and clears
 * mDirtyFlags under the object lock and pushes the bean's fields through BindingAdaptersKt. All
 * three views are refreshed together whenever either dirty bit is set.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.bean.desk.DeskDoctorBean;
import com.lordator.sino.utils.BindingAdaptersKt;

public class ItemDeskDoctorBindingImpl extends ItemDeskDoctorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both null, mapBindings has no id table and no included layouts to resolve.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemDeskDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the icon, 2 the name text and 3 the
        // department text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDeskDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[3] becomes tvDesk and bindings[2]
        // becomes tvName, so swapping these casts would swap the two texts.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags are cleared after the super constructor has stored the views, because these fields
        // are assigned there.
        this.igIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDesk.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass binds all three views even with no bean yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which on its own satisfies the 0x3 mask in
                // executeBindings.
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
        // Only id 20 is handled; any other id returns false and changes nothing.
        if (20 == variableId) {
            setDeskDoctorModelId((DeskDoctorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeskDoctorModelId(@Nullable DeskDoctorBean DeskDoctorModelId) {
        this.mDeskDoctorModelId = DeskDoctorModelId;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setter call during
            // binding sets new bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DeskDoctorBean deskDoctorModelId = mDeskDoctorModelId;
        String deskDoctorModelIdListImage = null;
        String deskDoctorModelIdDeptName = null;
        String deskDoctorModelIdDocName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all three strings stay null and are still handed to the
                // adapters below.
                if (deskDoctorModelId != null) {
                    // read deskDoctorModelId.listImage
                    deskDoctorModelIdListImage = deskDoctorModelId.getListImage();
                    // read deskDoctorModelId.deptName
                    deskDoctorModelIdDeptName = deskDoctorModelId.getDeptName();
                    // read deskDoctorModelId.docName
                    deskDoctorModelIdDocName = deskDoctorModelId.getDocName();
                }
        }
        // Example: after setDeskDoctorModelId the flags are 0x1; 0x1 & 0x3 = 1, so the image and
        // both texts are refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageHeadPath(this.igIcon, deskDoctorModelIdListImage);
            BindingAdaptersKt.setTextStr(this.tvDesk, deskDoctorModelIdDeptName);
            BindingAdaptersKt.setTextStr(this.tvName, deskDoctorModelIdDocName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deskDoctorModelId
        flag 1 (0x2L): null
    flag mapping end*/
}
