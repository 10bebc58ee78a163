/*
 * Typed handle for the loading panel layout. It exposes no view fields, only static factories that
 * inflate layout_loading_view or wrap an existing instance. Every overload without a component
 * argument supplies DataBindingUtil's default component, and all of them end in
 * ViewDataBinding.inflateInternal or bind.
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
 * Binding for layout_loading_view, the loading panel that screens include and show while they
 * wait for data.
 */
public abstract class LayoutLoadingViewBinding extends ViewDataBinding {
  /**
   * Passes straight through: with no views to hold, the subclass only needs to forward the
   * component, the root and the count of observed fields.
   */
  public LayoutLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the panel is added to root; when false, root still supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingViewBinding>inflateInternal(inflater, R.layout.layout_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<LayoutLoadingViewBinding>inflateInternal(inflater, R.layout.layout_loading_view, null, false, component);
  }

  public static LayoutLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated layout_loading_view; the cast assumes the binding
    // found for it is of this type.
    return (LayoutLoadingViewBinding)bind(component, view, R.layout.layout_loading_view);
  }
}
