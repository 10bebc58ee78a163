/*
 * Gives typed access to the views of the activity_add_device layout and creates instances by
 * inflating that layout or by attaching to a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_add_device, and
 * the overloads without a component fill in DataBindingUtil.getDefaultComponent(). The subclass
 * constructor hands the four view references through, and no bindable variable is declared.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerTab;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Called by the concrete subclass once the layout's views are located; _localFieldCount is the
   * number of observable fields the subclass watches, which is zero for this layout.
   */
  public ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, RecyclerView recyclerContent, RecyclerView recyclerTab,
      ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.recyclerContent = recyclerContent;
    this.recyclerTab = recyclerTab;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with a null root and attachToRoot false,
    // so the caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree and
    // is not given the view as a child.
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, null, false, component);
  }

  public static ActivityAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddDeviceBinding)bind(component, view, R.layout.activity_add_device);
  }
}
