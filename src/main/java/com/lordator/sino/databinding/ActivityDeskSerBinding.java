/*
 * Declares the abstract binding for the activity_desk_ser layout. It holds final references to the
 * layout's views, with the included title and clinic layouts as nested bindings, plus a bindable
 * DeskSerViewModel. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. They use DataBindingUtil's default
 * component when none is given, and a concrete subclass must supply setDeskSerId.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.appointment.viewModel.DeskSerViewModel;

public abstract class ActivityDeskSerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSpecialtyOutpatientClinicBinding clinic;

  @NonNull
  public final TextView etv;

  @NonNull
  public final BaseTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llCharacteristic;

  @NonNull
  public final LinearLayout llDeskWarp;

  @NonNull
  public final LinearLayout llHos;

  @NonNull
  public final FrameLayout rlContent;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final CoordinatorLayout slView;

  @NonNull
  public final TextView tvDeskName;

  @NonNull
  public final TextView tvHos;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOther;

  @Bindable
  protected DeskSerViewModel mDeskSerId;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots; the view
   * arguments are stored as given.
   */
  public ActivityDeskSerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSpecialtyOutpatientClinicBinding clinic, TextView etv, BaseTitleBinding includeTitle,
      LinearLayout llCharacteristic, LinearLayout llDeskWarp, LinearLayout llHos,
      FrameLayout rlContent, RelativeLayout rlEmpty, RelativeLayout rlLoading,
      CoordinatorLayout slView, TextView tvDeskName, TextView tvHos, TextView tvLocation,
      TextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clinic = clinic;
    this.etv = etv;
    this.includeTitle = includeTitle;
    this.llCharacteristic = llCharacteristic;
    this.llDeskWarp = llDeskWarp;
    this.llHos = llHos;
    this.rlContent = rlContent;
    this.rlEmpty = rlEmpty;
    this.rlLoading = rlLoading;
    this.slView = slView;
    this.tvDeskName = tvDeskName;
    this.tvHos = tvHos;
    this.tvLocation = tvLocation;
    this.tvOther = tvOther;
  }

  /**
   * Inflates with no parent view, using the default binding component.
   */
  @NonNull
  public static ActivityDeskSerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeskSerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; root and attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityDeskSerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_desk_ser, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeskSerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_desk_ser, null, false, component);
  }

  public static ActivityDeskSerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeskSerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_desk_ser.
    return (ActivityDeskSerBinding)bind(component, view, R.layout.activity_desk_ser);
  }

  @Nullable
  public DeskSerViewModel getDeskSerId() {
    return mDeskSerId;
  }

  /**
   * Abstract, so each concrete subclass decides how storing a model updates its views.
   */
  public abstract void setDeskSerId(@Nullable DeskSerViewModel deskSerId);
}
