/*
 * Holds typed references to the constraint layout, the add-device row and the toolbar of
 * R.layout.activity_my_device. Static inflate and bind methods create the matching concrete
 * binding through ViewDataBinding. Each short overload adds DataBindingUtil's default component
 * and delegates to a longer form.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityMyDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * llAddDevice is a LinearLayout the screen's code can reach directly, for example to attach a
   * click listener.
   */
  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * The concrete subclass passes in the views it pulled from the mapped slots, and each is stored
   * once in a final field.
   */
  public ActivityMyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, LinearLayout llAddDevice, ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.llAddDevice = llAddDevice;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so getRoot() must be added to a view tree by the caller.
    return ViewDataBinding.<ActivityMyDeviceBinding>inflateInternal(inflater, R.layout.activity_my_device, null, false, component);
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, while root may still be
    // used for layout parameters.
    return ViewDataBinding.<ActivityMyDeviceBinding>inflateInternal(inflater, R.layout.activity_my_device, root, attachToRoot, component);
  }

  public static ActivityMyDeviceBinding bind(@NonNull View view) {
    // Uses the default component, and expects a view inflated from activity_my_device.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding, and the cast relies on it being a binding of this
    // type.
    return (ActivityMyDeviceBinding)bind(component, view, R.layout.activity_my_device);
  }
}
