/*
 * Fills the prescription list item from a PrescriptionModel: patient name, department, date,
 * status and detail count. The constructor maps nine views. It passes the three found by id and
 * two tagged text views to the base class, and keeps three more tagged text views plus the root.
 * Setting the model raises bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock, copies the five values once, then writes all five views through
 * BindingAdaptersKt. A null model leaves the strings null and both ints 0.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.bean.prescription.PrescriptionModel;
import com.lordator.sino.utils.BindingAdaptersKt;

/**
 * 处方列表子项
 */
public class ItemPrescriptionViewBindingImpl extends ItemPrescriptionViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views this code never writes: the head image, the divider and the child
        // list. They take slots 6 to 8, after the root and the five bound text views in slots 0 to
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ig_head, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.rec_child, 8);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    public ItemPrescriptionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemPrescriptionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: recChild is slot 8 and tvDesk is slot 2. A
        // wrong index here would cast the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[5];
        this.mboundView3.setTag(null);
        // tvDesk and tvName carry binding tags like the mboundView fields, so their tags are
        // cleared the same way.
        this.tvDesk.setTag(null);
        this.tvName.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is accepted. The cast throws ClassCastException if an object of
        // another type is passed with that id.
        if (54 == variableId) {
            setPrescriptionModelId((PrescriptionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrescriptionModelId(@Nullable PrescriptionModel PrescriptionModelId) {
        this.mPrescriptionModelId = PrescriptionModelId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
        java.lang.String strPrescriptionPatientDate = null;
        java.lang.String strPrescriptionPatientName = null;
        java.lang.String strDeptName = null;
        int intPrescriptionDetailCount = 0;
        int intPrescriptionStatus = 0;
        com.lordator.sino.bean.prescription.PrescriptionModel PrescriptionModelId = mPrescriptionModelId;

        // Bit 0x1 comes from the setter and bit 0x2 from invalidateAll. Either one triggers the
        // same full read of the model.
        if ((dirtyFlags & 0x3L) != 0) {

                if (PrescriptionModelId != null) {
                    strPrescriptionPatientDate = PrescriptionModelId.getPrescription_Date();
                    strPrescriptionPatientName = PrescriptionModelId.getPatient_Name();
                    intPrescriptionDetailCount = PrescriptionModelId.getDetailCount();
                    intPrescriptionStatus = PrescriptionModelId.getStatus();
                    strDeptName = PrescriptionModelId.getDept_Name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setTextStr(this.mboundView1, strPrescriptionPatientDate);
            // The status and count are passed as ints, so with a null model both adapters receive
            // 0.
            BindingAdaptersKt.setPrescriptionStatus(this.mboundView2, intPrescriptionStatus);
            BindingAdaptersKt.setTextIntToStr(this.mboundView3, intPrescriptionDetailCount);
            BindingAdaptersKt.setTextStr(this.tvDesk, strDeptName);
            BindingAdaptersKt.setTextStr(this.tvName, strPrescriptionPatientName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): PrescriptionModelId
        flag 1 (0x2L): null
    flag mapping end*/
}
