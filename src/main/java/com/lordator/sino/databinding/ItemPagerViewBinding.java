/*
 * Gives typed access to the two views of item_pager_view, the image igImg and its container
 * rlLoad, and provides factories that inflate that layout or attach to an existing instance of it.
 * The layout has no bindable variable, so a binding obtained here only holds these view
 * references. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding's helpers with the layout id.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ItemPagerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igImg;

  @NonNull
  public final RelativeLayout rlLoad;

  /**
   * The views arrive already resolved from the layout; the constructor only keeps them.
   */
  public ItemPagerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igImg, RelativeLayout rlLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igImg = igImg;
    this.rlLoad = rlLoad;
  }

  @NonNull
  public static ItemPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached tree that the caller must add to a container.
    return ViewDataBinding.<ItemPagerViewBinding>inflateInternal(inflater, R.layout.item_pager_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPagerViewBinding>inflateInternal(inflater, R.layout.item_pager_view, root, attachToRoot, component);
  }

  public static ItemPagerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from item_pager_view.
    return (ItemPagerViewBinding)bind(component, view, R.layout.item_pager_view);
  }
}
