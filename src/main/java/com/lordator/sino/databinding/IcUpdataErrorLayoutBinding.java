/*
 * Collects the typed entry points for ic_updata_error_layout: inflate creates the view tree from
 * the layout, and bind attaches to a root that already exists. Each path passes the layout id to
 * ViewDataBinding's inflateInternal or bind. Overloads lacking a component argument add
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated ones. The constructor only
 * hands the observable field count to ViewDataBinding.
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
 * Binding for ic_updata_error_layout, the upload failure panel of the AI file views; the including code only shows or hides its root.
 */
public abstract class IcUpdataErrorLayoutBinding extends ViewDataBinding {
  public IcUpdataErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IcUpdataErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcUpdataErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IcUpdataErrorLayoutBinding>inflateInternal(inflater, R.layout.ic_updata_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IcUpdataErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcUpdataErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IcUpdataErrorLayoutBinding>inflateInternal(inflater, R.layout.ic_updata_error_layout, null, false, component);
  }

  public static IcUpdataErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IcUpdataErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be a root inflated from ic_updata_error_layout; the library's result is cast
    // to this type.
    return (IcUpdataErrorLayoutBinding)bind(component, view, R.layout.ic_updata_error_layout);
  }
}
