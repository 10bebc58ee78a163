/*
 * Gives typed access to banner_layout2, which exposes no views or variables beyond its root. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.banner_layout2. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for banner_layout2, the banner area that the chronic screen includes.
 */
public abstract class BannerLayout2Binding extends ViewDataBinding {
  /**
   * Holds no view fields; the subclass passes 0 observed fields.
   */
  public BannerLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BannerLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload does the actual inflation; the three-argument version only adds the
    // default component.
    return ViewDataBinding.<BannerLayout2Binding>inflateInternal(inflater, R.layout.banner_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static BannerLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<BannerLayout2Binding>inflateInternal(inflater, R.layout.banner_layout2, null, false, component);
  }

  public static BannerLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a banner_layout2 tree.
    return (BannerLayout2Binding)bind(component, view, R.layout.banner_layout2);
  }
}
