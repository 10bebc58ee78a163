/*
 * Connects an InsuranceViewModel to the insurance form. Three string LiveData values drive the
 * views: negativeCardPath and frontCardPath toggle the photo areas and pass the image path on,
 * while cardNumber fills the editor, and edits flow back into cardNumber through an inverse
 * listener. A click on cardAdd calls commitInsurance. Setting the view model, or a change in an
 * observed LiveData, ORs a bit into mDirtyFlags and leads to a rebind. executeBindings then takes
 * and clears those bits, rereads only the values whose bits are set, moves its observers and
 * writes the views.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class ActivityInsuranceBindingImpl extends ActivityInsuranceBinding implements com.lordator.sino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only views with no binding expression are listed, in slots 9 to 18. Slots 1 to 8 hold the
     * bound views, which mapBindings finds by their binding tags, and slot 0 is the root, giving
     * the 19 slots requested below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_card_title, 10);
        sViewsWithIds.put(R.id.tv_card_photo, 11);
        sViewsWithIds.put(R.id.tv_card_photo_tips, 12);
        sViewsWithIds.put(R.id.rec_card_photo, 13);
        sViewsWithIds.put(R.id.tv_identity_card, 14);
        sViewsWithIds.put(R.id.ig_identity_front, 15);
        sViewsWithIds.put(R.id.tv_identity_front_title, 16);
        sViewsWithIds.put(R.id.ig_identity_negative, 17);
        sViewsWithIds.put(R.id.tv_identity_negative_title, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener edCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of edCard once executeBindings has installed the watcher. It
        // copies the text into viewModel.cardNumber and drops the edit when the view model or that
        // LiveData is null. The write fires the cardNumber observer, which sets flag 0x4 and
        // triggers a rebind. TextViewBindingAdapter.setText then sees the same text and leaves the
        // editor untouched, which avoids a loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber.getValue()
            //         is viewModel.cardNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCard);
            // localize variables for thread safety
            // viewModel.cardNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
            // viewModel
            com.lordator.sino.ui.patient.viewModel.InsuranceViewModel viewModel = mInsuranceViewModelId;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardNumber != null
            boolean viewModelCardNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardNumber = viewModel.getCardNumber();

                viewModelCardNumberJavaLangObjectNull = (viewModelCardNumber) != (null);
                if (viewModelCardNumberJavaLangObjectNull) {




                    viewModelCardNumber.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public ActivityInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0 to 2, one for each LiveData read in
        // executeBindings.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find the bound views.
        this.cardAdd.setTag(null);
        this.edCard.setTag(null);
        this.igFrontCard.setTag(null);
        this.igFrontClose.setTag(null);
        this.igNegativeCard.setTag(null);
        this.igNegativeClose.setTag(null);
        this.llFront.setTag(null);
        this.llNegative.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click callback, and the wrapper routes the click to
        // _internalCallbackOnClick. It is created before invalidateAll so that the first full bind
        // can attach it to cardAdd.
        mCallback1 = new com.lordator.sino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only flag 4 (0x10), yet every mask tested in executeBindings includes that bit (0x10 &
     * 0x19 = 0x10). A full rebind therefore reads all three values and also installs the
     * listeners, which happens nowhere else.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * 34 is the id this binding uses for insuranceViewModelId, the same id passed to
     * notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setInsuranceViewModelId((com.lordator.sino.ui.patient.viewModel.InsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before flag 3 (0x8) is set, so the next bind reads the new model. 0x8 is
     * part of masks 0x19, 0x1a and 0x1c, so all three LiveData values are reread and
     * re-registered, while the one-time listener setup under 0x10 is not repeated.
     */
    @Override
    public void setInsuranceViewModelId(@Nullable com.lordator.sino.ui.patient.viewModel.InsuranceViewModel InsuranceViewModelId) {
        this.mInsuranceViewModelId = InsuranceViewModelId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 for negativeCardPath, 1 for
     * frontCardPath and 2 for cardNumber. A true result makes the base class request a rebind, and
     * any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInsuranceViewModelNegativeCardPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInsuranceViewModelFrontCardPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInsuranceViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object id that a LiveData change reports, so a new value sets flag 0
     * (0x1). Other ids change nothing.
     */
    public final boolean onChangeInsuranceViewModelNegativeCardPath(androidx.lifecycle.MutableLiveData<java.lang.String> InsuranceViewModelNegativeCardPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule, setting flag 1 (0x2) for frontCardPath.
     */
    public final boolean onChangeInsuranceViewModelFrontCardPath(androidx.lifecycle.MutableLiveData<java.lang.String> InsuranceViewModelFrontCardPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule, setting flag 2 (0x4) for cardNumber. An edit travels back to the
     * editor through this path.
     */
    public final boolean onChangeInsuranceViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> InsuranceViewModelCardNumber, int fieldId) {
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
        // Reading and clearing the flags in one locked step means a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String insuranceViewModelCardNumberGetValue = null;
        java.lang.String insuranceViewModelNegativeCardPathGetValue = null;
        boolean viewModelNegativeCardPathIsEmptyInsuranceViewModelCut = false;
        com.lordator.sino.ui.patient.viewModel.InsuranceViewModel insuranceViewModel = mInsuranceViewModelId;
        boolean insuranceViewModelCutViewModelNegativeCardPathIsEmpty = false;
        java.lang.String insuranceViewModelFrontCardPathGetValue = null;
        boolean insuranceViewModelFrontCardPathViewModelNegativeCardPathIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> insuranceViewModelNegativeCardPath = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> insuranceViewModelCardNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> insuranceViewModelFrontCardPath = null;
        boolean viewModelFrontCardPathIsEmptyInsuranceViewModelCutViewModelNegativeCardPathIsEmpty = false;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4: negativeCardPath changed, the view model was replaced, or
            // a full invalidate ran.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (insuranceViewModel != null) {
                        // read viewModel.negativeCardPath
                        insuranceViewModelNegativeCardPath = insuranceViewModel.getNegativeCardPath();
                    }
                    // Moves observer slot 0 to the current LiveData, or drops it when the view
                    // model is null, so a replaced model no longer triggers rebinds.
                    updateLiveDataRegistration(0, insuranceViewModelNegativeCardPath);


                    // A null LiveData leaves the value null. TextUtils.isEmpty treats null and
                    // zero length alike, so a missing path gives empty true and not-empty false,
                    // and these two flags drive opposite views below.
                    if (insuranceViewModelNegativeCardPath != null) {
                        // read viewModel.negativeCardPath.getValue()
                        insuranceViewModelNegativeCardPathGetValue = insuranceViewModelNegativeCardPath.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.negativeCardPath.getValue())
                    viewModelNegativeCardPathIsEmptyInsuranceViewModelCut = android.text.TextUtils.isEmpty(insuranceViewModelNegativeCardPathGetValue);
                    // read !(TextUtils.isEmpty(viewModel.negativeCardPath.getValue()))
                    insuranceViewModelCutViewModelNegativeCardPathIsEmpty = !(viewModelNegativeCardPathIsEmptyInsuranceViewModelCut);
            }
            // 0x1a is flags 1, 3 and 4; the same steps apply to frontCardPath in observer slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (insuranceViewModel != null) {
                        // read viewModel.frontCardPath
                        insuranceViewModelFrontCardPath = insuranceViewModel.getFrontCardPath();
                    }
                    updateLiveDataRegistration(1, insuranceViewModelFrontCardPath);


                    if (insuranceViewModelFrontCardPath != null) {
                        // read viewModel.frontCardPath.getValue()
                        insuranceViewModelFrontCardPathGetValue = insuranceViewModelFrontCardPath.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.frontCardPath.getValue())
                    viewModelFrontCardPathIsEmptyInsuranceViewModelCutViewModelNegativeCardPathIsEmpty = android.text.TextUtils.isEmpty(insuranceViewModelFrontCardPathGetValue);
                    // read !(TextUtils.isEmpty(viewModel.frontCardPath.getValue()))
                    insuranceViewModelFrontCardPathViewModelNegativeCardPathIsEmpty = !(viewModelFrontCardPathIsEmptyInsuranceViewModelCutViewModelNegativeCardPathIsEmpty);
            }
            // 0x1c is flags 2, 3 and 4. cardNumber uses observer slot 2 and needs no emptiness
            // test because its value goes straight to the editor.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (insuranceViewModel != null) {
                        // read viewModel.cardNumber
                        insuranceViewModelCardNumber = insuranceViewModel.getCardNumber();
                    }
                    updateLiveDataRegistration(2, insuranceViewModelCardNumber);


                    if (insuranceViewModelCardNumber != null) {
                        // read viewModel.cardNumber.getValue()
                        insuranceViewModelCardNumberGetValue = insuranceViewModelCardNumber.getValue();
                    }
            }
        }
        // Only a full invalidate sets 0x10, so the click callback and the text watcher are
        // installed once per invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setSingClick(this.cardAdd, mCallback1);
            // The before, on and after callbacks are null, so each edit only runs the inverse
            // listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCardandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null value is passed through when the view model or cardNumber is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCard, insuranceViewModelCardNumberGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With a path, igFrontCard and igFrontClose get true, llFront gets false, and
            // igFrontClose also receives the path through setCropImagePath. With no path the flags
            // are reversed: a null path gives igFrontCard false and llFront true.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.igFrontCard, insuranceViewModelFrontCardPathViewModelNegativeCardPathIsEmpty);
            com.lordator.sino.utils.BindingAdaptersKt.setCropImagePath(this.igFrontClose, insuranceViewModelFrontCardPathGetValue);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.igFrontClose, insuranceViewModelFrontCardPathViewModelNegativeCardPathIsEmpty);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.llFront, viewModelFrontCardPathIsEmptyInsuranceViewModelCutViewModelNegativeCardPathIsEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Mirrors the front case, using negativeCardPath for igNegativeCard, igNegativeClose
            // and llNegative.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.igNegativeCard, insuranceViewModelCutViewModelNegativeCardPathIsEmpty);
            com.lordator.sino.utils.BindingAdaptersKt.setCropImagePath(this.igNegativeClose, insuranceViewModelNegativeCardPathGetValue);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.igNegativeClose, insuranceViewModelCutViewModelNegativeCardPathIsEmpty);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.llNegative, viewModelNegativeCardPathIsEmptyInsuranceViewModelCut);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lordator.sino.ui.patient.viewModel.InsuranceViewModel viewModel = mInsuranceViewModelId;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because callback 1 is the only one. A click before any view
        // model is set does nothing; otherwise the clicked view is passed to commitInsurance.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.commitInsurance(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insuranceViewModel.negativeCardPath
        flag 1 (0x2L): insuranceViewModel.frontCardPath
        flag 2 (0x4L): insuranceViewModel.cardNumber
        flag 3 (0x8L): insuranceViewModelId
        flag 4 (0x10L): null
    flag mapping end*/
}
