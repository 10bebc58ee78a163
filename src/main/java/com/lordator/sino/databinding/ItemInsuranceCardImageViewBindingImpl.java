/*
 * Binds one InsuranceCardModel to item_insurance_card_image_view by passing its cardPath to
 * setCropImagePath on igCard. Setting the model through setVariable or setInsuranceCardModelId
 * raises bit 0x1, and invalidateAll raises bit 0x2. Either one schedules executeBindings, which
 * snapshots and clears the flags under the lock and then rereads the path. Only igCard is written;
 * the ig_close view is located but left alone.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.BR;
import com.lordator.sino.R;

/**
 * Binds InsuranceCardModel to item_insurance_card_image_view: the card picture comes from cardPath.
 */
public class ItemInsuranceCardImageViewBindingImpl extends ItemInsuranceCardImageViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ig_close is found by id, at slot 2; the root takes slot 0, and slot 1 is not listed
        // here, giving an array of 3.
        sViewsWithIds.put(R.id.ig_close, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemInsuranceCardImageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemInsuranceCardImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the inflation tags on the root and on igCard before setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.igCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; executeBindings tests 0x3, so cardPath is bound even
                // before any model has been set.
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
        if (BR.insuranceCardModelId == variableId) {
            setInsuranceCardModelId((com.lordator.sino.bean.patient.InsuranceCardModel) variable);
        }
        else {
            // Any id other than BR.insuranceCardModelId returns false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsuranceCardModelId(@Nullable com.lordator.sino.bean.patient.InsuranceCardModel InsuranceCardModelId) {
        this.mInsuranceCardModelId = InsuranceCardModelId;
        synchronized(this) {
            // ORs rather than assigns, so a pending full-refresh bit 0x2 survives the model
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lordator.sino.BR.insuranceCardModelId);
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
            // Copies and then zeroes the flags under the lock, so a model set while binding runs
            // raises a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordator.sino.bean.patient.InsuranceCardModel insuranceCardModelId = mInsuranceCardModelId;
        java.lang.String insuranceCardModelIdCardPath = null;

        // Flags of 0x1 (model set) or 0x2 (invalidateAll) masked by 0x3 give a non-zero result, so
        // the path is reread; a null model leaves the path null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (insuranceCardModelId != null) {
                    // read insuranceCardModelId.cardPath
                    insuranceCardModelIdCardPath = insuranceCardModelId.getCardPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask, so igCard receives null when there is no model.
            com.lordator.sino.utils.BindingAdaptersKt.setCropImagePath(this.igCard, insuranceCardModelIdCardPath);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insuranceCardModelId
        flag 1 (0x2L): null
    flag mapping end*/
}
