/*
 * Declares the five views of the today doctor "more" row and the static ways to get a binding for
 * them. The inflate overloads create a new tree from
 * R.layout.layout_today_recent_doctor_more_item_view through inflateInternal. The bind overloads
 * wrap an existing tree. Every overload without a component falls back to
 * DataBindingUtil.getDefaultComponent(), so all paths share one layout id and one component
 * choice. The root view has no field and is reached through getRoot.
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
 * Binding for layout_today_recent_doctor_more_item_view, a recent doctor row with the appointment
 * and internet visit links.
 */
public abstract class LayoutTodayRecentDoctorMoreItemViewBinding extends ViewDataBinding {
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

  public LayoutTodayRecentDoctorMoreItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static LayoutTodayRecentDoctorMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then goes on to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTodayRecentDoctorMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. False only uses root for layout parameters and
    // returns the view unattached.
    return ViewDataBinding.<LayoutTodayRecentDoctorMoreItemViewBinding>inflateInternal(inflater, R.layout.layout_today_recent_doctor_more_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTodayRecentDoctorMoreItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTodayRecentDoctorMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are made for the root, and nothing is
    // attached.
    return ViewDataBinding.<LayoutTodayRecentDoctorMoreItemViewBinding>inflateInternal(inflater, R.layout.layout_today_recent_doctor_more_item_view, null, false, component);
  }

  public static LayoutTodayRecentDoctorMoreItemViewBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTodayRecentDoctorMoreItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the library's result is cast to this type.
    return (LayoutTodayRecentDoctorMoreItemViewBinding)bind(component, view, R.layout.layout_today_recent_doctor_more_item_view);
  }
}
