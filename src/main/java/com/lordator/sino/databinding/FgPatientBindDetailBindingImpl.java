/*
 * Binds a patient-binding form to a PatientBindDetailViewModel in both directions. Fourteen
 * MutableLiveData values from the model fill the name, surname, card, birth, phone, guardian, sex,
 * switch and agreement views, and edits in those views are written back into the same LiveData
 * through the InverseBindingListener fields. Each observed LiveData owns one bit of mDirtyFlags: a
 * change sets its bit through onFieldChange, and executeBindings later snapshots and clears the
 * bits, re-reads only the affected values and pushes them into their views. Replacing the model
 * sets 0x4000 and invalidateAll sets 0x8000, and every read and write mask includes both, so
 * either one refreshes every view. Three click callbacks route through _internalCallbackOnClick to
 * save, checkedEvent or toStartWebView on the current model; with a null model, clicks and edits
 * are dropped and views receive null, false or 0.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lordator.sino.R;
import com.lordator.sino.generated.callback.OnClickListener;
import com.lordator.sino.ui.patient.viewModel.PatientBindDetailViewModel;
import com.lordator.sino.utils.BindingAdaptersKt;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Implements OnClickListener.Listener so each of the three OnClickListener instances can call back
 * into _internalCallbackOnClick with its own source id; most view fields are filled by the parent
 * constructor, and three extra views are held as fields here.
 */
