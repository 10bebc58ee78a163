/*
 * Holds typed references to the views of the activity_cgmbinding_device layout: a pair button, a
 * code input field, two images, an input-and-scan row and a toolbar. Every inflate and bind
 * overload passes R.layout.activity_cgmbinding_device to a ViewDataBinding helper, and that helper
 * produces the concrete binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor sets the final fields once, and callers
 * use them afterwards.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityCgmbindingDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btPair;

  @NonNull
  public final EditText edSnoCode;

  @NonNull
  public final ImageView imageDescribe;

  @NonNull
  public final ImageView imageSan;

  @NonNull
  public final LinearLayout llInputAndScan;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * A subclass calls this with views it has already located. The first three arguments go to
   * ViewDataBinding unchanged.
   */
  public ActivityCgmbindingDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btPair, EditText edSnoCode, ImageView imageDescribe,
      ImageView imageSan, LinearLayout llInputAndScan, ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPair = btPair;
    this.edSnoCode = edSnoCode;
    this.imageDescribe = imageDescribe;
    this.imageSan = imageSan;
    this.llInputAndScan = llInputAndScan;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCgmbindingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgmbindingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCgmbindingDeviceBinding>inflateInternal(inflater, R.layout.activity_cgmbinding_device, null, false, component);
  }

  @NonNull
  public static ActivityCgmbindingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach, while still using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgmbindingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCgmbindingDeviceBinding>inflateInternal(inflater, R.layout.activity_cgmbinding_device, root, attachToRoot, component);
  }

  public static ActivityCgmbindingDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCgmbindingDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type,
    // so view should come from activity_cgmbinding_device.
    return (ActivityCgmbindingDeviceBinding)bind(component, view, R.layout.activity_cgmbinding_device);
  }
}
