/*
 * Keeps the row text in step with the held OutpatientModel through dirty bits: the setter sets
 * 0x1, invalidateAll sets 0x2, and each asks for a rebind. executeBindings later takes and clears
 * the bits under the lock and, if either is set, pushes the model's city into tvName through
 * setTextStr. Views are found once by mapBindings into a two-slot array, with the root at 0 and
 * tvName at 1. Nothing on the model is observed, so changes inside it show only after the setter
 * or invalidateAll runs again.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.BR;
import com.lordator.sino.R;

/**
 * Binds OutpatientModel to item_appoint_desk_patient: the row shows the city; the holder colours
 * it by selection.
 */
public class ItemAppointDeskPatientBindingImpl extends ItemAppointDeskPatientBinding {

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

    public ItemAppointDeskPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots; sViewsWithIds is null, so no id-only view is mapped and the slots hold just
        // the root and the bound text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemAppointDeskPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the mapped views are cleared once the views sit in their fields.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills tvName even if no model is ever set; the
        // city passed is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it replaces the all-ones start value, and 0x2 alone
                // passes the 0x3 test in executeBindings.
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
        // Only the cityHosDetailId id is accepted; any other id leaves the model unchanged and
        // returns false, and a value of another class for this id fails the cast.
        if (BR.cityHosDetailId == variableId) {
            setCityHosDetailId((com.lordator.sino.bean.desk.OutpatientModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityHosDetailId(@Nullable com.lordator.sino.bean.desk.OutpatientModel CityHosDetailId) {
        this.mCityHosDetailId = CityHosDetailId;
        synchronized(this) {
            // OR keeps a pending invalidate bit, e.g. 0x2 becomes 0x3, which still means one
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the variable changed before the rebind is
        // requested.
        notifyPropertyChanged(com.lordator.sino.BR.cityHosDetailId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change on the model causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the same lock, so a setter racing this pass raises a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordator.sino.bean.desk.OutpatientModel cityHosDetailId = mCityHosDetailId;
        java.lang.String cityHosDetailIdCity = null;

        // Example: the setter alone leaves 0x1, and 0x1 & 0x3 = 1, so the city is read; a null
        // model leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cityHosDetailId != null) {
                    // read cityHosDetailId.city
                    cityHosDetailIdCity = cityHosDetailId.getCity();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setTextStr receives null when the model is null or its city is null.
            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.tvName, cityHosDetailIdCity);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityHosDetailId
        flag 1 (0x2L): null
    flag mapping end*/
}
