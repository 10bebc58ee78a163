/*
 * Abstract binding for the layout_upgrading_layout layout, which declares no views and no
 * variables. Its static inflate and bind overloads either inflate the layout or attach a binding
 * to an existing view through ViewDataBinding. The non-deprecated overloads pass DataBindingUtil's
 * default component on to the deprecated ones, which do the actual work.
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

public abstract class LayoutUpgradingLayoutBinding extends ViewDataBinding {
  public LayoutUpgradingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields watched; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutUpgradingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUpgradingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutUpgradingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_upgrading_layout and returns the binding created
    // for it.
    return ViewDataBinding.<LayoutUpgradingLayoutBinding>inflateInternal(inflater, R.layout.layout_upgrading_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUpgradingLayoutBinding>inflateInternal(inflater, R.layout.layout_upgrading_layout, null, false, component);
  }

  @Deprecated
  public static LayoutUpgradingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_upgrading_layout.
    return (LayoutUpgradingLayoutBinding)bind(component, view, R.layout.layout_upgrading_layout);
  }
}
