/*
 * Abstract binding for the activity_chronic_message layout, exposing a ToolbarLayout as toolbar
 * and a status View as viewStatus. It declares no variables. Every inflate overload ends in
 * inflateInternal with that layout, and the bind overloads attach to a view that is already
 * inflated. When no component is passed, DataBindingUtil's default component is used.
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
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityChronicMessageBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final View viewStatus;

  /**
   * The local field count comes from the subclass. The two views are stored exactly as passed.
   */
  public ActivityChronicMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayout toolbar, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.viewStatus = viewStatus;
  }

  /**
   * Delegates to the component overload, which inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityChronicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChronicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters; when attachToRoot is true, the inflated tree is also
   * added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityChronicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChronicMessageBinding>inflateInternal(inflater, R.layout.activity_chronic_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChronicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChronicMessageBinding>inflateInternal(inflater, R.layout.activity_chronic_message, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_chronic_message layout; the result is
   * cast to this type.
   */
  public static ActivityChronicMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChronicMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChronicMessageBinding)bind(component, view, R.layout.activity_chronic_message);
  }
}
