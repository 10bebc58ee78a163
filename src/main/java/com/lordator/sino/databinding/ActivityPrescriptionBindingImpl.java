/*
 * Shows or hides tvParentText based on the isAllAuthorized LiveData of a PrescriptionViewModel.
 * setPrescriptionId stores the model and sets dirty bit 0x2. executeBindings snapshots and clears
 * the flags, reads isAllAuthorized and observes it as local field 0, then passes the negated value
 * to BindingAdaptersKt.setViewShow. A later change to that LiveData reaches onFieldChange, which
 * sets bit 0x1 so the next pass repeats the work. Every method accesses mDirtyFlags only under
 * synchronized(this).
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.lordator.sino.R;
import com.lordator.sino.ui.prescription.viewModel.PrescriptionViewModel;
import com.lordator.sino.utils.BindingAdaptersKt;
import com.lordator.sino.weight.ToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class ActivityPrescriptionBindingImpl extends ActivityPrescriptionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolbar, 2);
        viewIdIndexes.put(R.id.ll_patient, 3);
        viewIdIndexes.put(R.id.tv_patient_text, 4);
        viewIdIndexes.put(R.id.tv_patient_select, 5);
        viewIdIndexes.put(R.id.sl_tab, 6);
        viewIdIndexes.put(R.id.pager_pre, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityPrescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndexes));
    }
    public ActivityPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: slot 0, which holds the isAllAuthorized LiveData.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[3]
            , (ViewPager2) bindings[7]
            , (TabLayout) bindings[6]
            , (ToolbarLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvParentText.setTag(null);
        setRootTag(root);
        // Bit 0x4 forces a first pass that calls setViewShow even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Accepts only variable id 53. Any other id returns false and nothing is stored.
        if (53 == variableId) {
            setPrescriptionId((PrescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrescriptionId(@Nullable PrescriptionViewModel PrescriptionId) {
        this.mPrescriptionId = PrescriptionId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on the binding of the new model, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and any other slot returns false.
                return onAllAuthorizedChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onAllAuthorizedChanged(MutableLiveData<Boolean> PrescriptionIdIsAllAuthorized, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so the base class schedules a rebind. Other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change during the pass sets
            // new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxPrescriptionIdIsAllAuthorizedGetValueJavaLangBooleanFalsePrescriptionIdIsAllAuthorizedGetValue = false;
        Boolean prescriptionIdIsAllAuthorizedGetValue = null;
        MutableLiveData<Boolean> prescriptionIdIsAllAuthorized = null;
        PrescriptionViewModel prescriptionId = mPrescriptionId;

        // Any of bits 0x1, 0x2 or 0x4 recomputes the visibility flag.
        if ((dirtyFlags & 0x7L) != 0) {


            if (prescriptionId != null) {
                // read prescriptionId.isAllAuthorized
                prescriptionIdIsAllAuthorized = prescriptionId.isAllAuthorized();
            }
            // Registering on every pass follows the LiveData of a newly set model. With no model
            // it passes null, which stops observing the previous LiveData.
            updateLiveDataRegistration(0, prescriptionIdIsAllAuthorized);


            if (prescriptionIdIsAllAuthorized != null) {
                // read prescriptionId.isAllAuthorized.getValue()
                prescriptionIdIsAllAuthorizedGetValue = prescriptionIdIsAllAuthorized.getValue();
            }


            // shown only while not everything is authorized
            androidxDatabindingViewDataBindingSafeUnboxPrescriptionIdIsAllAuthorizedGetValueJavaLangBooleanFalsePrescriptionIdIsAllAuthorizedGetValue = !ViewDataBinding.safeUnbox(prescriptionIdIsAllAuthorizedGetValue);
        }
        // For example, a stored false unboxes to false, so setViewShow receives true. A null model
        // or null value also unboxes to false and passes true, so only a stored true passes false.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdaptersKt.setViewShow(this.tvParentText, androidxDatabindingViewDataBindingSafeUnboxPrescriptionIdIsAllAuthorizedGetValueJavaLangBooleanFalsePrescriptionIdIsAllAuthorizedGetValue);
        }
    }
    // dirty flag; 0x1L: prescriptionId.isAllAuthorized, 0x2L: prescriptionId, 0x4L: invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
