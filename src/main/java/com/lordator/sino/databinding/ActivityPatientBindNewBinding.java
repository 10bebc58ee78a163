/*
 * Holds typed references to the two views of the activity_patient_bind_new layout, a FrameLayout
 * content area and a ToolbarLayout, and offers static factories that either inflate that layout or
 * bind a view that is already inflated. The short factories pass DataBindingUtil's default
 * component on to the deprecated overloads that take an explicit component. Those overloads call
 * the ViewDataBinding base methods with the layout id. ActivityPatientBindNewBindingImpl supplies
 * the concrete binding that those base methods return.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityPatientBindNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Takes views that the subclass has already located in the hierarchy. The local field count goes
   * to the base class, which sizes its observer slots from it.
   */
  public ActivityPatientBindNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.toolbar = toolbar;
  }

  /**
   * Binds an existing view hierarchy instead of inflating a new one, using DataBindingUtil's
   * default component.
   */
  public static ActivityPatientBindNewBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatientBindNewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientBindNewBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (ActivityPatientBindNewBinding)bind(bindingComponent, view, R.layout.activity_patient_bind_new);
  }

  @Deprecated
  @NonNull
  public static ActivityPatientBindNewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (ActivityPatientBindNewBinding)inflateInternal(inflater, R.layout.activity_patient_bind_new, root, attachToRoot, bindingComponent);
  }

  /**
   * Reaches the deprecated overload below, which inflates with a null parent and attachToRoot
   * false, so the caller has to attach the returned root view itself.
   */
  @NonNull
  public static ActivityPatientBindNewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientBindNewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (ActivityPatientBindNewBinding)inflateInternal(inflater, R.layout.activity_patient_bind_new, null, false, bindingComponent);
  }
}
