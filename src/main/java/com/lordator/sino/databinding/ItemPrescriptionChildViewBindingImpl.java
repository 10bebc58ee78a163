/*
 * Binds one PrescriptionChildModel to a row that shows a drug name and a count label. The setter
 * stores the model, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, reads the model outside it, and
 * writes both text views when either bit is set. The setter and the binding pass share
 * mDirtyFlags, so every change to it synchronizes on this.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordator.sino.R;
import com.lordator.sino.bean.prescription.PrescriptionChildModel;
import com.lordator.sino.utils.BindingAdaptersKt;

public class ItemPrescriptionChildViewBindingImpl extends ItemPrescriptionChildViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    public ItemPrescriptionChildViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root layout and two text views found by their binding tags.
        // sViewsWithIds is null, so no views are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemPrescriptionChildViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row gets its text even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full refresh drops the model bit. executeBindings
                // treats 0x1 and 0x2 the same, so both still lead to a full read.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (52 == variableId) {
            setPrescriptionChildModelId((PrescriptionChildModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrescriptionChildModelId(@Nullable PrescriptionChildModel PrescriptionChildModelId) {
        this.mPrescriptionChildModelId = PrescriptionChildModelId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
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
            mDirtyFlags = 0;
        }
        String drugName = null;
        String countText = null;
        int cnt = 0;
        PrescriptionChildModel prescriptionChildModelId = mPrescriptionChildModelId;

        if ((dirtyFlags & 0x3L) != 0) {

                if (prescriptionChildModelId != null) {
                    cnt = prescriptionChildModelId.getCnt();
                    drugName = prescriptionChildModelId.getDrug_Name();
                }
                // Runs even when the model is null. In that case cnt stays 0, so the label is the
                // format string filled with 0, and drugName stays null.
                countText = String.format(this.mboundView2.getResources().getString(R.string.prescription_x), Integer.valueOf(cnt));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setTextStr(this.mboundView1, drugName);
            TextViewBindingAdapter.setText(this.mboundView2, countText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): PrescriptionChildModelId
        flag 1 (0x2L): null
    flag mapping end*/
}
