/*
 * Declares the toolbar view field for the activity_base_rec layout, plus the static inflate and
 * bind factories that produce its binding through ViewDataBinding.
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

public abstract class ActivityBaseRecBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Stores the toolbar found in the inflated tree; _localFieldCount is supplied by the concrete
   * subclass.
   */
  public ActivityBaseRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaseRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseRecBinding>inflateInternal(inflater, R.layout.activity_base_rec, null, false, component);
  }

  @NonNull
  public static ActivityBaseRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree; the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityBaseRecBinding>inflateInternal(inflater, R.layout.activity_base_rec, root, attachToRoot, component);
  }

  public static ActivityBaseRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseRecBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_base_rec layout, or the cast of the returned binding
    // fails.
    return (ActivityBaseRecBinding)bind(component, view, R.layout.activity_base_rec);
  }
}
