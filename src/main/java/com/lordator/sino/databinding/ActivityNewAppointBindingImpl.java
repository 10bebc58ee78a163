/*
 * Keeps the new-appointment screen's views in step with a NewAppointViewModel held in
 * mNewAppointId. Setting the view model, or a change in any of its five MutableLiveData string
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads only the affected values, moves the LiveData observers to
 * the current instances and writes text, the avatar path and the list adapter into the views. Text
 * typed into etDescribe flows back through etDescribeandroidTextAttrChanged, and clicks on
 * tvConfirm reach the view model's confirm through mCallback1 and _internalCallbackOnClick. Every
 * write to mDirtyFlags, and the read-and-clear, happens inside synchronized(this).
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

/**
 * The Listener interface lets the click wrapper in mCallback1 call back into
 * _internalCallbackOnClick with its source id.
 */
public class ActivityNewAppointBindingImpl extends ActivityNewAppointBinding implements com.lordator.sino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots in the bindings array.
        // The bound views take slots 0 to 7 and these take 8 to 16, which is why mapBindings is
        // asked for 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_month, 9);
        sViewsWithIds.put(R.id.tv_year, 10);
        sViewsWithIds.put(R.id.tv_appoint_people_title, 11);
        sViewsWithIds.put(R.id.tv_select_other, 12);
        sViewsWithIds.put(R.id.constraintMember, 13);
        sViewsWithIds.put(R.id.imageIcon, 14);
        sViewsWithIds.put(R.id.tvMemberCard, 15);
        sViewsWithIds.put(R.id.imageSelect, 16);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Pushes the edited text of etDescribe back into describeLiveData
    public androidx.databinding.InverseBindingListener etDescribeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read first; if the view model or its describeLiveData is null, the edit
            // is dropped without error.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescribe);
            // localize variables for thread safety
            com.lordator.sino.ui.appointment.viewModel.NewAppointViewModel mNewAppointId = ActivityNewAppointBindingImpl.this.mNewAppointId;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.describeLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescribeLiveData = null;
            // viewModel.describeLiveData != null
            boolean viewModelDescribeLiveDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (mNewAppointId) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDescribeLiveData = mNewAppointId.getDescribeLiveData();

                viewModelDescribeLiveDataJavaLangObjectNull = (viewModelDescribeLiveData) != (null);
                if (viewModelDescribeLiveDataJavaLangObjectNull) {

                    // setValue fires onDescribeChanged, which sets flag 0x8, so the next pass
                    // writes the same text back into etDescribe; TextViewBindingAdapter.setText
                    // skips the write when the contents are unchanged, which keeps the cursor and
                    // stops a loop.
                    viewModelDescribeLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.hosNameLiveData
        flag 1 (0x2L): viewModel.doctorNameLiveData
        flag 2 (0x4L): viewModel.deptNameLiveData
        flag 3 (0x8L): viewModel.describeLiveData
        flag 4 (0x10L): viewModel.imagePathLiveData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public ActivityNewAppointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: eight bound views plus the nine entries in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityNewAppointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, one for each LiveData index 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the slot its view was
        // given, or construction throws ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tags that mapBindings used to find these views, leaving each tag free
        // for other use.
        this.etDescribe.setTag(null);
        this.igAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recAppoint.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvDeptName.setTag(null);
        this.tvHosName.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings has a listener ready for
        // tvConfirm.
        mCallback1 = new com.lordator.sino.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 0x40 set. Every mask in executeBindings contains 0x40, so the first
        // pass writes every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the initial-binding flag alone already triggers
                // every branch, so any other pending bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including those set by LiveData changes, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows the variable does not belong to this layout.
        if (44 == variableId) {
            setNewAppointId((com.lordator.sino.ui.appointment.viewModel.NewAppointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewAppointId(@Nullable com.lordator.sino.ui.appointment.viewModel.NewAppointViewModel NewAppointId) {
        this.mNewAppointId = NewAppointId;
        synchronized(this) {
            // Flag 0x20 appears in every LiveData mask (0x61 to 0x70) and in the adapter mask. The
            // next pass therefore re-fetches all five LiveData fields and the adapter from the new
            // instance and moves the observers to it.
            mDirtyFlags |= 0x20L;
        }
        // Notifies callbacks registered on this binding for property id 44, the same id that
        // setVariable accepts.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 hosName, 1 doctorName,
        // 2 deptName, 3 describe, 4 imagePath. Each handler sets bit 1 << index. An unknown index
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onHosNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onDoctorNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onDeptNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onDescribeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onImagePathChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onHosNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHosNameLiveData, int fieldId) {
        // LiveData observers always report fieldId 0, so only that value marks the binding dirty.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDoctorNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDoctorNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDeptNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeptNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDescribeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescribeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImagePathChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImagePathLiveData, int fieldId) {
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
        // Takes a snapshot and clears the flags under the lock. A change that arrives while the
        // views are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHosNameLiveDataGet = null;
        com.lordator.sino.ui.appointment.adapter.NewAppointAdapter viewModelAdapter = null;
        java.lang.String viewModelDoctorNameLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescribeLiveData = null;
        java.lang.String viewModelDescribeLiveDataGet = null;
        java.lang.String viewModelDeptNameLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHosNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImagePathLiveData = null;
        java.lang.String viewModelImagePathLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDoctorNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeptNameLiveData = null;
        // Read once, so every branch of this pass sees the same view model even if setNewAppointId
        // runs at the same time.
        com.lordator.sino.ui.appointment.viewModel.NewAppointViewModel mNewAppointId = this.mNewAppointId;

        // 0x7f covers flags 0 to 6; when no bit is set, nothing is fetched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask pairs one LiveData bit with 0x20 and 0x40. For example, dirtyFlags 0x1
            // passes only 0x61, so only hosNameLiveData is re-read and only tvHosName is
            // rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                if (mNewAppointId != null) {
                    viewModelHosNameLiveData = mNewAppointId.getHosNameLiveData();
                }
                // Runs even when the LiveData is null, so the observer on an earlier instance is
                // dropped and slot 0 tracks the current one or nothing.
                updateLiveDataRegistration(0, viewModelHosNameLiveData);


                if (viewModelHosNameLiveData != null) {
                    viewModelHosNameLiveDataGet = viewModelHosNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (mNewAppointId != null) {
                    viewModelDoctorNameLiveData = mNewAppointId.getDoctorNameLiveData();
                }
                updateLiveDataRegistration(1, viewModelDoctorNameLiveData);


                if (viewModelDoctorNameLiveData != null) {
                    viewModelDoctorNameLiveDataGet = viewModelDoctorNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (mNewAppointId != null) {
                    viewModelDeptNameLiveData = mNewAppointId.getDeptNameLiveData();
                }
                updateLiveDataRegistration(2, viewModelDeptNameLiveData);


                if (viewModelDeptNameLiveData != null) {
                    viewModelDeptNameLiveDataGet = viewModelDeptNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (mNewAppointId != null) {
                    viewModelDescribeLiveData = mNewAppointId.getDescribeLiveData();
                }
                updateLiveDataRegistration(3, viewModelDescribeLiveData);


                if (viewModelDescribeLiveData != null) {
                    viewModelDescribeLiveDataGet = viewModelDescribeLiveData.getValue();
                }
            }
            // The adapter has no change flag of its own. A new adapter inside the view model
            // reaches recAppoint only after setNewAppointId or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {
                if (mNewAppointId != null) {
                    viewModelAdapter = mNewAppointId.getAdapter();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (mNewAppointId != null) {
                    viewModelImagePathLiveData = mNewAppointId.getImagePathLiveData();
                }
                updateLiveDataRegistration(4, viewModelImagePathLiveData);


                if (viewModelImagePathLiveData != null) {
                    viewModelImagePathLiveDataGet = viewModelImagePathLiveData.getValue();
                }
            }
        }
        // With a null view model every value above stays null, so each view below is written with
        // null rather than skipped.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescribe, viewModelDescribeLiveDataGet);
        }
        // The text watcher and click listener are attached on the initial pass only. Both read
        // mNewAppointId when the event fires, so a later setNewAppointId needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescribe, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescribeandroidTextAttrChanged);
            com.lordator.sino.utils.BindingAdaptersKt.setSingClick(this.tvConfirm, mCallback1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setImageHeadPath(this.igAvatar, viewModelImagePathLiveDataGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.recAppoint, viewModelAdapter);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeptName, viewModelDeptNameLiveDataGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHosName, viewModelHosNameLiveDataGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelDoctorNameLiveDataGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lordator.sino.ui.appointment.viewModel.NewAppointViewModel mNewAppointId = this.mNewAppointId;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (mNewAppointId) != (null);
        if (viewModelJavaLangObjectNull) {




            mNewAppointId.confirm(callbackArg_0);
        }
    }
}
