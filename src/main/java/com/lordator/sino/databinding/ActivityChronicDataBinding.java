/*
 * Abstract binding for the activity_chronic_data layout, exposing its root ConstraintLayout as
 * chronicConstraint. Every inflate overload ends in inflateInternal with that layout, and the bind
 * overloads attach to a view that is already inflated. When no component is passed,
 * DataBindingUtil's default component is used.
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

import com.lordator.sino.R;

public abstract class ActivityChronicDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chronicConstraint;

  /**
   * The local field count comes from the subclass; ActivityChronicDataBindingImpl passes 0.
   */
  public ActivityChronicDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chronicConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronicConstraint = chronicConstraint;
  }

  /**
   * Delegates to the component overload, which inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityChronicDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChronicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters; when attachToRoot is true, the inflated tree is also
   * added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityChronicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChronicDataBinding>inflateInternal(inflater, R.layout.activity_chronic_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChronicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChronicDataBinding>inflateInternal(inflater, R.layout.activity_chronic_data, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_chronic_data layout; the result is
   * cast to this type.
   */
  public static ActivityChronicDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChronicDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChronicDataBinding)bind(component, view, R.layout.activity_chronic_data);
  }
}
