/*
 * Declares the typed handle for the item_appoint_desk_patient row: the tvName view and the held
 * OutpatientModel, plus static factories that either inflate the layout or attach to an already
 * inflated root. Every factory ends in inflateInternal or bind with this layout id, using the
 * default component when none is given. The concrete subclass supplies the setter that stores the
 * model and schedules a rebind.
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
import com.lordator.sino.bean.desk.OutpatientModel;

/**
 * Binding for item_appoint_desk_patient, a city of the outpatient side list, with the
 * OutpatientModel variable cityHosDetailId.
 */
public abstract class ItemAppointDeskPatientBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views by the subclass constructor and never reassigned.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Read back as is by getCityHosDetailId; written only through the abstract setter, so every
   * change also queues a rebind.
   */
  @Bindable
  protected OutpatientModel mCityHosDetailId;

  public ItemAppointDeskPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setCityHosDetailId(@Nullable OutpatientModel cityHosDetailId);

  @Nullable
  public OutpatientModel getCityHosDetailId() {
    return mCityHosDetailId;
  }

  @NonNull
  public static ItemAppointDeskPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointDeskPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; adding the view is left to
    // the caller, as a RecyclerView adapter requires.
    return ViewDataBinding.<ItemAppointDeskPatientBinding>inflateInternal(inflater, R.layout.item_appoint_desk_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppointDeskPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointDeskPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout params declared on the root of the XML are not applied.
    return ViewDataBinding.<ItemAppointDeskPatientBinding>inflateInternal(inflater, R.layout.item_appoint_desk_patient, null, false, component);
  }

  public static ItemAppointDeskPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointDeskPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_appoint_desk_patient; the result is cast to this type.
    return (ItemAppointDeskPatientBinding)bind(component, view, R.layout.item_appoint_desk_patient);
  }
}
