/*
 * Declares the typed handles for the doctor service screen: the views, a nested binding for the
 * included clinic layout, and one bindable view-model variable. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or bind with the activity_doctor_ser layout.
 * Overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies setDoctorSerId, which is what makes setting the view model trigger a rebind.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.doctor.viewModel.DoctorSerViewModel;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityDoctorSerBinding extends ViewDataBinding {
  /**
   * A child binding for an included layout rather than a plain view. The subclass registers it as
   * contained, so invalidation and binding passes reach it too.
   */
  @NonNull
  public final LayoutSpecialtyOutpatientClinicBinding clinic;

  @NonNull
  public final ImageView igIcon;

  @NonNull
  public final LinearLayout llCharacteristic;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llHos;

  @NonNull
  public final LinearLayout llInterest;

  @NonNull
  public final LinearLayout llInterestNo;

  @NonNull
  public final LinearLayout llInterestYes;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final FrameLayout rlContent;

  /**
   * rlEmpty and rlLoading, together with slView, are the panels the subclass shows or hides from
   * the view model's view-type value; rlContent is not switched by it.
   */
  @NonNull
  public final FrameLayout rlEmpty;

  @NonNull
  public final FrameLayout rlLoading;

  @NonNull
  public final CoordinatorLayout slView;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvDeskName;

  @NonNull
  public final TextView tvHos;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReminder;

  /**
   * Assign only through setDoctorSerId. Writing the field directly would skip the dirty bit and
   * the rebind request, so the views would keep showing the old model.
   */
  @Bindable
  protected DoctorSerViewModel mDoctorSerId;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 7.
   */
  public ActivityDoctorSerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSpecialtyOutpatientClinicBinding clinic, ImageView igIcon,
      LinearLayout llCharacteristic, LinearLayout llGoBack, LinearLayout llHos,
      LinearLayout llInterest, LinearLayout llInterestNo, LinearLayout llInterestYes,
      LinearLayout llReminder, FrameLayout rlContent, FrameLayout rlEmpty, FrameLayout rlLoading,
      CoordinatorLayout slView, ToolbarLayout toolbar, TextView tvDeskName, TextView tvHos,
      TextView tvLocation, TextView tvLookDetail, TextView tvName, TextView tvReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clinic = clinic;
    this.igIcon = igIcon;
    this.llCharacteristic = llCharacteristic;
    this.llGoBack = llGoBack;
    this.llHos = llHos;
    this.llInterest = llInterest;
    this.llInterestNo = llInterestNo;
    this.llInterestYes = llInterestYes;
    this.llReminder = llReminder;
    this.rlContent = rlContent;
    this.rlEmpty = rlEmpty;
    this.rlLoading = rlLoading;
    this.slView = slView;
    this.toolbar = toolbar;
    this.tvDeskName = tvDeskName;
    this.tvHos = tvHos;
    this.tvLocation = tvLocation;
    this.tvLookDetail = tvLookDetail;
    this.tvName = tvName;
    this.tvReminder = tvReminder;
  }

  /**
   * Passes the caller's parent and attach choice straight to inflateInternal together with this
   * screen's layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityDoctorSerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorSerBinding>inflateInternal(inflater, R.layout.activity_doctor_ser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorSerBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, so the layout is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorSerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorSerBinding>inflateInternal(inflater, R.layout.activity_doctor_ser, null, false, component);
  }

  @NonNull
  public static ActivityDoctorSerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorSerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from activity_doctor_ser; the cast assumes the result
    // belongs to this layout.
    return (ActivityDoctorSerBinding)bind(component, view, R.layout.activity_doctor_ser);
  }

  public static ActivityDoctorSerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DoctorSerViewModel getDoctorSerId() {
    // Null until setDoctorSerId is called with a model, or after it is called with null.
    return mDoctorSerId;
  }

  /**
   * Abstract so the implementation can record the change in its dirty flags and schedule a rebind.
   */
  public abstract void setDoctorSerId(@Nullable DoctorSerViewModel doctorSerId);
}
