/*
 * Binds the desk-service screen's views to the DeskSerViewModel held in mDeskSerId. The
 * constructor maps the inflated tree into a 17-slot array, links four included layouts as child
 * bindings and schedules a full bind. Setting the view model, or a change in one of its observed
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, re-reads only the affected LiveData, re-registers their observers, and pushes text
 * and visibility into the views before running the child bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the four children so they stay in step
 * with this binding.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordator.sino.R;

/**
 * Concrete binding whose view fields and mDeskSerId are declared in ActivityDeskSerBinding; this
 * class only fills them and keeps them current.
 */
public class ActivityDeskSerBindingImpl extends ActivityDeskSerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots are laid out as follows: 0–8 are tagged views (0 is the root), 9–12 are the
        // included layouts' bindings, and 13–16 are the plain id views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Each call names the tagged view that hosts an include and the slot its binding lands in.
        // For example, base_title sits in the root (index 0) and its binding goes to slot 9; the
        // clinic layout sits in index 8 and goes to slot 12.
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {9},
            new int[] {R.layout.base_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_view"},
            new int[] {10},
            new int[] {R.layout.layout_loading_view});
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_view"},
            new int[] {11},
            new int[] {R.layout.layout_empty_view});
        sIncludes.setIncludes(8, 
            new String[] {"layout_specialty_outpatient_clinic"},
            new int[] {12},
            new int[] {R.layout.layout_specialty_outpatient_clinic});
        // These views carry ids but no binding expressions; they get fixed slots 13–16 so the
        // constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_desk_warp, 13);
        sViewsWithIds.put(R.id.tv_other, 14);
        sViewsWithIds.put(R.id.ll_hos, 15);
        sViewsWithIds.put(R.id.rl_content, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The loading and empty child bindings are kept only here, so invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings must reach them through these
     * fields.
     */
    @Nullable
    public final com.lordator.sino.databinding.LayoutLoadingViewBinding mboundView10;
    @Nullable
    public final com.lordator.sino.databinding.LayoutEmptyViewBinding mboundView11;

    public ActivityDeskSerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 17-element array; the next constructor
        // relies on that slot layout for every cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityDeskSerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable slots, ids 0–5 as dispatched in onFieldChange;
        // each cast must match the type placed at that array index.
        super(bindingComponent, root, 6
            , (com.lordator.sino.databinding.LayoutSpecialtyOutpatientClinicBinding) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.lordator.sino.databinding.BaseTitleBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Links the child binding to this one as its container, so its changes arrive here as
        // local field 2 (clinic) or 1 (includeTitle).
        setContainedBinding(this.clinic);
        // Clearing the tags that mapBindings used leaves the views untagged once their references
        // are held in fields.
        this.etv.setTag(null);
        setContainedBinding(this.includeTitle);
        this.llCharacteristic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.lordator.sino.databinding.LayoutLoadingViewBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.lordator.sino.databinding.LayoutEmptyViewBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.rlEmpty.setTag(null);
        this.rlLoading.setTag(null);
        this.slView.setTag(null);
        this.tvDeskName.setTag(null);
        this.tvHos.setTag(null);
        this.tvLocation.setTag(null);
        // Storing this binding on the root lets a later bind() or DataBindingUtil lookup on the
        // same view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which every mask tested in executeBindings contains (0xf9, 0xc1,
                // 0xc8, 0xd0, 0xe0), so one bit forces every read and every view update. It also
                // replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated as well, so a full rebind here also fully rebinds the title,
        // loading, empty and clinic layouts.
        includeTitle.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        clinic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if any local bit is set or any child still has work, checking the children
        // in order and stopping at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (clinic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only binding id 21 is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout. A value of the wrong type makes the cast throw.
        boolean variableSet = true;
        // 21 is the binding id of deskSerId
        if (21 == variableId) {
            setDeskSerId((com.lordator.sino.ui.appointment.viewModel.DeskSerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeskSerId(@Nullable com.lordator.sino.ui.appointment.viewModel.DeskSerViewModel DeskSerId) {
        // Flag 6 (0x40) is in all four section masks, so a new view model, or null, makes the next
        // pass re-read and re-register all four LiveData.
        this.mDeskSerId = DeskSerId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's own bindable property 21 before the rebind is
        // scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to every child too, since LiveData registered through
        // updateLiveDataRegistration is observed against that owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        clinic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration: 0, 3, 4 and 5 are the view model's
        // LiveData, and 1 and 2 are the title and clinic children. Returning true asks for a
        // rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDescLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.lordator.sino.databinding.BaseTitleBinding) object, fieldId);
            case 2 :
                return onChangeClinic((com.lordator.sino.databinding.LayoutSpecialtyOutpatientClinicBinding) object, fieldId);
            case 3 :
                return onChangeDeskNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSelectHosLiveData((androidx.lifecycle.MutableLiveData<com.lordator.sino.bean.desk.HosListModel>) object, fieldId);
            case 5 :
                return onChangeShowViewType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets the bit; any other property id is ignored
     * and returns false.
     */
    public final boolean onChangeDescLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DescLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is not in any mask in executeBindings, so it only makes bindings pending; the title
     * itself is refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeIncludeTitle(com.lordator.sino.databinding.BaseTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, like 0x2, is tested by no mask; the clinic layout's own work runs through
     * executeBindingsOn.
     */
    public final boolean onChangeClinic(com.lordator.sino.databinding.LayoutSpecialtyOutpatientClinicBinding Clinic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDeskNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DeskNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectHosLiveData(androidx.lifecycle.MutableLiveData<com.lordator.sino.bean.desk.HosListModel> SelectHosLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowViewType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ShowViewType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deskNameLiveDataGet = null;
        boolean showViewTypeInt0 = false;
        androidx.lifecycle.LiveData<java.lang.String> deskSerIdDescLiveData = null;
        java.lang.String deskSerIdSelectHosLiveDataNameJavaLangStringNull = null;
        com.lordator.sino.bean.desk.HosListModel deskSerIdSelectHosLiveDataGet = null;
        java.lang.String deskSerIdDescLiveDataGet = null;
        boolean showViewTypeInt2 = false;
        java.lang.Integer showViewTypeGet = null;
        int showViewTypeValue = 0;
        boolean showViewTypeInt1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> deskSerIdShowViewType = null;
        // A local copy keeps one view model for the whole pass even if setDeskSerId runs
        // concurrently.
        com.lordator.sino.ui.appointment.viewModel.DeskSerViewModel deskSerId = mDeskSerId;
        java.lang.String deskSerIdSelectHosLiveDataCityJavaLangStringNull = null;
        androidx.lifecycle.LiveData<java.lang.String> deskSerIdDeskNameLiveData = null;
        androidx.lifecycle.LiveData<com.lordator.sino.bean.desk.HosListModel> deskSerIdSelectHosLiveData = null;

        // 0xf9 is the union of the four section masks (0xc1 | 0xc8 | 0xd0 | 0xe0), so this skips
        // all reads when only the child bits 0x2 or 0x4 are set.
        if ((dirtyFlags & 0xf9L) != 0) {


            // 0xc1 covers flags 0, 6 and 7: description changed, view model replaced, or full
            // invalidate.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (deskSerId != null) {
                        // read deskSerId.descLiveData
                        deskSerIdDescLiveData = deskSerId.getDescLiveData();
                    }
                // Re-registration swaps the observer on slot 0 to the current LiveData; passing
                // null drops the old observation, for example after the view model is set to null.
                updateLiveDataRegistration(0, deskSerIdDescLiveData);


                if (deskSerIdDescLiveData != null) {
                    // read deskSerId.descLiveData.getValue()
                    deskSerIdDescLiveDataGet = deskSerIdDescLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (deskSerId != null) {
                        // read deskSerId.deskNameLiveData
                        deskSerIdDeskNameLiveData = deskSerId.getDeskNameLiveData();
                    }
                updateLiveDataRegistration(3, deskSerIdDeskNameLiveData);


                if (deskSerIdDeskNameLiveData != null) {
                    // read deskSerId.deskNameLiveData.getValue()
                    deskNameLiveDataGet = deskSerIdDeskNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (deskSerId != null) {
                    // read deskSerId.selectHosLiveData
                    deskSerIdSelectHosLiveData = deskSerId.getSelectHosLiveData();
                }
                updateLiveDataRegistration(4, deskSerIdSelectHosLiveData);


                if (deskSerIdSelectHosLiveData != null) {
                    // read deskSerId.selectHosLiveData.getValue()
                    deskSerIdSelectHosLiveDataGet = deskSerIdSelectHosLiveData.getValue();
                }

                    // With no hospital selected, city and name both stay null, and null is what
                    // tvHos and tvLocation receive.
                    if (deskSerIdSelectHosLiveDataGet != null) {
                        // read deskSerId.selectHosLiveData.getValue().city
                        deskSerIdSelectHosLiveDataCityJavaLangStringNull = deskSerIdSelectHosLiveDataGet.getCity();
                        // read deskSerId.selectHosLiveData.getValue().name
                        deskSerIdSelectHosLiveDataNameJavaLangStringNull = deskSerIdSelectHosLiveDataGet.getName();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (deskSerId != null) {
                        // read deskSerId.showViewType
                        deskSerIdShowViewType = deskSerId.getShowViewType();
                    }
                updateLiveDataRegistration(5, deskSerIdShowViewType);


                if (deskSerIdShowViewType != null) {
                    // read deskSerId.showViewType.getValue()
                    showViewTypeGet = deskSerIdShowViewType.getValue();
                }


                // read safeUnbox(deskSerId.showViewType.getValue())
                showViewTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(showViewTypeGet);
                // read safeUnbox(deskSerId.showViewType.getValue()) == 0
                showViewTypeInt0 = ((showViewTypeValue) == (0));
                // read safeUnbox(deskSerId.showViewType.getValue()) == 2
                showViewTypeInt2 = ((showViewTypeValue) == (2));
                // read safeUnbox(deskSerId.showViewType.getValue()) == 1
                showViewTypeInt1 = ((showViewTypeValue) == (1));
            }
        }
        // The apply phase reuses the read masks, so each view is written only when its inputs may
        // have changed, using values read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.etv, deskSerIdDescLiveDataGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // For values 0, 1 and 2 exactly one of the three flags is true; any other value passes
            // false to all three views.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.rlEmpty, showViewTypeInt2);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.rlLoading, showViewTypeInt0);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.slView, showViewTypeInt1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.tvDeskName, deskNameLiveDataGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.tvHos, deskSerIdSelectHosLiveDataNameJavaLangStringNull);
            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.tvLocation, deskSerIdSelectHosLiveDataCityJavaLangStringNull);
        }
        // Child bindings run after this binding's own updates, in the same pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(clinic);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deskSerId.descLiveData
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): clinic
        flag 3 (0x8L): deskSerId.deskNameLiveData
        flag 4 (0x10L): deskSerId.selectHosLiveData
        flag 5 (0x20L): deskSerId.showViewType
        flag 6 (0x40L): deskSerId
        flag 7 (0x80L): null
    flag mapping end*/
}
