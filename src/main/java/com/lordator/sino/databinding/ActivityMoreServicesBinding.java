/*
 * Holds typed references to three views of R.layout.activity_more_services. Its static entry
 * points either inflate that layout or attach to a view that is already inflated. Each shorter
 * overload fills in DataBindingUtil's default component and delegates to a longer form. That form
 * passes the layout id to ViewDataBinding, which builds the matching concrete binding.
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

public abstract class ActivityMoreServicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Each field is final and set once here. The concrete subclass picks each view out of the mapped
   * slots and passes it in.
   */
  public ActivityMoreServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, RecyclerView recycler, ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMoreServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must put getRoot() into a view
    // tree itself.
    return ViewDataBinding.<ActivityMoreServicesBinding>inflateInternal(inflater, R.layout.activity_more_services, null, false, component);
  }

  @NonNull
  public static ActivityMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so whatever root and attachToRoot say, the result is always a
    // binding for activity_more_services.
    return ViewDataBinding.<ActivityMoreServicesBinding>inflateInternal(inflater, R.layout.activity_more_services, root, attachToRoot, component);
  }

  public static ActivityMoreServicesBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_more_services.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks which concrete binding is built for the view, and the cast
    // depends on that binding being of this type.
    return (ActivityMoreServicesBinding)bind(component, view, R.layout.activity_more_services);
  }
}
