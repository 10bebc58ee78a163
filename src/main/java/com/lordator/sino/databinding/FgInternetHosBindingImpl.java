/*
 * Keeps the fg_internet_hos screen in step with an InternetHosViewModel and wires in its four
 * included layouts. Setting the view model, or a change in one of its observed Boolean LiveData
 * values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and
 * clears those bits, then updates only the views whose masks match. Each LiveData read during a
 * pass is registered again under a local field id, so onFieldChange can route its next change back
 * to the right bit. The included bindings receive the same view model, lifecycle owner,
 * invalidation and execution calls.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FgInternetHosBindingImpl extends FgInternetHosBinding {

    /**
     * Tells mapBindings where included layouts sit: slot 1 (llRoot) holds the three item layouts
     * in slots 11–13, and slot 10 (llLoading) holds the loading view in slot 14.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for 27 slots, indices 0–26, the same count the public constructor passes to
        // mapBindings; adding a slot means changing both.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"internet_tow_item_layout", "internet_three_item_layout", "internet_four_item_layout"},
            new int[] {11, 12, 13},
            new int[] {com.lordator.sino.R.layout.internet_tow_item_layout, com.lordator.sino.R.layout.internet_three_item_layout, com.lordator.sino.R.layout.internet_four_item_layout});
        sIncludes.setIncludes(10, 
            new String[] {"layout_loading_view"},
            new int[] {14},
            new int[] {com.lordator.sino.R.layout.layout_loading_view});
        // Views found by their resource id rather than by tag land in slots 15–26; the constructor
        // reads them from those exact indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lordator.sino.R.id.view_status, 15);
        sViewsWithIds.put(com.lordator.sino.R.id.tv_title, 16);
        sViewsWithIds.put(com.lordator.sino.R.id.tv_search_hos, 17);
        sViewsWithIds.put(com.lordator.sino.R.id.smart_refresh, 18);
        sViewsWithIds.put(com.lordator.sino.R.id.iv_banner, 19);
        sViewsWithIds.put(com.lordator.sino.R.id.banner3_indicator, 20);
        sViewsWithIds.put(com.lordator.sino.R.id.tv_desk_other, 21);
        sViewsWithIds.put(com.lordator.sino.R.id.llAttention, 22);
        sViewsWithIds.put(com.lordator.sino.R.id.tcRecentDoctor, 23);
        sViewsWithIds.put(com.lordator.sino.R.id.tv_attention_more, 24);
        sViewsWithIds.put(com.lordator.sino.R.id.recentDoctorRecycler, 25);
        sViewsWithIds.put(com.lordator.sino.R.id.tv_doctor_more, 26);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameRoot;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * The included loading-view binding read from slot 14 inside llLoading.
     */
    @Nullable
    public final com.lordator.sino.databinding.LayoutLoadingViewBinding loadingViewBinding;
    @NonNull
    public final android.widget.RelativeLayout rlButtonBanner;
    @NonNull
    public final android.widget.LinearLayout llDepartment;
    @NonNull
    public final android.widget.LinearLayout llVisit;

    public FgInternetHosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 27-entry array using sIncludes and
        // sViewsWithIds, then the three-argument constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FgInternetHosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field ids, 0 through 6, that onFieldChange handles; the
        // casts pick slots by index, so each index must match the slot mapping above.
        super(bindingComponent, root, 7
            , (com.lordator.sino.databinding.InternetFourItemLayoutBinding) bindings[13]
            , (com.lordator.sino.databinding.InternetThreeItemLayoutBinding) bindings[12]
            , (com.lordator.sino.databinding.InternetTowItemLayoutBinding) bindings[11]
            , (com.to.aboomy.pager2banner.IndicatorView) bindings[20]
            , (com.to.aboomy.pager2banner.IndicatorView) bindings[3]
            , (com.to.aboomy.pager2banner.Banner) bindings[2]
            , (com.to.aboomy.pager2banner.Banner) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            );
        // Registers each included binding as a child of this one before any binding pass runs.
        setContainedBinding(this.InternetFour);
        setContainedBinding(this.InternetThree);
        setContainedBinding(this.InternetTow);
        // The views whose tag is cleared here are exactly the slot 0–10 views, the ones not
        // reached through sViewsWithIds.
        this.bannerIndicator.setTag(null);
        this.bannerPager.setTag(null);
        this.llLoading.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[1];
        this.llRoot.setTag(null);
        this.loadingViewBinding = (com.lordator.sino.databinding.LayoutLoadingViewBinding) bindings[14];
        setContainedBinding(this.loadingViewBinding);
        this.rlButtonBanner = (android.widget.RelativeLayout) bindings[4];
        this.rlButtonBanner.setTag(null);
        this.llDepartment = (android.widget.LinearLayout) bindings[6];
        this.llDepartment.setTag(null);
        this.llVisit = (android.widget.LinearLayout) bindings[8];
        this.llVisit.setTag(null);
        this.recDepartment.setTag(null);
        this.recDoctor.setTag(null);
        this.recTreated.setTag(null);
        // invalidateAll runs last because it dereferences the included bindings, which are only
        // assigned by this point.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the one bit included in every mask tested in executeBindings, so the
                // next pass refreshes all views. Any bits already set are replaced.
                mDirtyFlags = 0x100L;
        }
        InternetTow.invalidateAll();
        InternetThree.invalidateAll();
        InternetFour.invalidateAll();
        loadingViewBinding.invalidateAll();
        // Views are not updated here; the actual work happens in a later executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any included binding still has
        // pending bindings; its own flags are checked first under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (InternetTow.hasPendingBindings()) {
            return true;
        }
        if (InternetThree.hasPendingBindings()) {
            return true;
        }
        if (InternetFour.hasPendingBindings()) {
            return true;
        }
        if (loadingViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 35 is accepted; any other id returns false and leaves the binding
        // untouched. An object of another type passed with id 35 fails at the cast.
        boolean variableSet = true;
        if (35 == variableId) {
            setInternetHosId((com.lordator.sino.ui.main.viewModel.InternetHosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInternetHosId(@Nullable com.lordator.sino.ui.main.viewModel.InternetHosViewModel InternetHosId) {
        // The field is assigned before the bit is set, so a pass triggered by this change reads
        // the new model.
        this.mInternetHosId = InternetHosId;
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings, so a new model rereads all LiveData
            // values, adapters and nested bindings.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding so their LiveData observation follows the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        InternetTow.setLifecycleOwner(lifecycleOwner);
        InternetThree.setLifecycleOwner(lifecycleOwner);
        InternetFour.setLifecycleOwner(lifecycleOwner);
        loadingViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to dirty bits: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 to
        // 0x20, 6 to 0x40. Ids 1, 3, 4 and 5 are the LiveData registrations made in
        // executeBindings. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onInternetTowChanged((com.lordator.sino.databinding.InternetTowItemLayoutBinding) object, fieldId);
            case 1 :
                return onShowBannerChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onInternetFourChanged((com.lordator.sino.databinding.InternetFourItemLayoutBinding) object, fieldId);
            case 3 :
                return onVisitServiceChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onDepartmentServiceChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onShowButtonBannerChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onInternetThreeChanged((com.lordator.sino.databinding.InternetThreeItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onInternetTowChanged(com.lordator.sino.databinding.InternetTowItemLayoutBinding InternetTow, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; any other fieldId returns false
        // and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 appears in none of the masks tested in executeBindings, so it makes
                    // hasPendingBindings true without changing which of this binding's branches
                    // run.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowBannerChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is covered by mask 0x182, so a change to the banner LiveData refreshes
                    // only bannerIndicator and bannerPager.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInternetFourChanged(com.lordator.sino.databinding.InternetFourItemLayoutBinding InternetFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisitServiceChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisitService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 falls only under masks 0x1ba and 0x188. For example, with dirtyFlags
                    // equal to 0x8, the 0x182, 0x180, 0x190 and 0x1a0 tests are all zero, so only
                    // llVisit is updated.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDepartmentServiceChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DepartmentService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowButtonBannerChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowButtonBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInternetThreeChanged(com.lordator.sino.databinding.InternetThreeItemLayoutBinding InternetThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordator.sino.ui.main.viewModel.InternetHosViewModel internetHosId = mInternetHosId;
        java.lang.Boolean showBannerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> visitService = null;
        com.lordator.sino.ui.main.adapter.TreatedAdapter treatedAdapter = null;
        boolean showBannerGetValueBoolean = false;
        com.lordator.sino.ui.main.adapter.DoctorAdapter doctorAdapter = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> showButtonBanner = null;
        boolean visitServiceGetValueBoolean = false;
        boolean showButtonBannerGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> departmentService = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> showBanner = null;
        boolean departmentServiceGetValueBoolean = false;
        java.lang.Boolean showButtonBannerGetValue = null;
        com.lordator.sino.ui.main.adapter.DepartmentAdapter departmentAdapter = null;
        java.lang.Boolean visitServiceGetValue = null;
        java.lang.Boolean departmentServiceGetValue = null;

        // 0x1ba is the union of 0x100, 0x80, 0x20, 0x10, 0x8 and 0x2. Bits 0x1, 0x4 and 0x40 alone
        // skip every read, although nested bindings are still executed at the end.
        if ((dirtyFlags & 0x1baL) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {

                    if (internetHosId != null) {
                        // read internetHosId.isShowBanner
                        showBanner = internetHosId.isShowBanner();
                    }
                    // Called even when showBanner is null, so the registration under local id 1
                    // always follows whichever LiveData the current model returns.
                    updateLiveDataRegistration(1, showBanner);


                    // A null model gives a null LiveData and a null value; safeUnbox then yields
                    // false, so the views receive false.
                    if (showBanner != null) {
                        // read internetHosId.isShowBanner.getValue()
                        showBannerGetValue = showBanner.getValue();
                    }


                    // read safeUnbox(internetHosId.isShowBanner.getValue())
                    showBannerGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showBannerGetValue);
            }
            // The adapters are read only when the model itself changes or on full invalidation. A
            // LiveData change alone does not reassign them.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (internetHosId != null) {
                        // read internetHosId.treatedAdapter
                        treatedAdapter = internetHosId.getTreatedAdapter();
                        // read internetHosId.doctorAdapter
                        doctorAdapter = internetHosId.getDoctorAdapter();
                        // read internetHosId.departmentAdapter
                        departmentAdapter = internetHosId.getDepartmentAdapter();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (internetHosId != null) {
                        // read internetHosId.visitService
                        visitService = internetHosId.getVisitService();
                    }
                    // Registers under id 3, which onFieldChange routes to onVisitServiceChanged
                    // and bit 0x8.
                    updateLiveDataRegistration(3, visitService);


                    if (visitService != null) {
                        // read internetHosId.visitService.getValue()
                        visitServiceGetValue = visitService.getValue();
                    }


                    // read safeUnbox(internetHosId.visitService.getValue())
                    visitServiceGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visitServiceGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (internetHosId != null) {
                        // read internetHosId.departmentService
                        departmentService = internetHosId.getDepartmentService();
                    }
                    // Registers under id 4, which onFieldChange routes to
                    // onDepartmentServiceChanged and bit 0x10.
                    updateLiveDataRegistration(4, departmentService);


                    if (departmentService != null) {
                        // read internetHosId.departmentService.getValue()
                        departmentServiceGetValue = departmentService.getValue();
                    }


                    // read safeUnbox(internetHosId.departmentService.getValue())
                    departmentServiceGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(departmentServiceGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (internetHosId != null) {
                        // read internetHosId.isShowButtonBanner
                        showButtonBanner = internetHosId.isShowButtonBanner();
                    }
                    // Registers under id 5, which onFieldChange routes to
                    // onShowButtonBannerChanged and bit 0x20.
                    updateLiveDataRegistration(5, showButtonBanner);


                    if (showButtonBanner != null) {
                        // read internetHosId.isShowButtonBanner.getValue()
                        showButtonBannerGetValue = showButtonBanner.getValue();
                    }


                    // read safeUnbox(internetHosId.isShowButtonBanner.getValue())
                    showButtonBannerGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showButtonBannerGetValue);
            }
        }
        // Hands the same model to each nested item binding and sets the three RecyclerView
        // adapters; a null model passes null for all of them.
        if ((dirtyFlags & 0x180L) != 0) {

            this.InternetFour.setInternetHosId(internetHosId);
            this.InternetThree.setInternetHosId(internetHosId);
            this.InternetTow.setInternetHosId(internetHosId);
            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.recDepartment, departmentAdapter);
            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.recDoctor, doctorAdapter);
            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.recTreated, treatedAdapter);
        }
        // Both banner views receive the same Boolean, so they are always shown or hidden together.
        if ((dirtyFlags & 0x182L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.bannerIndicator, showBannerGetValueBoolean);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.bannerPager, showBannerGetValueBoolean);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.rlButtonBanner, showButtonBannerGetValueBoolean);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.llDepartment, departmentServiceGetValueBoolean);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.llVisit, visitServiceGetValueBoolean);
        }
        // Nested bindings run after this binding's own updates, including any setInternetHosId
        // calls made above in the same pass.
        executeBindingsOn(InternetTow);
        executeBindingsOn(InternetThree);
        executeBindingsOn(InternetFour);
        executeBindingsOn(loadingViewBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InternetTow
        flag 1 (0x2L): showBanner
        flag 2 (0x4L): InternetFour
        flag 3 (0x8L): visitService
        flag 4 (0x10L): departmentService
        flag 5 (0x20L): showButtonBanner
        flag 6 (0x40L): InternetThree
        flag 7 (0x80L): internetHosId
        flag 8 (0x100L): null
    flag mapping end*/
}
