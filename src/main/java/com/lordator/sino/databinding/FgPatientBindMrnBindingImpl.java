/*
 * Keeps the fg_patient_bind_mrn form and a PatientBindMrnViewModel in sync in both directions, and
 * routes three clicks to the view model. executeBindings copies the model's checkbox and two text
 * LiveData values into ckUserAgree, etName and etSurname, registering each LiveData in local slots
 * 0 to 2 so that later changes reach onFieldChange and set a dirty bit. Going the other way, the
 * three InverseBindingListener fields write user edits back into those LiveData objects. Clicks
 * pass through _internalCallbackOnClick by source id. Pending work is the five bits of
 * mDirtyFlags, read and cleared under the object lock.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lordator.sino.R;
import com.lordator.sino.ui.patient.viewModel.PatientBindMrnViewModel;
import com.lordator.sino.utils.BindingAdaptersKt;

public class FgPatientBindMrnBindingImpl extends FgPatientBindMrnBinding implements com.lordator.sino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no included bound layouts.
        sIncludes = null;
        // Only the three views without binding expressions are mapped by id, into slots 7 to 9;
        // slots 0 to 6 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_normal, 7);
        sViewsWithIds.put(R.id.ll_tips, 8);
        sViewsWithIds.put(R.id.tv_other, 9);
    }

    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback15;
    /**
     * The three click listeners are built in the constructor with source ids: mCallback14 is 1,
     * mCallback15 is 2 and mCallback16 is 3. _internalCallbackOnClick switches on those ids.
     */
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    public InverseBindingListener ckUserAgreeListener = new InverseBindingListener() {
        // Runs when the checkbox state changes, once executeBindings has installed it under bit
        // 0x10. It copies isChecked into the model's ckUserAgree LiveData. If the model or the
        // LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            boolean checked = ckUserAgree.isChecked();
            // Reads mPatientMrnId when the change happens, not when the listener is installed, so
            // a later setPatientMrnId is honoured without reinstalling the listener.
            PatientBindMrnViewModel patientMrnId = mPatientMrnId;
            if (patientMrnId != null) {
                MutableLiveData<Boolean> ckUserAgreeLiveData = patientMrnId.getCkUserAgree();
                if (ckUserAgreeLiveData != null) {
                    ckUserAgreeLiveData.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener phoneTextListener = new InverseBindingListener() {
        // Despite its name, this reads etName's text and writes it to the model's phoneLiveData.
        // setValue is the main-thread setter, which matches the thread text watchers run on.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etName);
            PatientBindMrnViewModel patientMrnId = mPatientMrnId;
            if (patientMrnId != null) {
                MutableLiveData<String> phoneLiveData = patientMrnId.getPhoneLiveData();
                if (phoneLiveData != null) {
                    phoneLiveData.setValue(textString);
                }
            }
        }
    };
    public InverseBindingListener mrnTextListener = new InverseBindingListener() {
        // Reads etSurname's text into the model's mrnLiveData, skipping the write when either is
        // null.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etSurname);
            PatientBindMrnViewModel patientMrnId = mPatientMrnId;
            if (patientMrnId != null) {
                MutableLiveData<String> mrnLiveData = patientMrnId.getMrnLiveData();
                if (mrnLiveData != null) {
                    mrnLiveData.setValue(textString);
                }
            }
        }
    };


    public FgPatientBindMrnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the seven tagged views at 0 to 6 plus the id-mapped views at 7 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FgPatientBindMrnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count because LiveData slots 0, 1 and 2 are registered in
        // executeBindings. The casts map slot 5 to the checkbox, 2 to etName, 1 to etSurname, 4
        // and 8 to the linear layouts, and 9, 6 and 7 to the text views.
        super(bindingComponent, root, 3
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the binding tags that mapBindings used to find the tagged views.
        this.ckUserAgree.setTag(null);
        this.etName.setTag(null);
        this.etSurname.setTag(null);
        this.llRegulations.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[3];
        this.cardView.setTag(null);
        this.tvRegulations.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.lordator.sino.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.lordator.sino.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.lordator.sino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10. Every block in executeBindings includes this bit in its mask, so the
            // next pass rebinds everything and reinstalls the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50 is this layout's id for the patientMrnId variable; any other id returns false.
        if (50 == variableId) {
            setPatientMrnId((com.lordator.sino.ui.patient.viewModel.PatientBindMrnViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPatientMrnId(@Nullable com.lordator.sino.ui.patient.viewModel.PatientBindMrnViewModel PatientMrnId) {
        this.mPatientMrnId = PatientMrnId;
        synchronized (this) {
            // Bit 0x8 appears in masks 0x19, 0x1a and 0x1c, so a new model causes all three
            // LiveData objects to be reread and re-registered, replacing the previous model's
            // observations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the checkbox
        // LiveData, 1 the phone LiveData and 2 the mrn LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeCkUserAgree((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangePhoneLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeMrnLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCkUserAgree(androidx.lifecycle.MutableLiveData<Boolean> CkUserAgree, int fieldId) {
        // LiveData changes are reported with fieldId 0. Any other id returns false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangePhoneLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> PhoneLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeMrnLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MrnLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that lands during binding
        // is kept for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> phoneLiveData = null;
        com.lordator.sino.ui.patient.viewModel.PatientBindMrnViewModel patientMrnId = mPatientMrnId;
        java.lang.String mrnLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mrnLiveData = null;
        boolean ckUserAgreeGetValue = false;
        androidx.lifecycle.MutableLiveData<Boolean> ckUserAgree = null;

        // 0x1f is any of the five bits; when it is zero, all values stay at their defaults and no
        // work is done.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. Example: after only a phone change the flags are 0x2, and
            // 0x2 & 0x19 is 0, so this block is skipped and the checkbox is not touched, because
            // the same mask guards the setChecked call below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (patientMrnId != null) {
                        // read patientMrnId.ckUserAgree
                        ckUserAgree = patientMrnId.getCkUserAgree();
                    }
                    // Runs even when the model is null; registering null ends the observation of
                    // whichever LiveData previously held slot 0.
                    updateLiveDataRegistration(0, ckUserAgree);
        
                    if (ckUserAgree != null) {
                        // read patientMrnId.ckUserAgree.getValue()
                        ckUserAgreeGetValue = ViewDataBinding.safeUnbox(ckUserAgree.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (patientMrnId != null) {
                        // read patientMrnId.phoneLiveData
                        phoneLiveData = patientMrnId.getPhoneLiveData();
                    }
                    updateLiveDataRegistration(1, phoneLiveData);
        
                    if (phoneLiveData != null) {
                        // read patientMrnId.phoneLiveData.getValue()
                        phoneLiveDataGetValue = phoneLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (patientMrnId != null) {
                        // read patientMrnId.mrnLiveData
                        mrnLiveData = patientMrnId.getMrnLiveData();
                    }
                    updateLiveDataRegistration(2, mrnLiveData);
        
                    if (mrnLiveData != null) {
                        // read patientMrnId.mrnLiveData.getValue()
                        mrnLiveDataGetValue = mrnLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only acts when the state differs, which
            // stops the echo from ckUserAgreeListener from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckUserAgree, ckUserAgreeGetValue);
        }
        // Only a full invalidation installs the watchers and click handlers; value changes and
        // model swaps do not, because the listeners read mPatientMrnId when they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckUserAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, ckUserAgreeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mrnTextListener);
            BindingAdaptersKt.setSingClick(this.llRegulations, mCallback15);
            BindingAdaptersKt.setSingClick(this.cardView, mCallback14);
            BindingAdaptersKt.setSingClick(this.tvRegulations, mCallback16);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // value that phoneTextListener just wrote does not reset etName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, phoneLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSurname, mrnLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId comes from the constructor: 1 is cardView and calls save, 2 is llRegulations
        // and calls checkedEvent, 3 is tvRegulations and calls toStartWebView. With no model set,
        // the click is ignored.
        switch (sourceId) {
            case 1: {
                PatientBindMrnViewModel patientMrnId = mPatientMrnId;
                if (patientMrnId != null) {
                    patientMrnId.save(callbackArg_0);
                }
                break;
            }
            case 2: {
                PatientBindMrnViewModel patientMrnId = mPatientMrnId;
                if (patientMrnId != null) {
                    patientMrnId.checkedEvent();
                }
                break;
            }
            case 3: {
                PatientBindMrnViewModel patientMrnId = mPatientMrnId;
                if (patientMrnId != null) {
                    patientMrnId.toStartWebView(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ckUserAgree
        flag 1 (0x2L): phoneLiveData
        flag 2 (0x4L): mrnLiveData
        flag 3 (0x8L): patientMrnId
        flag 4 (0x10L): null
    flag mapping end*/
}
