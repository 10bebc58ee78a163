/*
 * Wires fg_doctor to a DoctorFgViewModel: the model's showViewType LiveData decides which of three
 * containers is shown, and its dataAdapter goes to the RecyclerView. setDoctorFgId sets flag 0x2,
 * and a LiveData change comes back through onFieldChange as local field 0 and sets flag 0x1.
 * executeBindings copies and clears the flags, re-registers the LiveData and recomputes the three
 * visibility flags; when the model changed, it also fetches the adapter again. The empty-view and
 * loading-view include bindings are invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

/**
 * Binds DoctorFgViewModel to fg_doctor: showViewType picks the loading (0), list (1) or empty (2)
 * panel, and dataAdapter feeds the list. DoctorFragment binds the view model under variable id
 * 24.
 */
public class FgDoctorBindingImpl extends FgDoctorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, llRec 1, the two containers 2 and 3, their included layouts 4 and
        // 5, rv_data 6 and sideBar 7. Each setIncludes names the container slot and the slot of
        // the included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_doctor_view"},
            new int[] {4},
            new int[] {com.lordator.sino.R.layout.layout_empty_doctor_view});
        sIncludes.setIncludes(3, 
            new String[] {"layout_loading_view"},
            new int[] {5},
            new int[] {com.lordator.sino.R.layout.layout_loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_data, 6);
        sViewsWithIds.put(R.id.sideBar, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.FrameLayout mboundView3;
    @Nullable
    public final com.lordator.sino.databinding.LayoutLoadingViewBinding mboundView5;

    public FgDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FgDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the showViewType LiveData; the parent arguments take slots 4, 1,
        // 6 and 7.
        super(bindingComponent, root, 1
            , (com.lordator.sino.databinding.LayoutEmptyDoctorViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lordator.sino.weight.SideBar) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llRec.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.includeEmptyDoctor);
        this.mboundView5 = (com.lordator.sino.databinding.LayoutLoadingViewBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag; it matches both the 0x7 and the 0x6 masks, so the
                // first pass reads the view type and the adapter.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so one invalidateAll refreshes the whole tree.
        includeEmptyDoctor.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (includeEmptyDoctor.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id is the literal 24 here and in the notifyPropertyChanged call in setDoctorFgId, so
        // a change of the variable id must be made in both places.
        if (24 == variableId) {
            setDoctorFgId((com.lordator.sino.ui.appointment.viewModel.DoctorFgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctorFgId(@Nullable com.lordator.sino.ui.appointment.viewModel.DoctorFgViewModel DoctorFgId) {
        this.mDoctorFgId = DoctorFgId;
        synchronized(this) {
            // 0x2 marks the model as changed; it lies in both masks, so the pass rereads the
            // LiveData and the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // A LiveData is observed only when the binding has a lifecycle owner, so the owner is
        // passed on to both includes as well.
        super.setLifecycleOwner(lifecycleOwner);
        includeEmptyDoctor.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showViewType LiveData registered in executeBindings, which
                // is why this cast matches.
                return onChangeDoctorFgIdShowViewType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDoctorFgIdShowViewType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DoctorFgIdShowViewType, int fieldId) {
        // Any field id other than BR._all is ignored and returns false; a match sets flag 0x1 and
        // returns true to request a rebind.
        if (fieldId == com.lordator.sino.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordator.sino.ui.appointment.viewModel.DoctorFgViewModel doctorFgId = mDoctorFgId;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> doctorFgIdShowViewType = null;
        java.lang.Integer doctorFgIdShowViewTypeGetValue = null;
        int showViewType = 0;
        boolean showLoading = false;
        boolean showList = false;
        boolean showEmpty = false;
        com.lordator.sino.ui.appointment.adapter.DoctorGroupAdapter doctorFgIdDataAdapter = null;

        // Mask 0x7 recomputes the view type after a LiveData change, a new model or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
                if (doctorFgId != null) {
                    // read doctorFgId.showViewType
                    doctorFgIdShowViewType = doctorFgId.getShowViewType();
                }
                // This runs even when the LiveData is null, so after a model swap the observer at
                // local field 0 moves to the new LiveData or is dropped.
                updateLiveDataRegistration(0, doctorFgIdShowViewType);
                if (doctorFgIdShowViewType != null) {
                    // read doctorFgId.showViewType.getValue()
                    doctorFgIdShowViewTypeGetValue = doctorFgIdShowViewType.getValue();
                }
                // 0 loading, 1 data, 2 empty; an unset value counts as 0.
                showViewType = androidx.databinding.ViewDataBinding.safeUnbox(doctorFgIdShowViewTypeGetValue);
                // For example, a value of 1 gives showLoading false, showList true and showEmpty
                // false; a value such as 3 makes all three false.
                showLoading = showViewType == 0;
                showList = showViewType == 1;
                showEmpty = showViewType == 2;
        }
        // Mask 0x6 leaves out flag 0x1, so a view type change alone does not fetch the adapter
        // again.
        if ((dirtyFlags & 0x6L) != 0) {
                if (doctorFgId != null) {
                    // read doctorFgId.dataAdapter
                    doctorFgIdDataAdapter = doctorFgId.getDataAdapter();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // mboundView3 wraps the loading include and mboundView2 the empty include, so each
            // container gets the flag of its own state; llRec holds the list.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView3, showLoading);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.llRec, showList);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView2, showEmpty);
        }
        // A null adapter, whether from a null model or a null getDataAdapter result, skips the
        // call, so the RecyclerView keeps the adapter it had.
        if ((dirtyFlags & 0x6L) != 0 && doctorFgIdDataAdapter != null) {
            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.rvData, doctorFgIdDataAdapter);
        }
        // The includes run their own passes after this one, within this same call.
        executeBindingsOn(includeEmptyDoctor);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctorFgIdShowViewType
        flag 1 (0x2L): doctorFgId
        flag 2 (0x4L): null
    flag mapping end*/
}
