/*
 * Provides typed fields for the recycler view and the outpatient-name text view of
 * layout_specialty_outpatient_clinic. Its static factories either bind an existing view or inflate
 * the layout. Each factory without a component uses DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload calls the ViewDataBinding runtime with this
 * layout's resource id and casts the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public abstract class LayoutSpecialtyOutpatientClinicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcClinic;

  @NonNull
  public final TextView tvOutpatientName;

  /**
   * Stores the two views supplied by the subclass; the remaining arguments initialise the
   * superclass.
   */
  public LayoutSpecialtyOutpatientClinicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcClinic, TextView tvOutpatientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcClinic = rcClinic;
    this.tvOutpatientName = tvOutpatientName;
  }

  public static LayoutSpecialtyOutpatientClinicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpecialtyOutpatientClinicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning the binding class mapped to this layout id.
    return (LayoutSpecialtyOutpatientClinicBinding)bind(component, view, R.layout.layout_specialty_outpatient_clinic);
  }

  @NonNull
  public static LayoutSpecialtyOutpatientClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSpecialtyOutpatientClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpecialtyOutpatientClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return (LayoutSpecialtyOutpatientClinicBinding)inflateInternal(inflater, R.layout.layout_specialty_outpatient_clinic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSpecialtyOutpatientClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return (LayoutSpecialtyOutpatientClinicBinding)inflateInternal(inflater, R.layout.layout_specialty_outpatient_clinic, null, false, component);
  }
}
