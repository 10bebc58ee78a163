/*
 * Declares the binding type for the fg_desk_city layout. It holds final fields for a calendar, two
 * arrow images, two lists, two RelativeLayouts, a date text and an included layout binding. A
 * bindable DeskCityViewModel sits in a protected field that only a subclass's setDeskCityId
 * writes. Every static inflate and bind overload resolves through ViewDataBinding with
 * R.layout.fg_desk_city. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.appointment.viewModel.DeskCityViewModel;
import com.haibin.calendarview.CalendarView;

public abstract class FgDeskCityBinding extends ViewDataBinding {
  /**
   * CalendarView comes from the com.haibin calendar library rather than the platform widget of the
   * same name.
   */
  @NonNull
  public final CalendarView calView;

  @NonNull
  public final ImageView igLeftCal;

  @NonNull
  public final ImageView igRightCal;

  /**
   * The binding of an included layout rather than a view; the views inside it are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutEmptyDoctorViewBinding includeEmptyDoctor;

  @NonNull
  public final RecyclerView recData;

  @NonNull
  public final RecyclerView recTop;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvDate;

  /**
   * Protected so the subclass setter can store it; getDeskCityId returns null until it is set.
   */
  @Bindable
  protected DeskCityViewModel mDeskCityId;

  /**
   * The nine view arguments match the field order. The subclass supplies them from its mapped view
   * array, and _localFieldCount passes straight to ViewDataBinding.
   */
  public FgDeskCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calView, ImageView igLeftCal, ImageView igRightCal,
      LayoutEmptyDoctorViewBinding includeEmptyDoctor, RecyclerView recData, RecyclerView recTop,
      RelativeLayout rlEmpty, RelativeLayout rlLoading, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calView = calView;
    this.igLeftCal = igLeftCal;
    this.igRightCal = igRightCal;
    this.includeEmptyDoctor = includeEmptyDoctor;
    this.recData = recData;
    this.recTop = recTop;
    this.rlEmpty = rlEmpty;
    this.rlLoading = rlLoading;
    this.tvDate = tvDate;
  }

  @Nullable
  public DeskCityViewModel getDeskCityId() {
    return mDeskCityId;
  }

  /**
   * Abstract, so storing the model and any rebind it causes are left to the concrete subclass.
   */
  public abstract void setDeskCityId(@Nullable DeskCityViewModel DeskCityId);

  @NonNull
  public static FgDeskCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgDeskCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgDeskCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding inflateInternal builds. The type argument casts the result
    // to this class.
    return ViewDataBinding.<FgDeskCityBinding>inflateInternal(inflater, R.layout.fg_desk_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FgDeskCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgDeskCityBinding>inflateInternal(inflater, R.layout.fg_desk_city, null, false, component);
  }

  public static FgDeskCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgDeskCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view only when it is the root of an fg_desk_city tree; the cast
    // relies on that layout mapping to this type.
    return (FgDeskCityBinding)bind(component, view, R.layout.fg_desk_city);
  }
}
