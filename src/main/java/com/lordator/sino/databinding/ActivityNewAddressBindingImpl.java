/*
 * Keeps the new-address form and a NewAddressViewModel in step in both directions. Eight LiveData
 * of the view model are observed under local field ids 0 to 7. A change in one of them sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits,
 * re-reads only the affected LiveData and pushes their values into the edit texts, the switch, the
 * toolbar and the button text. Text watchers and a switch listener write user edits back into the
 * same LiveData, and a click on the card goes through mCallback1 to saveAddress. Setting a new
 * view model sets bit 0x100, which every section mask contains, so all fields are re-read and the
 * observers move to the new model's LiveData.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lordator.sino.R;

public class ActivityNewAddressBindingImpl extends ActivityNewAddressBinding implements com.lordator.sino.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression sit at fixed slots 9 to 17 of the
        // bindings array. Slots 0 to 8 hold the tagged views that have expressions, which gives
        // the 18 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_title, 9);
        sViewsWithIds.put(R.id.view_name_line, 10);
        sViewsWithIds.put(R.id.tv_phone_title, 11);
        sViewsWithIds.put(R.id.view_phone_line, 12);
        sViewsWithIds.put(R.id.tv_address_title, 13);
        sViewsWithIds.put(R.id.view_address_line, 14);
        sViewsWithIds.put(R.id.ig_arrow_address, 15);
        sViewsWithIds.put(R.id.tv_detail_title, 16);
        sViewsWithIds.put(R.id.view_detail_line, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view at slot 8 whose text switches between the save string and the add-address button
     * string, depending on isEditLiveData.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 18 views in one walk of the hierarchy, then delegates to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed LiveData slots and matches the cases of onFieldChange.
        // Each index must match the slot recorded for its view: for example etName is taken from
        // 2, etPhone from 3 and the arrow ImageView from 15.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[6]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Clears the lookup tag on each view that mapBindings found by tag. The id-only views at
        // slots 9 to 17 are left as they are.
        this.cardListAdd.setTag(null);
        this.etAddress.setTag(null);
        this.etDetail.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.switchButton.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same view tree can
        // find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lordator.sino.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to install every listener and apply every value once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, replacing the initial
                // all-ones value with 0x200. Every section mask (0x301, 0x392, 0x304, 0x308,
                // 0x320, 0x340) includes 0x200, so all values are re-read. This bit is also the
                // only one that installs the listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including those from invalidateAll and
            // setNewAddressId, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 maps to this binding's view model. Any other id leaves the state
        // unchanged and returns false, so the caller can tell that the variable was not applied.
        if (43 == variableId) {
            setNewAddressId((com.lordator.sino.ui.settings.viewModel.NewAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewAddressId(@Nullable com.lordator.sino.ui.settings.viewModel.NewAddressViewModel NewAddressId) {
        // Written outside the lock. executeBindings and the listeners copy the field into a local,
        // so each pass or event works with a single model.
        this.mNewAddressId = NewAddressId;
        synchronized(this) {
            // Bit 0x100 is part of every section mask, so all eight LiveData are fetched again
            // from the new model and their observers re-registered. With a null model every
            // observer is dropped: the edit texts receive null, the switch is unchecked and the
            // toolbar shows add mode.
            mDirtyFlags |= 0x100L;
        }
        // Notifies anyone observing property 43 on this binding that the model changed.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so case n must handle the
        // LiveData registered at slot n. An unknown slot reports no change and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onDetailPathChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onAreaChanged((androidx.lifecycle.MutableLiveData<com.lordator.sino.bean.me.AddressCityModel>) object, fieldId);
            case 2 :
                return onPhoneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onProvincesChanged((androidx.lifecycle.MutableLiveData<com.lordator.sino.bean.me.AddressCityModel>) object, fieldId);
            case 5 :
                return onEditChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onNormalChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onCityChanged((androidx.lifecycle.MutableLiveData<com.lordator.sino.bean.me.AddressCityModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onDetailPathChanged(androidx.lifecycle.MutableLiveData<java.lang.String> mNewAddressIdDetailPathLiveData, int fieldId) {
        // Only fieldId 0 is treated as a change. Bit 0x1 falls only inside mask 0x301, so only
        // etDetail is refreshed. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAreaChanged(androidx.lifecycle.MutableLiveData<com.lordator.sino.bean.me.AddressCityModel> mNewAddressIdAreaLiveData, int fieldId) {
        // Bit 0x2 shares mask 0x392 with provinces (0x10) and city (0x80). A change to any of the
        // three re-reads all three and refreshes etAddress with the whole set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> mNewAddressIdPhoneLiveData, int fieldId) {
        // Bit 0x4 selects the 0x304 section, which refreshes etPhone alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> mNewAddressIdNameLiveData, int fieldId) {
        // Bit 0x8 selects the 0x308 section, which refreshes etName alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProvincesChanged(androidx.lifecycle.MutableLiveData<com.lordator.sino.bean.me.AddressCityModel> mNewAddressIdProvincesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> mNewAddressIdIsEditLiveData, int fieldId) {
        // Bit 0x20 selects the 0x320 section, which updates the toolbar title, the toolbar's right
        // image and the text of mboundView8 together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNormalChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> mNewAddressIdIsNormalLiveData, int fieldId) {
        // Bit 0x40 selects the 0x340 section, which updates only the checked state of
        // switchButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCityChanged(androidx.lifecycle.MutableLiveData<com.lordator.sino.bean.me.AddressCityModel> mNewAddressIdCityLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or false, and a missing view model or LiveData leaves them
        // that way. Those defaults are what get written to the views.
        java.lang.String mNewAddressIdDetailPathLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.lordator.sino.bean.me.AddressCityModel> mNewAddressIdAreaLiveData = null;
        java.lang.Boolean mNewAddressIdIsEditLiveDataGetValue = null;
        com.lordator.sino.bean.me.AddressCityModel mNewAddressIdAreaLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mNewAddressIdDetailPathLiveData = null;
        androidx.lifecycle.MutableLiveData<com.lordator.sino.bean.me.AddressCityModel> mNewAddressIdCityLiveData = null;
        com.lordator.sino.ui.settings.viewModel.NewAddressViewModel mNewAddressId = this.mNewAddressId;
        boolean androidxDatabindingViewDataBindingSafeUnboxMNewAddressIdIsEditLiveDataGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mNewAddressIdNameLiveData = null;
        java.lang.String mNewAddressIdNameLiveDataGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMNewAddressIdIsEditLiveDataGetValueToolbarResourcesGetString = null;
        androidx.lifecycle.MutableLiveData<com.lordator.sino.bean.me.AddressCityModel> mNewAddressIdProvincesLiveData = null;
        java.lang.String mNewAddressIdPhoneLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mNewAddressIdIsNormalLiveData = null;
        java.lang.Boolean mNewAddressIdIsNormalLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mNewAddressIdPhoneLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMNewAddressIdIsNormalLiveDataGetValue = false;
        com.lordator.sino.bean.me.AddressCityModel mNewAddressIdCityLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mNewAddressIdIsEditLiveData = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMNewAddressIdIsEditLiveDataGetValueSaveButtonResourcesGetString = null;
        com.lordator.sino.bean.me.AddressCityModel mNewAddressIdProvincesLiveDataGetValue = null;

        // 0x3ff covers bits 0x1 through 0x200, which are all the bits set from outside this
        // method. The reading phase is skipped when none of them is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (mNewAddressId != null) {
                        // read mNewAddressId.detailPathLiveData
                        mNewAddressIdDetailPathLiveData = mNewAddressId.getDetailPathLiveData();
                    }

                    // Moves the observer in slot 0 from whatever LiveData it watched before to
                    // this one, or drops it when null, so later updates arrive in
                    // onDetailPathChanged.
                    updateLiveDataRegistration(0, mNewAddressIdDetailPathLiveData);


                    if (mNewAddressIdDetailPathLiveData != null) {
                        // read mNewAddressId.detailPathLiveData.getValue()
                        mNewAddressIdDetailPathLiveDataGetValue = mNewAddressIdDetailPathLiveData.getValue();
                    }
            }
            // A change to area (0x2), provinces (0x10), city (0x80), the model (0x100) or a full
            // invalidation (0x200) re-reads all three values, because setAddressData needs them
            // together.
            if ((dirtyFlags & 0x392L) != 0) {

                    if (mNewAddressId != null) {
                        // read mNewAddressId.areaLiveData
                        mNewAddressIdAreaLiveData = mNewAddressId.getAreaLiveData();
                        // read mNewAddressId.provincesLiveData
                        mNewAddressIdProvincesLiveData = mNewAddressId.getProvincesLiveData();
                        // read mNewAddressId.cityLiveData
                        mNewAddressIdCityLiveData = mNewAddressId.getCityLiveData();
                    }

                    // Slots 1, 4 and 7 must stay in line with cases 1, 4 and 7 of onFieldChange.
                    updateLiveDataRegistration(1, mNewAddressIdAreaLiveData);
                    updateLiveDataRegistration(4, mNewAddressIdProvincesLiveData);
                    updateLiveDataRegistration(7, mNewAddressIdCityLiveData);


                    if (mNewAddressIdAreaLiveData != null) {
                        // read mNewAddressId.areaLiveData.getValue()
                        mNewAddressIdAreaLiveDataGetValue = mNewAddressIdAreaLiveData.getValue();
                    }
                    if (mNewAddressIdProvincesLiveData != null) {
                        // read mNewAddressId.provincesLiveData.getValue()
                        mNewAddressIdProvincesLiveDataGetValue = mNewAddressIdProvincesLiveData.getValue();
                    }
                    if (mNewAddressIdCityLiveData != null) {
                        // read mNewAddressId.cityLiveData.getValue()
                        mNewAddressIdCityLiveDataGetValue = mNewAddressIdCityLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (mNewAddressId != null) {
                        // read mNewAddressId.phoneLiveData
                        mNewAddressIdPhoneLiveData = mNewAddressId.getPhoneLiveData();
                    }

                    updateLiveDataRegistration(2, mNewAddressIdPhoneLiveData);


                    if (mNewAddressIdPhoneLiveData != null) {
                        // read mNewAddressId.phoneLiveData.getValue()
                        mNewAddressIdPhoneLiveDataGetValue = mNewAddressIdPhoneLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (mNewAddressId != null) {
                        // read mNewAddressId.nameLiveData
                        mNewAddressIdNameLiveData = mNewAddressId.getNameLiveData();
                    }

                    updateLiveDataRegistration(3, mNewAddressIdNameLiveData);


                    if (mNewAddressIdNameLiveData != null) {
                        // read mNewAddressId.nameLiveData.getValue()
                        mNewAddressIdNameLiveDataGetValue = mNewAddressIdNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (mNewAddressId != null) {
                        // read mNewAddressId.isEditLiveData
                        mNewAddressIdIsEditLiveData = mNewAddressId.isEditLiveData();
                    }

                    updateLiveDataRegistration(5, mNewAddressIdIsEditLiveData);


                    if (mNewAddressIdIsEditLiveData != null) {
                        // read mNewAddressId.isEditLiveData.getValue()
                        mNewAddressIdIsEditLiveDataGetValue = mNewAddressIdIsEditLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mNewAddressId.isEditLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMNewAddressIdIsEditLiveDataGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(mNewAddressIdIsEditLiveDataGetValue);
                // safeUnbox turns a null isEdit value into false. So true gives
                // edit_address_title, the save text and a visible right image, while false or null
                // gives add_address_title, add_address_btn and no right image.
                if((dirtyFlags & 0x320L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMNewAddressIdIsEditLiveDataGetValue1) {
                            // Bits 0x400 to 0x2000 are set only in the local copy, to record which
                            // branch of the two strings was taken; mDirtyFlags is not affected.
                            dirtyFlags |= 0x2000L;
                        if((dirtyFlags & 0x320L) != 0) {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                        if((dirtyFlags & 0x320L) != 0) {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mNewAddressId.isEditLiveData.getValue()) ? @string/edit_address_title : @string/add_address_title
                    androidxDatabindingViewDataBindingSafeUnboxMNewAddressIdIsEditLiveDataGetValueToolbarResourcesGetString = ((androidxDatabindingViewDataBindingSafeUnboxMNewAddressIdIsEditLiveDataGetValue1) ? (toolbar.getResources().getString(R.string.edit_address_title)) : (toolbar.getResources().getString(R.string.add_address_title)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mNewAddressId.isEditLiveData.getValue()) ? @string/save : @string/add_address_btn
                    androidxDatabindingViewDataBindingSafeUnboxMNewAddressIdIsEditLiveDataGetValueSaveButtonResourcesGetString = ((androidxDatabindingViewDataBindingSafeUnboxMNewAddressIdIsEditLiveDataGetValue1) ? (mboundView8.getResources().getString(R.string.save)) : (mboundView8.getResources().getString(R.string.add_address_btn)));
            }
            // As with isEdit, a null isNormal value unboxes to false, so the switch is shown
            // unchecked.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (mNewAddressId != null) {
                        // read mNewAddressId.isNormalLiveData
                        mNewAddressIdIsNormalLiveData = mNewAddressId.isNormalLiveData();
                    }

                    updateLiveDataRegistration(6, mNewAddressIdIsNormalLiveData);


                    if (mNewAddressIdIsNormalLiveData != null) {
                        // read mNewAddressId.isNormalLiveData.getValue()
                        mNewAddressIdIsNormalLiveDataGetValue = mNewAddressIdIsNormalLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mNewAddressId.isNormalLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMNewAddressIdIsNormalLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mNewAddressIdIsNormalLiveDataGetValue);
            }
        }
        // Listeners are installed only on a full invalidation, that is the first pass or an
        // explicit invalidateAll. A new view model does not need them reinstalled, because each
        // listener reads mNewAddressId when it fires.
        if ((dirtyFlags & 0x200L) != 0) {

            // A click on the card goes through mCallback1 to _internalCallbackOnClick with source
            // id 1.
            com.lordator.sino.utils.BindingAdaptersKt.setSingClick(this.cardListAdd, mCallback1);
            // Only the after-text-changed slot gets a listener, which copies the edited text back
            // into the view model. etName and etPhone are wired the same way. etAddress gets no
            // watcher, so its text flows only from the model to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, detailTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            // No plain checked-change listener is set; only normalSwitchListener, which writes the
            // checked state back to isNormalLiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchButton, (android.widget.CompoundButton.OnCheckedChangeListener) null, normalSwitchListener);
        }
        if ((dirtyFlags & 0x392L) != 0) {

            // Any of the three values may be null when the model or its LiveData is missing.
            com.lordator.sino.utils.BindingAdaptersKt.setAddressData(this.etAddress, mNewAddressIdProvincesLiveDataGetValue, mNewAddressIdCityLiveDataGetValue, mNewAddressIdAreaLiveDataGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Forward half of the two-way pair; detailTextListener is the reverse half.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetail, mNewAddressIdDetailPathLiveDataGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, mNewAddressIdNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, mNewAddressIdPhoneLiveDataGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxMNewAddressIdIsEditLiveDataGetValueSaveButtonResourcesGetString);
            // The right image is shown only in edit mode.
            this.toolbar.setShowRightImage(androidxDatabindingViewDataBindingSafeUnboxMNewAddressIdIsEditLiveDataGetValue1);
            this.toolbar.setTitleStr(androidxDatabindingViewDataBindingSafeUnboxMNewAddressIdIsEditLiveDataGetValueToolbarResourcesGetString);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Toggles made by the user come back through normalSwitchListener and then return here
            // through bit 0x40.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, androidxDatabindingViewDataBindingSafeUnboxMNewAddressIdIsNormalLiveDataGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lordator.sino.ui.settings.viewModel.NewAddressViewModel mNewAddressId = this.mNewAddressId;
        // mNewAddressId != null
        boolean mNewAddressIdJavaLangObjectNull = false;



        // When no view model is set, the click is dropped. Otherwise the clicked view is passed to
        // saveAddress. sourceId is not consulted, since callback 1 is the only one created.
        mNewAddressIdJavaLangObjectNull = (mNewAddressId) != (null);
        if (mNewAddressIdJavaLangObjectNull) {



            mNewAddressId.saveAddress(callbackArg_0);
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener detailTextListener = new InverseBindingListener() {
        // Reads etDetail's current text and stores it with setValue. That requires the main
        // thread, where text watcher callbacks run. The LiveData update then reaches
        // onDetailPathChanged and schedules a pass that writes the value back. If the model or its
        // LiveData is null, the edit is not recorded.
        @Override
        public void onChange() {
            // Inverse of mNewAddressId.detailPathLiveData.getValue()
            java.lang.String detailPath = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDetail);
            com.lordator.sino.ui.settings.viewModel.NewAddressViewModel newAddressId = mNewAddressId;
            if (newAddressId != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> newAddressIdDetailPathLiveData = newAddressId.getDetailPathLiveData();
                if (newAddressIdDetailPathLiveData != null) {
                    newAddressIdDetailPathLiveData.setValue(detailPath);
                }
            }
        }
    };
    public InverseBindingListener nameTextListener = new InverseBindingListener() {
        // Same path as the detail listener, for etName and nameLiveData.
        @Override
        public void onChange() {
            // Inverse of mNewAddressId.nameLiveData.getValue()
            java.lang.String name = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.lordator.sino.ui.settings.viewModel.NewAddressViewModel newAddressId = mNewAddressId;
            if (newAddressId != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> newAddressIdNameLiveData = newAddressId.getNameLiveData();
                if (newAddressIdNameLiveData != null) {
                    newAddressIdNameLiveData.setValue(name);
                }
            }
        }
    };
    public InverseBindingListener phoneTextListener = new InverseBindingListener() {
        // Same path as the detail listener, for etPhone and phoneLiveData.
        @Override
        public void onChange() {
            // Inverse of mNewAddressId.phoneLiveData.getValue()
            java.lang.String phone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.lordator.sino.ui.settings.viewModel.NewAddressViewModel newAddressId = mNewAddressId;
            if (newAddressId != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> newAddressIdPhoneLiveData = newAddressId.getPhoneLiveData();
                if (newAddressIdPhoneLiveData != null) {
                    newAddressIdPhoneLiveData.setValue(phone);
                }
            }
        }
    };
    public InverseBindingListener normalSwitchListener = new InverseBindingListener() {
        // The boolean is boxed into the Boolean LiveData. A null model or LiveData drops the
        // change.
        @Override
        public void onChange() {
            // Inverse of mNewAddressId.isNormalLiveData.getValue()
            boolean normal = switchButton.isChecked();
            com.lordator.sino.ui.settings.viewModel.NewAddressViewModel newAddressId = mNewAddressId;
            if (newAddressId != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> newAddressIdIsNormalLiveData = newAddressId.isNormalLiveData();
                if (newAddressIdIsNormalLiveData != null) {
                    newAddressIdIsNormalLiveData.setValue(normal);
                }
            }
        }
    };
    // dirty flags
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
