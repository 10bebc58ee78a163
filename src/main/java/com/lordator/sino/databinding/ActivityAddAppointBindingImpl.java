/*
 * Connects the add-appointment layout to an AddAppointViewModel. Text views show the doctor,
 * department, hospital, appointment time and remark LiveData values, an image view shows the image
 * path, and the RecyclerView receives the view model's adapter. A bit mask, mDirtyFlags, records
 * which inputs changed: setters and LiveData callbacks set bits and request a rebind, and
 * executeBindings takes and clears the mask under the lock, re-reads only the affected values,
 * refreshes LiveData registrations and pushes results to views. Two inverse listeners copy user
 * edits of the appointment-time and remark fields back into the view model, and a click on one
 * text view calls commitClick.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Implements the click-callback listener so the shared OnClickListener instance can route clicks
 * back here through _internalCallbackOnClick.
 */
public class ActivityAddAppointBindingImpl extends ActivityAddAppointBinding implements com.lordator.sino.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no expression to slots 9 to 11, after the
        // expression-bound views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_appoint_people_title, 10);
        sViewsWithIds.put(R.id.tv_select_other, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAddAppointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills an array of 12 views, using the id table
        // above for slots 9 to 11. The size must stay one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddAppointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observer slot per watched LiveData, matching local field ids 0 to 5
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing each bound view's tag drops the marker the library used to find it while
        // mapping the tree.
        this.etBirth.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recAppoint.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lordator.sino.generated.callback.OnClickListener(this, 1);
        // Sets only 0x80, the first-bind flag. 0x80 lies inside every mask that executeBindings
        // tests, so the first pass reads every value and installs the watchers and the click
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x80 alone already forces every section of
                // executeBindings to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work not yet done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. Any other id returns false so the
        // caller can tell the value was not applied.
        if (1 == variableId) {
            setAddAppointId((com.lordator.sino.ui.appointment.viewModel.AddAppointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddAppointId(@Nullable com.lordator.sino.ui.appointment.viewModel.AddAppointViewModel AddAppointId) {
        // Flag 0x40 is part of every per-field mask (0xc1 to 0xe0) and of 0xc0, so the next pass
        // looks up all six LiveData and the adapter again on the new model.
        mAddAppointId = AddAppointId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that property 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // doctor name through 5 for department name. An unknown slot returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onDoctorNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onHosNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onRemarkChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onAppointTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onImagePathChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onDeptNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDoctorNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDoctorName, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Only then is 0x1 set, and the
        // true result makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHosNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHosName, int fieldId) {
        // Same rule as for doctor name; hospital name sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        // Remark changes set 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAppointTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppointTime, int fieldId) {
        // Appointment-time changes set 0x8, which covers etBirth's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onImagePathChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImagePath, int fieldId) {
        // Image-path changes set 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDeptNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeptName, int fieldId) {
        // Department-name changes set 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the mask under the lock. A change that arrives during this pass
        // sets fresh bits and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDoctorNameGetValue = null;
        java.lang.String viewModelRemarkGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDeptNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDoctorNameLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRemarkLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAppointTimeLiveData = null;
        java.lang.String viewModelDeptNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHosNameLiveData = null;
        java.lang.String viewModelAppointTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImagePathLiveData = null;
        java.lang.String viewModelImagePathGetValue = null;
        java.lang.String viewModelHosNameGetValue = null;
        // Read once into a local so a concurrent setAddAppointId cannot swap the model partway
        // through this pass.
        com.lordator.sino.ui.appointment.viewModel.AddAppointViewModel viewModel = mAddAppointId;
        com.lordator.sino.ui.appointment.adapter.NewAppointAdapter viewModelAdapter = null;

        // 0xff covers all eight flags, so the reads below run whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is doctor name (0x1), view model (0x40) and first bind (0x80). A doctor-name
            // update alone gives dirty = 0x1, which passes here but skips the other five field
            // sections.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // Reset so that a null view model clears slot 0 and shows null text.
                    viewModelDoctorNameLiveData = null;
                if (viewModel != null) {
                    // read ViewModel.doctorName
                    viewModelDoctorNameLiveData = viewModel.getDoctorNameLiveData();
                }

                // Moves the slot-0 observer onto the current LiveData, or clears it on null.
                // Without this, a new model's doctor-name changes would never reach
                // onDoctorNameChanged.
                updateLiveDataRegistration(0, viewModelDoctorNameLiveData);


                if (viewModelDoctorNameLiveData != null) {
                    // read ViewModel.doctorName.getValue()
                    viewModelDoctorNameGetValue = viewModelDoctorNameLiveData.getValue();
                }
            }
            // Same pattern for hospital name: mask 0xc2, slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    viewModelHosNameLiveData = null;
                if (viewModel != null) {
                    // read ViewModel.hosName
                    viewModelHosNameLiveData = viewModel.getHosNameLiveData();
                }

                updateLiveDataRegistration(1, viewModelHosNameLiveData);


                if (viewModelHosNameLiveData != null) {
                    // read ViewModel.hosName.getValue()
                    viewModelHosNameGetValue = viewModelHosNameLiveData.getValue();
                }
            }
            // Remark uses mask 0xc4 and slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    viewModelRemarkLiveData = null;
                if (viewModel != null) {
                    // read ViewModel.remark
                    viewModelRemarkLiveData = viewModel.getRemarkLiveData();
                }

                updateLiveDataRegistration(2, viewModelRemarkLiveData);


                if (viewModelRemarkLiveData != null) {
                    // read ViewModel.remark.getValue()
                    viewModelRemarkGetValue = viewModelRemarkLiveData.getValue();
                }
            }
            // Appointment time uses mask 0xc8 and slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    viewModelAppointTimeLiveData = null;
                if (viewModel != null) {
                    // read ViewModel.appointTime
                    viewModelAppointTimeLiveData = viewModel.getAppointTimeLiveData();
                }

                updateLiveDataRegistration(3, viewModelAppointTimeLiveData);


                if (viewModelAppointTimeLiveData != null) {
                    // read ViewModel.appointTime.getValue()
                    viewModelAppointTimeGetValue = viewModelAppointTimeLiveData.getValue();
                }
            }
            // Image path uses mask 0xd0 and slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    viewModelImagePathLiveData = null;
                if (viewModel != null) {
                    // read ViewModel.imagePath
                    viewModelImagePathLiveData = viewModel.getImagePathLiveData();
                }

                updateLiveDataRegistration(4, viewModelImagePathLiveData);


                if (viewModelImagePathLiveData != null) {
                    // read ViewModel.imagePath.getValue()
                    viewModelImagePathGetValue = viewModelImagePathLiveData.getValue();
                }
            }
            // Department name uses mask 0xe0 and slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    viewModelDeptNameLiveData = null;
                if (viewModel != null) {
                    // read ViewModel.deptName
                    viewModelDeptNameLiveData = viewModel.getDeptNameLiveData();
                }

                updateLiveDataRegistration(5, viewModelDeptNameLiveData);


                if (viewModelDeptNameLiveData != null) {
                    // read ViewModel.deptName.getValue()
                    viewModelDeptNameGetValue = viewModelDeptNameLiveData.getValue();
                }
            }
            // The adapter is read directly rather than through LiveData, so it is refreshed only
            // when the view model is replaced or on the first bind.
            if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
        }
        // Each view is pushed only when its bits are in the snapshot. The library's setText leaves
        // the field alone when the text is unchanged, which stops the write-back from
        // appointTimeWatcher from cycling through the view again.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirth, viewModelAppointTimeGetValue);
        }
        // Watchers and the click handler are installed only on the first pass. They read
        // mAddAppointId when an event happens, so a model swap needs no reinstall.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBirth, null, null, null, appointTimeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, remarkWatcher);
            com.lordator.sino.utils.BindingAdaptersKt.setSingClick(this.mboundView8, mCallback1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setCircleImagePath(this.mboundView1, viewModelImagePathGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDoctorNameGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDeptNameGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelHosNameGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelRemarkGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs on a model change or the first bind; a null model passes a null adapter.
            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.recAppoint, viewModelAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lordator.sino.ui.appointment.viewModel.AddAppointViewModel viewModel = mAddAppointId;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click is dropped when no view model is set. sourceId is not checked because callback 1
        // is the only one.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.commitClick(callbackArg_0);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener appointTimeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to ViewModel.appointTime
            java.lang.String appointTimeGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBirth);
            // ViewModel
            com.lordator.sino.ui.appointment.viewModel.AddAppointViewModel viewModel = mAddAppointId;
            // ViewModel.appointTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppointTime1 = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.appointTime != null
            boolean viewModelAppointTimeJavaLangObjectNull = false;



            // The edit is copied only when both the model and its appointment-time LiveData exist;
            // otherwise it stays in the view. setValue then fires onAppointTimeChanged, which sets
            // 0x8 and rebinds etBirth with the same text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // ViewModel.appointTime
                viewModelAppointTime1 = viewModel.getAppointTimeLiveData();

                viewModelAppointTimeJavaLangObjectNull = (viewModelAppointTime1) != (null);
                if (viewModelAppointTimeJavaLangObjectNull) {




                    viewModelAppointTime1.setValue(((java.lang.String) (appointTimeGetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener remarkWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to ViewModel.remark
            java.lang.String remarkGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // ViewModel
            com.lordator.sino.ui.appointment.viewModel.AddAppointViewModel viewModel = mAddAppointId;
            // ViewModel.remark
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark1 = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;



            // Same write-back for the remark field mboundView7. setValue fires onRemarkChanged,
            // which sets 0x4.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // ViewModel.remark
                viewModelRemark1 = viewModel.getRemarkLiveData();

                viewModelRemarkJavaLangObjectNull = (viewModelRemark1) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    viewModelRemark1.setValue(((java.lang.String) (remarkGetValue)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addAppointId.doctorName
        flag 1 (0x2L): addAppointId.hosName
        flag 2 (0x4L): addAppointId.remark
        flag 3 (0x8L): addAppointId.appointTime
        flag 4 (0x10L): addAppointId.imagePath
        flag 5 (0x20L): addAppointId.deptName
        flag 6 (0x40L): addAppointId
        flag 7 (0x80L): null
    flag mapping end*/
}
