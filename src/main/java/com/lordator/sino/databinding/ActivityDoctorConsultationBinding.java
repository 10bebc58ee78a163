/*
 * Declares the typed binding for the activity_doctor_consultation layout, which exposes one
 * TextView. Every static factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, using the default DataBindingComponent when the caller gives none.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ActivityDoctorConsultationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvButtonConfirm;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the concrete subclass tracks.
   */
  public ActivityDoctorConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvButtonConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvButtonConfirm = tvButtonConfirm;
  }

  @NonNull
  public static ActivityDoctorConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorConsultationBinding>inflateInternal(inflater, R.layout.activity_doctor_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityDoctorConsultationBinding>inflateInternal(inflater, R.layout.activity_doctor_consultation, null, false, component);
  }

  public static ActivityDoctorConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorConsultationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_doctor_consultation layout, otherwise the
    // lookup fails.
    return (ActivityDoctorConsultationBinding)bind(component, view, R.layout.activity_doctor_consultation);
  }
}
