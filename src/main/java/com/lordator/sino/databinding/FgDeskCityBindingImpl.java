/*
 * Binds a fragment layout to a DeskCityViewModel: a calendar gets a slot list, two RecyclerViews
 * get adapters, a TextView gets a date string, and three regions are shown or hidden from an
 * integer show type. Two included layouts are bound alongside. Setting the view model, or a change
 * in any of its three observed LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected values,
 * re-registers LiveData observers and pushes the results into the views through BindingAdaptersKt
 * helpers. It runs the included bindings last.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.BR;

/**
 * Besides the view references, the only state is mDeskCityId and mDirtyFlags, and mDirtyFlags is
 * only read or changed under the instance lock once construction is done.
 */
public class FgDeskCityBindingImpl extends FgDeskCityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, the same count handed to mapBindings. Slot 5 hosts the empty-doctor
        // layout, whose binding lands in slot 7, and slot 6 hosts the loading layout, whose
        // binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(5, 
            new String[] {"layout_empty_doctor_view"},
            new int[] {7},
            new int[] {com.lordator.sino.R.layout.layout_empty_doctor_view});
        sIncludes.setIncludes(6, 
            new String[] {"layout_loading_view"},
            new int[] {8},
            new int[] {com.lordator.sino.R.layout.layout_loading_view});
        // The two arrow images are found only by id and land in slots 9 and 10. No expression
        // writes to them, so they are neither tag-cleared nor updated below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lordator.sino.R.id.ig_left_cal, 9);
        sViewsWithIds.put(com.lordator.sino.R.id.ig_right_cal, 10);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The loading include is held only by this subclass, yet it is invalidated, executed and given
     * the lifecycle owner in step with the empty-doctor include.
     */
    @Nullable
    public final com.lordator.sino.databinding.LayoutLoadingViewBinding includeLoading;

    public FgDeskCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array with the views and included bindings, indexed as laid
        // out in sIncludes and sViewsWithIds, and the other constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FgDeskCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching localFieldId 0 to 3 in
        // onFieldChange. Slots map as 3 calendar, 9 and 10 arrows, 7 empty include, 4 recData, 1
        // recTop, 5 rlEmpty, 6 rlLoading, 2 tvDate.
        super(bindingComponent, root, 4
            , (com.haibin.calendarview.CalendarView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.lordator.sino.databinding.LayoutEmptyDoctorViewBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Views that carry binding expressions have their tags cleared once mapped; the id-only
        // arrows are skipped.
        this.calView.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includeEmptyDoctor);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.includeLoading = (com.lordator.sino.databinding.LayoutLoadingViewBinding) bindings[8];
        setContainedBinding(this.includeLoading);
        this.recData.setTag(null);
        this.recTop.setTag(null);
        this.rlEmpty.setTag(null);
        this.rlLoading.setTag(null);
        this.tvDate.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Must come last, after every field is assigned, because it touches both includes and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 5. Every mask tested in executeBindings (0x37,
                // 0x31, 0x32, 0x34, 0x30) contains 0x20, so this one bit makes every read and
                // every view update run.
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty state, so they are invalidated too or they would keep
        // stale values.
        includeEmptyDoctor.invalidateAll();
        includeLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x8, which no update below uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmptyDoctor.hasPendingBindings()) {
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
        // Only id 19, the same id setDeskCityId reports, is accepted; any other id returns false
        // so the caller knows this binding has no such variable.
        if (19 == variableId) {
            setDeskCityId((com.lordator.sino.ui.appointment.viewModel.DeskCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeskCityId(@Nullable com.lordator.sino.ui.appointment.viewModel.DeskCityViewModel DeskCityId) {
        // Flag 4 (0x10) is in every update mask, so a new or null view model re-reads all three
        // LiveData values and both adapters.
        this.mDeskCityId = DeskCityId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 19 has changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner, so the same owner is handed to both
        // includes, or their own LiveData would not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        includeEmptyDoctor.setLifecycleOwner(lifecycleOwner);
        includeLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the first argument of updateLiveDataRegistration: 0 crewList, 1
        // dataLiveData, 2 showType. Id 3 is the empty-doctor include, and an unknown id returns
        // false so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeCrewList((androidx.lifecycle.MutableLiveData<java.util.List<com.lordator.sino.bean.desk.SlotByBean>>) object, fieldId);
            case 1 :
                return onChangeDataLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShowType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeIncludeEmptyDoctor((com.lordator.sino.databinding.LayoutEmptyDoctorViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCrewList(androidx.lifecycle.MutableLiveData<java.util.List<com.lordator.sino.bean.desk.SlotByBean>> CrewList, int fieldId) {
        // A LiveData change arrives as BR._all. Only that id sets the bit and returns true; any
        // other id leaves the flags alone and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DataLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ShowType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeEmptyDoctor(com.lordator.sino.databinding.LayoutEmptyDoctorViewBinding IncludeEmptyDoctor, int fieldId) {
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
        // Takes and clears the flags together under the lock, so a change that lands while views
        // are being updated sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.lordator.sino.bean.desk.SlotByBean>> deskCityIdCrewList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deskCityIdDataLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> deskCityIdShowType = null;
        java.util.List<com.lordator.sino.bean.desk.SlotByBean> deskCityIdCrewListGetValue = null;
        java.lang.Integer deskCityIdShowTypeSafeUnboxShowType2 = null;
        boolean deskCityIdShowTypeBoolean2 = false;
        com.lordator.sino.ui.appointment.adapter.DeskDetailAdapter deskCityIdDataAdapter = null;
        boolean deskCityIdShowTypeBoolean3 = false;
        com.lordator.sino.ui.appointment.adapter.DeskSerAdapter deskCityIdSerAdapter = null;
        com.lordator.sino.ui.appointment.viewModel.DeskCityViewModel deskCityId = mDeskCityId;
        java.lang.String deskCityIdDataLiveDataGetValue = null;
        int deskCityIdShowTypeSafeUnboxShowType = 0;
        boolean deskCityIdShowTypeBoolean = false;

        // 0x37 is the union of the four read masks below (0x31, 0x32, 0x34, 0x30), so this pass
        // skips all reads when only 0x8 is set.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (deskCityId != null) {
                        // read deskCityId.crewList
                        deskCityIdCrewList = deskCityId.getCrewList();
                    }
                    // Called even when the LiveData is null, so a replaced or cleared view model
                    // drops its old observer in slot 0.
                    updateLiveDataRegistration(0, deskCityIdCrewList);


                    if (deskCityIdCrewList != null) {
                        // read deskCityId.crewList.getValue()
                        deskCityIdCrewListGetValue = deskCityIdCrewList.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (deskCityId != null) {
                        // read deskCityId.dataLiveData
                        deskCityIdDataLiveData = deskCityId.getDataLiveData();
                    }
                    updateLiveDataRegistration(1, deskCityIdDataLiveData);


                    if (deskCityIdDataLiveData != null) {
                        // read deskCityId.dataLiveData.getValue()
                        deskCityIdDataLiveDataGetValue = deskCityIdDataLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (deskCityId != null) {
                        // read deskCityId.showType
                        deskCityIdShowType = deskCityId.getShowType();
                    }
                    updateLiveDataRegistration(2, deskCityIdShowType);


                    if (deskCityIdShowType != null) {
                        // read deskCityId.showType.getValue()
                        deskCityIdShowTypeSafeUnboxShowType2 = deskCityIdShowType.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deskCityId.showType.getValue())
                    deskCityIdShowTypeSafeUnboxShowType = androidx.databinding.ViewDataBinding.safeUnbox(deskCityIdShowTypeSafeUnboxShowType2);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deskCityId.showType.getValue()) == 1
                    deskCityIdShowTypeBoolean = (deskCityIdShowTypeSafeUnboxShowType) == (1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(deskCityId.showType.getValue()) == 0
                    deskCityIdShowTypeBoolean2 = (deskCityIdShowTypeSafeUnboxShowType) == (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(deskCityId.showType.getValue()) == 2
                    deskCityIdShowTypeBoolean3 = (deskCityIdShowTypeSafeUnboxShowType) == (2);
            }
            // The adapters are plain getters, not LiveData, so they are only re-read when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (deskCityId != null) {
                        // read deskCityId.dataAdapter
                        deskCityIdDataAdapter = deskCityId.getDataAdapter();
                        // read deskCityId.serAdapter
                        deskCityIdSerAdapter = deskCityId.getSerAdapter();
                    }
            }
        }
        // Each update uses the same mask as its read, so a view only receives values that were
        // computed in this pass; with a null view model the helpers get null.
        if ((dirtyFlags & 0x31L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setCrewListMap(this.calView, deskCityIdCrewListGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.recData, deskCityIdDataAdapter);
            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.recTop, deskCityIdSerAdapter);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Exactly one of these booleans can be true, since each tests a different value of one
            // int.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.recData, deskCityIdShowTypeBoolean);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.rlEmpty, deskCityIdShowTypeBoolean3);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.rlLoading, deskCityIdShowTypeBoolean2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.tvDate, deskCityIdDataLiveDataGetValue);
        }

        // Runs the included bindings after this layout's own views, so their pending changes are
        // applied in the same frame.
        executeBindingsOn(includeEmptyDoctor);
        executeBindingsOn(includeLoading);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deskCityId.crewList
        flag 1 (0x2L): deskCityId.dataLiveData
        flag 2 (0x4L): deskCityId.showType
        flag 3 (0x8L): includeEmptyDoctor
        flag 4 (0x10L): deskCityId
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
