/*
 * Declares the five views of the today doctor row as final fields: the round picture, name,
 * department, and the appointment and internet text views. Static inflate overloads create the
 * tree from R.layout.layout_today_recent_doctor_item_view through inflateInternal. Static bind
 * overloads wrap a tree that is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The root view has no field here and is reached through
 * the library's getRoot.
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
import com.m7.imkfsdk.view.RoundImageView;

/**
 * Binding for layout_today_recent_doctor_item_view, a doctor on duty today; TodayRecentDoctorAdapter finds its views by id.
 */
public abstract class LayoutTodayRecentDoctorItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView imageHeard;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvInternet;

  @NonNull
  public final TextView tvName;

  /**
   * A subclass passes the five views and the count of observed fields.
   * LayoutTodayRecentDoctorItemViewBindingImpl passes 0 and five views cast from its slots.
   */
  public LayoutTodayRecentDoctorItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imageHeard,
      TextView tvAppointment,
      TextView tvDepartment,
      TextView tvInternet,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHeard = imageHeard;
    this.tvAppointment = tvAppointment;
    this.tvDepartment = tvDepartment;
    this.tvInternet = tvInternet;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutTodayRecentDoctorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTodayRecentDoctorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the view stays detached.
    // If it is true, the view is added to root.
    return ViewDataBinding.<LayoutTodayRecentDoctorItemViewBinding>inflateInternal(inflater, R.layout.layout_today_recent_doctor_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTodayRecentDoctorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTodayRecentDoctorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view is built alone and gets no container layout
    // parameters.
    return ViewDataBinding.<LayoutTodayRecentDoctorItemViewBinding>inflateInternal(inflater, R.layout.layout_today_recent_doctor_item_view, null, false, component);
  }

  public static LayoutTodayRecentDoctorItemViewBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTodayRecentDoctorItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated. The returned binding is cast, so the view must be this layout's root.
    return (LayoutTodayRecentDoctorItemViewBinding)bind(component, view, R.layout.layout_today_recent_doctor_item_view);
  }
}
