/*
 * Binds the profile-completion screen to a CompleteViewModel. Eight LiveData values (email, phone,
 * photo URL, phone-editable flag, name, gender, surname, birth date) flow into the views. Four
 * text fields and the gender radio group write user edits back through inverse listeners. Each
 * LiveData change or model swap sets a bit in mDirtyFlags, through the onChange* handlers or
 * setCompleteId. requestRebind then schedules executeBindings, which takes and clears the bits and
 * refreshes only the views whose masks match. Every read and write of mDirtyFlags here holds the
 * lock on this binding.
 */
package com.lordator.sino.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lordator.sino.R;
import com.lordator.sino.generated.callback.OnClickListener;
import com.lordator.sino.ui.login.viewModel.CompleteViewModel;
import com.lordator.sino.utils.BindingAdaptersKt;

/**
 * Implements OnClickListener.Listener so the click wrapper stored in mCallback1 can route the save
 * tap back into _internalCallbackOnClick.
 */
public class ActivityCompleteBindingImpl extends ActivityCompleteBinding implements OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 17 of the bindings array for views that have an id but no bound
     * expression; the constructor casts those slots into superclass view fields.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ig_back, 13);
        sViewsWithIds.put(R.id.rl_select_birth, 14);
        sViewsWithIds.put(R.id.rb_man, 15);
        sViewsWithIds.put(R.id.rb_woman, 16);
        sViewsWithIds.put(R.id.tv_phone_number, 17);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Its background color shows the surname error state (line_red or line_normal), and
     * mboundView4 receives the same error flag through setViewShow.
     */
    @NonNull
    public final View mboundView3;
    @NonNull
    public final TextView mboundView4;
    /**
     * Same role as mboundView3 and mboundView4, but driven by the name error state.
     */
    @NonNull
    public final View mboundView6;
    @NonNull
    public final TextView mboundView7;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into completeId.EmailValue
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // completeId != null
            boolean completeIdJavaLangObjectNull = false;
            // completeId.EmailValue
            MutableLiveData<String> completeIdEmailValue = null;
            // completeId
            CompleteViewModel completeId = mCompleteId;
            // completeId.EmailValue != null
            boolean completeIdEmailValueJavaLangObjectNull = false;

            // With no model bound, or a null EmailValue, the typed text is dropped and nothing is
            // stored.
            completeIdJavaLangObjectNull = (completeId) != (null);
            if (completeIdJavaLangObjectNull) {
                completeIdEmailValue = completeId.getEmailValue();

                completeIdEmailValueJavaLangObjectNull = (completeIdEmailValue) != (null);
                if (completeIdEmailValueJavaLangObjectNull) {
                    completeIdEmailValue.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern as the email listener, from etName into NameValue; a null model or
     * LiveData drops the edit.
     */
    public InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into completeId.NameValue
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // completeId != null
            boolean completeIdJavaLangObjectNull = false;
            // completeId.NameValue
            MutableLiveData<String> completeIdNameValue = null;
            // completeId.NameValue != null
            boolean completeIdNameValueJavaLangObjectNull = false;
            // completeId
            CompleteViewModel completeId = mCompleteId;

            completeIdJavaLangObjectNull = (completeId) != (null);
            if (completeIdJavaLangObjectNull) {
                completeIdNameValue = completeId.getNameValue();

                completeIdNameValueJavaLangObjectNull = (completeIdNameValue) != (null);
                if (completeIdNameValueJavaLangObjectNull) {
                    completeIdNameValue.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again, from etPhone into PhoneValue.
     */
    public InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into completeId.PhoneValue
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // completeId
            CompleteViewModel completeId = mCompleteId;
            // completeId.PhoneValue != null
            boolean completeIdPhoneValueJavaLangObjectNull = false;
            // completeId != null
            boolean completeIdJavaLangObjectNull = false;
            // completeId.PhoneValue
            MutableLiveData<String> completeIdPhoneValue = null;

            completeIdJavaLangObjectNull = (completeId) != (null);
            if (completeIdJavaLangObjectNull) {
                completeIdPhoneValue = completeId.getPhoneValue();

                completeIdPhoneValueJavaLangObjectNull = (completeIdPhoneValue) != (null);
                if (completeIdPhoneValueJavaLangObjectNull) {
                    completeIdPhoneValue.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener etSurnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into completeId.SurnameValue
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSurname);
            // localize variables for thread safety
            // completeId.SurnameValue
            MutableLiveData<String> completeIdSurnameValue = null;
            // completeId != null
            boolean completeIdJavaLangObjectNull = false;
            // completeId.SurnameValue != null
            boolean completeIdSurnameValueJavaLangObjectNull = false;
            // completeId
            CompleteViewModel completeId = mCompleteId;

            completeIdJavaLangObjectNull = (completeId) != (null);
            if (completeIdJavaLangObjectNull) {
                completeIdSurnameValue = completeId.getSurnameValue();

                completeIdSurnameValueJavaLangObjectNull = (completeIdSurnameValue) != (null);
                if (completeIdSurnameValueJavaLangObjectNull) {
                    completeIdSurnameValue.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * RadioGroup reports the checked button's view id, or -1 when none is checked, so Gender holds
     * a view id; executeBindings hands that id back to setCheckedButton.
     */
    public InverseBindingListener rgSexcheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked button id back into completeId.Gender
            int callbackArg_0 = rgSex.getCheckedRadioButtonId();
            // localize variables for thread safety
            // completeId != null
            boolean completeIdJavaLangObjectNull = false;
            // completeId
            CompleteViewModel completeId = mCompleteId;
            // completeId.Gender != null
            boolean completeIdGenderJavaLangObjectNull = false;
            // completeId.Gender
            MutableLiveData<Integer> completeIdGender = null;

            completeIdJavaLangObjectNull = (completeId) != (null);
            if (completeIdJavaLangObjectNull) {
                completeIdGender = completeId.getGender();

                completeIdGenderJavaLangObjectNull = (completeIdGender) != (null);
                if (completeIdGenderJavaLangObjectNull) {
                    completeIdGender.setValue((callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an 18-slot array: bound views at 0 to 12 and the id-only
     * views from sViewsWithIds at 13 to 17.
     */
    public ActivityCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots, matching localFieldId 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (EditText) bindings[11]
            , (EditText) bindings[5]
            , (EditText) bindings[10]
            , (EditText) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[1]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[16]
            , (RadioGroup) bindings[9]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            );
        // Clears the binding tags left on bound views once mapBindings has used them to fill the
        // array.
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etSurname.setTag(null);
        this.igIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rgSex.setTag(null);
        this.tvBirth.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings contains 0x200
                // (0x300 is part of 0x301 to 0x380 and 0x3ff), and 0x200 alone gates listener
                // setup.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit awaits executeBindings, the only place that clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id for completeId, the same id setCompleteId passes to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (15 == variableId) {
            setCompleteId((CompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompleteId(@Nullable CompleteViewModel CompleteId) {
        this.mCompleteId = CompleteId;
        synchronized(this) {
            // Bit 0x100 is in every per-LiveData mask, so the next pass rereads all eight values
            // from the new model and moves each observer registration onto its LiveData.
            mDirtyFlags |= 0x100L;
        }
        // Notifies property callbacks on this binding for id 15 before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: slot 0
        // is EmailValue through slot 7 BirthValue, and each handler sets the matching bit 0x1
        // through 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeCompleteIdEmailValue((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeCompleteIdPhoneValue((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeCompleteIdPhotoUrl((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeCompleteIdModifyPhone((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeCompleteIdNameValue((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeCompleteIdGender((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeCompleteIdSurnameValue((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeCompleteIdBirthValue((MutableLiveData<String>) object, fieldId);
        }
        // An unknown slot returns false, so no flag is set and no rebind follows.
        return false;
    }
    public final boolean onChangeCompleteIdEmailValue(MutableLiveData<String> CompleteIdEmailValue, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData registration reports, marks the email
        // bit; any other id leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same shape with bit 0x2; the handlers below use 0x4 through 0x80 in slot order.
     */
    public final boolean onChangeCompleteIdPhoneValue(MutableLiveData<String> CompleteIdPhoneValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCompleteIdPhotoUrl(MutableLiveData<String> CompleteIdPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCompleteIdModifyPhone(MutableLiveData<Boolean> CompleteIdModifyPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCompleteIdNameValue(MutableLiveData<String> CompleteIdNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCompleteIdGender(MutableLiveData<Integer> CompleteIdGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCompleteIdSurnameValue(MutableLiveData<String> CompleteIdSurnameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCompleteIdBirthValue(MutableLiveData<String> CompleteIdBirthValue, int fieldId) {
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
        // Copying and clearing under the lock means a LiveData change that arrives while views
        // update sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so every branch in this pass sees the same instance even if
        // setCompleteId runs meanwhile.
        CompleteViewModel completeId = mCompleteId;
        boolean completeIdModifyPhoneGetValue;
        boolean completeIdNameValueEmpty;
        boolean completeIdBirthValueEmpty;
        int completeIdGenderGetValue;
        String completeIdPhoneValueGetValue;
        String completeIdNameValueGetValue;
        int etPhoneTextColor;
        String completeIdPhotoUrlGetValue;
        String completeIdEmailValueGetValue;
        boolean completeIdSurnameValueEmpty;
        String completeIdSurnameValueGetValue;
        int tvBirthTextColor;
        String completeIdBirthValueGetValue;

        // Base bits: 0x1 email, 0x2 phone, 0x4 photo URL, 0x8 ModifyPhone, 0x10 name, 0x20 gender,
        // 0x40 surname, 0x80 birth, 0x100 model replaced, 0x200 full rebind; 0x3ff covers all of
        // them, and higher bits are set only in the local copy below.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each section's mask is its own bit plus 0x300; for example a lone PhoneValue change
            // (0x2) skips this block because 0x2 & 0x301 is 0.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<String> completeIdEmailValue = null;
                if (completeId != null) {
                    // read completeId.EmailValue
                    completeIdEmailValue = completeId.getEmailValue();
                }
                // Observes the current EmailValue in slot 0 and drops any observer left on an
                // earlier LiveData; a null model passes null, which only unregisters.
                updateLiveDataRegistration(0, completeIdEmailValue);
                if (completeIdEmailValue != null) {
                    // read completeId.EmailValue.getValue()
                    completeIdEmailValueGetValue = completeIdEmailValue.getValue();
                } else {
                    completeIdEmailValueGetValue = null;
                }
            } else {
                completeIdEmailValueGetValue = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<String> completeIdPhoneValue = null;
                if (completeId != null) {
                    // read completeId.PhoneValue
                    completeIdPhoneValue = completeId.getPhoneValue();
                }
                updateLiveDataRegistration(1, completeIdPhoneValue);
                if (completeIdPhoneValue != null) {
                    // read completeId.PhoneValue.getValue()
                    completeIdPhoneValueGetValue = completeIdPhoneValue.getValue();
                } else {
                    completeIdPhoneValueGetValue = null;
                }
            } else {
                completeIdPhoneValueGetValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<String> completeIdPhotoUrl = null;
                if (completeId != null) {
                    // read completeId.PhotoUrl
                    completeIdPhotoUrl = completeId.getPhotoUrl();
                }
                updateLiveDataRegistration(2, completeIdPhotoUrl);
                if (completeIdPhotoUrl != null) {
                    // read completeId.PhotoUrl.getValue()
                    completeIdPhotoUrlGetValue = completeIdPhotoUrl.getValue();
                } else {
                    completeIdPhotoUrlGetValue = null;
                }
            } else {
                completeIdPhotoUrlGetValue = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Boolean> completeIdModifyPhone = null;
                if (completeId != null) {
                    // read completeId.ModifyPhone
                    completeIdModifyPhone = completeId.isModifyPhone();
                }
                updateLiveDataRegistration(3, completeIdModifyPhone);
                // read safeUnbox(completeId.ModifyPhone.getValue())
                completeIdModifyPhoneGetValue = ViewDataBinding.safeUnbox(completeIdModifyPhone != null ? completeIdModifyPhone.getValue() : null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(completeIdModifyPhoneGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // the phone field looks disabled unless it may be modified
                etPhoneTextColor = getColorFromResource(etPhone, completeIdModifyPhoneGetValue ? R.color.black_33 : R.color.birth_no);
            } else {
                // These defaults are never applied, because the phone view updates run under the
                // same 0x308 mask.
                etPhoneTextColor = 0;
                completeIdModifyPhoneGetValue = false;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<String> completeIdNameValue = null;
                if (completeId != null) {
                    // read completeId.NameValue
                    completeIdNameValue = completeId.getNameValue();
                }
                updateLiveDataRegistration(4, completeIdNameValue);
                if (completeIdNameValue != null) {
                    // read completeId.NameValue.getValue()
                    completeIdNameValueGetValue = completeIdNameValue.getValue();
                } else {
                    completeIdNameValueGetValue = null;
                }
                // read TextUtils.isEmpty(completeId.NameValue.getValue())
                completeIdNameValueEmpty = TextUtils.isEmpty(completeIdNameValueGetValue);
                if((dirtyFlags & 0x310L) != 0) {
                    if(completeIdNameValueEmpty) {
                            // 0x8000 records an empty name and 0x4000 a non-empty one; only 0x4000
                            // enables the length check further down.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                completeIdNameValueGetValue = null;
                completeIdNameValueEmpty = false;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Integer> completeIdGender = null;
                if (completeId != null) {
                    // read completeId.Gender
                    completeIdGender = completeId.getGender();
                }
                updateLiveDataRegistration(5, completeIdGender);
                // read safeUnbox(completeId.Gender.getValue())
                completeIdGenderGetValue = ViewDataBinding.safeUnbox(completeIdGender != null ? completeIdGender.getValue() : null);
            } else {
                completeIdGenderGetValue = 0;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<String> completeIdSurnameValue = null;
                if (completeId != null) {
                    // read completeId.SurnameValue
                    completeIdSurnameValue = completeId.getSurnameValue();
                }
                updateLiveDataRegistration(6, completeIdSurnameValue);
                if (completeIdSurnameValue != null) {
                    // read completeId.SurnameValue.getValue()
                    completeIdSurnameValueGetValue = completeIdSurnameValue.getValue();
                } else {
                    completeIdSurnameValueGetValue = null;
                }
                // read TextUtils.isEmpty(completeId.SurnameValue.getValue())
                completeIdSurnameValueEmpty = TextUtils.isEmpty(completeIdSurnameValueGetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(completeIdSurnameValueEmpty) {
                            // For the surname, 0x800 means empty and 0x400 non-empty; 0x400 gates
                            // the length check.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            } else {
                completeIdSurnameValueGetValue = null;
                completeIdSurnameValueEmpty = false;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<String> completeIdBirthValue = null;
                if (completeId != null) {
                    // read completeId.BirthValue
                    completeIdBirthValue = completeId.getBirthValue();
                }
                updateLiveDataRegistration(7, completeIdBirthValue);
                if (completeIdBirthValue != null) {
                    // read completeId.BirthValue.getValue()
                    completeIdBirthValueGetValue = completeIdBirthValue.getValue();
                } else {
                    completeIdBirthValueGetValue = null;
                }
                // read TextUtils.isEmpty(completeId.BirthValue.getValue())
                completeIdBirthValueEmpty = TextUtils.isEmpty(completeIdBirthValueGetValue);
                if((dirtyFlags & 0x380L) != 0) {
                    if(completeIdBirthValueEmpty) {
                            // Empty birth sets 0x22000 and non-empty 0x11000; the color and
                            // placeholder choices below read completeIdBirthValueEmpty directly.
                            dirtyFlags |= 0x22000L;
                    }
                    else {
                            dirtyFlags |= 0x11000L;
                    }
                }
                // read TextUtils.isEmpty(completeId.BirthValue.getValue()) ? @color/birth_no : @color/black_33
                if (completeIdBirthValueEmpty) {
                    tvBirthTextColor = getColorFromResource(tvBirth, R.color.birth_no);
                } else {
                    tvBirthTextColor = getColorFromResource(tvBirth, R.color.black_33);
                }
            } else {
                completeIdBirthValueGetValue = null;
                completeIdBirthValueEmpty = false;
                tvBirthTextColor = 0;
            }
        } else {
            // No base bit is dirty: every value takes a default, and no view update below runs,
            // since each of their masks shares bits only with 0x3ff or with derived bits not set
            // here.
            completeIdBirthValueGetValue = null;
            tvBirthTextColor = 0;
            completeIdSurnameValueGetValue = null;
            completeIdSurnameValueEmpty = false;
            completeIdEmailValueGetValue = null;
            completeIdPhotoUrlGetValue = null;
            etPhoneTextColor = 0;
            completeIdNameValueGetValue = null;
            completeIdPhoneValueGetValue = null;
            completeIdGenderGetValue = 0;
            completeIdModifyPhoneGetValue = false;
            completeIdBirthValueEmpty = false;
            completeIdNameValueEmpty = false;
        }

        // an error shows when a name field is empty or longer than 15 characters
        boolean completeIdSurnameValueError;
        // Length is measured only for a non-empty surname; the empty case is forced to an error
        // further down.
        if ((dirtyFlags & 0x400L) != 0) {
            int completeIdSurnameValueLength;
            if (completeIdSurnameValueGetValue != null) {
                completeIdSurnameValueLength = completeIdSurnameValueGetValue.length();
            } else {
                completeIdSurnameValueLength = 0;
            }
            // A 16-character surname gives 16 > 15, an error; exactly 15 characters passes.
            completeIdSurnameValueError = completeIdSurnameValueLength > 15;
        } else {
            completeIdSurnameValueError = false;
        }
        // For an empty birth value the shown text becomes the select_birth string; otherwise the
        // stored date is kept.
        if ((dirtyFlags & 0x380L) != 0) {
            // read TextUtils.isEmpty(completeId.BirthValue.getValue()) ? @string/select_birth : completeId.BirthValue.getValue()
            if (completeIdBirthValueEmpty) {
                completeIdBirthValueGetValue = tvBirth.getResources().getString(R.string.select_birth);
            }
        } else {
            // Outside a birth refresh the value goes unused, because tvBirth is set only under the
            // same mask.
            completeIdBirthValueGetValue = null;
        }
        boolean completeIdNameValueError;
        // Same length rule for the name, gated by the non-empty bit 0x4000.
        if ((dirtyFlags & 0x4000L) != 0) {
            int completeIdNameValueLength;
            if (completeIdNameValueGetValue != null) {
                completeIdNameValueLength = completeIdNameValueGetValue.length();
            } else {
                completeIdNameValueLength = 0;
            }
            completeIdNameValueError = completeIdNameValueLength > 15;
        } else {
            completeIdNameValueError = false;
        }
        int mboundView3Color;
        // Worked example: surname "" sets 0x800, skips the length check and is forced to an error
        // here, so mboundView3 turns line_red and setViewShow gets true; "Li" has length 2, so no
        // error, line_normal, and setViewShow gets false.
        if ((dirtyFlags & 0x340L) != 0) {
            if (completeIdSurnameValueEmpty) {
                completeIdSurnameValueError = true;
            }
            if((dirtyFlags & 0x340L) != 0) {
                if(completeIdSurnameValueError) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            mboundView3Color = getColorFromResource(mboundView3, completeIdSurnameValueError ? R.color.line_red : R.color.line_normal);
        } else {
            mboundView3Color = 0;
            completeIdSurnameValueError = false;
        }
        int mboundView6Color;
        // Same rule for the name: empty or over 15 characters turns mboundView6 line_red and
        // passes true to setViewShow for mboundView7.
        if ((dirtyFlags & 0x310L) != 0) {
            if (completeIdNameValueEmpty) {
                completeIdNameValueError = true;
            }
            if((dirtyFlags & 0x310L) != 0) {
                if(completeIdNameValueError) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            mboundView6Color = getColorFromResource(mboundView6, completeIdNameValueError ? R.color.line_red : R.color.line_normal);
        } else {
            completeIdNameValueError = false;
            mboundView6Color = 0;
        }

        // Only views whose masks match are touched, so a gender change leaves every text field
        // alone.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.etEmail, completeIdEmailValueGetValue);
        }
        // The listener objects never change, so they are attached only on a full rebind (0x200),
        // not on model swaps or value changes.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSurname, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSurnameandroidTextAttrChanged);
            RadioGroupBindingAdapter.setListeners(this.rgSex, null, rgSexcheckedButtonAttrChanged);
            // The save view's click goes through mCallback1 to _internalCallbackOnClick.
            BindingAdaptersKt.setSingClick(this.tvSave, mCallback1);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.etName, completeIdNameValueGetValue);
            // convertColorToDrawable wraps the resolved color int in a ColorDrawable for the
            // background.
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(mboundView6Color));
            BindingAdaptersKt.setViewShow(this.mboundView7, completeIdNameValueError);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Focusability follows ModifyPhone, so a false flag stops the phone field taking
            // focus; the text color set next marks that state.
            this.etPhone.setFocusableInTouchMode(completeIdModifyPhoneGetValue);
            this.etPhone.setFocusable(completeIdModifyPhoneGetValue);
            this.etPhone.setTextColor(etPhoneTextColor);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so a value the inverse listener just wrote back does not loop through the text
            // watcher.
            TextViewBindingAdapter.setText(this.etPhone, completeIdPhoneValueGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.etSurname, completeIdSurnameValueGetValue);
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(mboundView3Color));
            BindingAdaptersKt.setViewShow(this.mboundView4, completeIdSurnameValueError);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            BindingAdaptersKt.setCircleImagePath(this.igIcon, completeIdPhotoUrlGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Gender holds a RadioButton view id, so the button with that id is checked.
            RadioGroupBindingAdapter.setCheckedButton(this.rgSex, completeIdGenderGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // tvBirth shows either the stored date or the select_birth placeholder, in the color
            // chosen above.
            TextViewBindingAdapter.setText(this.tvBirth, completeIdBirthValueGetValue);
            this.tvBirth.setTextColor(tvBirthTextColor);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // completeId
        CompleteViewModel completeId = mCompleteId;
        // completeId != null
        boolean completeIdJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1 (id 1) is the only callback; a tap with no
        // model bound does nothing.
        completeIdJavaLangObjectNull = (completeId) != (null);
        if (completeIdJavaLangObjectNull) {
            completeId.saveClick();
        }
    }
}
