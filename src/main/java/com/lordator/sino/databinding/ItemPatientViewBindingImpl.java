/*
 * Resolves the views of the hospital-list item and stores a HosListModel through
 * setHosListModelId. When executeBindings runs, it writes the model's name into tvPatient and its
 * distance, formatted with the location_size string resource, into tvLocation. Dirty bit 0x1 marks
 * a new model and 0x2 a full rebind, and either one updates both text views.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ItemPatientViewBindingImpl extends ItemPatientViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_location and tv_go have ids but no expressions and take slots 3 and 4, while the
        // root, tvPatient and tvLocation use slots 0, 1 and 2 of the 5.
        sViewsWithIds.put(R.id.ll_location, 3);
        sViewsWithIds.put(R.id.tv_go, 4);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemPatientViewBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    public ItemPatientViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root,0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLocation.setTag(null);
        this.tvPatient.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 31 is also the id that the setter sends to notifyPropertyChanged; other ids return
        // false.
        if (31 == variableId) {
            setHosListModelId((com.lordator.sino.bean.desk.HosListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHosListModelId(@Nullable com.lordator.sino.bean.desk.HosListModel HosListModelId) {
        this.mHosListModelId = HosListModelId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            // Snapshot and clear under the lock, so a model set during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordator.sino.bean.desk.HosListModel hosListModelId = mHosListModelId;
        java.lang.String localizationString1 = null;
        java.lang.String name = null;
        java.lang.String hosListModelIdDistance = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null model leaves both the name and the distance null.
                    if (hosListModelId != null) {
                        // read hosListModelId.name
                        name = hosListModelId.getName();
                        // read hosListModelId.distance
                        hosListModelIdDistance = hosListModelId.getDistance();
                    }
                // The format call runs even with a null model and then receives a null distance,
                // so tvLocation still gets the formatted resource text while tvPatient gets a null
                // name.
                localizationString1 = java.lang.String.format(this.tvLocation.getResources().getString(R.string.location_size), hosListModelIdDistance);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, localizationString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatient, name);
        }
    }
}
