/*
 * Implements two-way binding between the patient form views and five LiveData fields of
 * PatientBindNormalViewModel. From model to view, the setter and the five LiveData callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock, re-reads only the LiveData whose bits are set, re-registers observers in slots 0–4 and
 * writes the values into the views. From view to model, the five InverseBindingListener fields are
 * attached during a full bind and copy each view's current text or checked id back into the
 * matching LiveData.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class FgPatientBindNormalBindingImpl extends FgPatientBindNormalBinding {

    /**
     * No included layouts here. sViewsWithIds gives bindings-array slots 6–9 to views that
     * executeBindings never writes; slots 0–5 hold the root and the bound views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_man, 6);
        sViewsWithIds.put(R.id.rb_woman, 7);
        sViewsWithIds.put(R.id.rl_select_birth, 8);
        sViewsWithIds.put(R.id.tv_start_mrn, 9);
    }
    /**
     * Root view from slot 0. The base class has no field for it, so it is kept here.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * The watcher installed on etName during a full bind calls this. If the view model or its name
     * LiveData is null, the typed text is dropped and never reaches any model.
     */
    public InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNameLiveData().getValue()
            //         is viewModel.getNameLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.getNameLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameLiveData = null;
            // viewModel
            com.lordator.sino.ui.patient.viewModel.PatientBindNormalViewModel viewModel = mPatientNormalId;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNameLiveData() != null
            boolean viewModelNameLiveDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameLiveData = viewModel.getNameLiveData();

                viewModelNameLiveDataJavaLangObjectNull = (viewModelNameLiveData) != (null);
                if (viewModelNameLiveDataJavaLangObjectNull) {





                    viewModelNameLiveData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPhone: its text goes into the phone LiveData, or is dropped when the
     * model or that LiveData is null.
     */
    public InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhoneLiveData().getValue()
            //         is viewModel.getPhoneLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.getPhoneLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneLiveData = null;
            // viewModel
            com.lordator.sino.ui.patient.viewModel.PatientBindNormalViewModel viewModel = mPatientNormalId;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhoneLiveData() != null
            boolean viewModelPhoneLiveDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneLiveData = viewModel.getPhoneLiveData();

                viewModelPhoneLiveDataJavaLangObjectNull = (viewModelPhoneLiveData) != (null);
                if (viewModelPhoneLiveDataJavaLangObjectNull) {





                    viewModelPhoneLiveData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same pattern for etSurname and the surname LiveData.
     */
    public InverseBindingListener surnameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSurnameLiveData().getValue()
            //         is viewModel.getSurnameLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSurname);
            // localize variables for thread safety
            // viewModel.getSurnameLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurnameLiveData = null;
            // viewModel
            com.lordator.sino.ui.patient.viewModel.PatientBindNormalViewModel viewModel = mPatientNormalId;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSurnameLiveData() != null
            boolean viewModelSurnameLiveDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSurnameLiveData = viewModel.getSurnameLiveData();

                viewModelSurnameLiveDataJavaLangObjectNull = (viewModelSurnameLiveData) != (null);
                if (viewModelSurnameLiveDataJavaLangObjectNull) {





                    viewModelSurnameLiveData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Stores the checked radio button id of rgSex, boxed to Integer, in the sex LiveData. With
     * nothing checked, getCheckedRadioButtonId gives -1, and that -1 is stored.
     */
    public InverseBindingListener sexAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSexLiveData().getValue()
            //         is viewModel.getSexLiveData().setValue((java.lang.Integer) callbackArg_0)
            int callbackArg0 = rgSex.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel.getSexLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSexLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSexLiveData() != null
            boolean viewModelSexLiveDataJavaLangObjectNull = false;
            // viewModel
            com.lordator.sino.ui.patient.viewModel.PatientBindNormalViewModel viewModel = mPatientNormalId;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSexLiveData = viewModel.getSexLiveData();

                viewModelSexLiveDataJavaLangObjectNull = (viewModelSexLiveData) != (null);
                if (viewModelSexLiveDataJavaLangObjectNull) {




                    viewModelSexLiveData.setValue(((int) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same pattern for tvBirth, an EditText, feeding the birthday LiveData.
     */
    public InverseBindingListener birthdayAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBirthdayLiveData().getValue()
            //         is viewModel.getBirthdayLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBirth);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBirthdayLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthdayLiveData = null;
            // viewModel.getBirthdayLiveData() != null
            boolean viewModelBirthdayLiveDataJavaLangObjectNull = false;
            // viewModel
            com.lordator.sino.ui.patient.viewModel.PatientBindNormalViewModel viewModel = mPatientNormalId;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthdayLiveData = viewModel.getBirthdayLiveData();

                viewModelBirthdayLiveDataJavaLangObjectNull = (viewModelBirthdayLiveData) != (null);
                if (viewModelBirthdayLiveDataJavaLangObjectNull) {





                    viewModelBirthdayLiveData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1 surname, 0x2 name, 0x4 sex, 0x8 birthday and 0x10 phone LiveData
     * changed, 0x20 view model replaced, 0x40 full bind that also attaches listeners. It starts at
     * -1, the constructor's invalidateAll resets it to 0x40, and every access holds the lock on
     * this.
     */
    public long mDirtyFlags = -1L;

    /**
     * Resolves the root hierarchy into a 10-slot array. Views in sViewsWithIds are placed by id in
     * slots 6–9, and the bound views fill 0–5.
     */
    public FgPatientBindNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from field order: 1 surname, 2 name, 3 sex group, 4 phone, 5 birth. The 5
     * passed to super reserves observer slots 0–4, which are the localFieldId values handled in
     * onFieldChange.
     */
    public FgPatientBindNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings relied on for the bound views and the root child.
        // setRootTag then associates this binding with the root view.
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etSurname.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rgSex.setTag(null);
        this.tvBirth.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with only bit 0x40. Every read mask below includes
        // 0x40, so this one bit reads all five LiveData as well as attaching the listeners.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing, because 0x40 alone already triggers every read, write and
     * listener step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from a setter or LiveData callback until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 51 is the only one accepted, and it is the same id notifyPropertyChanged reports
     * in the setter. Any other id returns false and changes nothing, while a value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setPatientNormalId((com.lordator.sino.ui.patient.viewModel.PatientBindNormalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x20 is set, so executeBindings, which reads mPatientNormalId
     * after taking the bits, sees the new one. Bit 0x20 is in every per-field mask, so a new model
     * re-reads and re-registers all five LiveData. With null, every observer slot is cleared, the
     * text views receive null and rgSex receives id 0.
     */
    @Override
    public void setPatientNormalId(@Nullable com.lordator.sino.ui.patient.viewModel.PatientBindNormalViewModel PatientNormalId) {
        this.mPatientNormalId = PatientNormalId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 surname, 1 name, 2 sex, 3
     * birthday, 4 phone. Returning true tells the base class a rebind is needed, and an unknown
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSurnameLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onNameLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onSexLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onBirthdayLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onPhoneLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which means the whole value changed, marks bit 0x1. Any other id is ignored
     * and returns false.
     */
    public final boolean onSurnameLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PatientNormalIdSurnameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for surname, but it sets bit 0x2, which the name mask 0x62 tests.
     */
    public final boolean onNameLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PatientNormalIdNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which the sex mask 0x64 tests.
     */
    public final boolean onSexLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> PatientNormalIdSexLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which the birthday mask 0x68 tests.
     */
    public final boolean onBirthdayLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PatientNormalIdBirthdayLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which the phone mask 0x70 tests.
     */
    public final boolean onPhoneLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PatientNormalIdPhoneLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared in one locked step. A change that arrives while this pass
     * runs therefore sets a fresh bit and causes another pass, instead of being wiped out.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> patientNormalIdSurnameLiveData = null;
        java.lang.String patientNormalIdSurnameLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> patientNormalIdNameLiveData = null;
        java.lang.String patientNormalIdNameLiveDataGetValue = null;
        int patientNormalIdSexLiveDataGetValueRbManRbWomanViewMan = 0;
        java.lang.Integer patientNormalIdSexLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> patientNormalIdBirthdayLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> patientNormalIdSexLiveData = null;
        java.lang.String patientNormalIdPhoneLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> patientNormalIdPhoneLiveData = null;
        com.lordator.sino.ui.patient.viewModel.PatientBindNormalViewModel patientNormalId = mPatientNormalId;
        java.lang.String patientNormalIdBirthdayLiveDataGetValue = null;

        // 0x7f is the union of all seven bits, so any pending work enters this block. Each inner
        // block then tests its own field bit together with 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a surname change alone gives dirtyFlags 0x1. Since 0x1 & 0x61 is nonzero,
            // surname is re-read. Since 0x1 & 0x62 is zero, name is skipped and etName keeps its
            // current text.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (patientNormalId != null) {
                        // read patientNormalId.surnameLiveData
                        patientNormalIdSurnameLiveData = patientNormalId.getSurnameLiveData();
                    }
                    // Moves observer slot 0 from any earlier surname LiveData to the current one.
                    // With a null reference, the slot is only cleared.
                    updateLiveDataRegistration(0, patientNormalIdSurnameLiveData);


                if (patientNormalIdSurnameLiveData != null) {
                    // read patientNormalId.surnameLiveData.getValue()
                    patientNormalIdSurnameLiveDataGetValue = patientNormalIdSurnameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (patientNormalId != null) {
                        // read patientNormalId.nameLiveData
                        patientNormalIdNameLiveData = patientNormalId.getNameLiveData();
                    }
                    updateLiveDataRegistration(1, patientNormalIdNameLiveData);


                if (patientNormalIdNameLiveData != null) {
                    // read patientNormalId.nameLiveData.getValue()
                    patientNormalIdNameLiveDataGetValue = patientNormalIdNameLiveData.getValue();
                }
            }
            // After reading the sex value, safeUnbox turns a null value, or a missing model or
            // LiveData, into the int 0, and that 0 becomes the checked id.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (patientNormalId != null) {
                        // read patientNormalId.sexLiveData
                        patientNormalIdSexLiveData = patientNormalId.getSexLiveData();
                    }
                    updateLiveDataRegistration(2, patientNormalIdSexLiveData);


                if (patientNormalIdSexLiveData != null) {
                    // read patientNormalId.sexLiveData.getValue()
                    patientNormalIdSexLiveDataGetValue = patientNormalIdSexLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(patientNormalId.sexLiveData.getValue())
                patientNormalIdSexLiveDataGetValueRbManRbWomanViewMan = androidx.databinding.ViewDataBinding.safeUnbox(patientNormalIdSexLiveDataGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (patientNormalId != null) {
                        // read patientNormalId.birthdayLiveData
                        patientNormalIdBirthdayLiveData = patientNormalId.getBirthdayLiveData();
                    }
                    updateLiveDataRegistration(3, patientNormalIdBirthdayLiveData);


                if (patientNormalIdBirthdayLiveData != null) {
                    // read patientNormalId.birthdayLiveData.getValue()
                    patientNormalIdBirthdayLiveDataGetValue = patientNormalIdBirthdayLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (patientNormalId != null) {
                        // read patientNormalId.phoneLiveData
                        patientNormalIdPhoneLiveData = patientNormalId.getPhoneLiveData();
                    }
                    updateLiveDataRegistration(4, patientNormalIdPhoneLiveData);


                if (patientNormalIdPhoneLiveData != null) {
                    // read patientNormalId.phoneLiveData.getValue()
                    patientNormalIdPhoneLiveDataGetValue = patientNormalIdPhoneLiveData.getValue();
                }
            }
        }
        // Views are written only after all reads are done. TextViewBindingAdapter.setText skips
        // text that already matches, so the watcher does not send the same value straight back
        // into the LiveData.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, patientNormalIdNameLiveDataGetValue);
        }
        // Runs only on a full bind (0x40). The three text watchers, the birth watcher and the
        // radio-group listener are therefore attached once per invalidateAll rather than on every
        // data change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameAttrChanged);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgSex, (android.widget.RadioGroup.OnCheckedChangeListener) null, sexAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthdayAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, patientNormalIdPhoneLiveDataGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSurname, patientNormalIdSurnameLiveDataGetValue);
        }
        // Pushes the unboxed id chosen above. Because the mask is 0x64, this happens only when the
        // sex value, the model or a full bind is pending.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgSex, patientNormalIdSexLiveDataGetValueRbManRbWomanViewMan);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirth, patientNormalIdBirthdayLiveDataGetValue);
        }
    }


}
