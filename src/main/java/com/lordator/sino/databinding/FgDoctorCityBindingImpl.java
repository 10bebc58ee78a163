/*
 * Binds a fragment layout to a DoctorCityFgViewModel: the calendar gets a slot list, two
 * RecyclerViews get adapters, a TextView gets a date string, and a list container plus two
 * FrameLayout regions are shown or hidden from an integer show type. Setting the view model or a
 * change in any of its three observed LiveData values sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits, re-reads only what changed, refreshes the
 * LiveData observers and hands values to BindingAdaptersKt helpers. It then runs the empty-state
 * and loading includes.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.BR;

/**
 * Besides the view references, the only state is mDoctorCityFgId and mDirtyFlags, and mDirtyFlags
 * is only read or changed under the instance lock once construction is done.
 */
public class FgDoctorCityBindingImpl extends FgDoctorCityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, matching the count given to mapBindings. Slot 6 hosts the empty-doctor
        // layout, whose binding sits in slot 8, and slot 7 hosts the loading layout, whose binding
        // sits in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(6, 
            new String[] {"layout_empty_doctor_view"},
            new int[] {8},
            new int[] {com.lordator.sino.R.layout.layout_empty_doctor_view});
        sIncludes.setIncludes(7, 
            new String[] {"layout_loading_view"},
            new int[] {9},
            new int[] {com.lordator.sino.R.layout.layout_loading_view});
        // The two arrows and the confirm TextView are found only by id, in slots 10, 11 and 12, so
        // none of them gets a tag cleared or a value written below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lordator.sino.R.id.ig_left_cal, 10);
        sViewsWithIds.put(com.lordator.sino.R.id.ig_right_cal, 11);
        sViewsWithIds.put(com.lordator.sino.R.id.tv_confirm, 12);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Owned here rather than in the abstract base. It receives the same invalidate, execute and
     * lifecycle-owner calls as includeDoctorCity.
     */
    @Nullable
    public final com.lordator.sino.databinding.LayoutLoadingViewBinding includeLoading;

    public FgDoctorCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 13-slot array that the other constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FgDoctorCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields (ids 0 to 3). Slots map as 3 calendar, 10
        // and 11 arrows, 8 empty include, 4 llRec, 5 recData, 1 recTop, 6 rlEmpty, 7 rlLoading, 12
        // tvConfirm, 2 tvDate.
        super(bindingComponent, root, 4
            , (com.haibin.calendarview.CalendarView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.lordator.sino.databinding.LayoutEmptyDoctorViewBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Only views with binding expressions have their tags cleared; tvConfirm and the arrows
        // are left as they are.
        this.calView.setTag(null);
        // Registers the empty-state binding as a child of this one.
        setContainedBinding(this.includeDoctorCity);
        this.llRec.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.includeLoading = (com.lordator.sino.databinding.LayoutLoadingViewBinding) bindings[9];
        setContainedBinding(this.includeLoading);
        this.recData.setTag(null);
        this.recTop.setTag(null);
        this.rlEmpty.setTag(null);
        this.rlLoading.setTag(null);
        this.tvDate.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Has to follow all field assignments, since it touches both includes and schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is in every mask tested in executeBindings (0x3b, 0x30, 0x31,
                // 0x32, 0x38), so assigning it alone makes the next pass refresh every view.
                mDirtyFlags = 0x20L;
        }
        // The includes track their own dirty bits, so they must be invalidated as well.
        includeDoctorCity.invalidateAll();
        includeLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x4, which no update below uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeDoctorCity.hasPendingBindings()) {
            return true;
        }
        if (includeLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23, the id setDoctorCityFgId reports, is accepted; any other id returns false.
        if (23 == variableId) {
            setDoctorCityFgId((com.lordator.sino.ui.doctor.viewModel.DoctorCityFgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctorCityFgId(@Nullable com.lordator.sino.ui.doctor.viewModel.DoctorCityFgViewModel DoctorCityFgId) {
        // Flag 4 (0x10) appears in every update mask, so swapping the view model, or setting it to
        // null, refreshes every bound view.
        this.mDoctorCityFgId = DoctorCityFgId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 23 has changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Without an owner LiveData is not observed, so the same owner goes to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        includeDoctorCity.setLifecycleOwner(lifecycleOwner);
        includeLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order differs from the desk-city binding: 0 crewList, 1 showViewType, 2 the
        // empty-doctor include, 3 dataLiveData. These ids must match the slots passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeCrewList((androidx.lifecycle.MutableLiveData<java.util.List<com.lordator.sino.bean.desk.SlotDateDetailBean>>) object, fieldId);
            case 1 :
                return onChangeShowViewType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeIncludeDoctorCity((com.lordator.sino.databinding.LayoutEmptyDoctorViewBinding) object, fieldId);
            case 3 :
                return onChangeDataLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCrewList(androidx.lifecycle.MutableLiveData<java.util.List<com.lordator.sino.bean.desk.SlotDateDetailBean>> CrewList, int fieldId) {
        // LiveData reports a value change as BR._all. Only that id sets the bit; any other id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowViewType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ShowViewType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeDoctorCity(com.lordator.sino.databinding.LayoutEmptyDoctorViewBinding IncludeDoctorCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DataLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared together under the lock, so a change that arrives while
        // views are being updated is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer doctorCityFgIdShowViewTypeCopy2Int2 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lordator.sino.bean.desk.SlotDateDetailBean>> doctorCityFgIdCrewList = null;
        int doctorCityFgIdShowViewTypeCopy2 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> doctorCityFgIdShowViewType = null;
        boolean doctorCityFgIdShowViewTypeBoolean3 = false;
        com.lordator.sino.ui.doctor.adapter.DeskDoctorAdapter doctorCityFgIdDataAdapter = null;
        boolean doctorCityFgIdShowViewTypeBoolean1 = false;
        java.util.List<com.lordator.sino.bean.desk.SlotDateDetailBean> doctorCityFgIdCrewListGetValue = null;
        boolean doctorCityFgIdShowViewTypeBoolean2 = false;
        com.lordator.sino.ui.doctor.viewModel.DoctorCityFgViewModel doctorCityFgId = mDoctorCityFgId;
        androidx.lifecycle.MutableLiveData<java.lang.String> doctorCityFgIdDataLiveData = null;
        java.lang.String doctorCityFgIdDataLiveDataGetValue = null;
        com.lordator.sino.ui.appointment.adapter.DeskSerAdapter doctorCityFgIdSerAdapter = null;

        // 0x3b is the union of 0x30, 0x31, 0x32 and 0x38. It leaves out 0x4, so a change flagged
        // only on the include skips every read.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Plain getters, not LiveData, so both adapters are only re-read when the view model
            // is replaced or all is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (doctorCityFgId != null) {
                        // read doctorCityFgId.dataAdapter
                        doctorCityFgIdDataAdapter = doctorCityFgId.getDataAdapter();
                        // read doctorCityFgId.serAdapter
                        doctorCityFgIdSerAdapter = doctorCityFgId.getSerAdapter();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (doctorCityFgId != null) {
                        // read doctorCityFgId.crewList
                        doctorCityFgIdCrewList = doctorCityFgId.getCrewList();
                    }
                    // Runs even with null, so replacing the view model detaches the observer held
                    // in slot 0.
                    updateLiveDataRegistration(0, doctorCityFgIdCrewList);


                    if (doctorCityFgIdCrewList != null) {
                        // read doctorCityFgId.crewList.getValue()
                        doctorCityFgIdCrewListGetValue = doctorCityFgIdCrewList.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (doctorCityFgId != null) {
                        // read doctorCityFgId.showViewType
                        doctorCityFgIdShowViewType = doctorCityFgId.getShowViewType();
                    }
                    updateLiveDataRegistration(1, doctorCityFgIdShowViewType);


                    if (doctorCityFgIdShowViewType != null) {
                        // read doctorCityFgId.showViewType.getValue()
                        doctorCityFgIdShowViewTypeCopy2Int2 = doctorCityFgIdShowViewType.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(doctorCityFgId.showViewType.getValue())
                    doctorCityFgIdShowViewTypeCopy2 = androidx.databinding.ViewDataBinding.safeUnbox(doctorCityFgIdShowViewTypeCopy2Int2);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(doctorCityFgId.showViewType.getValue()) == 2
                    doctorCityFgIdShowViewTypeBoolean3 = (doctorCityFgIdShowViewTypeCopy2) == (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(doctorCityFgId.showViewType.getValue()) == 1
                    doctorCityFgIdShowViewTypeBoolean1 = (doctorCityFgIdShowViewTypeCopy2) == (1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(doctorCityFgId.showViewType.getValue()) == 0
                    doctorCityFgIdShowViewTypeBoolean2 = (doctorCityFgIdShowViewTypeCopy2) == (0);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (doctorCityFgId != null) {
                        // read doctorCityFgId.dataLiveData
                        doctorCityFgIdDataLiveData = doctorCityFgId.getDataLiveData();
                    }
                    // The date LiveData uses slot 3, so its changes set bit 0x8, which matches the
                    // 0x38 mask here.
                    updateLiveDataRegistration(3, doctorCityFgIdDataLiveData);


                    if (doctorCityFgIdDataLiveData != null) {
                        // read doctorCityFgId.dataLiveData.getValue()
                        doctorCityFgIdDataLiveDataGetValue = doctorCityFgIdDataLiveData.getValue();
                    }
            }
        }
        // Each update is gated by the same mask as its read, so only values computed in this pass
        // reach the views; with no view model the helpers receive null.
        if ((dirtyFlags & 0x31L) != 0) {

            // The calendar uses a different helper from the desk-city binding because this list
            // holds SlotDateDetailBean items.
            com.lordator.sino.utils.BindingAdaptersKt.setCrewListDoctorMap(this.calView, doctorCityFgIdCrewListGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Here showViewType 1 reveals the llRec container rather than a RecyclerView, so both
            // lists inside it appear or hide together.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.llRec, doctorCityFgIdShowViewTypeBoolean1);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.rlEmpty, doctorCityFgIdShowViewTypeBoolean3);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.rlLoading, doctorCityFgIdShowViewTypeBoolean2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.recData, doctorCityFgIdDataAdapter);
            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.recTop, doctorCityFgIdSerAdapter);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.tvDate, doctorCityFgIdDataLiveDataGetValue);
        }

        // The includes are executed after this layout's own views within the same pass.
        executeBindingsOn(includeDoctorCity);
        executeBindingsOn(includeLoading);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctorCityFgId.crewList
        flag 1 (0x2L): doctorCityFgId.showViewType
        flag 2 (0x4L): includeDoctorCity
        flag 3 (0x8L): doctorCityFgId.dataLiveData
        flag 4 (0x10L): doctorCityFgId
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
