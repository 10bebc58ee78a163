/*
 * Gives typed access to the fg_doctor layout: an included empty-state binding, a layout, a
 * RecyclerView and a SideBar, plus a DoctorFgViewModel variable. The inflate and bind overloads
 * fill in the default binding component and delegate until they reach inflateInternal or the
 * library's bind with R.layout.fg_doctor.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.appointment.viewModel.DoctorFgViewModel;
import com.lordator.sino.weight.SideBar;

public abstract class FgDoctorBinding extends ViewDataBinding {
  /**
   * Typed as the include's own binding class, so the included views are reached through this
   * object rather than as plain views.
   */
  @NonNull
  public final LayoutEmptyDoctorViewBinding includeEmptyDoctor;

  @NonNull
  public final LinearLayout llRec;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SideBar sideBar;

  /**
   * Stays null until setDoctorFgId is called; getDoctorFgId returns it as stored.
   */
  @Bindable
  public DoctorFgViewModel mDoctorFgId;

  /**
   * The subclass must pass the include binding and the views in this parameter order; they are
   * then fixed for the binding's lifetime.
   */
  public FgDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyDoctorViewBinding includeEmptyDoctor, LinearLayout llRec, RecyclerView rvData,
      SideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmptyDoctor = includeEmptyDoctor;
    this.llRec = llRec;
    this.rvData = rvData;
    this.sideBar = sideBar;
  }

  public abstract void setDoctorFgId(@Nullable DoctorFgViewModel DoctorFgId);

  @Nullable
  public DoctorFgViewModel getDoctorFgId() {
    return mDoctorFgId;
  }

  @NonNull
  public static FgDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent view is passed, so the root is inflated detached.
    return ViewDataBinding.<FgDoctorBinding>inflateInternal(inflater, R.layout.fg_doctor, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FgDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgDoctorBinding>inflateInternal(inflater, R.layout.fg_doctor, root, attachToRoot, component);
  }

  public static FgDoctorBinding bind(@NonNull View view) {
    // Expects a view already inflated from fg_doctor.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgDoctorBinding)bind(component, view, R.layout.fg_doctor);
  }
}
