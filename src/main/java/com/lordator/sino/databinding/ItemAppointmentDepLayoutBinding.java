/*
 * Typed handle for item_appointment_dep_layout exposing the icon ImageView and the department
 * TextView. It has no bound variable, so the caller fills both views. Static factories inflate the
 * layout with or without a parent or wrap an existing root, all routing to inflateInternal or bind
 * with this layout id and the default component unless one is given.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for item_appointment_dep_layout, a department cell of the appointment screen.
 */
public abstract class ItemAppointmentDepLayoutBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped views.
   */
  @NonNull
  public final ImageView imageIcon;

  /**
   * Slot 2 of the mapped views.
   */
  @NonNull
  public final TextView tvDepartment;

  public ItemAppointmentDepLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon,
      TextView tvDepartment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.tvDepartment = tvDepartment;
  }

  @NonNull
  public static ItemAppointmentDepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentDepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the cell comes back unattached but still gets the parent's layout
    // params.
    return ViewDataBinding.<ItemAppointmentDepLayoutBinding>inflateInternal(inflater, R.layout.item_appointment_dep_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppointmentDepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentDepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so root layout params declared in the XML are ignored.
    return ViewDataBinding.<ItemAppointmentDepLayoutBinding>inflateInternal(inflater, R.layout.item_appointment_dep_layout, null, false, component);
  }

  public static ItemAppointmentDepLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentDepLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the binding found for it is cast to this type.
    return (ItemAppointmentDepLayoutBinding)bind(component, view, R.layout.item_appointment_dep_layout);
  }
}
