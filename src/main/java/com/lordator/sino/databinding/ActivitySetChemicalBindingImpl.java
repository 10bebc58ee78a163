/*
 * Keeps the activity_set_chemical views in step with five LiveData fields of SetChemicalViewModel
 * and writes user input back to them. Dirty bits record what changed: setSetChemicalId,
 * invalidateAll and the onXChanged handlers set bits under a lock and request a rebind.
 * executeBindings later takes and clears those bits, rereads only the affected LiveData,
 * re-registers observation, and pushes values into the views. Text edits flow the other way
 * through passwordWatcher and confirmPasswordWatcher into the model's LiveData. A tap on tvConfirm
 * reaches _internalCallbackOnClick, which calls passReset.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Implements the callback Listener so the single click listener, mCallback1, can route taps back
 * into _internalCallbackOnClick.
 */
public class ActivitySetChemicalBindingImpl extends ActivitySetChemicalBinding implements com.lordator.sino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is located by resource id, at slot 7. Slots 0 to 6 are filled from the
        // binding tags on views that carry expressions.
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivitySetChemicalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 8-slot array, one slot per view index 0 to
        // 7, and the constructor below reads views from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySetChemicalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots observed, matching cases 0 to 4 in onFieldChange. The
        // casts fix which slot feeds which view, e.g. slot 4 is etPwd and slot 7 is the toolbar.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.lordator.sino.ui.settings.weight.VerPhoneView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view. The toolbar, found by id
        // instead, is not cleared.
        this.etPwd.setTag(null);
        this.etPwdConfirm.setTag(null);
        this.llSetPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlVer.setTag(null);
        this.tvConfirm.setTag(null);
        this.verPhone.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lordator.sino.generated.callback.OnClickListener(this, 1);
        // Runs after the field initialisers, which set mDirtyFlags to all ones, and replaces that
        // value with the single 0x40 bit. The first executeBindings then runs every block,
        // including the one that attaches the text watchers and the click callback created just
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone forces a full pass because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the model by id. Only id 56 is accepted, the same id setSetChemicalId
     * passes to notifyPropertyChanged. Any other id returns false and changes nothing, and a value
     * of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setSetChemicalId((com.lordator.sino.ui.settings.viewModel.SetChemicalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetChemicalId(@Nullable com.lordator.sino.ui.settings.viewModel.SetChemicalViewModel SetChemicalId) {
        this.mSetChemicalId = SetChemicalId;
        synchronized(this) {
            // Bit 0x20 is in every per-field mask, so a new model, or null, makes the next pass
            // reread and re-register all five LiveData fields. The 0x40-only block with the
            // watchers and click listener is not rerun; those read mSetChemicalId at the moment
            // they fire.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own properties before the rebind is queued.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so these cases must stay in step with those calls. An unknown slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onPhoneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onLoadStartChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onConfirmPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onVerificationSuccessChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> mSetChemicalIdPhone, int fieldId) {
        // fieldId 0 means the whole object changed, which is how LiveData changes arrive.
        // Returning true makes the base class request a rebind, with bit 0x1 now set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> mSetChemicalIdPassword, int fieldId) {
        // Bit 0x2 makes the next pass reread password and reset only etPwd's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadStartChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> mSetChemicalIdIsLoadStart, int fieldId) {
        // Bit 0x4 makes the next pass reread isLoadStart and update only tvConfirm's enabled
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onConfirmPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> mSetChemicalIdConfirmPassword, int fieldId) {
        // Bit 0x8 makes the next pass reread confirmPassword and update only etPwdConfirm.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVerificationSuccessChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> mSetChemicalIdIsVerificationSuccess, int fieldId) {
        // Bit 0x10 makes the next pass reread isVerificationSuccess and update only the values
        // passed to setViewShow for llSetPwd and rlVer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change made during this pass therefore
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> mSetChemicalIdPhone = null;
        java.lang.String mSetChemicalIdPhoneGetValue = null;
        java.lang.String mSetChemicalIdPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mSetChemicalIdIsLoadStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mSetChemicalIdConfirmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mSetChemicalIdPassword = null;
        java.lang.String mSetChemicalIdConfirmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mSetChemicalIdIsVerificationSuccess = null;
        boolean mSetChemicalIdIsLoadStartGetValueBooleanBooleanFalse = false;
        boolean mSetChemicalIdIsVerificationSuccessGetValueBooleanBooleanFalse = false;
        // Reads the model once into a local so the whole pass uses one instance, even if
        // setSetChemicalId runs meanwhile.
        com.lordator.sino.ui.settings.viewModel.SetChemicalViewModel setChemicalId = mSetChemicalId;
        boolean mSetChemicalIdIsVerificationSuccessGetValueBooleanBoolean = false;
        java.lang.Boolean mSetChemicalIdIsLoadStartGetValue = null;
        java.lang.Boolean mSetChemicalIdIsVerificationSuccessGetValue = null;

        // 0x7f covers all seven bits, so the reads below are skipped only when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after onPhoneChanged the bits are 0x1. 0x1 & 0x61 is nonzero, so this block
            // runs, while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so only verPhone is
            // updated at the end.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (setChemicalId != null) {
                        // read mSetChemicalId.phoneLiveData
                        mSetChemicalIdPhone = setChemicalId.getPhoneLiveData();
                    }
                    // Observes the current phone LiveData in slot 0 and drops the previous
                    // registration; with a null model it passes null, which only unregisters.
                    // LiveData updates reach onFieldChange only while a lifecycle owner is set on
                    // the binding.
                    updateLiveDataRegistration(0, mSetChemicalIdPhone);


                    if (mSetChemicalIdPhone != null) {
                        // read mSetChemicalId.phoneLiveData.getValue()
                        mSetChemicalIdPhoneGetValue = mSetChemicalIdPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (setChemicalId != null) {
                        // read mSetChemicalId.password
                        mSetChemicalIdPassword = setChemicalId.getPassword();
                    }
                    updateLiveDataRegistration(1, mSetChemicalIdPassword);


                    if (mSetChemicalIdPassword != null) {
                        // read mSetChemicalId.password.getValue()
                        mSetChemicalIdPasswordGetValue = mSetChemicalIdPassword.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. With no model or no value, the negation
            // gives true and tvConfirm stays enabled.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (setChemicalId != null) {
                        // read mSetChemicalId.isLoadStart
                        mSetChemicalIdIsLoadStart = setChemicalId.isLoadStart();
                    }
                    updateLiveDataRegistration(2, mSetChemicalIdIsLoadStart);


                    if (mSetChemicalIdIsLoadStart != null) {
                        // read mSetChemicalId.isLoadStart.getValue()
                        mSetChemicalIdIsLoadStartGetValue = mSetChemicalIdIsLoadStart.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(mSetChemicalId.isLoadStart.getValue())
                    mSetChemicalIdIsLoadStartGetValueBooleanBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(mSetChemicalIdIsLoadStartGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (setChemicalId != null) {
                        // read mSetChemicalId.confirmPassword
                        mSetChemicalIdConfirmPassword = setChemicalId.getConfirmPassword();
                    }
                    updateLiveDataRegistration(3, mSetChemicalIdConfirmPassword);


                    if (mSetChemicalIdConfirmPassword != null) {
                        // read mSetChemicalId.confirmPassword.getValue()
                        mSetChemicalIdConfirmPasswordGetValue = mSetChemicalIdConfirmPassword.getValue();
                    }
            }
            // Derives two opposite flags from one Boolean. A null or false value gives false for
            // llSetPwd and true for rlVer, and true gives the reverse.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (setChemicalId != null) {
                        // read mSetChemicalId.isVerificationSuccess
                        mSetChemicalIdIsVerificationSuccess = setChemicalId.isVerificationSuccess();
                    }
                    updateLiveDataRegistration(4, mSetChemicalIdIsVerificationSuccess);


                    if (mSetChemicalIdIsVerificationSuccess != null) {
                        // read mSetChemicalId.isVerificationSuccess.getValue()
                        mSetChemicalIdIsVerificationSuccessGetValue = mSetChemicalIdIsVerificationSuccess.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mSetChemicalId.isVerificationSuccess.getValue())
                    mSetChemicalIdIsVerificationSuccessGetValueBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mSetChemicalIdIsVerificationSuccessGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(mSetChemicalId.isVerificationSuccess.getValue())
                    mSetChemicalIdIsVerificationSuccessGetValueBooleanBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(mSetChemicalIdIsVerificationSuccessGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text already matches.
            // The echo of the user's own typing, coming back through passwordWatcher, therefore
            // does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, mSetChemicalIdPasswordGetValue);
        }
        // Runs only on a full invalidation, so the listeners are attached once rather than on
        // every change. Each watcher is passed as the text-changed inverse listener with no other
        // callbacks, so every edit is written back to the model.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordWatcher);
            // mCallback1 hands the tap back to _internalCallbackOnClick with source id 1.
            com.lordator.sino.utils.BindingAdaptersKt.setSingClick(this.tvConfirm, mCallback1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdConfirm, mSetChemicalIdConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.llSetPwd, mSetChemicalIdIsVerificationSuccessGetValueBooleanBoolean);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.rlVer, mSetChemicalIdIsVerificationSuccessGetValueBooleanBooleanFalse);
        }
        // isLoadStart true disables tvConfirm; false or null leaves it enabled.
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvConfirm.setEnabled(mSetChemicalIdIsLoadStartGetValueBooleanBooleanFalse);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null model or null value passes null on to setPhoneStr.
            com.lordator.sino.utils.BindingAdaptersKt.setPhoneStr(this.verPhone, mSetChemicalIdPhoneGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // setChemicalId
        com.lordator.sino.ui.settings.viewModel.SetChemicalViewModel setChemicalId = mSetChemicalId;
        // setChemicalId != null
        boolean setChemicalIdJavaLangObjectNull = false;



        // With no model set, the tap does nothing. sourceId is not checked because mCallback1 is
        // the only callback.
        setChemicalIdJavaLangObjectNull = (setChemicalId) != (null);
        if (setChemicalIdJavaLangObjectNull) {




            setChemicalId.passReset();
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        // Reads etPwd's current text as a String and stores it in the model's password LiveData; a
        // null model or null LiveData drops the edit. The setValue fires onPasswordChanged,
        // setting bit 0x2, and the following pass writes the same text back, which setText
        // ignores.
        @Override
        public void onChange() {
            // Inverse of setChemicalId.password.getValue()
            //         is setChemicalId.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // setChemicalId.password
            androidx.lifecycle.MutableLiveData<java.lang.String> setChemicalIdPassword = null;
            // setChemicalId != null
            boolean setChemicalIdJavaLangObjectNull = false;
            // setChemicalId.password != null
            boolean setChemicalIdPasswordJavaLangObjectNull = false;
            // setChemicalId
            com.lordator.sino.ui.settings.viewModel.SetChemicalViewModel setChemicalId = mSetChemicalId;



            setChemicalIdJavaLangObjectNull = (setChemicalId) != (null);
            if (setChemicalIdJavaLangObjectNull) {


                setChemicalIdPassword = setChemicalId.getPassword();

                setChemicalIdPasswordJavaLangObjectNull = (setChemicalIdPassword) != (null);
                if (setChemicalIdPasswordJavaLangObjectNull) {




                    setChemicalIdPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener confirmPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        // Works like passwordWatcher, but for etPwdConfirm and confirmPassword, with the echo
        // arriving as bit 0x8.
        @Override
        public void onChange() {
            // Inverse of setChemicalId.confirmPassword.getValue()
            //         is setChemicalId.confirmPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwdConfirm);
            // localize variables for thread safety
            // setChemicalId != null
            boolean setChemicalIdJavaLangObjectNull = false;
            // setChemicalId
            com.lordator.sino.ui.settings.viewModel.SetChemicalViewModel setChemicalId = mSetChemicalId;
            // setChemicalId.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> setChemicalIdConfirmPassword = null;
            // setChemicalId.confirmPassword != null
            boolean setChemicalIdConfirmPasswordJavaLangObjectNull = false;



            setChemicalIdJavaLangObjectNull = (setChemicalId) != (null);
            if (setChemicalIdJavaLangObjectNull) {


                setChemicalIdConfirmPassword = setChemicalId.getConfirmPassword();

                setChemicalIdConfirmPasswordJavaLangObjectNull = (setChemicalIdConfirmPassword) != (null);
                if (setChemicalIdConfirmPasswordJavaLangObjectNull) {




                    setChemicalIdConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setChemicalId.phoneLiveData
        flag 1 (0x2L): setChemicalId.password
        flag 2 (0x4L): setChemicalId.isLoadStart
        flag 3 (0x8L): setChemicalId.confirmPassword
        flag 4 (0x10L): setChemicalId.isVerificationSuccess
        flag 5 (0x20L): setChemicalId
        flag 6 (0x40L): null
    flag mapping end*/
}
