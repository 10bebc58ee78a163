/*
 * Exposes the views of the fr_medication_reminder_layout resource as final fields and offers
 * static factories that either inflate that layout or wrap a root that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, with the layout id fixed. Callers that pass no component get
 * DataBindingUtil's default one. The fields are filled once by a subclass constructor and never
 * change after that.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FrMedicationReminderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageHeard1;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final TextView tvAdministrationTime;

  @NonNull
  public final TextView tvINow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvToRecord;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View vIEW1;

  /**
   * Only a subclass can call this. _localFieldCount tells ViewDataBinding how many observable
   * slots to track. Each view argument must be the widget with the matching id, or later field
   * access reaches the wrong widget.
   */
  public FrMedicationReminderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageHeard1, LinearLayout llRecord, TextView tvAdministrationTime,
      TextView tvINow, TextView tvName, TextView tvRemind, TextView tvToRecord, View vIEW1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHeard1 = imageHeard1;
    this.llRecord = llRecord;
    this.tvAdministrationTime = tvAdministrationTime;
    this.tvINow = tvINow;
    this.tvName = tvName;
    this.tvRemind = tvRemind;
    this.tvToRecord = tvToRecord;
    this.vIEW1 = vIEW1;
  }

  @NonNull
  public static FrMedicationReminderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrMedicationReminderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrMedicationReminderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrMedicationReminderLayoutBinding>inflateInternal(inflater, R.layout.fr_medication_reminder_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrMedicationReminderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrMedicationReminderLayoutBinding>inflateInternal(inflater, R.layout.fr_medication_reminder_layout, null, false, component);
  }

  public static FrMedicationReminderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrMedicationReminderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is declared to return ViewDataBinding, so the result is cast to this class.
    return (FrMedicationReminderLayoutBinding)bind(component, view, R.layout.fr_medication_reminder_layout);
  }
}
