/*
 * Holds typed references to the banner and its indicator view from the layout_home_banner layout,
 * and offers static factories that either inflate that layout or wrap a view that is already
 * inflated. Every factory ends in ViewDataBinding's bind or inflateInternal with this layout id
 * and casts the binding it gets back to this type. The overloads without a component forward with
 * DataBindingUtil's default component, so any path reaches the same two base calls.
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
import com.to.aboomy.pager2banner.IndicatorView;

public abstract class LayoutHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final Banner nearBanner;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount sizes the per-field
   * observer slots that ViewDataBinding keeps.
   */
  public LayoutHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView bannerIndicator, Banner nearBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIndicator = bannerIndicator;
    this.nearBanner = nearBanner;
  }

  public static LayoutHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, and the component may be null. The result is cast to this type, so it
   * relies on the binding built for layout_home_banner being a subclass of it.
   */
  @Deprecated
  public static LayoutHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeBannerBinding)bind(component, view, R.layout.layout_home_banner);
  }

  @Deprecated
  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHomeBannerBinding)inflateInternal(inflater, R.layout.layout_home_banner, root, attachToRoot, component);
  }

  /**
   * With no parent the inflated view is detached, and the layout_* params of its top element are
   * not applied.
   */
  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutHomeBannerBinding)inflateInternal(inflater, R.layout.layout_home_banner, null, false, component);
  }
}
