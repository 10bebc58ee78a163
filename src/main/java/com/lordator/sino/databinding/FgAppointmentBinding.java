/*
 * Gives typed access to the thirteen named views of the fg_appointment layout, including a
 * ViewPager2 and a RecyclerView, and holds an AppointmentViewModel as its bindable variable.
 * Static inflate and bind overloads fill in the default binding component and delegate, so
 * inflation ends in inflateInternal with R.layout.fg_appointment. A subclass supplies
 * setAppointmentId and passes the located views to the constructor in the declared parameter
 * order.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.viewModel.AppointmentViewModel;

public abstract class FgAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckCheckBox;

  @NonNull
  public final ViewPager2 flContent;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final LinearLayout llAppointmentChampions;

  @NonNull
  public final LinearLayout llAppointmentClinic;

  @NonNull
  public final LinearLayout llAppointmentNucleic;

  @NonNull
  public final LinearLayout llAppointmentProduct;

  @NonNull
  public final RecyclerView recSide;

  @NonNull
  public final RelativeLayout rlGo;

  @NonNull
  public final RelativeLayout rlJr;

  @NonNull
  public final TextView tvInvitedExperts;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Read by the subclass when bindings run; it stays null until setAppointmentId is called.
   */
  @Bindable
  public AppointmentViewModel mAppointmentId;

  /**
   * The order of the view parameters must match the order in which the subclass casts its mapped
   * slots. Swapping two views of the same type, such as two of the four LinearLayouts, would still
   * compile but would bind the wrong views.
   */
  public FgAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckCheckBox, ViewPager2 flContent, ImageView ivProductImg,
      LinearLayout llAppointmentChampions, LinearLayout llAppointmentClinic,
      LinearLayout llAppointmentNucleic, LinearLayout llAppointmentProduct, RecyclerView recSide,
      RelativeLayout rlGo, RelativeLayout rlJr, TextView tvInvitedExperts, TextView tvSearch,
      View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckCheckBox = ckCheckBox;
    this.flContent = flContent;
    this.ivProductImg = ivProductImg;
    this.llAppointmentChampions = llAppointmentChampions;
    this.llAppointmentClinic = llAppointmentClinic;
    this.llAppointmentNucleic = llAppointmentNucleic;
    this.llAppointmentProduct = llAppointmentProduct;
    this.recSide = recSide;
    this.rlGo = rlGo;
    this.rlJr = rlJr;
    this.tvInvitedExperts = tvInvitedExperts;
    this.tvSearch = tvSearch;
    this.viewStatus = viewStatus;
  }

  public abstract void setAppointmentId(@Nullable AppointmentViewModel AppointmentId);

  @Nullable
  public AppointmentViewModel getAppointmentId() {
    return mAppointmentId;
  }

  @NonNull
  public static FgAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is detached.
    return ViewDataBinding.<FgAppointmentBinding>inflateInternal(inflater, R.layout.fg_appointment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FgAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgAppointmentBinding>inflateInternal(inflater, R.layout.fg_appointment, root, attachToRoot, component);
  }

  public static FgAppointmentBinding bind(@NonNull View view) {
    // Expects a view already inflated from fg_appointment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgAppointmentBinding)bind(component, view, R.layout.fg_appointment);
  }
}
