/*
 * Abstract binding type for the loading layout, giving callers static factories that either
 * inflate R.layout.ic_updata_loading_layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, which returns the concrete subclass;
 * the undeprecated ones only add DataBindingUtil's default component.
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
 * Binding for ic_updata_loading_layout, the upload progress panel of the AI file views; the including code only shows or hides its root.
 */
public abstract class IcUpdataLoadingLayoutBinding extends ViewDataBinding {
  public IcUpdataLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Exposes no views of its own; the root is reached through getRoot.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IcUpdataLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcUpdataLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root, and the returned binding still
    // wraps the inflated layout.
    return ViewDataBinding.<IcUpdataLoadingLayoutBinding>inflateInternal(inflater, R.layout.ic_updata_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IcUpdataLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcUpdataLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return ViewDataBinding.<IcUpdataLoadingLayoutBinding>inflateInternal(inflater, R.layout.ic_updata_loading_layout, null, false, component);
  }

  public static IcUpdataLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IcUpdataLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper returning this layout's binding for the view.
    return (IcUpdataLoadingLayoutBinding)bind(component, view, R.layout.ic_updata_loading_layout);
  }
}
