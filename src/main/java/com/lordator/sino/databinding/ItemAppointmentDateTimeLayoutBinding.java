/*
 * Typed handle for item_appointment_date_time_layout exposing its RecyclerView. It has no bound
 * variable, so the caller sets that list's adapter and layout manager. The static factories
 * inflate the layout, with or without a parent, or wrap an inflated root, all via inflateInternal
 * or bind with this layout id and the default component when none is given.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

/**
 * Binding for item_appointment_date_time_layout, a month of the appointment calendar.
 */
public abstract class ItemAppointmentDateTimeLayoutBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped views and fixed for the life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ItemAppointmentDateTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemAppointmentDateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentDateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false, as a RecyclerView adapter needs, returns the row unattached while the
    // parent still supplies layout params.
    return ViewDataBinding.<ItemAppointmentDateTimeLayoutBinding>inflateInternal(inflater, R.layout.item_appointment_date_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppointmentDateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentDateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ItemAppointmentDateTimeLayoutBinding>inflateInternal(inflater, R.layout.item_appointment_date_time_layout, null, false, component);
  }

  public static ItemAppointmentDateTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentDateTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the result is cast to this type.
    return (ItemAppointmentDateTimeLayoutBinding)bind(component, view, R.layout.item_appointment_date_time_layout);
  }
}
