/*
 * Declares the typed view holder for the add-appointment layout. It exposes that layout's id'd
 * views as final fields and holds a bindable AddAppointViewModel slot, while a subclass supplies
 * the real binding logic through setAddAppointId. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_add_appoint, and the shorter forms fill
 * in the default binding component. bind wraps a view that already holds that layout.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.appointment.viewModel.AddAppointViewModel;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityAddAppointBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBirth;

  @NonNull
  public final RecyclerView recAppoint;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvAppointPeopleTitle;

  @NonNull
  public final TextView tvSelectOther;

  /**
   * Holds the view model last passed to setAddAppointId. In this class it is only read, through
   * getAddAppointId, so it stays null until a subclass stores a value.
   */
  @Bindable
  public AddAppointViewModel mAddAppointId;

  /**
   * Receives views the subclass has already located and stores them. _localFieldCount goes up to
   * the base class, which sizes its observer slots from it.
   */
  public ActivityAddAppointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBirth, RecyclerView recAppoint, ToolbarLayout toolbar,
      TextView tvAppointPeopleTitle, TextView tvSelectOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBirth = etBirth;
    this.recAppoint = recAppoint;
    this.toolbar = toolbar;
    this.tvAppointPeopleTitle = tvAppointPeopleTitle;
    this.tvSelectOther = tvSelectOther;
  }

  /**
   * Implemented by the subclass so that setting the view model also marks the bindings dirty and
   * schedules a rebind.
   */
  public abstract void setAddAppointId(@Nullable AddAppointViewModel addAppointId);

  @Nullable
  public AddAppointViewModel getAddAppointId() {
    return mAddAppointId;
  }

  @NonNull
  public static ActivityAddAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddAppointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAppointBinding>inflateInternal(inflater, R.layout.activity_add_appoint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree gets no parent layout parameters.
    return ViewDataBinding.<ActivityAddAppointBinding>inflateInternal(inflater, R.layout.activity_add_appoint, null, false, component);
  }

  public static ActivityAddAppointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAppointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_appoint, since the base bind looks
    // the binding up by that layout id.
    return (ActivityAddAppointBinding)bind(component, view, R.layout.activity_add_appoint);
  }
}
