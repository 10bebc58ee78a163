/*
 * Gives item_ch_my_service rows typed access to an icon and two text views, and supplies the
 * factory methods that create or attach the binding. Every inflate overload ends in
 * inflateInternal with the item_ch_my_service layout id. The overloads without a component
 * argument fill in DataBindingUtil's default component. The single-argument form inflates without
 * a parent and without attaching. bind wraps a view that was already inflated from this layout.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for item_ch_my_service, a service entry of the chronic screen.
 */
public abstract class ItemChMyServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageChIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedMerak3;

  /**
   * The three views are stored exactly as given. The concrete subclass supplies them from its
   * mapped slots, so its call must pass them in this parameter order.
   */
  public ItemChMyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageChIcon,
      TextView tvName,
      TextView tvRedMerak3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageChIcon = imageChIcon;
    this.tvName = tvName;
    this.tvRedMerak3 = tvRedMerak3;
  }

  @NonNull
  public static ItemChMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemChMyServiceBinding>inflateInternal(inflater, R.layout.item_ch_my_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row comes back detached and its layout params are not resolved against a
    // parent. The caller must add it somewhere itself.
    return ViewDataBinding.<ItemChMyServiceBinding>inflateInternal(inflater, R.layout.item_ch_my_service, null, false, component);
  }

  public static ItemChMyServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChMyServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_ch_my_service, because the layout id
    // decides which binding class the shared bind creates.
    return (ItemChMyServiceBinding)bind(component, view, R.layout.item_ch_my_service);
  }
}
