/*
 * Binds the doctor service screen to a DoctorSerViewModel. Six MutableLiveData properties of the
 * model drive the head image, doctor and department names, hospital name and city, the details
 * link, and which of the loading, empty or content panels is visible. Setting the model, or any
 * observed LiveData changing, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes a snapshot of the bits, re-reads and re-registers only the LiveData whose bits are
 * set, and pushes the values through BindingAdaptersKt. The three included layouts are child
 * bindings: invalidation, pending checks, the lifecycle owner and binding passes are all forwarded
 * to them.
 */
package com.lordator.sino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class ActivityDoctorSerBindingImpl extends ActivityDoctorSerBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // 23 slots, numbered 0 to 22. Each setIncludes call names the slot of the parent container and
    // the slot of the included binding. The loading layout sits inside slot 1 (rlLoading) and
    // lands in slot 11, the empty layout sits in slot 2 (rlEmpty) and lands in 12, and the clinic
    // layout sits in slot 10 (llCharacteristic) and lands in 13.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(1, 
            new String[] {"layout_loading_view"},
            new int[] {11},
            new int[] {R.layout.layout_loading_view});
    sIncludes.setIncludes(2, 
            new String[] {"layout_empty_view"},
            new int[] {12},
            new int[] {R.layout.layout_empty_view});
    sIncludes.setIncludes(10, 
            new String[] {"layout_specialty_outpatient_clinic"},
            new int[] {13},
            new int[] {R.layout.layout_specialty_outpatient_clinic});
    // Only slots 14 to 22 are found by id. Slots 0 to 13 are filled by mapBindings from the
    // layout's own tags and from the include entries above.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 14);
    sViewsWithIds.put(R.id.ll_go_back, 15);
    sViewsWithIds.put(R.id.llInterest, 16);
    sViewsWithIds.put(R.id.llInterestNo, 17);
    sViewsWithIds.put(R.id.llInterestYes, 18);
    sViewsWithIds.put(R.id.llReminder, 19);
    sViewsWithIds.put(R.id.tvReminder, 20);
    sViewsWithIds.put(R.id.ll_hos, 21);
    sViewsWithIds.put(R.id.rl_content, 22);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * The loading view's child binding from slot 11; its partner below is the empty view binding
   * from slot 12.
   */
  @Nullable
  public final LayoutLoadingViewBinding mboundView1;

  @Nullable
  public final LayoutEmptyViewBinding mboundView2;

  public ActivityDoctorSerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  public ActivityDoctorSerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 7 observable slots, 0 to 6, which match the cases in onFieldChange and the slots passed to
    // updateLiveDataRegistration.
    super(bindingComponent, root, 7
        , (com.lordator.sino.databinding.LayoutSpecialtyOutpatientClinicBinding) bindings[13]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.FrameLayout) bindings[22]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (com.lordator.sino.weight.ToolbarLayout) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[20]
        );
    // Links the clinic child binding to this one so its rebinds run from this binding's passes.
    setContainedBinding(this.clinic);
    // Clears the mapping tags on the views that carry binding expressions, now that their slots
    // are resolved.
    this.igIcon.setTag(null);
    this.llCharacteristic.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.lordator.sino.databinding.LayoutLoadingViewBinding) bindings[11];
    setContainedBinding(this.mboundView1);
    this.mboundView2 = (com.lordator.sino.databinding.LayoutEmptyViewBinding) bindings[12];
    setContainedBinding(this.mboundView2);
    this.rlEmpty.setTag(null);
    this.rlLoading.setTag(null);
    this.slView.setTag(null);
    this.tvDeskName.setTag(null);
    this.tvHos.setTag(null);
    this.tvLocation.setTag(null);
    this.tvLookDetail.setTag(null);
    this.tvName.setTag(null);
    // Stores this binding on the root view, then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is the invalidate-all bit. Every mask in executeBindings includes it; for example
        // 0x181 = 0x100 | 0x80 | 0x1. So a full invalidate runs every read and every view update.
        mDirtyFlags = 0x100L;
    }
    // The children are invalidated as well, so the executeBindingsOn calls at the end of the pass
    // redo them too.
    mboundView1.invalidateAll();
    mboundView2.invalidateAll();
    clinic.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Each child is checked only if this binding has no dirty bits; any child with pending work
    // makes the answer true.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (clinic.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 25 is the id of the doctorSerId variable, the same id used in notifyPropertyChanged. Any
    // other id returns false to tell the caller that this layout has no such variable.
    if (25 == variableId) {
      setDoctorSerId((com.lordator.sino.ui.doctor.viewModel.DoctorSerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDoctorSerId(@Nullable com.lordator.sino.ui.doctor.viewModel.DoctorSerViewModel DoctorSerId) {
    this.mDoctorSerId = DoctorSerId;
    synchronized(this) {
        // 0x80 is part of all six read masks, so a new model, or null, makes every LiveData be
        // fetched again and re-registered in the next pass.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(25);
    // Schedules the rebind; the views update later in executeBindings, not here.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot a LiveData was registered under. Each handler ORs that slot's bit
    // into mDirtyFlags, for example slot 4 sets 0x10.
    switch (localFieldId) {
      case 0 :
        return onChangeDoctorHeadLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeShowDetails((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeSelectHosLiveData((androidx.lifecycle.MutableLiveData<com.lordator.sino.bean.doctor.HosDoctorListModel>) object, fieldId);
      case 3 :
        return onChangeClinic((com.lordator.sino.databinding.LayoutSpecialtyOutpatientClinicBinding) object, fieldId);
      case 4 :
        return onChangeDoctorNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeDeskNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeShowViewType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeDoctorHeadLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DoctorHeadLiveData, int fieldId) {
    // fieldId 0 means the observed object itself changed, here a new LiveData value. Returning
    // true makes the base class request a rebind; any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 sets bit 0x2, which is read by the 0x182 mask below.
   */
  public final boolean onChangeShowDetails(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowDetails, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 sets bit 0x4, which drives both the hospital name and the city text.
   */
  public final boolean onChangeSelectHosLiveData(androidx.lifecycle.MutableLiveData<com.lordator.sino.bean.doctor.HosDoctorListModel> SelectHosLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClinic(com.lordator.sino.databinding.LayoutSpecialtyOutpatientClinicBinding Clinic, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeDoctorNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DoctorNameLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeDeskNameData(androidx.lifecycle.MutableLiveData<java.lang.String> DeskNameData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6 sets bit 0x40, which controls which of the three panels is visible.
   */
  public final boolean onChangeShowViewType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ShowViewType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is forwarded to the children so that LiveData observed inside the included layouts
    // follows the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    clinic.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A change that arrives during this pass sets
    // fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer showViewTypeGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> showViewType = null;
    java.lang.String doctorHeadLiveDataGetValue = null;
    java.lang.String doctorNameLiveDataGetValue = null;
    java.lang.Boolean showDetailsGetValue = null;
    java.lang.String deskNameDataGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> deskNameData = null;
    java.lang.String name = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> showDetails = null;
    androidx.lifecycle.MutableLiveData<com.lordator.sino.bean.doctor.HosDoctorListModel> selectHosLiveData = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> doctorHeadLiveData = null;
    com.lordator.sino.bean.doctor.HosDoctorListModel selectHosLiveDataValue = null;
    int showViewTypeGetValue2 = 0;
    java.lang.String city = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> doctorNameLiveData = null;
    boolean showViewTypeViewTypeErrorBoolean = false;
    com.lordator.sino.ui.doctor.viewModel.DoctorSerViewModel doctorSerId = mDoctorSerId;
    boolean showDetailsGetValueBoolean = false;
    boolean showViewTypeViewTypeSuccessBoolean = false;
    boolean showViewTypeViewTypeLoadingBoolean = false;

    // 0x1f7 covers every bit except 0x8 (clinic). A clinic change needs no reads here because
    // executeBindingsOn(clinic) at the end handles the child.
    if ((dirtyFlags & 0x1f7L) != 0) {


        if ((dirtyFlags & 0x181L) != 0) {

                if (doctorSerId != null) {
                    // read DoctorSerId.doctorHeadLiveData
                    doctorHeadLiveData = doctorSerId.getDoctorHeadLiveData();
                }
            // Re-points slot 0 at the current LiveData, or at null when there is no model, so the
            // observer follows a replaced model. This is done before the value is read.
            updateLiveDataRegistration(0, doctorHeadLiveData);


                if (doctorHeadLiveData != null) {
                    // read DoctorSerId.doctorHeadLiveData.getValue()
                    doctorHeadLiveDataGetValue = doctorHeadLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (doctorSerId != null) {
                    // read DoctorSerId.showDetails
                    showDetails = doctorSerId.getShowDetails();
                }
            updateLiveDataRegistration(1, showDetails);


                if (showDetails != null) {
                    // read DoctorSerId.showDetails.getValue()
                    showDetailsGetValue = showDetails.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(DoctorSerId.showDetails.getValue())
                showDetailsGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showDetailsGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (doctorSerId != null) {
                    // read DoctorSerId.selectHosLiveData
                    selectHosLiveData = doctorSerId.getSelectHosLiveData();
                }
            updateLiveDataRegistration(2, selectHosLiveData);


                if (selectHosLiveData != null) {
                    // read DoctorSerId.selectHosLiveData.getValue()
                    selectHosLiveDataValue = selectHosLiveData.getValue();
                }


                // If no hospital is selected, name and city stay null and the text adapters
                // receive null.
                if (selectHosLiveDataValue != null) {
                    // read DoctorSerId.selectHosLiveData.getValue().name
                    name = selectHosLiveDataValue.getName();
                    // read DoctorSerId.selectHosLiveData.getValue().city
                    city = selectHosLiveDataValue.getCity();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (doctorSerId != null) {
                    // read DoctorSerId.doctorNameLiveData
                    doctorNameLiveData = doctorSerId.getDoctorNameLiveData();
                }
            updateLiveDataRegistration(4, doctorNameLiveData);


                if (doctorNameLiveData != null) {
                    // read DoctorSerId.doctorNameLiveData.getValue()
                    doctorNameLiveDataGetValue = doctorNameLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (doctorSerId != null) {
                    // read DoctorSerId.deskNameData
                    deskNameData = doctorSerId.getDeskNameData();
                }
            updateLiveDataRegistration(5, deskNameData);


                if (deskNameData != null) {
                    // read DoctorSerId.deskNameData.getValue()
                    deskNameDataGetValue = deskNameData.getValue();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (doctorSerId != null) {
                    // read DoctorSerId.showViewType
                    showViewType = doctorSerId.getShowViewType();
                }
            updateLiveDataRegistration(6, showViewType);


                if (showViewType != null) {
                    // read DoctorSerId.showViewType.getValue()
                    showViewTypeGetValue = showViewType.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(DoctorSerId.showViewType.getValue())
                showViewTypeGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(showViewTypeGetValue);


                // 0 shows the loading view, 1 the content, 2 the empty view
                showViewTypeViewTypeLoadingBoolean = (showViewTypeGetValue2 == 0);
                showViewTypeViewTypeSuccessBoolean = (showViewTypeGetValue2 == 1);
                showViewTypeViewTypeErrorBoolean = (showViewTypeGetValue2 == 2);
        }
    }

        // Views are written only for the groups read above, using the same masks, so every value
        // passed here was computed in this pass.
        if ((dirtyFlags & 0x181L) != 0) {
            com.lordator.sino.utils.BindingAdaptersKt.setImageHeadPath(this.igIcon, doctorHeadLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // At most one of the three panel booleans is true, because each one tests a different
            // value of the same integer.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.rlEmpty, showViewTypeViewTypeErrorBoolean);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.rlLoading, showViewTypeViewTypeLoadingBoolean);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.slView, showViewTypeViewTypeSuccessBoolean);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.tvDeskName, deskNameDataGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.tvHos, name);
            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.tvLocation, city);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.tvLookDetail, showDetailsGetValueBoolean);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.tvName, doctorNameLiveDataGetValue);
        }
        // The child bindings run last, so their own pending changes are applied in the same pass
        // as the parent's.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(clinic);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: doctorSerId.doctorHeadLiveData
      0x2L: doctorSerId.showDetails
      0x4L: doctorSerId.selectHosLiveData
      0x8L: clinic
      0x10L: doctorSerId.doctorNameLiveData
      0x20L: doctorSerId.deskNameData
      0x40L: doctorSerId.showViewType
      0x80L: doctorSerId
      0x100L: invalidate all
  */
}
