/*
 * Typed base for the layout_banner_ads_view data-binding layout, holding its single ImageView.
 * Every inflate and bind overload funnels into ViewDataBinding with that layout id, and the
 * non-deprecated overloads fill in DataBindingUtil's default component. The library picks the
 * concrete class from the layout id.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutBannerAdsViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass shown
   * passes 0.
   */
  public LayoutBannerAdsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static LayoutBannerAdsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBannerAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBannerAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go straight to the library, which does the attaching itself when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutBannerAdsViewBinding>inflateInternal(inflater, R.layout.layout_banner_ads_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBannerAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerAdsViewBinding>inflateInternal(inflater, R.layout.layout_banner_ads_view, null, false, component);
  }

  public static LayoutBannerAdsViewBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerAdsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (LayoutBannerAdsViewBinding)bind(component, view, R.layout.layout_banner_ads_view);
  }
}
