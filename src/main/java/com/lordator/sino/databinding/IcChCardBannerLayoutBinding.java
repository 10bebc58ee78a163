/*
 * Abstract data-binding base for ic_ch_card_banner_layout. It exposes a RecyclerView and a
 * ViewPager2 and declares no bindable variables. The inflate and bind overloads all call
 * ViewDataBinding with this layout id, passing the default binding component when none is given.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lordator.sino.R;

public abstract class IcChCardBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A subclass supplies both views from its mapped binding array, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public IcChCardBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.viewPager = viewPager;
  }

  @NonNull
  public static IcChCardBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IcChCardBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcChCardBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<IcChCardBannerLayoutBinding>inflateInternal(inflater, R.layout.ic_ch_card_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IcChCardBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<IcChCardBannerLayoutBinding>inflateInternal(inflater, R.layout.ic_ch_card_banner_layout, null, false, component);
  }

  public static IcChCardBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IcChCardBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from ic_ch_card_banner_layout.
    return (IcChCardBannerLayoutBinding)bind(component, view, R.layout.ic_ch_card_banner_layout);
  }
}
