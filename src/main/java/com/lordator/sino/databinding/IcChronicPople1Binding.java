/*
 * Exposes typed factories for ic_chronic_pople_1: the inflate overloads create a new view tree and
 * the bind overloads attach to an existing root. Each passes this layout's id to ViewDataBinding.
 * Overloads without a component parameter fill in DataBindingUtil.getDefaultComponent and delegate
 * to the deprecated forms, so every path reaches inflateInternal or bind with the same id.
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
 * Binding for ic_chronic_pople_1, the patient card of the chronic screen; the including code only shows or hides its root.
 */
public abstract class IcChronicPople1Binding extends ViewDataBinding {
  public IcChronicPople1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IcChronicPople1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcChronicPople1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to the given parent; with false, the parent is
    // only used for layout parameters.
    return ViewDataBinding.<IcChronicPople1Binding>inflateInternal(inflater, R.layout.ic_chronic_pople_1, root, attachToRoot, component);
  }

  @NonNull
  public static IcChronicPople1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcChronicPople1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IcChronicPople1Binding>inflateInternal(inflater, R.layout.ic_chronic_pople_1, null, false, component);
  }

  public static IcChronicPople1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IcChronicPople1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from ic_chronic_pople_1, so that the
    // library creates this binding type for it.
    return (IcChronicPople1Binding)bind(component, view, R.layout.ic_chronic_pople_1);
  }
}
