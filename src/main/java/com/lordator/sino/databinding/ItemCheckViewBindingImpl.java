/*
 * Pushes a PatientSelectModel into the text and image children of item_check_view.
 * setCheckItemModelId, or setVariable with BR.checkItemModelId, stores the model, sets dirty bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2 to request a full pass. executeBindings
 * snapshots and clears the bits under the lock, reads patName and isCheck once, and hands them to
 * the setTextStr and setViewShow adapters.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.BR;
import com.lordator.sino.R;

/**
 * Binds PatientSelectModel to item_check_view: the row shows the patient name and a mark when
 * it is checked.
 */
public class ItemCheckViewBindingImpl extends ItemCheckViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table. The two child slots are filled from the binding tags the layout
        // gives to views with expressions, which is why slots 1 and 2 exist without ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ItemCheckViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the text view at 1 and the image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCheckViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tags used to locate the child views are cleared once the views have been mapped.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and is separate from the model's bit 0x1.
                // executeBindings tests both at once with the mask 0x3.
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
        if (BR.checkItemModelId == variableId) {
            setCheckItemModelId((com.lordator.sino.bean.me.PatientSelectModel) variable);
        }
        else {
            // Any other id is refused. Callers that set variables by id therefore learn that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckItemModelId(@Nullable com.lordator.sino.bean.me.PatientSelectModel CheckItemModelId) {
        this.mCheckItemModelId = CheckItemModelId;
        synchronized(this) {
            // OR keeps any pending full-rebind bit. For example, flags are 0x2 after construction,
            // and setting the model makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that checkItemModelId changed before the rebind is
        // queued.
        notifyPropertyChanged(com.lordator.sino.BR.checkItemModelId);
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
            // The snapshot and clear happen under the same lock the setters use. A model set while
            // the views are being updated raises the bits again and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordator.sino.bean.me.PatientSelectModel checkItemModelId = mCheckItemModelId;
        java.lang.String checkItemModelIdPatName = null;
        boolean checkItemModelIdIsCheck = false;

        // Worked example: after construction and one set, dirtyFlags is 0x3, so 0x3 & 0x3 is not 0
        // and both values are read. With flags of 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model keeps the defaults, so the adapters receive a null name and false.
                if (checkItemModelId != null) {
                    // read checkItemModelId.patName
                    checkItemModelIdPatName = checkItemModelId.getPatName();
                    // read checkItemModelId.isCheck
                    checkItemModelIdIsCheck = checkItemModelId.isCheck();
                }
        }
        // This uses the same mask as the read above. Whenever the values were recomputed, both
        // views are updated together from those locals.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.mboundView1, checkItemModelIdPatName);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView2, checkItemModelIdIsCheck);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkItemModelId
        flag 1 (0x2L): null
    flag mapping end*/
}
