/*
 * Abstract binding for a tab item with a root ConstraintLayout and a name TextView, and no
 * variables. The concrete subclass hands the mapped views to the constructor, which keeps them in
 * public final fields for the caller to fill. The static inflate and bind factories resolve that
 * subclass for R.layout.item_add_device_tab_layout.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for item_add_device_tab_layout, a device category tab of the add-device screen.
 */
public abstract class ItemAddDeviceTabLayoutBinding extends ViewDataBinding {
  /**
   * The root view, which is also what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout addDeviceConLayout;

  /**
   * The only child the binding exposes; it is found by id, not by a binding tag.
   */
  @NonNull
  public final TextView tvTabName;

  public ItemAddDeviceTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addDeviceConLayout,
      TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceConLayout = addDeviceConLayout;
    this.tvTabName = tvTabName;
  }

  @NonNull
  public static ItemAddDeviceTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tab view is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddDeviceTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddDeviceTabLayoutBinding>inflateInternal(inflater, R.layout.item_add_device_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddDeviceTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddDeviceTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached view with no parent layout params.
    return ViewDataBinding.<ItemAddDeviceTabLayoutBinding>inflateInternal(inflater, R.layout.item_add_device_tab_layout, null, false, component);
  }

  public static ItemAddDeviceTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddDeviceTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ItemAddDeviceTabLayoutBinding)bind(component, view, R.layout.item_add_device_tab_layout);
  }
}
