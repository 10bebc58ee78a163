/*
 * Abstract binding for the activity_new_appointment layout, holding final references to eighteen
 * views that the subclass's constructor supplies once. This type has no variables; it only exposes
 * the views. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_new_appointment, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The data binding mapper decides which concrete binding is
 * built for that layout id.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public abstract class ActivityNewAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout constraintTitle;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageJ;

  @NonNull
  public final ImageView imageShear;

  @NonNull
  public final LinearLayout llDeptDetail;

  @NonNull
  public final LinearLayout llEKTip;

  @NonNull
  public final LinearLayout llMoreDate;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDeptNotice;

  @NonNull
  public final TextView tvHosTitle;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final View viewTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The views are stored as given with no null checks, so each argument must be the view
   * for that parameter.
   */
  public ActivityNewAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, LinearLayout constraintTitle,
      ExpandableListView expandableListView, Group group, ImageView imageBack, ImageView imageJ,
      ImageView imageShear, LinearLayout llDeptDetail, LinearLayout llEKTip,
      LinearLayout llMoreDate, LinearLayout llTab, ConstraintLayout main,
      RecyclerView recyclerTitle, TextView tvDeptName, TextView tvDeptNotice, TextView tvHosTitle,
      ConstraintLayout viewContent, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.constraintTitle = constraintTitle;
    this.expandableListView = expandableListView;
    this.group = group;
    this.imageBack = imageBack;
    this.imageJ = imageJ;
    this.imageShear = imageShear;
    this.llDeptDetail = llDeptDetail;
    this.llEKTip = llEKTip;
    this.llMoreDate = llMoreDate;
    this.llTab = llTab;
    this.main = main;
    this.recyclerTitle = recyclerTitle;
    this.tvDeptName = tvDeptName;
    this.tvDeptNotice = tvDeptNotice;
    this.tvHosTitle = tvHosTitle;
    this.viewContent = viewContent;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityNewAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated from activity_new_appointment instead of inflating a new
   * one.
   */
  public static ActivityNewAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so all of them build the binding through the mapper for
    // this one layout id.
    return ViewDataBinding.<ActivityNewAppointmentBinding>inflateInternal(inflater, R.layout.activity_new_appointment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAppointmentBinding>inflateInternal(inflater, R.layout.activity_new_appointment, null, false, component);
  }

  @Deprecated
  public static ActivityNewAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a subclass of this type for
    // R.layout.activity_new_appointment.
    return (ActivityNewAppointmentBinding)bind(component, view, R.layout.activity_new_appointment);
  }
}
