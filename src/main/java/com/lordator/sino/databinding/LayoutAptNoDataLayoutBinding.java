/*
 * Bind and inflate entry points for layout_apt_no_data_layout, which exposes no views or
 * variables, so the class holds nothing else. The overloads without a component fill in
 * DataBindingUtil's default one and forward to the deprecated overloads. Those pass the layout ID
 * to the library so it can create the concrete binding for that layout.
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

public abstract class LayoutAptNoDataLayoutBinding extends ViewDataBinding {
  public LayoutAptNoDataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observed fields the subclass tracks; the subclass for this
    // layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutAptNoDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAptNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAptNoDataLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets the library check that the view was inflated from this layout before
    // binding it.
    return (LayoutAptNoDataLayoutBinding)bind(component, view, R.layout.layout_apt_no_data_layout);
  }

  @Deprecated
  @NonNull
  public static LayoutAptNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, attaching to root only when attachToRoot is true.
    return (LayoutAptNoDataLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_apt_no_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAptNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAptNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root in a hierarchy.
    return (LayoutAptNoDataLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_apt_no_data_layout, null, false, component);
  }
}
