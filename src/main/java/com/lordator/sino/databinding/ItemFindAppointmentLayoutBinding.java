/*
 * Exposes the root ConstraintLayout and the title text of item_find_appointment_layout, and
 * provides static bind and inflate factories. All factories go through the base class's bind or
 * inflateInternal with this layout id and cast the result. The overloads without a component
 * argument pass DataBindingUtil's default component. The root container is itself a public field,
 * constraint, so callers can reach it without calling getRoot and casting.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ItemFindAppointmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView tvTitle;

  /**
   * constraint receives the hierarchy's root, so it is the same view the base class keeps as its
   * root.
   */
  public ItemFindAppointmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.tvTitle = tvTitle;
  }

  public static ItemFindAppointmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component, so both paths
    // share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindAppointmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFindAppointmentLayoutBinding)bind(component, view, R.layout.item_find_appointment_layout);
  }

  @Deprecated
  @NonNull
  public static ItemFindAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attachToRoot through unchanged. With attachToRoot true, the
    // inflated view is added to root.
    return (ItemFindAppointmentLayoutBinding)inflateInternal(inflater, R.layout.item_find_appointment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFindAppointmentLayoutBinding)inflateInternal(inflater, R.layout.item_find_appointment_layout, null, false, component);
  }
}
