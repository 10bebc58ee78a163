/*
 * Exposes the views of the activity_prescription layout together with a bindable
 * PrescriptionViewModel. The views include a patient row with its label and selector text, a tab
 * strip over a ViewPager2 pager, a toolbar and a parent text. Static factories inflate that layout
 * or bind an existing view. A caller gets the binding from a factory and passes the view model to
 * setPrescriptionId. ActivityPrescriptionBindingImpl implements that setter and uses the model to
 * control tvParentText, and the deprecated overloads take an explicit binding component that the
 * short factories fill with DataBindingUtil's default.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lordator.sino.R;
import com.lordator.sino.ui.prescription.viewModel.PrescriptionViewModel;
import com.lordator.sino.weight.ToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llPatient;

  @NonNull
  public final ViewPager2 pagerPre;

  @NonNull
  public final TabLayout slTab;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvParentText;

  @NonNull
  public final TextView tvPatientSelect;

  @NonNull
  public final TextView tvPatientText;

  /**
   * Written only through setPrescriptionId. It is protected so the subclass can read it during
   * executeBindings.
   */
  @Bindable
  protected PrescriptionViewModel mPrescriptionId;

  /**
   * The parameters are positional, and the subclass passes entries of its bindings array in
   * exactly this order. Adding a view means changing both places.
   */
  public ActivityPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llPatient, ViewPager2 pagerPre, TabLayout slTab, ToolbarLayout toolbar,
      TextView tvParentText, TextView tvPatientSelect, TextView tvPatientText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPatient = llPatient;
    this.pagerPre = pagerPre;
    this.slTab = slTab;
    this.toolbar = toolbar;
    this.tvParentText = tvParentText;
    this.tvPatientSelect = tvPatientSelect;
    this.tvPatientText = tvPatientText;
  }

  /**
   * Null is accepted, and the subclass then treats the authorization value as absent.
   */
  public abstract void setPrescriptionId(@Nullable PrescriptionViewModel PrescriptionId);

  @Nullable
  public PrescriptionViewModel getPrescriptionId() {
    return mPrescriptionId;
  }

  public static ActivityPrescriptionBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view against activity_prescription. The non-deprecated bind reaches this
   * overload with the default component.
   */
  @Deprecated
  public static ActivityPrescriptionBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (ActivityPrescriptionBinding)bind(bindingComponent, view, R.layout.activity_prescription);
  }

  @Deprecated
  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // Adds the inflated view to root only when attachToRoot is true. Otherwise root only supplies
    // layout params.
    return (ActivityPrescriptionBinding)inflateInternal(inflater, R.layout.activity_prescription, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent, so the returned root is detached and the caller has to attach it.
    return (ActivityPrescriptionBinding)inflateInternal(inflater, R.layout.activity_prescription, null, false, bindingComponent);
  }
}
