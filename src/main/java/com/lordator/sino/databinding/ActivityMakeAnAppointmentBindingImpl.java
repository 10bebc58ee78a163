/*
 * Connects the make-appointment activity layout to a MakeAnAppointmentViewModel. It maps the
 * inflated views into slots, links four copies of the included layout_new_make_appointment_layout
 * as child bindings, and feeds the view model's fragment list into the ViewPager2. Setting the
 * view model, or a change in its fgList LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads the list only when 0x2, 0x20 or 0x40
 * is set, and rebinds the children. Lifecycle owner, invalidation and pending checks all fan out
 * to the four children.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class ActivityMakeAnAppointmentBindingImpl extends ActivityMakeAnAppointmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots match the count passed to mapBindings. Each setIncludes entry says which
        // container slot (1, 2, 3 or 4) holds one include, and which slot (9, 6, 7 or 8) receives
        // that include's child binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_new_make_appointment_layout"},
            new int[] {9},
            new int[] {R.layout.layout_new_make_appointment_layout});
        sIncludes.setIncludes(2, 
            new String[] {"layout_new_make_appointment_layout"},
            new int[] {6},
            new int[] {R.layout.layout_new_make_appointment_layout});
        sIncludes.setIncludes(3, 
            new String[] {"layout_new_make_appointment_layout"},
            new int[] {7},
            new int[] {R.layout.layout_new_make_appointment_layout});
        sIncludes.setIncludes(4, 
            new String[] {"layout_new_make_appointment_layout"},
            new int[] {8},
            new int[] {R.layout.layout_new_make_appointment_layout});
        // Views with an id but no binding expression get fixed slots 10 to 13, so mapBindings can
        // hand them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSearch, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tvSearch, 12);
        sViewsWithIds.put(R.id.horizontalScrollView, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;

    public ActivityMakeAnAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-element array indexed by the slot
        // numbers above; the other constructor only casts entries from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityMakeAnAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding) bindings[6]
            , (com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding) bindings[7]
            , (com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Marking each included binding as contained routes the child's rebind requests through
        // this binding.
        setContainedBinding(this.department);
        setContainedBinding(this.doctor);
        setContainedBinding(this.expert);
        setContainedBinding(this.inspect);
        // Tags on bound views are cleared once mapping has read them. setRootTag then stores this
        // binding on the root view.
        this.ll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Forces the first pass to read the view model's fragment list, because 0x40 & 0x62 =
        // 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        department.invalidateAll();
        doctor.invalidateAll();
        inspect.invalidateAll();
        expert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that writers use. The children are asked
        // afterwards in the order department, doctor, inspect, expert, and the first true ends the
        // search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (department.hasPendingBindings()) {
            return true;
        }
        if (doctor.hasPendingBindings()) {
            return true;
        }
        if (inspect.hasPendingBindings()) {
            return true;
        }
        if (expert.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 40 is accepted; any other id returns false. A value of the wrong type
        // for id 40 fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 40 is the generated id of the makeAppId variable
        if (40 == variableId) {
            setMakeAppId((com.lordator.sino.ui.appointment.viewModel.MakeAnAppointmentViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMakeAppId(@Nullable com.lordator.sino.ui.appointment.viewModel.MakeAnAppointmentViewModel MakeAppId) {
        // A null model is allowed and ends with a null list reaching the pager. Otherwise bit 0x20
        // makes the next pass read the new model's fgList.
        this.mMakeAppId = MakeAppId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so its LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        department.setLifecycleOwner(lifecycleOwner);
        doctor.setLifecycleOwner(lifecycleOwner);
        inspect.setLifecycleOwner(lifecycleOwner);
        expert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under: 1 is the fgList LiveData
        // registered in executeBindings, and 0, 2, 3 and 4 are the included bindings. Unknown ids
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onDoctorChanged((com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding) object, fieldId);
            case 1 :
                return onFgListChanged((com.lordator.sino.utils.SingleLiveEvent<java.util.List<androidx.fragment.app.Fragment>>) object, fieldId);
            case 2 :
                return onDepartmentChanged((com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding) object, fieldId);
            case 3 :
                return onInspectChanged((com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding) object, fieldId);
            case 4 :
                return onExpertChanged((com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onDepartmentChanged(com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding Department, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFgListChanged(com.lordator.sino.utils.SingleLiveEvent<java.util.List<androidx.fragment.app.Fragment>> FgList, int fieldId) {
        // A LiveData registration reports field id 0 on every new value, so each emission sets 0x2
        // and the next pass re-reads the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInspectChanged(com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding Inspect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onExpertChanged(com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding Expert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDoctorChanged(com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding Doctor, int fieldId) {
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
        // Flags are copied and reset inside the lock. A change that arrives while binding runs
        // therefore sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordator.sino.ui.appointment.viewModel.MakeAnAppointmentViewModel makeAppId = mMakeAppId;
        java.util.List<androidx.fragment.app.Fragment> androidxDatabindingViewDataBindingSafeUnboxMFgListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<androidx.fragment.app.Fragment>> mFgList = null;

        // 0x62 combines 0x40 (full invalidate), 0x20 (new view model) and 0x2 (fgList emitted).
        // For example, a doctor change alone leaves 0x1, and 0x1 & 0x62 = 0, so the pager is left
        // untouched.
        if ((dirtyFlags & 0x62L) != 0) {



                if (makeAppId != null) {
                    // read makeAppId.mFgList
                    mFgList = makeAppId.getFgList();
                }
                // Registering under local field 1 moves observation to this LiveData. When mFgList
                // is null, the previous registration is dropped.
                updateLiveDataRegistration(1, mFgList);


                if (mFgList != null) {
                    // read makeAppId.mFgList.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxMFgListGetValue = mFgList.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The list is null when the model, its LiveData or the current value is null, and it
            // is passed on as is.
            com.lordator.sino.utils.BindingAdaptersKt.setPagerListRecData(this.viewPager, androidxDatabindingViewDataBindingSafeUnboxMFgListGetValue);
        }
        // The children are rebound on every pass, whatever bits were set.
        executeBindingsOn(department);
        executeBindingsOn(doctor);
        executeBindingsOn(inspect);
        executeBindingsOn(expert);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctor
        flag 1 (0x2L): makeAppId.fgList
        flag 2 (0x4L): department
        flag 3 (0x8L): inspect
        flag 4 (0x10L): expert
        flag 5 (0x20L): makeAppId
        flag 6 (0x40L): null
    flag mapping end*/
}
