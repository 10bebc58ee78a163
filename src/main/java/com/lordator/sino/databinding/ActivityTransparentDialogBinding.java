/*
 * Gives the screen behind the progress dialog a binding with no views or variables of its own. Its
 * static methods inflate activity_transparent_dialog or bind a view already inflated from it, all
 * through the data binding library.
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
 * Binding for activity_transparent_dialog, an empty screen behind the progress dialog.
 */
public abstract class ActivityTransparentDialogBinding extends ViewDataBinding {
  /**
   * Nothing to store beyond what ViewDataBinding keeps.
   */
  public ActivityTransparentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTransparentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransparentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed on unchanged.
    return ViewDataBinding.<ActivityTransparentDialogBinding>inflateInternal(inflater, R.layout.activity_transparent_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransparentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransparentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached.
    return ViewDataBinding.<ActivityTransparentDialogBinding>inflateInternal(inflater, R.layout.activity_transparent_dialog, null, false, component);
  }

  /**
   * For a view inflated elsewhere. The cast in the two-argument form holds only if the view came
   * from this layout.
   */
  public static ActivityTransparentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransparentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransparentDialogBinding)bind(component, view, R.layout.activity_transparent_dialog);
  }
}
