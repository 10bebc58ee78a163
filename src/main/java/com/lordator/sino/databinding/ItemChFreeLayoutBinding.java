/*
 * Wraps item_ch_free_layout with no view fields at all, so the binding gives access only to its
 * root. Inflation runs through ViewDataBinding.inflateInternal and wrapping through
 * ViewDataBinding.bind, both with R.layout.item_ch_free_layout. Overloads without a component use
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
 * Binding for item_ch_free_layout, the free-service row of the chronic list; it shows only its
 * static layout.
 */
public abstract class ItemChFreeLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; only the base-class values are passed on.
   */
  public ItemChFreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether the root joins root or only
    // borrows its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChFreeLayoutBinding>inflateInternal(inflater, R.layout.item_ch_free_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the new root detached.
    return ViewDataBinding.<ItemChFreeLayoutBinding>inflateInternal(inflater, R.layout.item_ch_free_layout, null, false, component);
  }

  public static ItemChFreeLayoutBinding bind(@NonNull View view) {
    // view must be the root of an item_ch_free_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChFreeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChFreeLayoutBinding)bind(component, view, R.layout.item_ch_free_layout);
  }
}
