/*
 * Holds typed references to the views of the activity_calibration layout and the static methods
 * that inflate or bind that layout. Every inflate and bind overload ends in a ViewDataBinding
 * helper given R.layout.activity_calibration, and the data binding library chooses the concrete
 * class it returns. Callers then reach the button, input field, two linear layouts, toolbar and
 * three text views through final fields, which the constructor sets once. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityCalibrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText edData;

  @NonNull
  public final LinearLayout llQut;

  @NonNull
  public final LinearLayout llTitleView;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvTipee;

  /**
   * Stores the views a subclass has already found in the layout. The base constructor gets the
   * binding component, the root view and the number of observable fields the subclass tracks.
   */
  public ActivityCalibrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSure, EditText edData, LinearLayout llQut, LinearLayout llTitleView,
      ToolbarLayout toolbar, TextView tvContentTip, TextView tvContentTitle, TextView tvTipee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSure = btSure;
    this.edData = edData;
    this.llQut = llQut;
    this.llTitleView = llTitleView;
    this.toolbar = toolbar;
    this.tvContentTip = tvContentTip;
    this.tvContentTitle = tvContentTitle;
    this.tvTipee = tvTipee;
  }

  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalibrationBinding>inflateInternal(inflater, R.layout.activity_calibration, null, false, component);
  }

  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the one-argument form, this lets the caller attach the new tree to root by passing
    // attachToRoot as true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalibrationBinding>inflateInternal(inflater, R.layout.activity_calibration, root, attachToRoot, component);
  }

  public static ActivityCalibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalibrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast expects the view to come
    // from activity_calibration.
    return (ActivityCalibrationBinding)bind(component, view, R.layout.activity_calibration);
  }
}
