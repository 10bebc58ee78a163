/*
 * Gives typed access to banner_layout and its Banner view, nobanner, which the subclass
 * constructor supplies from the mapped views. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.banner_layout. The versions without a
 * component take DataBindingUtil.getDefaultComponent().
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
import com.to.aboomy.pager2banner.Banner;

/**
 * Binding for banner_layout, the banner that the home and my screens include.
 */
public abstract class BannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner nobanner;

  /**
   * The subclass passes 0 observed fields, because banner_layout declares no variables to watch.
   */
  public BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner nobanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nobanner = nobanner;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree is added to root, as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerLayoutBinding>inflateInternal(inflater, R.layout.banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the tree is created detached.
    return ViewDataBinding.<BannerLayoutBinding>inflateInternal(inflater, R.layout.banner_layout, null, false, component);
  }

  public static BannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a banner_layout tree.
    return (BannerLayoutBinding)bind(component, view, R.layout.banner_layout);
  }
}
