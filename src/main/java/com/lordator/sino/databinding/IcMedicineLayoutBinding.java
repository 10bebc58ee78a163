/*
 * Offers the ways to obtain a binding for ic_medicine_layout: inflating a fresh copy of the
 * layout, or binding to a root that already exists. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.ic_medicine_layout. The ones without a
 * component argument supply DataBindingUtil's default component first. The subclass carries the
 * dirty-flag logic.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for ic_medicine_layout, the medicine panel of the AI photo tool; the including code only shows or hides its root.
 */
public abstract class IcMedicineLayoutBinding extends ViewDataBinding {
  public IcMedicineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IcMedicineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcMedicineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IcMedicineLayoutBinding>inflateInternal(inflater, R.layout.ic_medicine_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IcMedicineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with a null parent and attachToRoot false, so the root
    // comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcMedicineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IcMedicineLayoutBinding>inflateInternal(inflater, R.layout.ic_medicine_layout, null, false, component);
  }

  public static IcMedicineLayoutBinding bind(@NonNull View view) {
    // The view is expected to be a root inflated from ic_medicine_layout; the default component is
    // added before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IcMedicineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IcMedicineLayoutBinding)bind(component, view, R.layout.ic_medicine_layout);
  }
}
