/*
 * Declares the view fields for the blood-oxygen-seep layout and the static helpers that inflate it
 * or bind a view tree already built from it. Every helper resolves to
 * R.layout.activity_blood_oxygen_seep through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Those without a component parameter pass
 * DataBindingUtil.getDefaultComponent(). The constructor assigns each field once from views handed
 * in by the subclass.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityBloodOxygenSeepBinding extends ViewDataBinding {
  @NonNull
  public final Button btBindNow;

  @NonNull
  public final TextView btPreviousStep;

  @NonNull
  public final ImageView imageDetails;

  @NonNull
  public final ImageView imageDetails2;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The parent that holds the included loading view; ActivityBloodOxygenSeepBindingImpl keeps that
   * included layout's binding in its own field.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final View view;

  public ActivityBloodOxygenSeepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btBindNow, TextView btPreviousStep, ImageView imageDetails,
      ImageView imageDetails2, LinearLayout llContent, LinearLayout llLoading,
      NestedScrollView nestedScrollView, ToolbarLayout toolbar, View view) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityBloodOxygenSeepBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBindNow = btBindNow;
    this.btPreviousStep = btPreviousStep;
    this.imageDetails = imageDetails;
    this.imageDetails2 = imageDetails2;
    this.llContent = llContent;
    this.llLoading = llLoading;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.view = view;
  }

  @NonNull
  public static ActivityBloodOxygenSeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodOxygenSeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the new layout root stands alone and its layout params from XML
    // are dropped.
    return (ActivityBloodOxygenSeepBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_blood_oxygen_seep, null, false, component);
  }

  @NonNull
  public static ActivityBloodOxygenSeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodOxygenSeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root, if given, lends its layout params; attachToRoot true also adds the inflated views
    // under it.
    return (ActivityBloodOxygenSeepBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_blood_oxygen_seep, root, attachToRoot, component);
  }

  public static ActivityBloodOxygenSeepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodOxygenSeepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires view to be the root of this layout; a binding of another type behind this layout id
    // would fail the cast.
    return (ActivityBloodOxygenSeepBinding)ViewDataBinding.bind(component, view, R.layout.activity_blood_oxygen_seep);
  }
}
