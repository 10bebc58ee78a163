/*
 * Abstract data-binding type for layout_banner_item_view, exposing its RoundImageView as img.
 * Every inflate and bind overload resolves to ViewDataBinding with that layout id, and the
 * non-deprecated ones supply DataBindingUtil's default component.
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
import com.m7.imkfsdk.view.RoundImageView;

public abstract class LayoutBannerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView img;

  /**
   * Public so the subclass built by the library can pass in the mapped image view; img is final
   * and set only here.
   */
  public LayoutBannerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static LayoutBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the XML root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag are forwarded unchanged, and the library attaches the root when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutBannerItemViewBinding>inflateInternal(inflater, R.layout.layout_banner_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerItemViewBinding>inflateInternal(inflater, R.layout.layout_banner_item_view, null, false, component);
  }

  public static LayoutBannerItemViewBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the layout id passed below lets the
    // library pick the implementation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general type returned by the inherited bind.
    return (LayoutBannerItemViewBinding)bind(component, view, R.layout.layout_banner_item_view);
  }
}
