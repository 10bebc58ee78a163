/*
 * Declares the abstract data-binding type for layout_pay_tool_layout, which exposes no child views
 * of its own. Its static inflate and bind overloads all pass the layout id to ViewDataBinding's
 * inflateInternal or bind, which create the concrete binding. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutPayToolLayoutBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields the binding tracks, and subclasses
   * pass it straight through.
   */
  public LayoutPayToolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutPayToolLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPayToolLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for this layout id, and the cast narrows it to this type.
    return (LayoutPayToolLayoutBinding)bind(component, view, R.layout.layout_pay_tool_layout);
  }

  @NonNull
  @Deprecated
  public static LayoutPayToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPayToolLayoutBinding)inflateInternal(inflater, R.layout.layout_pay_tool_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPayToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the deprecated overload below, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPayToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPayToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutPayToolLayoutBinding)inflateInternal(inflater, R.layout.layout_pay_tool_layout, null, false, component);
  }
}
