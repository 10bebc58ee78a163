/*
 * Gives typed access to the views of the activity_more_categories layout and holds a
 * DoctorFgViewModel as its bindable variable. Static inflate and bind methods either create the
 * view tree or attach to an existing one. Each shorter overload fills in the default binding
 * component and delegates to a longer one, so every inflate call ends in inflateInternal with this
 * layout's id. A concrete subclass supplies setDoctorFgId and passes the located views to the
 * constructor.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.appointment.viewModel.DoctorFgViewModel;
import com.lordator.sino.weight.SideBar;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityMoreCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRec;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvAPPT;

  @NonNull
  public final TextView tvLater;

  /**
   * Set through setDoctorFgId and returned as stored by getDoctorFgId, so it stays null until a
   * model is set.
   */
  @Bindable
  public DoctorFgViewModel mDoctorFgId;

  /**
   * The view arguments must be the views found in this layout, in this parameter order; they are
   * kept as final references and never replaced.
   */
  public ActivityMoreCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRec, SideBar sideBar, ToolbarLayout toolbar, TextView tvAPPT,
      TextView tvLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRec = llRec;
    this.sideBar = sideBar;
    this.toolbar = toolbar;
    this.tvAPPT = tvAPPT;
    this.tvLater = tvLater;
  }

  public abstract void setDoctorFgId(@Nullable DoctorFgViewModel DoctorFgId);

  @Nullable
  public DoctorFgViewModel getDoctorFgId() {
    return mDoctorFgId;
  }

  @NonNull
  public static ActivityMoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreCategoriesBinding>inflateInternal(inflater, R.layout.activity_more_categories, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreCategoriesBinding>inflateInternal(inflater, R.layout.activity_more_categories, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from activity_more_categories instead of inflating a new
   * one.
   */
  public static ActivityMoreCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreCategoriesBinding)bind(component, view, R.layout.activity_more_categories);
  }
}
