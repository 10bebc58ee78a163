/*
 * Keeps the fg_me views in step with a MeViewModel. setMeId and seven LiveData observers set bits
 * in mDirtyFlags, and executeBindings takes and clears those bits and updates only the views whose
 * bits are set. Bits 0x1 to 0x40 belong to LiveData slots 0 to 6 (coupon, name, service
 * visibility, healthy visibility, family, button banner, head). Bit 0x80 belongs to the model and
 * 0x100 to a full invalidation. Each view's mask joins its own bit with 0x180, so swapping the
 * model or invalidating refreshes everything, and each pass re-registers the LiveData it reads in
 * its slot.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.adapter.MyServiceAdapter;
import com.lordator.sino.ui.main.viewModel.MeViewModel;
import com.lordator.sino.utils.BindingAdaptersKt;
import com.lordator.sino.utils.SingleLiveEvent;
import com.m7.imkfsdk.view.RoundImageView;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

public class FgMeBindingImpl extends FgMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 29 hold views that only need to be looked up by id. Slots 1 to 10 hold views
        // that carry binding expressions, which is why the constructor clears their tags. Slot 0
        // is the root.
        sViewsWithIds.put(R.id.ig_me_settings, 11);
        sViewsWithIds.put(R.id.ig_me_scan, 12);
        sViewsWithIds.put(R.id.constraintNotice, 13);
        sViewsWithIds.put(R.id.ig_notice, 14);
        sViewsWithIds.put(R.id.tvRedMerak, 15);
        sViewsWithIds.put(R.id.tvTitleName, 16);
        sViewsWithIds.put(R.id.tvLanguage, 17);
        sViewsWithIds.put(R.id.constraintMy, 18);
        sViewsWithIds.put(R.id.ll_me_coupon, 19);
        sViewsWithIds.put(R.id.ll_me_family, 20);
        sViewsWithIds.put(R.id.rlMember, 21);
        sViewsWithIds.put(R.id.imageMeMember, 22);
        sViewsWithIds.put(R.id.imageRenew, 23);
        sViewsWithIds.put(R.id.tvMemberTime, 24);
        sViewsWithIds.put(R.id.tv_service_name, 25);
        sViewsWithIds.put(R.id.tv_record_name, 26);
        sViewsWithIds.put(R.id.iv_banner, 27);
        sViewsWithIds.put(R.id.banner_indicator, 28);
        sViewsWithIds.put(R.id.linearLayout, 29);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Shown or hidden from isShowButtonBanner under bit 0x20.
     */
    @NonNull
    private final RelativeLayout bannerButtonContainer;
    /**
     * Displays couponLiveData through setTextCount under bit 0x1.
     */
    @NonNull
    private final TextView couponCountText;
    /**
     * Displays familyLiveData through setTextCount under bit 0x10.
     */
    @NonNull
    private final TextView familyCountText;
    /**
     * Visibility follows isShowServiceAdapter under bit 0x4.
     */
    @NonNull
    private final ConstraintLayout serviceAdapterContainer;
    /**
     * Visibility follows isShowHealthyAdapter under bit 0x8.
     */
    @NonNull
    private final ConstraintLayout healthyAdapterContainer;

    public FgMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one past the highest slot index, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FgMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields match the seven LiveData slots that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 7
            , (IndicatorView) bindings[28]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (RoundImageView) bindings[22]
            , (ImageView) bindings[23]
            , (Banner) bindings[27]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[15]
            , (TextView) bindings[25]
            , (TextView) bindings[16]
            );
        // These views were found through their tags during mapBindings; clearing the tags leaves
        // them free for other use.
        this.igMeAvatar.setTag(null);
        this.ivMeEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerButtonContainer = (RelativeLayout) bindings[10];
        this.bannerButtonContainer.setTag(null);
        this.couponCountText = (TextView) bindings[4];
        this.couponCountText.setTag(null);
        this.familyCountText = (TextView) bindings[5];
        this.familyCountText.setTag(null);
        this.serviceAdapterContainer = (ConstraintLayout) bindings[6];
        this.serviceAdapterContainer.setTag(null);
        this.healthyAdapterContainer = (ConstraintLayout) bindings[8];
        this.healthyAdapterContainer.setTag(null);
        this.recyclerHealth.setTag(null);
        this.recyclerService.setTag(null);
        this.tvMeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No observer sets bit 0x100, yet it falls inside every mask in executeBindings
                // through 0x180 or 0x1ff, so every view is refreshed once.
                mDirtyFlags = 0x100L;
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
        // 43 is the id that setMeId notifies; any other id is rejected with false and nothing is
        // stored.
        if (43 == variableId) {
            setMeId((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeId(@Nullable MeViewModel MeId) {
        this.mMeId = MeId;
        synchronized(this) {
            // 0x80 is part of every per-view mask, so a new model, or null, causes all seven
            // LiveData and both adapters to be read again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a LiveData observer
        // reports fieldId 0 when its value changes.
        switch (localFieldId) {
            case 0 :
                return onCouponLiveDataChanged((SingleLiveEvent<String>) object, fieldId);
            case 1 :
                return onNameLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onServiceAdapterVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onHealthyAdapterVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onFamilyLiveDataChanged((SingleLiveEvent<String>) object, fieldId);
            case 5 :
                return onButtonBannerVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onHeadLiveDataChanged((SingleLiveEvent<String>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind is requested.
        return false;
    }
    private boolean onCouponLiveDataChanged(SingleLiveEvent<String> CouponLiveData, int fieldId) {
        // Returning true asks ViewDataBinding for a rebind. Only bit 0x1 is set, so only the
        // coupon text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2; a name change redoes both the name text and the edit icon's
     * visibility.
     */
    private boolean onNameLiveDataChanged(MutableLiveData<String> NameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onServiceAdapterVisibleChanged(MutableLiveData<Boolean> ServiceAdapterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHealthyAdapterVisibleChanged(MutableLiveData<Boolean> HealthyAdapterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFamilyLiveDataChanged(SingleLiveEvent<String> FamilyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only toggles bannerButtonContainer.
     */
    private boolean onButtonBannerVisibleChanged(MutableLiveData<Boolean> buttonBannerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 only reloads the avatar image.
     */
    private boolean onHeadLiveDataChanged(SingleLiveEvent<String> HeadLiveData, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, so a null model or null LiveData leaves the
        // views with those defaults, such as hidden containers and null text.
        String meIdCouponLiveDataGetValue = null;
        LiveData<String> meIdCouponLiveData = null;
        boolean javaLangBooleanMeIdIsShowServiceAdapterGetValueJavaLangBooleanFalse = false;
        LiveData<Boolean> meIdIsShowHealthyAdapter = null;
        String meIdFamilyLiveDataGetValue = null;
        LiveData<String> meIdFamilyLiveData = null;
        String meIdNameLiveDataGetValue = null;
        String meIdHeadLiveDataGetValue = null;
        MyServiceAdapter meIdServiceAdapter = null;
        LiveData<String> meIdNameLiveData = null;
        boolean javaLangBooleanMeIdIsShowHealthyAdapterGetValueJavaLangBooleanFalse = false;
        int meIdNameLiveDataGetValueGetLength = 0;
        LiveData<String> meIdHeadLiveData = null;
        boolean meIdNameLiveDataGetValueGetLengthInt0 = false;
        // The model is read once, so all reads below in this pass come from the same model.
        MeViewModel meId = mMeId;
        LiveData<Boolean> meIdIsShowServiceAdapter = null;
        MutableLiveData<Boolean> meIdIsShowButtonBanner = null;
        MyServiceAdapter meIdHealthyAdapter = null;
        boolean javaLangBooleanMeIdIsShowButtonBannerGetValueJavaLangBooleanFalse = false;

        // 0x1ff is the union of all nine bits; when none is set nothing is read, and the view
        // blocks below also skip.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Worked example: after setMeId, dirtyFlags is 0x80, and 0x80 & 0x181 is not zero, so
            // slot 0 is registered to the new model's couponLiveData.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (meId != null) {
                        // read meId.couponLiveData
                        meIdCouponLiveData = meId.getCouponLiveData();
                    }
                    // Registering null when the model is null drops the previous observer from
                    // slot 0.
                    updateLiveDataRegistration(0, meIdCouponLiveData);


                    if (meIdCouponLiveData != null) {
                        // read meId.couponLiveData.getValue()
                        meIdCouponLiveDataGetValue = meIdCouponLiveData.getValue();
                    }
            }
            // The adapters are plain values, not LiveData, so they are read again only when the
            // model changes or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (meId != null) {
                        // read meId.serviceAdapter
                        meIdServiceAdapter = meId.getServiceAdapter();
                        // read meId.healthyAdapter
                        meIdHealthyAdapter = meId.getHealthyAdapter();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (meId != null) {
                        // read meId.nameLiveData
                        meIdNameLiveData = meId.getNameLiveData();
                    }
                    updateLiveDataRegistration(1, meIdNameLiveData);


                    if (meIdNameLiveData != null) {
                        // read meId.nameLiveData.getValue()
                        meIdNameLiveDataGetValue = meIdNameLiveData.getValue();
                    }

                    // A null name leaves the length at 0, so the edit icon is hidden for both null
                    // and an empty string; for a three-character name, 3 > 0 shows it.
                    if (meIdNameLiveDataGetValue != null) {
                        // read meId.nameLiveData.getValue().length()
                        meIdNameLiveDataGetValueGetLength = meIdNameLiveDataGetValue.length();
                    }


                    // read meId.nameLiveData.getValue().length() > 0
                    meIdNameLiveDataGetValueGetLengthInt0 = (meIdNameLiveDataGetValueGetLength) > (0);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (meId != null) {
                        // read meId.isShowServiceAdapter
                        meIdIsShowServiceAdapter = meId.isShowServiceAdapter();
                    }
                    updateLiveDataRegistration(2, meIdIsShowServiceAdapter);


                    // safeUnbox turns a null Boolean into false, so a visibility value that was
                    // never set hides the container.
                    if (meIdIsShowServiceAdapter != null) {
                        // read meId.isShowServiceAdapter.getValue()
                        javaLangBooleanMeIdIsShowServiceAdapterGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(meIdIsShowServiceAdapter.getValue());
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (meId != null) {
                        // read meId.isShowHealthyAdapter
                        meIdIsShowHealthyAdapter = meId.isShowHealthyAdapter();
                    }
                    updateLiveDataRegistration(3, meIdIsShowHealthyAdapter);


                    if (meIdIsShowHealthyAdapter != null) {
                        // read meId.isShowHealthyAdapter.getValue()
                        javaLangBooleanMeIdIsShowHealthyAdapterGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(meIdIsShowHealthyAdapter.getValue());
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (meId != null) {
                        // read meId.familyLiveData
                        meIdFamilyLiveData = meId.getFamilyLiveData();
                    }
                    updateLiveDataRegistration(4, meIdFamilyLiveData);


                    if (meIdFamilyLiveData != null) {
                        // read meId.familyLiveData.getValue()
                        meIdFamilyLiveDataGetValue = meIdFamilyLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (meId != null) {
                        // read meId.isShowButtonBanner
                        meIdIsShowButtonBanner = meId.isShowButtonBanner();
                    }
                    updateLiveDataRegistration(5, meIdIsShowButtonBanner);


                    if (meIdIsShowButtonBanner != null) {
                        // read meId.isShowButtonBanner.getValue()
                        javaLangBooleanMeIdIsShowButtonBannerGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(meIdIsShowButtonBanner.getValue());
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (meId != null) {
                        // read meId.headLiveData
                        meIdHeadLiveData = meId.getHeadLiveData();
                    }
                    updateLiveDataRegistration(6, meIdHeadLiveData);


                    if (meIdHeadLiveData != null) {
                        // read meId.headLiveData.getValue()
                        meIdHeadLiveDataGetValue = meIdHeadLiveData.getValue();
                    }
            }
        }
            // Each setter runs only when its bits are present, so a coupon change alone (0x1)
            // touches couponCountText and nothing else.
            if ((dirtyFlags & 0x1c0L) != 0) {

                BindingAdaptersKt.setCircleImagePath(this.igMeAvatar, meIdHeadLiveDataGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                BindingAdaptersKt.setViewShow(this.ivMeEdit, meIdNameLiveDataGetValueGetLengthInt0);
                BindingAdaptersKt.setTextLoginName(this.tvMeName, meIdNameLiveDataGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                BindingAdaptersKt.setViewShow(this.bannerButtonContainer, javaLangBooleanMeIdIsShowButtonBannerGetValueJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x181L) != 0) {

                BindingAdaptersKt.setTextCount(this.couponCountText, meIdCouponLiveDataGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                BindingAdaptersKt.setTextCount(this.familyCountText, meIdFamilyLiveDataGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                BindingAdaptersKt.setViewShow(this.serviceAdapterContainer, javaLangBooleanMeIdIsShowServiceAdapterGetValueJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                BindingAdaptersKt.setViewShow(this.healthyAdapterContainer, javaLangBooleanMeIdIsShowHealthyAdapterGetValueJavaLangBooleanFalse);
            }
            // Both lists get their adapters together because both use mask 0x180.
            if ((dirtyFlags & 0x180L) != 0) {

                BindingAdaptersKt.setAdapter(this.recyclerHealth, meIdHealthyAdapter);
                BindingAdaptersKt.setAdapter(this.recyclerService, meIdServiceAdapter);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