public class FgPatientBindDetailBindingImpl extends FgPatientBindDetailBinding implements OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts; mapBindings receives it as is.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 18 to 27 for views that carry an id but no binding
     * expression, so mapBindings can place them by id instead of by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.view_name_bottom lands in slot 18, which the second constructor casts
        // to View and hands to the parent.
        sViewsWithIds.put(R.id.view_name_bottom, 18);
        sViewsWithIds.put(R.id.view_card_bottom, 19);
        sViewsWithIds.put(R.id.view_birth_bottom, 20);
        sViewsWithIds.put(R.id.rb_man, 21);
        sViewsWithIds.put(R.id.rb_woman, 22);
        sViewsWithIds.put(R.id.view_sex_bottom, 23);
        sViewsWithIds.put(R.id.view_phone_bottom, 24);
        sViewsWithIds.put(R.id.tv_start_mrn, 25);
        sViewsWithIds.put(R.id.ll_tips, 26);
        sViewsWithIds.put(R.id.tv_other, 27);
    }
    // views
    @NonNull
    public final NestedScrollView scrollRoot;
    /**
     * Slot 14; clicks on it run mCallback1, which ends in the model's save.
     */
    @NonNull
    public final CardView cardView;
    /**
     * Slot 8; its visibility follows isLowerThanMax through BindingAdaptersKt.setViewShow.
     */
    @NonNull
    public final LinearLayout lowerThanMaxLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Source id 2, attached to llRegulations; mCallback3 (id 3) goes on tvRegulations.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Source id 1, attached to cardView; each callback hands its id back to
     * _internalCallbackOnClick, which picks the model method.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Public entry point: collects the layout's views into a 28-slot array, indices 0 to 27, then
     * delegates to the array constructor.
     */
    public FgPatientBindDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 must exceed the highest slot used anywhere, here 27 from sViewsWithIds, or the array
        // lookups below go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array; each index must hold a view of the cast type, or the cast throws
     * ClassCastException.
     */
    public FgPatientBindDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching ids 0 to 13 used by
        // updateLiveDataRegistration and onFieldChange; a fifteenth observed LiveData would need
        // this count raised.
        super(bindingComponent, root, 14
            , (CheckBox) bindings[16]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[12]
            , (EditText) bindings[10]
            , (EditText) bindings[9]
            , (EditText) bindings[2]
            , (EditText) bindings[7]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[26]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[22]
            , (RadioGroup) bindings[6]
            , (SwitchButton) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[27]
            , (TextView) bindings[17]
            , (TextView) bindings[25]
            , (View) bindings[20]
            , (View) bindings[19]
            , (View) bindings[18]
            , (View) bindings[24]
            , (View) bindings[23]
            );
        // Clears the binding tags that mapBindings used to find each expression-bound view; views
        // found through sViewsWithIds, such as the radio buttons in slots 21 and 22, keep their
        // tags.
        this.ckUserAgree.setTag(null);
        this.etBirth.setTag(null);
        this.etCard.setTag(null);
        this.etJuvenilesCard.setTag(null);
        this.etJuvenilesName.setTag(null);
        this.etJuvenilesSurname.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etSurname.setTag(null);
        this.llRegulations.setTag(null);
        // Slot 0 is the layout root.
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.cardView = (CardView) bindings[14];
        this.cardView.setTag(null);
        this.lowerThanMaxLayout = (LinearLayout) bindings[8];
        this.lowerThanMaxLayout.setTag(null);
        this.rgSex.setTag(null);
        this.switchButton.setTag(null);
        this.tvCardType.setTag(null);
        this.tvJuvenilesCardType.setTag(null);
        this.tvRegulations.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The ints must match the case labels in _internalCallbackOnClick; a callback with an
        // unmatched id does nothing on click.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so all fields and listeners exist before the first pass; it also replaces the
        // all-ones initial value of mDirtyFlags with just 0x8000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x8000 appears in every mask
                // in executeBindings, so any earlier pending bit is covered.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the model-swap bit 0x4000 and the invalidate bit
            // 0x8000.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted, the same id notifyPropertyChanged uses below; an object
        // of another type passed with id 49 fails the cast with ClassCastException.
        if (49 == variableId) {
            setPatientBindDetailId((PatientBindDetailViewModel) variable);
        }
        else {
            // Any other id returns false so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPatientBindDetailId(@Nullable PatientBindDetailViewModel PatientBindDetailId) {
        // Written before the bit is set, so the pass scheduled below reads the new model.
        this.mPatientBindDetailId = PatientBindDetailId;
        synchronized(this) {
            // Because 0x4000 is in every read mask, the next pass re-reads and re-registers all 14
            // LiveData from the new model, which drops the observers on the old model's LiveData.
            mDirtyFlags |= 0x4000L;
        }
        // Reports the variable change under id 49 to anything observing this binding.
        notifyPropertyChanged(49);
        // Goes through the superclass so the rebind is scheduled rather than run inline.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each maps to bit 1 << id; for example slot 9 (phoneNumber) sets 0x200.
        switch (localFieldId) {
            case 0 :
                return isLowerThanMaxChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return nameTextChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return cardNumberChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return ckUserAgreeChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return guarderCardTypeChanged((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return guarderSurnameTextChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return isNormalLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return guarderNameTextChanged((MutableLiveData<String>) object, fieldId);
            case 8 :
                return sexLiveDataChanged((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return phoneNumberChanged((MutableLiveData<String>) object, fieldId);
            case 10 :
                return guarderCardNumberChanged((MutableLiveData<String>) object, fieldId);
            case 11 :
                return birthNumberChanged((MutableLiveData<String>) object, fieldId);
            case 12 :
                return cardTypeChanged((MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return surnameTextChanged((MutableLiveData<String>) object, fieldId);
        }
        // An id outside 0 to 13 triggers no rebind.
        return false;
    }
    /**
     * All fourteen change handlers follow this shape; only the bit differs, and it must match both
     * the slot number and the masks in executeBindings.
     */
    public final boolean isLowerThanMaxChanged(MutableLiveData<Boolean> IsLowerThanMax, int fieldId) {
        // LiveData observers report fieldId 0 for a new value; returning true tells the base class
        // to schedule a rebind, while any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean nameTextChanged(MutableLiveData<String> NameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean cardNumberChanged(MutableLiveData<String> CardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean ckUserAgreeChanged(MutableLiveData<Boolean> ckUserAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both the value read and the id_card or id_passport text of
     * tvJuvenilesCardType.
     */
    public final boolean guarderCardTypeChanged(MutableLiveData<Integer> GuarderCardType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean guarderSurnameTextChanged(MutableLiveData<String> GuarderSurnameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean isNormalLiveDataChanged(MutableLiveData<Boolean> isNormalLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean guarderNameTextChanged(MutableLiveData<String> GuarderNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives which RadioButton in rgSex is checked.
     */
    public final boolean sexLiveDataChanged(MutableLiveData<Integer> SexLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean phoneNumberChanged(MutableLiveData<String> PhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean guarderCardNumberChanged(MutableLiveData<String> GuarderCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean birthNumberChanged(MutableLiveData<String> BirthNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is tested through mask 0xd000 rather than 0xc...; it selects the tvCardType text.
     */
    public final boolean cardTypeChanged(MutableLiveData<Integer> CardType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean surnameTextChanged(MutableLiveData<String> SurnameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a scheduled rebind fires; it reads only the LiveData whose bits
     * are set and then writes only the matching views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the change handlers use, so a value changing
        // mid-pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cardNumberValue = null;
        boolean ckUserAgreeGetValue = false;
        int sexLiveDataValue = 0;
        boolean isLowerThanMaxGetValue = false;
        MutableLiveData<Boolean> isLowerThanMax = null;
        MutableLiveData<String> cardNumber = null;
        String guarderNameTextValue = null;
        boolean isNormalLiveDataGetValue = false;
        MutableLiveData<String> guarderNameText = null;
        MutableLiveData<Boolean> ckUserAgree = null;
        String cardTypeText = null;
        MutableLiveData<Integer> guarderCardType = null;
        String surnameTextValue = null;
        MutableLiveData<String> surnameText = null;
        MutableLiveData<Integer> sexLiveData = null;
        String phoneNumberValue = null;
        MutableLiveData<String> phoneNumber = null;
        MutableLiveData<String> guarderCardNumber = null;
        String guarderSurnameTextValue = null;
        String guarderCardNumberText = null;
        PatientBindDetailViewModel patientBindDetailId = mPatientBindDetailId;
        String guarderCardTypeText = null;
        MutableLiveData<String> guarderSurnameText = null;
        MutableLiveData<String> birthNumber = null;
        MutableLiveData<Integer> cardType = null;
        String birthNumberValue = null;
        String nameTextValue = null;
        MutableLiveData<Boolean> isNormalLiveData = null;
        MutableLiveData<String> nameText = null;

        // 0xffff covers flags 0 to 15; every write mask below lies inside it, so a pass without
        // these bits changes no view.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 is the own bit 0x1 plus the model bit 0x4000 and the invalidate bit 0x8000;
            // the other groups follow the same pattern with their own bit.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // With a null model the LiveData stays null, so the value below unboxes to
                    // false.
                    if (patientBindDetailId != null) {
                        // read PatientBindDetailId.isLowerThanMax
                        isLowerThanMax = patientBindDetailId.isLowerThanMax();
                    }
                    // Rebinds observable slot 0 to the current LiveData; passing null removes the
                    // previous observer, so a replaced or cleared model stops feeding this
                    // binding.
                    updateLiveDataRegistration(0, isLowerThanMax);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PatientBindDetailId.isLowerThanMax.getValue())
                    isLowerThanMaxGetValue = ViewDataBinding.safeUnbox(isLowerThanMax != null ? isLowerThanMax.getValue() : null);
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (patientBindDetailId != null) {
                        // read PatientBindDetailId.getNameText
                        nameText = patientBindDetailId.getNameText();
                    }
                    updateLiveDataRegistration(1, nameText);


                    // A null LiveData leaves the value null, and the field is then set to null
                    // text.
                    if (nameText != null) {
                        // read PatientBindDetailId.getNameText.getValue()
                        nameTextValue = nameText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (patientBindDetailId != null) {
                        // read PatientBindDetailId.getCardNumber
                        cardNumber = patientBindDetailId.getCardNumber();
                    }
                    updateLiveDataRegistration(2, cardNumber);


                    if (cardNumber != null) {
                        // read PatientBindDetailId.getCardNumber.getValue()
                        cardNumberValue = cardNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (patientBindDetailId != null) {
                        // read PatientBindDetailId.getCkUserAgree
                        ckUserAgree = patientBindDetailId.getCkUserAgree();
                    }
                    updateLiveDataRegistration(3, ckUserAgree);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PatientBindDetailId.getCkUserAgree.getValue())
                    ckUserAgreeGetValue = ViewDataBinding.safeUnbox(ckUserAgree != null ? ckUserAgree.getValue() : null);
            }
            // safeUnbox turns a null Integer into 0, so only a value of exactly 1 picks id_card;
            // null, 0 or 2 all pick id_passport.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (patientBindDetailId != null) {
                        // read PatientBindDetailId.getGuarderCardType
                        guarderCardType = patientBindDetailId.getGuarderCardType();
                    }
                    // Slot 4 must stay paired with bit 0x10 in guarderCardTypeChanged.
                    updateLiveDataRegistration(4, guarderCardType);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PatientBindDetailId.getGuarderCardType.getValue()) == 1
                    boolean guarderCardTypeIsIdCard = ViewDataBinding.safeUnbox(guarderCardType != null ? guarderCardType.getValue() : null) == 1;
                if((dirtyFlags & 0xc010L) != 0) {
                    if(guarderCardTypeIsIdCard) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }



                    // read (androidx.databinding.ViewDataBinding.safeUnbox(PatientBindDetailId.getGuarderCardType.getValue()) == 1) ? @string/id_card : @string/id_passport
                    guarderCardTypeText = tvJuvenilesCardType.getResources().getString(guarderCardTypeIsIdCard ? R.string.id_card : R.string.id_passport);
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (patientBindDetailId != null) {
                        // read PatientBindDetailId.getGuarderSurnameText
                        guarderSurnameText = patientBindDetailId.getGuarderSurnameText();
                    }
                    updateLiveDataRegistration(5, guarderSurnameText);


                    if (guarderSurnameText != null) {
                        // read PatientBindDetailId.getGuarderSurnameText.getValue()
                        guarderSurnameTextValue = guarderSurnameText.getValue();
                    }
            }
            // A null or unset value unboxes to false, so the switch is shown unchecked.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (patientBindDetailId != null) {
                        // read PatientBindDetailId.isNormalLiveData
                        isNormalLiveData = patientBindDetailId.isNormalLiveData();
                    }
                    updateLiveDataRegistration(6, isNormalLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PatientBindDetailId.isNormalLiveData.getValue())
                    isNormalLiveDataGetValue = ViewDataBinding.safeUnbox(isNormalLiveData != null ? isNormalLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (patientBindDetailId != null) {
                        // read PatientBindDetailId.getGuarderNameText
                        guarderNameText = patientBindDetailId.getGuarderNameText();
                    }
                    updateLiveDataRegistration(7, guarderNameText);


                    if (guarderNameText != null) {
                        // read PatientBindDetailId.getGuarderNameText.getValue()
                        guarderNameTextValue = guarderNameText.getValue();
                    }
            }
            // A null value unboxes to 0; the value is a RadioButton view id, as written back by
            // sexCheckedListener.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (patientBindDetailId != null) {
                        // read PatientBindDetailId.getSexLiveData
                        sexLiveData = patientBindDetailId.getSexLiveData();
                    }
                    updateLiveDataRegistration(8, sexLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PatientBindDetailId.getSexLiveData.getValue())
                    sexLiveDataValue = ViewDataBinding.safeUnbox(sexLiveData != null ? sexLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (patientBindDetailId != null) {
                        // read PatientBindDetailId.getPhoneNumber
                        phoneNumber = patientBindDetailId.getPhoneNumber();
                    }
                    updateLiveDataRegistration(9, phoneNumber);


                    if (phoneNumber != null) {
                        // read PatientBindDetailId.getPhoneNumber.getValue()
                        phoneNumberValue = phoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (patientBindDetailId != null) {
                        // read PatientBindDetailId.getGuarderCardNumber
                        guarderCardNumber = patientBindDetailId.getGuarderCardNumber();
                    }
                    updateLiveDataRegistration(10, guarderCardNumber);


                    if (guarderCardNumber != null) {
                        // read PatientBindDetailId.getGuarderCardNumber.getValue()
                        guarderCardNumberText = guarderCardNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (patientBindDetailId != null) {
                        // read PatientBindDetailId.getBirthNumber
                        birthNumber = patientBindDetailId.getBirthNumber();
                    }
                    updateLiveDataRegistration(11, birthNumber);


                    if (birthNumber != null) {
                        // read PatientBindDetailId.getBirthNumber.getValue()
                        birthNumberValue = birthNumber.getValue();
                    }
            }
            // 0xd000 is 0x1000 plus 0x4000 plus 0x8000; for example a card type value of 1 yields
            // the id_card string for tvCardType, and null yields id_passport.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (patientBindDetailId != null) {
                        // read PatientBindDetailId.getCardType
                        cardType = patientBindDetailId.getCardType();
                    }
                    updateLiveDataRegistration(12, cardType);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PatientBindDetailId.getCardType.getValue()) == 1
                    boolean cardTypeIsIdCard = ViewDataBinding.safeUnbox(cardType != null ? cardType.getValue() : null) == 1;
                if((dirtyFlags & 0xd000L) != 0) {
                    if(cardTypeIsIdCard) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }



                    // read (androidx.databinding.ViewDataBinding.safeUnbox(PatientBindDetailId.getCardType.getValue()) == 1) ? @string/id_card : @string/id_passport
                    cardTypeText = tvCardType.getResources().getString(cardTypeIsIdCard ? R.string.id_card : R.string.id_passport);
            }
            // 0xe000 is the surname bit 0x2000 plus the model and invalidate bits.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (patientBindDetailId != null) {
                        // read PatientBindDetailId.getSurnameText
                        surnameText = patientBindDetailId.getSurnameText();
                    }
                    updateLiveDataRegistration(13, surnameText);


                    if (surnameText != null) {
                        // read PatientBindDetailId.getSurnameText.getValue()
                        surnameTextValue = surnameText.getValue();
                    }
            }
        }
        // The adapter only calls setChecked when the state differs, so a value just written back
        // by ckUserAgreeListener does not re-fire it.
        if ((dirtyFlags & 0xc008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.ckUserAgree, ckUserAgreeGetValue);
        }
        // Listeners are installed only on a full invalidate, which the constructor triggers; a
        // model swap does not reinstall them because each listener reads mPatientBindDetailId at
        // event time.
        if ((dirtyFlags & 0x8000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.ckUserAgree, null, ckUserAgreeListener);
            // Only the after-change slot is given; every text change then calls
            // birthNumberListener, which writes the new text into the model.
            TextViewBindingAdapter.setTextWatcher(this.etBirth, null, null, null, birthNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.etCard, null, null, null, cardNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.etJuvenilesCard, null, null, null, guarderCardNumberInputListener);
            TextViewBindingAdapter.setTextWatcher(this.etJuvenilesName, null, null, null, guarderNameInputListener);
            TextViewBindingAdapter.setTextWatcher(this.etJuvenilesSurname, null, null, null, guarderSurnameInputListener);
            TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, nameInputListener);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, phoneInputListener);
            TextViewBindingAdapter.setTextWatcher(this.etSurname, null, null, null, surnameInputListener);
            // Attaches the click callbacks through BindingAdaptersKt.setSingClick; the callback
            // ids decide which model method runs.
            BindingAdaptersKt.setSingClick(this.llRegulations, mCallback2);
            BindingAdaptersKt.setSingClick(this.cardView, mCallback1);
            // The null first argument means no extra checked-change listener; sexCheckedListener
            // still fires on each selection change.
            RadioGroupBindingAdapter.setListeners(this.rgSex, null, sexCheckedListener);
            // Same pattern on the SwitchButton, writing its state back through
            // normalSwitchListener.
            CompoundButtonBindingAdapter.setListeners(this.switchButton, null, normalSwitchListener);
            BindingAdaptersKt.setSingClick(this.tvRegulations, mCallback3);
        }
        // The text adapter skips text equal to what the view already shows, so an edit written
        // back and then rebound does not reset the cursor or loop.
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.etBirth, birthNumberValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.etCard, cardNumberValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.etJuvenilesCard, guarderCardNumberText);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.etJuvenilesName, guarderNameTextValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.etJuvenilesSurname, guarderSurnameTextValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.etName, nameTextValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, phoneNumberValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.etSurname, surnameTextValue);
        }
        // Passes the unboxed flag, false when the model or value is null, to
        // BindingAdaptersKt.setViewShow.
        if ((dirtyFlags & 0xc001L) != 0) {
            BindingAdaptersKt.setViewShow(this.lowerThanMaxLayout, isLowerThanMaxGetValue);
        }
        // Checks the button whose view id equals the value; 0 from a null value matches no button
        // id.
        if ((dirtyFlags & 0xc100L) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.rgSex, sexLiveDataValue);
        }
        // Reflects isNormalLiveData on the switch; the adapter skips the call when the state
        // already matches.
        if ((dirtyFlags & 0xc040L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchButton, isNormalLiveDataGetValue);
        }
        // Sets the label chosen in the 0xd000 read group; the id_card and id_passport strings come
        // from the view's own resources.
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCardType, cardTypeText);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.tvJuvenilesCardType, guarderCardTypeText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the int passed to each OnClickListener in the constructor: 1 cardView, 2
        // llRegulations, 3 tvRegulations.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // patientBindDetailId != null
                boolean patientBindDetailIdJavaLangObjectNull = false;
                // patientBindDetailId
                PatientBindDetailViewModel patientBindDetailId = mPatientBindDetailId;

                // A null model makes the click a no-op.
                patientBindDetailIdJavaLangObjectNull = (patientBindDetailId) != (null);
                if (patientBindDetailIdJavaLangObjectNull) {
                    // The llRegulations click takes no view argument.
                    patientBindDetailId.checkedEvent();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // patientBindDetailId != null
                boolean patientBindDetailIdJavaLangObjectNull = false;
                // patientBindDetailId
                PatientBindDetailViewModel patientBindDetailId = mPatientBindDetailId;

                patientBindDetailIdJavaLangObjectNull = (patientBindDetailId) != (null);
                if (patientBindDetailIdJavaLangObjectNull) {
                    // The tvRegulations click passes the clicked view to the model.
                    patientBindDetailId.toStartWebView(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // patientBindDetailId != null
                boolean patientBindDetailIdJavaLangObjectNull = false;
                // patientBindDetailId
                PatientBindDetailViewModel patientBindDetailId = mPatientBindDetailId;

                patientBindDetailIdJavaLangObjectNull = (patientBindDetailId) != (null);
                if (patientBindDetailIdJavaLangObjectNull) {
                    // The cardView click passes the clicked view to save.
                    patientBindDetailId.save(callbackArg_0);
                }
                break;
            }
        }
    }
    // listener impls
    public InverseBindingListener nameInputListener = new InverseBindingListener() {
        // Called on each etName text change; reads the field's current text and stores it in the
        // model's nameText LiveData.
        @Override
        public void onChange() {
            // Inverse of PatientBindDetailId.getNameText.getValue()
            String callbackArg0 = TextViewBindingAdapter.getTextString(etName);
            // Read at event time, so edits always go to whichever model is set now.
            PatientBindDetailViewModel patientBindDetailId = mPatientBindDetailId;
            if (patientBindDetailId != null) {
                MutableLiveData<String> patientBindDetailIdGetNameText = patientBindDetailId.getNameText();
                // A null LiveData drops the edit; setValue then notifies observers, including this
                // binding through slot 1, which rebinds etName with equal text.
                if (patientBindDetailIdGetNameText != null) {
                    patientBindDetailIdGetNameText.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Same write-back for etCard into cardNumber; observed through slot 2, bit 0x4.
     */
    public InverseBindingListener cardNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PatientBindDetailId.getCardNumber.getValue()
            String callbackArg0 = TextViewBindingAdapter.getTextString(etCard);
            PatientBindDetailViewModel patientBindDetailId = mPatientBindDetailId;
            if (patientBindDetailId != null) {
                MutableLiveData<String> patientBindDetailIdGetCardNumber = patientBindDetailId.getCardNumber();
                if (patientBindDetailIdGetCardNumber != null) {
                    patientBindDetailIdGetCardNumber.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies the CheckBox state into ckUserAgree; the resulting rebind sees an equal state and
     * leaves the box alone.
     */
    public InverseBindingListener ckUserAgreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PatientBindDetailId.getCkUserAgree.getValue()
            boolean callbackArg0 = ckUserAgree.isChecked();
            PatientBindDetailViewModel patientBindDetailId = mPatientBindDetailId;
            if (patientBindDetailId != null) {
                MutableLiveData<Boolean> patientBindDetailIdGetCkUserAgree = patientBindDetailId.getCkUserAgree();
                if (patientBindDetailIdGetCkUserAgree != null) {
                    patientBindDetailIdGetCkUserAgree.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Write-back for etPhone into phoneNumber, observed through slot 9.
     */
    public InverseBindingListener phoneInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PatientBindDetailId.getPhoneNumber.getValue()
            String callbackArg0 = TextViewBindingAdapter.getTextString(etPhone);
            PatientBindDetailViewModel patientBindDetailId = mPatientBindDetailId;
            if (patientBindDetailId != null) {
                MutableLiveData<String> patientBindDetailIdGetPhoneNumber = patientBindDetailId.getPhoneNumber();
                if (patientBindDetailIdGetPhoneNumber != null) {
                    patientBindDetailIdGetPhoneNumber.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Write-back for etSurname into surnameText, observed through slot 13.
     */
    public InverseBindingListener surnameInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PatientBindDetailId.getSurnameText.getValue()
            String callbackArg0 = TextViewBindingAdapter.getTextString(etSurname);
            PatientBindDetailViewModel patientBindDetailId = mPatientBindDetailId;
            if (patientBindDetailId != null) {
                MutableLiveData<String> patientBindDetailIdGetSurnameText = patientBindDetailId.getSurnameText();
                if (patientBindDetailIdGetSurnameText != null) {
                    patientBindDetailIdGetSurnameText.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Write-back for etJuvenilesName into guarderNameText, observed through slot 7.
     */
    public InverseBindingListener guarderNameInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PatientBindDetailId.getGuarderNameText.getValue()
            String callbackArg0 = TextViewBindingAdapter.getTextString(etJuvenilesName);
            PatientBindDetailViewModel patientBindDetailId = mPatientBindDetailId;
            if (patientBindDetailId != null) {
                MutableLiveData<String> patientBindDetailIdGetGuarderNameText = patientBindDetailId.getGuarderNameText();
                if (patientBindDetailIdGetGuarderNameText != null) {
                    patientBindDetailIdGetGuarderNameText.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Write-back for etJuvenilesCard into guarderCardNumber, observed through slot 10.
     */
    public InverseBindingListener guarderCardNumberInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PatientBindDetailId.getGuarderCardNumber.getValue()
            String callbackArg0 = TextViewBindingAdapter.getTextString(etJuvenilesCard);
            PatientBindDetailViewModel patientBindDetailId = mPatientBindDetailId;
            if (patientBindDetailId != null) {
                MutableLiveData<String> patientBindDetailIdGetGuarderCardNumber = patientBindDetailId.getGuarderCardNumber();
                if (patientBindDetailIdGetGuarderCardNumber != null) {
                    patientBindDetailIdGetGuarderCardNumber.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Write-back for etJuvenilesSurname into guarderSurnameText, observed through slot 5.
     */
    public InverseBindingListener guarderSurnameInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PatientBindDetailId.getGuarderSurnameText.getValue()
            String callbackArg0 = TextViewBindingAdapter.getTextString(etJuvenilesSurname);
            PatientBindDetailViewModel patientBindDetailId = mPatientBindDetailId;
            if (patientBindDetailId != null) {
                MutableLiveData<String> patientBindDetailIdGetGuarderSurnameText = patientBindDetailId.getGuarderSurnameText();
                if (patientBindDetailIdGetGuarderSurnameText != null) {
                    patientBindDetailIdGetGuarderSurnameText.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Write-back for etBirth into birthNumber, observed through slot 11.
     */
    public InverseBindingListener birthNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PatientBindDetailId.getBirthNumber.getValue()
            String callbackArg0 = TextViewBindingAdapter.getTextString(etBirth);
            PatientBindDetailViewModel patientBindDetailId = mPatientBindDetailId;
            if (patientBindDetailId != null) {
                MutableLiveData<String> patientBindDetailIdGetBirthNumber = patientBindDetailId.getBirthNumber();
                if (patientBindDetailIdGetBirthNumber != null) {
                    patientBindDetailIdGetBirthNumber.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Stores the checked RadioButton's view id; getCheckedRadioButtonId gives -1 when nothing is
     * checked, and that -1 is stored as is.
     */
    public InverseBindingListener sexCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PatientBindDetailId.getSexLiveData.getValue()
            int callbackArg0 = rgSex.getCheckedRadioButtonId();
            // The id written here is what setCheckedButton reads back in executeBindings, so both
            // sides deal in view ids rather than sex codes.
            PatientBindDetailViewModel patientBindDetailId = mPatientBindDetailId;
            if (patientBindDetailId != null) {
                MutableLiveData<Integer> patientBindDetailIdGetSexLiveData = patientBindDetailId.getSexLiveData();
                if (patientBindDetailIdGetSexLiveData != null) {
                    patientBindDetailIdGetSexLiveData.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies the SwitchButton state into isNormalLiveData, observed through slot 6, bit 0x40.
     */
    public InverseBindingListener normalSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PatientBindDetailId.isNormalLiveData.getValue()
            boolean callbackArg0 = switchButton.isChecked();
            PatientBindDetailViewModel patientBindDetailId = mPatientBindDetailId;
            if (patientBindDetailId != null) {
                MutableLiveData<Boolean> patientBindDetailIdIsNormalLiveData = patientBindDetailId.isNormalLiveData();
                if (patientBindDetailIdIsNormalLiveData != null) {
                    // Boolean autoboxing here means the LiveData never receives null from this
                    // path.
                    patientBindDetailIdIsNormalLiveData.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PatientBindDetailId.isLowerThanMax
        flag 1 (0x2L): PatientBindDetailId.getNameText
        flag 2 (0x4L): PatientBindDetailId.getCardNumber
        flag 3 (0x8L): PatientBindDetailId.getCkUserAgree
        flag 4 (0x10L): PatientBindDetailId.getGuarderCardType
        flag 5 (0x20L): PatientBindDetailId.getGuarderSurnameText
        flag 6 (0x40L): PatientBindDetailId.isNormalLiveData
        flag 7 (0x80L): PatientBindDetailId.getGuarderNameText
        flag 8 (0x100L): PatientBindDetailId.getSexLiveData
        flag 9 (0x200L): PatientBindDetailId.getPhoneNumber
        flag 10 (0x400L): PatientBindDetailId.getGuarderCardNumber
        flag 11 (0x800L): PatientBindDetailId.getBirthNumber
        flag 12 (0x1000L): PatientBindDetailId.getCardType
        flag 13 (0x2000L): PatientBindDetailId.getSurnameText
        flag 14 (0x4000L): PatientBindDetailId
        flag 15 (0x8000L): null
        flag 16 (0x10000L): !(safeUnbox(PatientBindDetailId.getGuarderCardType.getValue()) == 1)
        flag 17 (0x20000L): safeUnbox(PatientBindDetailId.getGuarderCardType.getValue()) == 1
        flag 18 (0x40000L): !(safeUnbox(PatientBindDetailId.getCardType.getValue()) == 1)
        flag 19 (0x80000L): safeUnbox(PatientBindDetailId.getCardType.getValue()) == 1
    flag mapping end*/
}
