/*
 * Abstract data-binding base for the layout_check_view layout, exposing a single
 * MaxHeightRecyclerView named recTool. Every static factory ends in
 * ViewDataBinding.inflateInternal or the base bind, with this layout's id. The data binding
 * library then uses that id to pick the concrete binding class and build it. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent().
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
import com.lordator.sino.weight.MaxHeightRecyclerView;

public abstract class LayoutCheckViewBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView recTool;

  /**
   * _localFieldCount tells the base class how many observable fields to track; recTool is stored
   * exactly as it is given.
   */
  public LayoutCheckViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView recTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recTool = recTool;
  }

  @NonNull
  public static LayoutCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; the cast type relies on the library returning the binding
    // registered for layout_check_view.
    return ViewDataBinding.<LayoutCheckViewBinding>inflateInternal(inflater, R.layout.layout_check_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckViewBinding>inflateInternal(inflater, R.layout.layout_check_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_check_view tree for the base bind to yield
   * this type.
   */
  public static LayoutCheckViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is a LayoutCheckViewBinding.
    return (LayoutCheckViewBinding)bind(component, view, R.layout.layout_check_view);
  }
}
