/*
 * Gives callers typed ways to inflate ic_checklist_layout, or to attach a binding to a root
 * already inflated from it. Every path ends in ViewDataBinding's inflateInternal or bind with this
 * layout id. The plain overloads just add DataBindingUtil's default component and forward to the
 * deprecated ones that take it explicitly. Rebinding behaviour lives in the concrete subclass;
 * this class only forwards the observable field count.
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
 * Binding for ic_checklist_layout, the checklist panel of the AI photo tool; the including code only shows or hides its root.
 */
public abstract class IcChecklistLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass watches; its implementation passes
   * 0.
   */
  public IcChecklistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IcChecklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcChecklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IcChecklistLayoutBinding>inflateInternal(inflater, R.layout.ic_checklist_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IcChecklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcChecklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller must add it
    // to a view group itself.
    return ViewDataBinding.<IcChecklistLayoutBinding>inflateInternal(inflater, R.layout.ic_checklist_layout, null, false, component);
  }

  public static IcChecklistLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IcChecklistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IcChecklistLayoutBinding)bind(component, view, R.layout.ic_checklist_layout);
  }
}
