/*
 * Declares the data-binding holder for the outpatient service selection layout, with two lists and
 * a plain View, all supplied by a subclass constructor. Callers obtain it only through the static
 * inflate and bind methods, which pass the layout id to ViewDataBinding. The overloads without a
 * component fetch the default one and delegate to the deprecated forms.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public abstract class LayoutSelectOutpatientServiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerLocation;

  @NonNull
  public final RecyclerView recyclerOutpatient;

  /**
   * Typed as a plain View, so callers need a cast for any widget-specific call.
   */
  @NonNull
  public final View view;

  public LayoutSelectOutpatientServiceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerLocation, RecyclerView recyclerOutpatient,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerLocation = recyclerLocation;
    this.recyclerOutpatient = recyclerOutpatient;
    this.view = view;
  }

  @NonNull
  public static LayoutSelectOutpatientServiceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectOutpatientServiceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectOutpatientServiceLayoutBinding>inflateInternal(inflater, R.layout.layout_select_outpatient_service_layout, null, false, component);
  }

  @NonNull
  public static LayoutSelectOutpatientServiceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectOutpatientServiceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<LayoutSelectOutpatientServiceLayoutBinding>inflateInternal(inflater, R.layout.layout_select_outpatient_service_layout, root, attachToRoot, component);
  }

  public static LayoutSelectOutpatientServiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectOutpatientServiceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id; a view inflated from another layout yields a
    // different type and a ClassCastException.
    return (LayoutSelectOutpatientServiceLayoutBinding)bind(component, view, R.layout.layout_select_outpatient_service_layout);
  }
}
