/*
 * Declares the typed holder for item_doctor_patient_view: two TextViews and a bindable
 * HosDoctorListModel variable. Callers inflate or bind through the static factories, which all
 * target R.layout.item_doctor_patient_view and fall back to the default component. Callers then
 * hand in data through setHosDoctorModelId. The concrete subclass implements that setter to store
 * the model and schedule a rebind of tvPatient.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.bean.doctor.HosDoctorListModel;

public abstract class ItemDoctorPatientViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPatient;

  /**
   * Set only through the subclass setter and may be null. getHosDoctorModelId and executeBindings
   * read it.
   */
  @Bindable
  protected HosDoctorListModel mHosDoctorModelId;

  /**
   * tvGo comes before tvPatient here, and the subclass must keep that order when it casts its
   * mapped slots.
   */
  public ItemDoctorPatientViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGo, TextView tvPatient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGo = tvGo;
    this.tvPatient = tvPatient;
  }

  /**
   * Null is accepted and results in null being bound as the patient text.
   */
  public abstract void setHosDoctorModelId(@Nullable HosDoctorListModel HosDoctorModelId);

  @Nullable
  public HosDoctorListModel getHosDoctorModelId() {
    return mHosDoctorModelId;
  }

  @NonNull
  public static ItemDoctorPatientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorPatientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoctorPatientViewBinding>inflateInternal(inflater, R.layout.item_doctor_patient_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorPatientViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorPatientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches the root.
    return ViewDataBinding.<ItemDoctorPatientViewBinding>inflateInternal(inflater, R.layout.item_doctor_patient_view, null, false, component);
  }

  public static ItemDoctorPatientViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoctorPatientViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_doctor_patient_view.
    return (ItemDoctorPatientViewBinding)bind(component, view, R.layout.item_doctor_patient_view);
  }
}
