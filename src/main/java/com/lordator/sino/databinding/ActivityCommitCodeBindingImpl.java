/*
 * Keeps the verification-code screen in step with a CommitViewModel: a description line, a phone
 * line whose visibility follows isPhoneLogIn, and a resend countdown label with its colour.
 * setCommitId and the three LiveData observers (region, phone, verCodeTime) only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and recomputes only the views whose bits are set. Bits 0x1, 0x2 and 0x4 track region, phone
 * and verCodeTime changes, 0x8 a new view model and 0x10 a full invalidate. Bits 0x20 to 0x400 are
 * added inside executeBindings to choose which side of a conditional to evaluate.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class ActivityCommitCodeBindingImpl extends ActivityCommitCodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 hold views found by id. Slots 0 to 3 have no entry here and come from
        // binding tags: the root, tvCodeDescribe, the phone text view and tvVerCodeTime.
        sViewsWithIds.put(R.id.imageBack, 4);
        sViewsWithIds.put(R.id.imageKf, 5);
        sViewsWithIds.put(R.id.tvCodeTitle, 6);
        sViewsWithIds.put(R.id.phoneCode, 7);
        sViewsWithIds.put(R.id.tvNoCode, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivityCommitCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityCommitCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0, 1 and 2 for the region, phone and verCodeTime LiveData
        // observed in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.lordator.sino.ui.settings.weight.PhoneCode) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCodeDescribe.setTag(null);
        this.tvVerCodeTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. 0x10 alone falls inside every mask
                // tested in executeBindings (0x1f, 0x1b, 0x1a, 0x1c, 0x18), so every view is
                // recomputed on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same id that setCommitId reports through notifyPropertyChanged; any other id
        // is rejected by returning false.
        if (14 == variableId) {
            setCommitId((com.lordator.sino.ui.login.viewModel.CommitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommitId(@Nullable com.lordator.sino.ui.login.viewModel.CommitViewModel CommitId) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mCommitId = CommitId;
        synchronized(this) {
            // Bit 0x8 falls inside every evaluation mask, so a new view model has all its LiveData
            // re-read and its observers registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is region, 1 phone and 2
        // verCodeTime. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCommitIdRegion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCommitIdPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCommitIdVerCodeTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommitIdRegion(androidx.lifecycle.MutableLiveData<java.lang.String> CommitIdRegion, int fieldId) {
        // Only field id 0 marks region dirty; any other id returns false, which reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommitIdPhone(androidx.lifecycle.MutableLiveData<java.lang.String> CommitIdPhone, int fieldId) {
        // Bit 0x2 lies inside masks 0x1b and 0x1a. A phone change therefore refreshes the phone
        // line and, when isPhoneLogIn is false, the description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommitIdVerCodeTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> CommitIdVerCodeTime, int fieldId) {
        // Bit 0x4 lies only inside mask 0x1c, so a countdown change touches just tvVerCodeTime's
        // text and colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a change that arrives
            // during this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every step of this pass works on the same view model.
        com.lordator.sino.ui.login.viewModel.CommitViewModel commitId = mCommitId;
        java.lang.String commitIdRegionGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxCommitIdVerCodeTimeGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCommitIdVerCodeTimeGetValueInt0 = false;
        java.lang.String stringFormatTvVerCodeTimeAndroidResStringResendCommitIdVerCodeTimeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxCommitIdVerCodeTimeGetValueInt0TvVerCodeTimeAndroidColorBlack15TvVerCodeTimeAndroidColorBlack5B = 0;
        java.lang.String commitIdPhoneGetValue = null;
        java.lang.String tvCodeDescriptionAndroidStringSendedItCodeCommitIdRegionGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCommitIdVerCodeTimeGetValueInt0TvVerCodeTimeAndroidStringResendCommitIdVerCodeTimeGetValueTvVerCodeTimeAndroidStringResendW = null;
        boolean commitIdIsPhoneLogIn = false;
        java.lang.Integer commitIdVerCodeTimeGetValue = null;
        java.lang.String stringFormatTvCodeDescribeAndroidResStringStringLoginEmailTipCommitIdPhoneGetValue = null;

        androidx.lifecycle.MutableLiveData<java.lang.String> commitIdRegion = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> commitIdPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> commitIdVerCodeTime = null;

        // 0x1f covers all five change bits. The derived bits 0x20 and above are added only to the
        // local copy, never to mDirtyFlags.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1bL) != 0) {
                        // A null view model leaves commitIdIsPhoneLogIn false, which selects the
                        // phone-based description.
                        if (commitId != null) {
                            // read commitId.isPhoneLogIn
                            commitIdIsPhoneLogIn = commitId.isPhoneLogIn();
                        }
                    // Records which side of isPhoneLogIn is needed: 0x40 for the region-based
                    // description, 0x20 for the formatted phone tip. Only that side is computed
                    // below.
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(commitIdIsPhoneLogIn) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
            }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (commitId != null) {
                            // read commitId.phone
                            commitIdPhone = commitId.getPhone();
                        }
                        // Registering under slot 1 ties onFieldChange slot 1 to the phone LiveData
                        // read in this pass, replacing the one from an earlier model.
                        updateLiveDataRegistration(1, commitIdPhone);


                        if (commitIdPhone != null) {
                            // read commitId.phone.getValue()
                            commitIdPhoneGetValue = commitIdPhone.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (commitId != null) {
                            // read commitId.verCodeTime
                            commitIdVerCodeTime = commitId.getVerCodeTime();
                        }
                        updateLiveDataRegistration(2, commitIdVerCodeTime);


                        if (commitIdVerCodeTime != null) {
                            // read commitId.verCodeTime.getValue()
                            commitIdVerCodeTimeGetValue = commitIdVerCodeTime.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(commitId.verCodeTime.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxCommitIdVerCodeTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(commitIdVerCodeTimeGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(commitId.verCodeTime.getValue()) > 0
                        androidxDatabindingViewDataBindingSafeUnboxCommitIdVerCodeTimeGetValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxCommitIdVerCodeTimeGetValue) > (0);
                    if((dirtyFlags & 0x1cL) != 0) {
                        // With a value of 30, 0x500 (0x400 and 0x100) is set and the formatted
                        // resend text is built. With null or 0, 0x280 (0x200 and 0x80) is set and
                        // the plain resend_w text is used.
                        if(androidxDatabindingViewDataBindingSafeUnboxCommitIdVerCodeTimeGetValueInt0) {
                                dirtyFlags |= 0x500L;
                        }
                        else {
                                dirtyFlags |= 0x280L;
                        }
                    }
                        // read safeUnbox(commitId.verCodeTime.getValue()) > 0 ? @color/black_15 : @color/black_5B
                        androidxDatabindingViewDataBindingSafeUnboxCommitIdVerCodeTimeGetValueInt0TvVerCodeTimeAndroidColorBlack15TvVerCodeTimeAndroidColorBlack5B = ((androidxDatabindingViewDataBindingSafeUnboxCommitIdVerCodeTimeGetValueInt0) ? (getColorFromResource(tvVerCodeTime, R.color.black_15)) : (getColorFromResource(tvVerCodeTime, R.color.black_5B)));
                }
        }
        // Reached only when isPhoneLogIn was true in this pass. After a region change with
        // isPhoneLogIn false, this block is skipped and the phone tip is rebuilt instead.
        if ((dirtyFlags & 0x40L) != 0) {

                if (commitId != null) {
                    // read commitId.region
                    commitIdRegion = commitId.getRegion();
                }
                // Region is first observed in a pass where isPhoneLogIn is true.
                updateLiveDataRegistration(0, commitIdRegion);


                if (commitIdRegion != null) {
                    // read commitId.region.getValue()
                    commitIdRegionGetValue = commitIdRegion.getValue();
                }


                // read @string/sended_it_code
                tvCodeDescriptionAndroidStringSendedItCodeCommitIdRegionGetValue = tvCodeDescribe.getResources().getString(R.string.sended_it_code) + " " + (commitIdRegionGetValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {

                    // read @string/resend
                    stringFormatTvVerCodeTimeAndroidResStringResendCommitIdVerCodeTimeGetValue = String.format(tvVerCodeTime.getResources().getString(R.string.resend), commitIdVerCodeTimeGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (commitId != null) {
                    // read commitId.phone
                    commitIdPhone = commitId.getPhone();
                }
                // Uses the same slot 1 as the phone-line block, so registering twice in one pass
                // still leaves one observer for that LiveData.
                updateLiveDataRegistration(1, commitIdPhone);


                if (commitIdPhone != null) {
                    // read commitId.phone.getValue()
                    commitIdPhoneGetValue = commitIdPhone.getValue();
                }


                // read @string/string_login_email_tip
                stringFormatTvCodeDescribeAndroidResStringStringLoginEmailTipCommitIdPhoneGetValue = String.format(tvCodeDescribe.getResources().getString(R.string.string_login_email_tip), commitIdPhoneGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read @string/resend_w only when no countdown is running
            androidxDatabindingViewDataBindingSafeUnboxCommitIdVerCodeTimeGetValueInt0TvVerCodeTimeAndroidStringResendCommitIdVerCodeTimeGetValueTvVerCodeTimeAndroidStringResendW = androidxDatabindingViewDataBindingSafeUnboxCommitIdVerCodeTimeGetValueInt0 ? stringFormatTvVerCodeTimeAndroidResStringResendCommitIdVerCodeTimeGetValue : tvVerCodeTime.getResources().getString(R.string.resend_w);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // setViewShow from the app's BindingAdaptersKt receives isPhoneLogIn. It runs only for
            // a new view model or a full invalidate, not for LiveData changes.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView2, commitIdIsPhoneLogIn);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commitIdPhoneGetValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Only the chosen side's string was built in this pass. The other stays null, but the
            // same flag keeps it from being picked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeDescribe, commitIdIsPhoneLogIn ? tvCodeDescriptionAndroidStringSendedItCodeCommitIdRegionGetValue : stringFormatTvCodeDescribeAndroidResStringStringLoginEmailTipCommitIdPhoneGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerCodeTime, androidxDatabindingViewDataBindingSafeUnboxCommitIdVerCodeTimeGetValueInt0TvVerCodeTimeAndroidStringResendCommitIdVerCodeTimeGetValueTvVerCodeTimeAndroidStringResendW);
            // The colour is black_15 while counting down and black_5B once the count reaches 0.
            this.tvVerCodeTime.setTextColor(androidxDatabindingViewDataBindingSafeUnboxCommitIdVerCodeTimeGetValueInt0TvVerCodeTimeAndroidColorBlack15TvVerCodeTimeAndroidColorBlack5B);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
