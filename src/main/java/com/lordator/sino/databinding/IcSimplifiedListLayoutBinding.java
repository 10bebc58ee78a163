/*
 * Supplies the factory methods for a binding of ic_simplified_list_layout: inflate builds a new
 * view tree from the layout, and bind wraps an existing root. Each hands the layout id to
 * ViewDataBinding. The overloads that omit a component take DataBindingUtil's default one and
 * forward to the deprecated variants with an explicit component parameter, so every entry point
 * reaches inflateInternal or bind.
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
 * Binding for ic_simplified_list_layout, the simplified department list block.
 */
public abstract class IcSimplifiedListLayoutBinding extends ViewDataBinding {
  public IcSimplifiedListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IcSimplifiedListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcSimplifiedListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and a parent is given, the new root is added to that parent.
    return ViewDataBinding.<IcSimplifiedListLayoutBinding>inflateInternal(inflater, R.layout.ic_simplified_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IcSimplifiedListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcSimplifiedListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IcSimplifiedListLayoutBinding>inflateInternal(inflater, R.layout.ic_simplified_list_layout, null, false, component);
  }

  public static IcSimplifiedListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IcSimplifiedListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated ic_simplified_list_layout; the library's result is cast to
    // this type.
    return (IcSimplifiedListLayoutBinding)bind(component, view, R.layout.ic_simplified_list_layout);
  }
}
