/*
 * Declares the typed binding for the activity_bind_patient layout: it exposes the toolbar, the
 * RecyclerView, three TextViews, two LinearLayouts and a RelativeLayout as final fields, and holds
 * a bindable BindPatientViewModel slot. The concrete subclass supplies setBindPatientId and the
 * update logic. Static inflate and bind methods create or attach the binding through
 * ViewDataBinding helpers keyed by R.layout.activity_bind_patient.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.patient.viewModel.BindPatientViewModel;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityBindPatientBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddPeople;

  @NonNull
  public final LinearLayout llDDD;

  @NonNull
  public final RelativeLayout llPatient;

  /**
   * The concrete subclass gives this list its adapter from the view model during binding.
   */
  @NonNull
  public final RecyclerView recData;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvPatientSelect;

  @NonNull
  public final TextView tvPatientText;

  @NonNull
  public final TextView tvToast;

  /**
   * Set only through the subclass's setBindPatientId; the getter returns null until then.
   */
  @Bindable
  protected BindPatientViewModel mBindPatientId;

  /**
   * The view arguments must match the views of the inflated layout, since the fields are final and
   * assigned only here.
   */
  public ActivityBindPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddPeople, LinearLayout llDDD, RelativeLayout llPatient, RecyclerView recData,
      ToolbarLayout toolbar, TextView tvPatientSelect, TextView tvPatientText, TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddPeople = llAddPeople;
    this.llDDD = llDDD;
    this.llPatient = llPatient;
    this.recData = recData;
    this.toolbar = toolbar;
    this.tvPatientSelect = tvPatientSelect;
    this.tvPatientText = tvPatientText;
    this.tvToast = tvToast;
  }

  /**
   * Implementations store the model and schedule a rebind, so views change only on the next
   * binding pass.
   */
  public abstract void setBindPatientId(@Nullable BindPatientViewModel bindPatientId);

  @Nullable
  public BindPatientViewModel getBindPatientId() {
    return mBindPatientId;
  }

  @NonNull
  public static ActivityBindPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ActivityBindPatientBinding>inflateInternal(inflater, R.layout.activity_bind_patient, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<ActivityBindPatientBinding>inflateInternal(inflater, R.layout.activity_bind_patient, null, false, component);
  }

  public static ActivityBindPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_bind_patient.
    return (ActivityBindPatientBinding)bind(component, view, R.layout.activity_bind_patient);
  }
}
