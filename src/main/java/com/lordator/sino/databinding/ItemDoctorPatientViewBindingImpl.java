/*
 * Binds the name of a HosDoctorListModel into tvPatient using the stock TextViewBindingAdapter.
 * The constructor maps three slots: the root at 0, tvPatient at 1 and tvGo at 2 through
 * sViewsWithIds. It then clears the tags and sets the full-rebind flag. setHosDoctorModelId,
 * called directly or through setVariable with id 30, stores the model, raises 0x1 and requests a
 * rebind. executeBindings takes a snapshot of the flags, reads the name and writes it when either
 * flag is set.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordator.sino.R;
import com.lordator.sino.bean.doctor.HosDoctorListModel;

public class ItemDoctorPatientViewBindingImpl extends ItemDoctorPatientViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_go has an id entry; tvPatient is mapped into slot 1 without one, because it
        // carries a binding expression.
        sViewsWithIds.put(R.id.tv_go, 2);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemDoctorPatientViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemDoctorPatientViewBindingImpl(DataBindingComponent bindingComponent,
                                            View root, Object[] bindings) {
        // Slot 2 goes to tvGo and slot 1 to tvPatient, matching the parent's parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvPatient's tag is cleared after mapping; tvGo's tag is left alone.
        this.tvPatient.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 makes the first pass write the name even if no model is ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 30 returns false, meaning the variable does not belong to this layout.
        if (30 == variableId) {
            setHosDoctorModelId((HosDoctorListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHosDoctorModelId(@Nullable HosDoctorListModel HosDoctorModelId) {
        this.mHosDoctorModelId = HosDoctorModelId;
        // This runs under the lock so that the read-and-reset in executeBindings cannot drop the
        // flag.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 30 matches the one setVariable accepts.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // A setter that runs during this pass sets a new flag after the reset, so its change
            // is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hosDoctorModelIdName = null;
        HosDoctorListModel hosDoctorModelId = mHosDoctorModelId;

        // Example: invalidateAll leaves 0x2, and a later set adds 0x1, giving 0x3. Either bit
        // passes the mask. With a null model, hosDoctorModelIdName stays null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (hosDoctorModelId != null) {
                // read hosDoctorModelId.name
                hosDoctorModelIdName = hosDoctorModelId.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvPatient, hosDoctorModelIdName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hosDoctorModelId
        flag 1 (0x2L): null
    flag mapping end*/
}
