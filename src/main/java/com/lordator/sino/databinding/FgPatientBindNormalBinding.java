/*
 * Declares the typed binding for the fg_patient_bind_normal layout: one final field per view that
 * layout exposes by id, plus the bindable PatientBindNormalViewModel held in mPatientNormalId.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fg_patient_bind_normal, and the result is cast to this type. Setting the view model
 * goes through the abstract setPatientNormalId, which FgPatientBindNormalBindingImpl implements so
 * that a new model also marks the views for rebinding.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.patient.viewModel.PatientBindNormalViewModel;

public abstract class FgPatientBindNormalBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RelativeLayout rlSelectBirth;

  @NonNull
  public final EditText tvBirth;

  @NonNull
  public final TextView tvStartMrn;

  /**
   * Read by getPatientNormalId and by the subclass's listeners and executeBindings. Only the
   * subclass setter writes it, so a change here always comes with a rebind request.
   */
  @Bindable
  protected PatientBindNormalViewModel mPatientNormalId;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount is the number
   * of observable slots the base class reserves for this binding.
   */
  public FgPatientBindNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, EditText etSurname, RadioButton rbMan,
      RadioButton rbWoman, RadioGroup rgSex, RelativeLayout rlSelectBirth, EditText tvBirth,
      TextView tvStartMrn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSurname = etSurname;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.rlSelectBirth = rlSelectBirth;
    this.tvBirth = tvBirth;
    this.tvStartMrn = tvStartMrn;
  }

  /**
   * Implementations must store the model and schedule a rebind. Null is allowed and detaches the
   * views from any model.
   */
  public abstract void setPatientNormalId(@Nullable PatientBindNormalViewModel patientNormalId);

  @Nullable
  public PatientBindNormalViewModel getPatientNormalId() {
    return mPatientNormalId;
  }

  /**
   * Uses the default component. The deprecated overloads below let a caller pass an explicit
   * DataBindingComponent instead.
   */
  @NonNull
  public static FgPatientBindNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgPatientBindNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload never attaches to a parent, because it passes a null root and false to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FgPatientBindNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgPatientBindNormalBinding>inflateInternal(inflater, R.layout.fg_patient_bind_normal, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FgPatientBindNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgPatientBindNormalBinding>inflateInternal(inflater, R.layout.fg_patient_bind_normal, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view. The cast in the deprecated overload expects that view to come
   * from the fg_patient_bind_normal layout.
   */
  @NonNull
  public static FgPatientBindNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgPatientBindNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgPatientBindNormalBinding)bind(component, view, R.layout.fg_patient_bind_normal);
  }
}
