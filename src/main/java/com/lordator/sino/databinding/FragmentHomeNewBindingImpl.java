/*
 * Supplies the concrete binding for fragment_home_new. Two static tables give each view a slot in
 * a 78-entry array: one for the two include sites, one for views found by id. mapBindings fills
 * that array from the inflated tree, and the three-argument constructor casts each slot into the
 * parent's fields. The layout has no variables, so the only state is mDirtyFlags. The two included
 * bindings are observed as local fields 0 and 1. A change in either sets a dirty bit, and
 * executeBindings clears the flags and runs the pending bindings of both includes.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {

    /**
     * Records which views host include tags and where each included binding lands in the binding
     * array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 78 is the full slot count, indices 0 to 77, and must equal the count given to
        // mapBindings and the highest index used below plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(78);
        // The view in slot 1, llBannerLayouts, includes banner_layout, and its binding is stored
        // in slot 3, which the constructor casts to BannerLayoutBinding for the home field.
        sIncludes.setIncludes(1, 
            new String[] {"banner_layout"},
            new int[] {3},
            new int[] {com.lordator.sino.R.layout.banner_layout});
        // Likewise slot 2, layoutNear, includes layout_home_banner, whose binding goes to slot 4
        // and becomes homeBanner.
        sIncludes.setIncludes(2, 
            new String[] {"layout_home_banner"},
            new int[] {4},
            new int[] {com.lordator.sino.R.layout.layout_home_banner});
        // Maps each view id to its slot, covering 5 to 77. Slots 0, 1 and 2 have no entry and are
        // found through their layout tags, and 3 and 4 hold include bindings, not views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lordator.sino.R.id.coordinator, 5);
        sViewsWithIds.put(com.lordator.sino.R.id.app_bar, 6);
        sViewsWithIds.put(com.lordator.sino.R.id.frameLayout, 7);
        sViewsWithIds.put(com.lordator.sino.R.id.imageBanner1, 8);
        sViewsWithIds.put(com.lordator.sino.R.id.imageHomeLogo, 9);
        sViewsWithIds.put(com.lordator.sino.R.id.llPlpe, 10);
        sViewsWithIds.put(com.lordator.sino.R.id.imageLogin, 11);
        sViewsWithIds.put(com.lordator.sino.R.id.tvAiName, 12);
        sViewsWithIds.put(com.lordator.sino.R.id.tvUserName, 13);
        sViewsWithIds.put(com.lordator.sino.R.id.tvUserNameSF, 14);
        sViewsWithIds.put(com.lordator.sino.R.id.imageSwap, 15);
        sViewsWithIds.put(com.lordator.sino.R.id.imageVIP, 16);
        sViewsWithIds.put(com.lordator.sino.R.id.imageSearch1, 17);
        sViewsWithIds.put(com.lordator.sino.R.id.imageLanguage1, 18);
        sViewsWithIds.put(com.lordator.sino.R.id.imageScan1, 19);
        sViewsWithIds.put(com.lordator.sino.R.id.conHomes, 20);
        sViewsWithIds.put(com.lordator.sino.R.id.llTabTop, 21);
        sViewsWithIds.put(com.lordator.sino.R.id.conAppt, 22);
        sViewsWithIds.put(com.lordator.sino.R.id.imageAppt, 23);
        sViewsWithIds.put(com.lordator.sino.R.id.tvApptName, 24);
        sViewsWithIds.put(com.lordator.sino.R.id.tvRemarkAppt, 25);
        sViewsWithIds.put(com.lordator.sino.R.id.conEmergency, 26);
        sViewsWithIds.put(com.lordator.sino.R.id.imageYJ, 27);
        sViewsWithIds.put(com.lordator.sino.R.id.tvYJName, 28);
        sViewsWithIds.put(com.lordator.sino.R.id.tvRemarkYJ, 29);
        sViewsWithIds.put(com.lordator.sino.R.id.llTabButton, 30);
        sViewsWithIds.put(com.lordator.sino.R.id.conInternet, 31);
        sViewsWithIds.put(com.lordator.sino.R.id.imageInternet, 32);
        sViewsWithIds.put(com.lordator.sino.R.id.tvInternetName, 33);
        sViewsWithIds.put(com.lordator.sino.R.id.tvRemarkInternet, 34);
        sViewsWithIds.put(com.lordator.sino.R.id.conSpecially, 35);
        sViewsWithIds.put(com.lordator.sino.R.id.imageSpecially, 36);
        sViewsWithIds.put(com.lordator.sino.R.id.tvSpeciallyName, 37);
        sViewsWithIds.put(com.lordator.sino.R.id.tvRemarkSpecially, 38);
        sViewsWithIds.put(com.lordator.sino.R.id.llHome1, 39);
        sViewsWithIds.put(com.lordator.sino.R.id.conLiftTitle, 40);
        sViewsWithIds.put(com.lordator.sino.R.id.imageMZ, 41);
        sViewsWithIds.put(com.lordator.sino.R.id.tvMZName, 42);
        sViewsWithIds.put(com.lordator.sino.R.id.tvRemark1, 43);
        sViewsWithIds.put(com.lordator.sino.R.id.tvGoAppointment, 44);
        sViewsWithIds.put(com.lordator.sino.R.id.conCenterTitle, 45);
        sViewsWithIds.put(com.lordator.sino.R.id.imageLLYJ, 46);
        sViewsWithIds.put(com.lordator.sino.R.id.tvYJLLName, 47);
        sViewsWithIds.put(com.lordator.sino.R.id.tvRemarkLLYJ, 48);
        sViewsWithIds.put(com.lordator.sino.R.id.conRightTitle, 49);
        sViewsWithIds.put(com.lordator.sino.R.id.imageYY, 50);
        sViewsWithIds.put(com.lordator.sino.R.id.tvYYName, 51);
        sViewsWithIds.put(com.lordator.sino.R.id.tvRemark2, 52);
        sViewsWithIds.put(com.lordator.sino.R.id.recyclerFunction, 53);
        sViewsWithIds.put(com.lordator.sino.R.id.constraintHealth, 54);
        sViewsWithIds.put(com.lordator.sino.R.id.tvTitleRecord, 55);
        sViewsWithIds.put(com.lordator.sino.R.id.imageVist, 56);
        sViewsWithIds.put(com.lordator.sino.R.id.tvLookMoreHealth, 57);
        sViewsWithIds.put(com.lordator.sino.R.id.myScrollList, 58);
        sViewsWithIds.put(com.lordator.sino.R.id.nobanner_indicator, 59);
        sViewsWithIds.put(com.lordator.sino.R.id.constraintToDo, 60);
        sViewsWithIds.put(com.lordator.sino.R.id.imageTipIcon, 61);
        sViewsWithIds.put(com.lordator.sino.R.id.tvTitleName, 62);
        sViewsWithIds.put(com.lordator.sino.R.id.view6, 63);
        sViewsWithIds.put(com.lordator.sino.R.id.tvTitleNameType, 64);
        sViewsWithIds.put(com.lordator.sino.R.id.tvTitleTimeType, 65);
        sViewsWithIds.put(com.lordator.sino.R.id.tvToDoTip, 66);
        sViewsWithIds.put(com.lordator.sino.R.id.layoutToDo, 67);
        sViewsWithIds.put(com.lordator.sino.R.id.nearBanner, 68);
        sViewsWithIds.put(com.lordator.sino.R.id.banner_indicator, 69);
        sViewsWithIds.put(com.lordator.sino.R.id.constraint, 70);
        sViewsWithIds.put(com.lordator.sino.R.id.imageSearch, 71);
        sViewsWithIds.put(com.lordator.sino.R.id.imageLanguage, 72);
        sViewsWithIds.put(com.lordator.sino.R.id.imageSan2, 73);
        sViewsWithIds.put(com.lordator.sino.R.id.llTab, 74);
        sViewsWithIds.put(com.lordator.sino.R.id.tabRecycler, 75);
        sViewsWithIds.put(com.lordator.sino.R.id.nestedScrollView, 76);
        sViewsWithIds.put(com.lordator.sino.R.id.recyclerIntroduction, 77);
    }

    /**
     * mapBindings walks the root's tree once and returns the 78-slot array. Each found view sits
     * at its mapped index, and each include's binding sits at slots 3 and 4.
     */
    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the local field count, matching cases 0 and 1 of onFieldChange. Each cast must line
     * up with the parent's parameter order: bindings[6] becomes appBar, bindings[69] becomes
     * bannerIndicator, and bindings[0] becomes mSwipeRefreshLayout.
     */
    public FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.to.aboomy.pager2banner.IndicatorView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.lordator.sino.databinding.BannerLayoutBinding) bindings[3]
            , (com.lordator.sino.databinding.LayoutHomeBannerBinding) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.lordator.sino.weight.MyScrollList) bindings[58]
            , (com.to.aboomy.pager2banner.Banner) bindings[68]
            , (androidx.core.widget.NestedScrollView) bindings[76]
            , (com.to.aboomy.pager2banner.IndicatorView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[63]
            );
        // Registers this binding as the container of each include, so a rebind requested by an
        // include goes through this binding.
        setContainedBinding(this.home);
        setContainedBinding(this.homeBanner);
        // These three views were located by tag, not id; clearing the tags removes the markers
        // mapBindings used once they are no longer needed.
        this.layoutNear.setTag(null);
        this.llBannerLayouts.setTag(null);
        this.mSwipeRefreshLayout.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it from
        // that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings on both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        home.invalidateAll();
        homeBanner.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either include does. The
     * includes are checked outside the lock, since each one guards its own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (home.hasPendingBindings()) {
            return true;
        }
        if (homeBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * There are no variable fields, so every id is reported as set and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to both includes, so their observers follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        home.setLifecycleOwner(lifecycleOwner);
        homeBanner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId follows the flag mapping: 0 is homeBanner and 1 is home. Any other id returns
     * false, which means no rebind is asked for.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHomeBannerChanged((com.lordator.sino.databinding.LayoutHomeBannerBinding) object, fieldId);
            case 1 :
                return onHomeChanged((com.lordator.sino.databinding.BannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 under the lock and returns true so a rebind is scheduled. Any other fieldId
     * returns false, leaving property-level changes to the include's own binding.
     */
    public final boolean onHomeBannerChanged(com.lordator.sino.databinding.LayoutHomeBannerBinding HomeBanner, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onHomeBannerChanged, with bit 0x2 for the banner_layout include.
     */
    public final boolean onHomeChanged(com.lordator.sino.databinding.BannerLayoutBinding Home, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * With no expressions to evaluate, this only clears the flags and forwards to the includes.
     * The flags are cleared under the lock before any work, so a change that arrives during the
     * pass sets a fresh bit and triggers another pass. The field's starting value of all ones
     * lasts only until the constructor's invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now, rather than waiting for its
        // own scheduled pass.
        executeBindingsOn(home);
        executeBindingsOn(homeBanner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeBanner
        flag 1 (0x2L): home
    flag mapping end*/
}
