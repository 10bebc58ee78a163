/*
 * Declares the typed view fields of the blood-oxygen layout, including a ToolbarLayout, and the
 * static factories that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_blood_oxygen, and each bind overload ends
 * in ViewDataBinding.bind with the same id. Every overload lacking a component argument forwards
 * DataBindingUtil.getDefaultComponent(). Fields are assigned once, by the constructor, from views
 * the subclass has already looked up.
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

public abstract class ActivityBloodOxygenBinding extends ViewDataBinding {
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
   * Holds the container of the included loading layout; the included binding itself is kept by
   * ActivityBloodOxygenBindingImpl, not here.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final View view;

  public ActivityBloodOxygenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBindNow, TextView btPreviousStep, ImageView imageDetails, ImageView imageDetails2,
      LinearLayout llContent, LinearLayout llLoading, NestedScrollView nestedScrollView,
      ToolbarLayout toolbar, View view) {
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
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the layout root is created detached and its
    // XML layout params are not applied.
    return (ActivityBloodOxygenBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_blood_oxygen, null, false, component);
  }

  @NonNull
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation, but root supplies layout params and, when attachToRoot is true, also
    // receives the new views.
    return (ActivityBloodOxygenBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_blood_oxygen, root, attachToRoot, component);
  }

  public static ActivityBloodOxygenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodOxygenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout. The cast fails with ClassCastException
    // if the binding built for the layout id is of another type.
    return (ActivityBloodOxygenBinding)ViewDataBinding.bind(component, view, R.layout.activity_blood_oxygen);
  }
}
