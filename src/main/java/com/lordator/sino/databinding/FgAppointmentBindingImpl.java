/*
 * Binds the fg_appointment layout to an AppointmentViewModel. The model's child fragment list,
 * held in a LiveData, feeds the pager, and the model's side adapter is set on the side list. Three
 * dirty bits record what changed, and executeBindings reads only the parts whose bits are set. The
 * LiveData is registered as observed field 0, so its changes arrive through onFieldChange and set
 * their own bit, which refreshes the pager without touching the side list.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FgAppointmentBindingImpl extends FgAppointmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 13 hold the views listed here; slot 0 is the root, and slots 1 and 2, the
        // side list and the pager, are not listed.
        sViewsWithIds.put(com.lordator.sino.R.id.view_status, 3);
        sViewsWithIds.put(com.lordator.sino.R.id.tv_search, 4);
        sViewsWithIds.put(com.lordator.sino.R.id.ll_appointment_clinic, 5);
        sViewsWithIds.put(com.lordator.sino.R.id.ll_appointment_product, 6);
        sViewsWithIds.put(com.lordator.sino.R.id.iv_product_img, 7);
        sViewsWithIds.put(com.lordator.sino.R.id.ll_appointment_champions, 8);
        sViewsWithIds.put(com.lordator.sino.R.id.ll_appointment_nucleic, 9);
        sViewsWithIds.put(com.lordator.sino.R.id.rl_go, 10);
        sViewsWithIds.put(com.lordator.sino.R.id.rl_jr, 11);
        sViewsWithIds.put(com.lordator.sino.R.id.ck_check_box, 12);
        sViewsWithIds.put(com.lordator.sino.R.id.tvInvitedExperts, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FgAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FgAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which is used for the child list
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clears the tags these views carried for mapping.
        this.flContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recSide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; both masks in executeBindings include it, so a
                // full invalidation refreshes both the pager and the side list.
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
        // Id 4 is also the id passed to notifyPropertyChanged in setAppointmentId.
        if (4 == variableId) {
            setAppointmentId((com.lordator.sino.ui.main.viewModel.AppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppointmentId(@Nullable com.lordator.sino.ui.main.viewModel.AppointmentViewModel AppointmentId) {
        this.mAppointmentId = AppointmentId;
        synchronized(this) {
            // 0x2 marks a new model; both masks include it because the list and the adapter both
            // come from the model.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property 4 are told before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the child list registered in executeBindings; any other slot returns
                // false.
                return onChildListChanged((androidx.lifecycle.MutableLiveData<java.util.List<androidx.fragment.app.Fragment>>) object, fieldId);
        }
        return false;
    }
    private boolean onChildListChanged(androidx.lifecycle.MutableLiveData<java.util.List<androidx.fragment.app.Fragment>> AppointmentIdChildList, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled, setting bit 0x1; returning true tells the base class that a
            // rebind is needed.
            case com.lordator.sino.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<androidx.fragment.app.Fragment>> AppointmentIdChildList = null;
        com.lordator.sino.ui.main.viewModel.AppointmentViewModel AppointmentId = mAppointmentId;
        com.lordator.sino.ui.main.adapter.AppointmentSideAdapter sideAdapter = null;
        java.util.List<androidx.fragment.app.Fragment> androidxRecyclerViewWidgetRecyclerViewGetListValue = null;

        // Mask 0x7 covers all three bits. For example, when only the LiveData changed, dirtyFlags
        // is 0x1: 0x1 & 0x7 is nonzero, so the list is re-read, while 0x1 & 0x6 is zero, so the
        // side adapter is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (AppointmentId != null) {
                    // read AppointmentId.childList
                    AppointmentIdChildList = AppointmentId.getChildList();
                }
                // Called even with null, so a missing model or list removes the previous
                // registration instead of keeping the old LiveData observed. The LiveData is only
                // observed once a lifecycle owner has been set.
                updateLiveDataRegistration(0, AppointmentIdChildList);


                if (AppointmentIdChildList != null) {
                    // read AppointmentId.childList.getValue()
                    androidxRecyclerViewWidgetRecyclerViewGetListValue = AppointmentIdChildList.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (AppointmentId != null) {
                    // read AppointmentId.sideAdapter
                    sideAdapter = AppointmentId.getSideAdapter();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the model or the list value is null, null is passed to the adapter method.
            com.lordator.sino.utils.BindingAdaptersKt.setPagerListRecData(this.flContent, androidxRecyclerViewWidgetRecyclerViewGetListValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for a new model or a full invalidation; LiveData changes never reach this
            // call.
            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.recSide, sideAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
