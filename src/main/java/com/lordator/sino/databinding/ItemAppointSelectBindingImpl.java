/*
 * Shows one AppointBean as a row: executeBindings sends patName to the text view in slot 1 via
 * setTextStr and the isSelect flag to the image in slot 2 via setViewShow. Changes reach the views
 * only through dirty bits, 0x1 from the setter and 0x2 from invalidateAll, each followed by a
 * rebind request. executeBindings swaps the bits to zero under the lock and binds when either is
 * set. The bean itself is not observed, so toggling isSelect on a bound bean changes nothing on
 * screen until the setter or invalidateAll runs again.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.BR;
import com.lordator.sino.R;

/**
 * Binds AppointBean to item_appoint_select: the row shows the patient name and a mark when it is
 * selected.
 */
public class ItemAppointSelectBindingImpl extends ItemAppointSelectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ItemAppointSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, text view and image view; sViewsWithIds is null because every slot is
        // the root or a bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAppointSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass binds the defaults when no bean is set yet: a null name and isSelect
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the initial all-ones mask; a later setter ORs in 0x1.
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
        // Any other id returns false and leaves the model untouched; a value of the wrong class
        // for this id fails at the cast.
        if (BR.appointModelId == variableId) {
            setAppointModelId((com.lordator.sino.bean.appoint.AppointBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppointModelId(@Nullable com.lordator.sino.bean.appoint.AppointBean AppointModelId) {
        this.mAppointModelId = AppointModelId;
        synchronized(this) {
            // Example: pending 0x2 | 0x1 = 0x3, and the next pass still binds once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lordator.sino.BR.appointModelId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change on the bean causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear are atomic with respect to the setter; a set arriving after this
            // point raises 0x1 again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordator.sino.bean.appoint.AppointBean appointModelId = mAppointModelId;
        java.lang.String appointModelIdPatName = null;
        // Defaults used when the bean is null: no name and isSelect false.
        boolean appointModelIdIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // Both values come from the one reference captured above, so a setter racing this
                // pass cannot mix fields of two beans.
                if (appointModelId != null) {
                    // read appointModelId.patName
                    appointModelIdPatName = appointModelId.getPatName();
                    // read appointModelId.isSelect
                    appointModelIdIsSelect = appointModelId.isSelect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.mboundView1, appointModelIdPatName);
            // Passes the raw boolean; what it does to the image is decided by setViewShow.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView2, appointModelIdIsSelect);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appointModelId
        flag 1 (0x2L): null
    flag mapping end*/
}
