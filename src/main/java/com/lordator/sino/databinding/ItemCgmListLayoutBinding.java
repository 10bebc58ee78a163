/*
 * Wraps item_cgm_list_layout so that its single TextView is reachable as a final field assigned
 * once by a subclass. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal and the bind overloads attach to an existing tree through
 * ViewDataBinding.bind, both with R.layout.item_cgm_list_layout. Omitted components become
 * DataBindingUtil.getDefaultComponent().
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for item_cgm_list_layout, a CGM device found by the scan.
 */
public abstract class ItemCgmListLayoutBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; a subclass supplies it from the tv_device_name id.
   */
  @NonNull
  public final TextView tvDeviceName;

  public ItemCgmListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static ItemCgmListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new root is also added to root
    // or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCgmListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCgmListLayoutBinding>inflateInternal(inflater, R.layout.item_cgm_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCgmListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCgmListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCgmListLayoutBinding>inflateInternal(inflater, R.layout.item_cgm_list_layout, null, false, component);
  }

  public static ItemCgmListLayoutBinding bind(@NonNull View view) {
    // view must already be the root of an item_cgm_list_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCgmListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCgmListLayoutBinding)bind(component, view, R.layout.item_cgm_list_layout);
  }
}
